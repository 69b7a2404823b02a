/*
 * Drives the main screen built by Robolectric and checks each action through the intent it starts,
 * read from the activity's shadow. Tiles and social icons are clicked directly, drawer items are
 * fired through the navigation menu, and back is answered through the exit dialog. The started()
 * helper pops one intent from the shadow's queue, so each click must be followed by exactly one
 * read, or the intents fall out of step with the tables.
 */
package com.zalvanex.line.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zalvanex.line.R;
import com.zalvanex.line.Screens;
import com.zalvanex.line.ui.about.AboutCommissionActivity;
import com.zalvanex.line.ui.about.AboutDeveloperActivity;
import com.zalvanex.line.ui.about.AboutPharmalineActivity;
import com.zalvanex.line.ui.show.ShowJobsActivity;
import com.zalvanex.line.ui.show.ShowLibraryActivity;
import com.zalvanex.line.ui.show.ShowMagazineActivity;
import com.zalvanex.line.ui.show.ShowMedicinesActivity;
import com.zalvanex.line.ui.show.ShowNewsActivity;
import com.zalvanex.line.ui.show.ShowTutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The share text and the rate item both point at this store page; the share message is this
     * link after a fixed prefix.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.zalvanex.line";

    private MainActivity main;

    @Before
    public void setUp() {
        // setup() runs create, start, resume and the first layout, so views and their click
        // listeners are ready before each test.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Removes and returns the oldest intent the screen started, or null if it started none. Reads
     * consume the intent, so each click needs exactly one call.
     */
    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirScreensAndSocialIconsTheirAddresses() {
        assertEquals("Line", main.getSupportActionBar().getTitle());
        assertEquals("version 0.2.1", ((TextView) main.findViewById(R.id.version_name)).getText().toString());

        // Each row pairs a tile's view id with the screen class its click must start. Intents are
        // compared by class name because the component holds a name, not a Class.
        Object[][] tiles = {{R.id.magazine, ShowMagazineActivity.class}, {R.id.library, ShowLibraryActivity.class},
                {R.id.jobs, ShowJobsActivity.class}, {R.id.tutorial, ShowTutorialActivity.class}, {R.id.medicines, ShowMedicinesActivity.class},
                {R.id.news, ShowNewsActivity.class}, {R.id.commission, AboutCommissionActivity.class}};
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), started().getComponent().getClassName());
        }
        // Each icon must start a VIEW intent whose data is exactly the listed address.
        Object[][] icons = {{R.id.btn_facebook, "https://www.facebook.com/example.org"},
                {R.id.btn_twitter, "https://twitter.com/example_org"}, {R.id.btn_instagram, "https://www.instagram.com/example_org"}};
        for (Object[] icon : icons) {
            main.findViewById((Integer) icon[0]).performClick();
            Intent intent = started();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(icon[1], intent.getDataString());
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensShareAndRateTheAppThenCloseTheDrawer() throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView navigation = main.findViewById(R.id.nav_view);
        // Order matters here: intents[i] is checked by position in the assertions below.
        int[] items = {R.id.nav_about_dev, R.id.nav_about_app, R.id.nav_share_app, R.id.nav_rate_app, R.id.nav_feedback_message};
        Intent[] intents = new Intent[items.length];
        for (int i = 0; i < items.length; i++) {
            // The drawer is reopened without animation before each item, because the previous item
            // closed it.
            drawer.openDrawer(GravityCompat.START, false);
            // Fires the item as a tap in the menu would, which runs the activity's navigation
            // listener.
            navigation.getMenu().performIdentifierAction(items[i], 0);
            intents[i] = started();
            // Robolectric draws no frames, so the test settles the closing drawer itself.
            Screens.idleUntil(() -> {
                // computeScroll moves the closing drawer one step on each poll; without it the
                // drawer would stay open and the wait would not end.
                drawer.computeScroll();
                return !drawer.isDrawerOpen(GravityCompat.START);
            });
        }

        assertEquals(AboutDeveloperActivity.class.getName(), intents[0].getComponent().getClassName());
        assertEquals(AboutPharmalineActivity.class.getName(), intents[1].getComponent().getClassName());
        // Share sends plain text: a fixed prefix followed by the store link. Rate opens the same
        // link as a VIEW intent.
        assertEquals(Intent.ACTION_SEND, intents[2].getAction());
        assertEquals("text/plain", intents[2].getType());
        assertEquals("Download the app: " + STORE_LINK, intents[2].getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Intent.ACTION_VIEW, intents[3].getAction());
        assertEquals(STORE_LINK, intents[3].getDataString());
        assertEquals(FeedbackActivity.class.getName(), intents[4].getComponent().getClassName());
    }

    @Test
    public void backAsksToExitWhereCancelStaysAndOkFinishes() throws Exception {
        // Back does not finish the screen straight away. It shows a confirmation dialog, which is
        // read as the latest dialog shown.
        main.onBackPressed();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(question.getWindow().getDecorView()).contains("Do you want to exit the app?"));
        // The negative button only dismisses the dialog. The wait lets the dismissal settle before
        // checking that the screen stays open.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idleUntil(() -> !question.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button finishes the screen; the wait ends once isFinishing turns true.
        Screens.idleUntil(main::isFinishing);
    }
}
