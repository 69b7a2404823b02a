package com.zalvanex.line;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.PicassoProvider;
import com.zalvanex.line.controller.SaveSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as its host: starts the server stand-in and points the app
 * at it, opens the manifest's launcher activity, waits for the splash to hand over, opens the
 * screen it started and prints what both show. Run by the README's start command; its name keeps
 * it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Starts the server stand-in of stubs/server and sets the app's server address, and the paths
     * SaveSetting derives from it, to it.
     */
    public static StubServer startServer() throws IOException {
        StubServer server = new StubServer(Paths.get("stubs/server"));
        SaveSetting.ServerURL = server.url();
        SaveSetting.LibraryImage = SaveSetting.ServerURL + "storage/library_image/";
        SaveSetting.NewsImage = SaveSetting.ServerURL + "storage/news_image/";
        SaveSetting.PdfMagazineURL = SaveSetting.ServerURL + "storage/magazine_pdf/";
        return server;
    }

    @Test
    public void start() throws Exception {
        System.out.println("[start] server stand-in at " + startServer().url());
        // A device creates the manifest's providers itself; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launch);
        System.out.println("[start] " + launch.getComponent().getShortClassName() + " shows: "
                + ((TextView) splash.findViewById(R.id.version_name)).getText().toString().replace("\n", " "));

        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash started no screen");
        }
        System.out.println("[start] splash started " + next.getComponent().getShortClassName() + " with flags 0x" + Integer.toHexString(next.getFlags()));
        AppCompatActivity main = (AppCompatActivity) open(next);
        System.out.println("[start] toolbar title: " + main.getSupportActionBar().getTitle());
        System.out.println("[start] version: " + ((TextView) main.findViewById(R.id.version_name)).getText());
        StringBuilder tiles = new StringBuilder();
        for (int id : new int[] {R.id.magazine, R.id.library, R.id.jobs, R.id.tutorial, R.id.medicines, R.id.news, R.id.commission}) {
            tiles.append(" [").append(((TextView) ((ViewGroup) main.findViewById(id)).getChildAt(0)).getText()).append(']');
        }
        System.out.println("[start] tiles:" + tiles);
    }

    /**
     * Opens the screen an intent names, as the system would start it.
     */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
