/*
 * Shows an about-the-developer screen with a toolbar and eight contact buttons. Each button passes
 * a fixed address to Function.openURl; the call button uses a tel: address instead of a web link,
 * so one helper serves both kinds. The toolbar's back arrow finishes the screen.
 */
package com.zalvanex.line.ui.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalvanex.line.R;
import com.zalvanex.line.databinding.ActivityAboutDeveloperBinding;
import com.zalvanex.line.helper.Function;

public class AboutDeveloperActivity extends AppCompatActivity {

    private ActivityAboutDeveloperBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initToolBar and setOnClicked both reach their views through this binding, so it is
        // assigned before they run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_developer);
        initToolBar();
        setOnClicked();
    }


    private void setOnClicked() {
        binding.btnTwitter.setOnClickListener(view -> {
            Function.openURl(this, "https://twitter.com/example_dev");
        });
        binding.btnWhatsapp.setOnClickListener(view -> {
            Function.openURl(this, "https://wa.me/15550100002");
        });
        binding.btnFacebook.setOnClickListener(view -> {
            Function.openURl(this, "https://www.facebook.com/example.dev");
        });
        binding.btnInstagram.setOnClickListener(view -> {
            Function.openURl(this, "https://www.instagram.com/example_dev/");
        });
        binding.btnLinkedin.setOnClickListener(view -> {
            Function.openURl(this, "https://www.linkedin.com/in/example-dev/");
        });
        binding.btnYoutube.setOnClickListener(view -> {
            Function.openURl(this, "https://www.youtube.com/c/ExampleDev");
        });
        binding.btnCall.setOnClickListener(view -> {
            // Goes through the same helper as the web links, with the tel: scheme in place of
            // https.
            Function.openURl(this, "tel:+15550100003");
        });
        binding.btnGithub.setOnClickListener(view -> {
            Function.openURl(this, "https://github.com/example-dev");
        });
    }

    private void initToolBar() {
        setSupportActionBar(binding.appBar.mToolbar);
        getSupportActionBar().setTitle(getString(R.string.aboutDev));
        // add the support for back button on toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Finishing returns to the screen below in the back stack; no parent activity is looked
        // up.
        binding.appBar.mToolbar.setNavigationOnClickListener(view -> finish());
    }
}
