/*
 * Inflates the commission layout through data binding and gives its btnWorldwide button a click
 * handler that passes a fixed web address to the shared Function.openURl helper.
 */
package com.zalvanex.line.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvanex.line.R;
import com.zalvanex.line.databinding.FragmentCommissionAboutBinding;
import com.zalvanex.line.helper.Function;

public class CommissionAboutFragment extends Fragment {

    private FragmentCommissionAboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commission_about, container, false);
        // Listeners can only be set once inflate has produced the binding, so this runs before the
        // root view is returned.
        setOnClicked();
        return binding.getRoot();
    }

    private void setOnClicked() {
        // getActivity() is read when the button is tapped, not when the listener is set.
        binding.btnWorldwide.setOnClickListener(view -> Function.openURl(getActivity(), "http://ysbda.org/"));
    }
}
