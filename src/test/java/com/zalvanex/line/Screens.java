package com.zalvanex.line;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.zalvanex.line.controller.SaveSetting;
import com.zalvanex.line.controller.SharedPreferences;
import com.zalvanex.line.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests share: a fresh app state, the main looper run until a screen has its
 * answer, and the texts a window shows.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Forgets the offline cache singleton of an earlier test and creates Picasso's provider, as a
     * device would from the manifest.
     */
    public static void freshApp() throws Exception {
        Field instance = SharedPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Runs the main looper, letting its clock move, until the condition holds; Volley and Picasso
     * answer from their own threads.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        } while (!condition.getAsBoolean());
    }

    /**
     * Runs the main looper for 300 ms more, so that an answer still on its way, or one that
     * should not come, has had its time.
     */
    public static void settle() throws InterruptedException {
        long settled = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > settled);
    }

    /**
     * Opens MainActivity, taps the tile and opens the screen the tap started.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openFromTile(int tileId) throws ClassNotFoundException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tileId).performClick();
        return (T) StartApp.open(shadowOf(main).getNextStartedActivity());
    }

    /**
     * The list screen's rows once its adapter holds at least the given number of items.
     */
    public static RecyclerView rows(Activity screen, int atLeast) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycler_View);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast);
        return list;
    }

    /**
     * The Volley request-queue threads alive in this test run.
     */
    public static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof NetworkDispatcher || thread instanceof CacheDispatcher).count();
    }

    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static SearchView searchView(Activity screen) throws InterruptedException {
        Toolbar toolbar = screen.findViewById(R.id.mToolbar);
        idleUntil(() -> toolbar.getMenu().findItem(R.id.app_bar_search) != null);
        return (SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView();
    }

    public static List<String> shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * A loopback server that answers every request with the given HTTP status and body, with the
     * app's server address pointed at it.
     */
    public static HttpServer answerEveryRequest(int status, String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        SaveSetting.ServerURL = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/api/v0/";
        return server;
    }
}
