/*
 * Checks the splash screen. It shows the version as soon as it is created and starts nothing at
 * first. Within ten seconds it starts the main screen, no earlier than three seconds after
 * creation, as a new task that clears the old one.
 */
package com.zalvanex.line.ui;

import android.content.Intent;
import android.widget.TextView;

import com.zalvanex.line.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsVersionThenOpensMainAsFreshTaskAfterThreeSeconds() throws Exception {
        // The start time is taken before the activity is built, so the measured delay covers the
        // whole life of the splash.
        long started = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        String version = ((TextView) splash.findViewById(R.id.version_name)).getText().toString();
        assertTrue(version, version.startsWith("version 0.2.1"));
        // peek leaves the queue as it is, so the polling below still sees the handoff.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        Intent next = null;
        // Polls every 50 ms and gives up after ten seconds; a null next then fails the
        // assertNotNull.
        while (next == null && System.currentTimeMillis() - started < 10000) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertTrue(System.currentTimeMillis() - started >= 3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Both flags must be set. Masking ignores any other flags the intent carries.
        int freshTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(freshTask, next.getFlags() & freshTask);
    }
}
