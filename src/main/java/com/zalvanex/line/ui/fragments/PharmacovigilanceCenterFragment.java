/*
 * Inflates the pharmacovigilance center layout with data binding and hooks its btnWorldwide button
 * to the shared Function.openURl helper with a fixed web address.
 */
package com.zalvanex.line.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvanex.line.R;
import com.zalvanex.line.databinding.FragmentPharmacovigilanceCenterBinding;
import com.zalvanex.line.helper.Function;

public class PharmacovigilanceCenterFragment extends Fragment {

    private FragmentPharmacovigilanceCenterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pharmacovigilance_center, container, false);
        // Handlers are attached to the freshly inflated binding before its root view is returned.
        setOnClicked();
        return binding.getRoot();
    }

    private void setOnClicked() {
        // getActivity() is evaluated when the button is tapped, not when the listener is created.
        binding.btnWorldwide.setOnClickListener(view -> Function.openURl(getActivity(), "http://ypvc-sbd.com/"));
    }
}
