/*
 * Inflates the pharmacovigilance notices layout with data binding and gives each of three buttons
 * a click handler that passes its own fixed report-form address to the shared Function.openURl
 * helper. The handlers are set once, right after inflation, and the root view is then returned to
 * the framework.
 */
package com.zalvanex.line.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvanex.line.R;
import com.zalvanex.line.databinding.FragmentNoticesPharmacovigilanceCenterBinding;
import com.zalvanex.line.helper.Function;

public class NoticesPharmacovigilanceCenterFragment extends Fragment {

    private FragmentNoticesPharmacovigilanceCenterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notices_pharmacovigilance_center, container, false);
        // The binding fields exist only after inflate, so handlers are attached here before the
        // view leaves this method.
        setOnClicked();
        return binding.getRoot();
    }

    private void setOnClicked() {
        // Open the download links of the report forms
        binding.btnForm1.setOnClickListener(view -> Function.openURl(getActivity(), "http://ypvc-sbd.com/images/stories/as/ADRreportingWORD.doc"));
        // Each button maps to exactly one form document, so changing a form link means editing
        // only the string in its matching lambda.
        binding.btnForm2.setOnClickListener(view -> Function.openURl(getActivity(), "http://ypvc-sbd.com/images/stories/as/QualityWORD.doc"));
        // getActivity() is read at click time, so the helper gets whatever activity hosts the
        // fragment when tapped.
        binding.btnForm3.setOnClickListener(view -> Function.openURl(getActivity(), "http://ypvc-sbd.com/images/stories/as/PatientreportingWORD.doc"));
    }
}
