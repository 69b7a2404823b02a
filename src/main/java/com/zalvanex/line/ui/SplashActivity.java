/*
 * Shows a full-screen splash with the app version, then opens the main screen after a delay. A
 * background thread sleeps and then starts MainActivity through IntentsWrapper, passing true where
 * other callers pass false.
 */
package com.zalvanex.line.ui;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvanex.line.R;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.helper.IntentsWrapper;

public class SplashActivity extends AppCompatActivity {

    private TextView mVersionNameTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Function.makeFullScreenActivity(this);
        setContentView(R.layout.activity_splash);
        mVersionNameTextView = findViewById(R.id.version_name);
        setVersionName();

        Thread mSplashThread = new Thread() {
            @Override
            public void run() {
                try {
                    // A 3000 ms wait is the splash delay. If the thread is interrupted during the
                    // wait, navigation is skipped and only the stack trace is printed.
                    sleep(3000);
                    startActivity(IntentsWrapper.mainActivity(SplashActivity.this, true));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        mSplashThread.start();
    }

    private void setVersionName() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // A credit line is appended to the version name before formatting, so the version
            // placeholder receives both parts as one string.
            mVersionNameTextView.setText(getString(R.string.version, pInfo.versionName + "\n By : Alex Morgan"));
        } catch (Exception e) {
            Log.e("PackageError", "Can not load version name");
        }
    }
}
