/*
 * Shows the app's about screen with a toolbar and five contact buttons. Four of them pass a fixed
 * web address to Function.openURl, and the email button passes an address to Function.openEmail.
 * It wires the same buttons to the same addresses as FeedbackActivity, and differs only in its
 * layout and toolbar title.
 */
package com.zalvanex.line.ui.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalvanex.line.R;
import com.zalvanex.line.databinding.ActivityAboutPharmalineBinding;
import com.zalvanex.line.helper.Function;

public class AboutPharmalineActivity extends AppCompatActivity {

    private ActivityAboutPharmalineBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setOnClicked relies on this layout defining each button it wires; a missing id leaves no
        // binding field, and the code fails to compile.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_pharmaline);
        initToolBar();
        setOnClicked();
    }

    private void setOnClicked() {
        binding.btnTwitter.setOnClickListener(view -> {
            Function.openURl(this, "https://twitter.com/example_org");
        });
        binding.btnWhatsapp.setOnClickListener(view -> {
            Function.openURl(this, "https://wa.me/15550100001");
        });
        binding.btnFacebook.setOnClickListener(view -> {
            Function.openURl(this, "https://www.facebook.com/example.org");
        });
        binding.btnInstagram.setOnClickListener(view -> {
            Function.openURl(this, "https://www.instagram.com/example_org");
        });
        binding.btnEmail.setOnClickListener(view -> {
            Function.openEmail(this, "info@org.example");
        });
    }

    private void initToolBar() {
        setSupportActionBar(binding.appBar.mToolbar);
        getSupportActionBar().setTitle(getString(R.string.about_pharnaline));
        // add the support for back button on toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // setDisplayHomeAsUpEnabled above makes the navigation icon visible, and this listener
        // makes tapping it finish the activity.
        binding.appBar.mToolbar.setNavigationOnClickListener(view -> finish());
    }
}
