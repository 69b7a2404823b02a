/*
 * Builds the home screen: a toolbar with a navigation drawer, a set of section tiles and three
 * social buttons. onCreate runs the setup in a fixed order: Firebase setup, then the toolbar, then
 * the drawer toggle that reads the toolbar field, then view lookup, then the click handlers that
 * need the looked-up views. Tiles and drawer entries start other screens through intents built by
 * IntentsWrapper, while links and sharing go through Function. Pressing back asks for confirmation
 * before the activity finishes.
 */
package com.zalvanex.line.ui;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalvanex.line.R;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.helper.IntentsWrapper;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Kept as a field because initDrawer passes it to the drawer toggle after initToolBar has
     * assigned it.
     */
    private Toolbar toolbar;
    private TextView mVersionNameTextView;
    private LinearLayout magazine;
    private LinearLayout library;
    private LinearLayout jobs;
    private LinearLayout tutorial;
    private LinearLayout medicines;
    private LinearLayout news;
    private LinearLayout commission;
    private ImageView btnTwitter, btnFacebook, btnInstagram;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        firebaseConfig();
        // initDrawer reads the toolbar field, so the toolbar has to be assigned before the drawer
        // is set up.
        initToolBar();
        initDrawer();
        initView();
        // Runs after initView, since each listener is attached to a field that initView fills.
        setOnClickedListener();
    }

    private void setOnClickedListener() {
        // Each tile passes false as the second argument to its IntentsWrapper builder, while the
        // splash screen passes true when it opens this activity.
        magazine.setOnClickListener(view -> startActivity(IntentsWrapper.showMagazineActivity(this, false)));
        library.setOnClickListener(view -> startActivity(IntentsWrapper.showLibraryActivity(this, false)));
        jobs.setOnClickListener(view -> startActivity(IntentsWrapper.showJobsActivity(this, false)));
        tutorial.setOnClickListener(view -> startActivity(IntentsWrapper.showTutorialActivity(this, false)));
        medicines.setOnClickListener(view -> startActivity(IntentsWrapper.showMedicinesActivity(this, false)));
        news.setOnClickListener(view -> startActivity(IntentsWrapper.showNewsActivity(this, false)));
        commission.setOnClickListener(view -> startActivity(IntentsWrapper.aboutCommissionActivity(this, false)));

        btnTwitter.setOnClickListener(view -> {
            Function.openURl(this, "https://twitter.com/example_org");
        });
        btnFacebook.setOnClickListener(view -> {
            Function.openURl(this, "https://www.facebook.com/example.org");
        });
        btnInstagram.setOnClickListener(view -> {
            Function.openURl(this, "https://www.instagram.com/example_org");
        });
    }


    private void initView() {
        NavigationView navigationView = findViewById(R.id.nav_view);
        mVersionNameTextView = findViewById(R.id.version_name);
        // Called right after the version label is looked up, so setVersionName writes into an
        // assigned view.
        setVersionName();
        navigationView.setNavigationItemSelectedListener(this);
        // The drawer menu is inflated in code after the selection listener is registered; its item
        // ids are the ones matched in onNavigationItemSelected.
        navigationView.inflateMenu(R.menu.menu);

        magazine = findViewById(R.id.magazine);
        library = findViewById(R.id.library);
        jobs = findViewById(R.id.jobs);
        tutorial = findViewById(R.id.tutorial);
        medicines = findViewById(R.id.medicines);
        news = findViewById(R.id.news);
        commission = findViewById(R.id.commission);

        btnFacebook = findViewById(R.id.btn_facebook);
        btnTwitter = findViewById(R.id.btn_twitter);
        btnInstagram = findViewById(R.id.btn_instagram);
    }

    private void initDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation icon; the two string resources
        // are the accessibility descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState sets the icon to match the drawer's current open or closed state.
        toggle.syncState();
    }

    private void initToolBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An id not listed here starts nothing, but the drawer is still closed and true is
        // returned, which marks the item as selected.
        switch (item.getItemId()) {
            case R.id.nav_about_dev:
                startActivity(IntentsWrapper.aboutDeveloperActivity(this, false));
                break;
            case R.id.nav_about_app:
                startActivity(IntentsWrapper.aboutPharmalineActivity(this, false));
                break;
            case R.id.nav_share_app:
                // Share and rate use the same store address: sharing formats it into the
                // download_app string, while rating opens it directly.
                Function.shareText(this, getString(R.string.download_app, "https://play.google.com/store/apps/details?id=com.zalvanex.line"));
                break;
            case R.id.nav_rate_app:
                Function.openURl(this, "https://play.google.com/store/apps/details?id=com.zalvanex.line");
                break;
            case R.id.nav_feedback_message:
                startActivity(IntentsWrapper.feedbackActivity(this, false));
                break;
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not leave the screen by itself; only the
        // dialog's positive button finishes the activity.
        logoutAlertDialog();
    }

    private void logoutAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // setCancelable(false) stops a tap outside the dialog or the back key from dismissing it,
        // so the user has to pick one of the two buttons.
        alertDialogBuilder.setMessage(getString(R.string.makeSureLogout))
                .setTitle(getString(R.string.exit)).setIcon(R.mipmap.ic_launcher).setCancelable(false);

        alertDialogBuilder.setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> finish());
        // The empty handler still closes the dialog, because AlertDialog dismisses itself on any
        // button press; the activity stays open.
        alertDialogBuilder.setNegativeButton(getString(R.string.txt_cancel), (dialogInterface, which) -> {
        });
        //showing the alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void setVersionName() {
        try {
            // Flag 0 requests no extra package data, since only versionName is read. Any exception
            // is logged rather than thrown, and the label then keeps its text from the layout.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            mVersionNameTextView.setText(getString(R.string.version, pInfo.versionName));
        } catch (Exception e) {
            Log.e("PackageError", "Can not load version name");
        }
    }

    private void firebaseConfig() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Auto-init lets Firebase Messaging create its registration token at startup. The topic
        // subscription then lets this device receive messages sent to the all_users topic.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseMessaging.getInstance().subscribeToTopic("all_users");
    }
}
