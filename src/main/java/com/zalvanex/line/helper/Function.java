/*
 * Static helpers that the screens call for connectivity, error mapping, snackbars, visibility,
 * outside intents and full screen. isNetworkAvailable reads the active network through the
 * application instance held by AppController. The three missing-value helpers all test through
 * isMissing, so null, empty and the text "null" are treated alike, whether the caller wants a
 * blank string, a hidden view or a yes/no before attaching a click.
 */
package com.zalvanex.line.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.zalvanex.line.constants.ErrorCode;
import com.zalvanex.line.controller.AppController;

/**
 * Small helpers shared by the screens.
 */
public class Function {

    public static boolean isNetworkAvailable() {
        // The application context is used, so no activity is needed; getActiveNetworkInfo returns
        // null when no network is active, and that counts as offline.
        ConnectivityManager manager = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Maps a Volley error to its ErrorCode. NoConnectionError is a NetworkError, so it is tested
     * before anything more general.
     */
    public static String checkErrorType(VolleyError error) {
        if (error instanceof NoConnectionError) {
            return ErrorCode.IS_NOT_NETWORK;
        } else if (error instanceof AuthFailureError) {
            return ErrorCode.AUTH_FAILED;
        } else if (error instanceof TimeoutError) {
            return ErrorCode.CONNECTION_TIMEOUT;
        } else if (error instanceof ParseError) {
            return ErrorCode.PARSE_DATA_ERROR;
        } else if (error instanceof ServerError) {
            return ErrorCode.SERVER_ERROR;
        }
        // Anything not matched above, such as a plain VolleyError, ends here.
        return ErrorCode.REQUEST_ERROR;
    }

    public static void showSnackBar(Activity activity, View view, String message) {
        // Snackbar.make walks up from the given view to find a parent to show in.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void setViewVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setViewGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void openURl(Context context, String url) {
        // When no installed app handles the link, startActivity throws ActivityNotFoundException
        // to the caller.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openEmail(Context context, String email) {
        // The address is appended as it is, with no encoding, and ACTION_SENDTO with a mailto URI
        // limits the handlers to email apps.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The type narrows the handlers to apps that accept plain text.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(intent);
    }

    /**
     * Must run before setContentView.
     */
    public static void makeFullScreenActivity(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * A value is missing when it is null, empty, or the text "null" that the server's JSON gives
     * for an empty column.
     */
    private static boolean isMissing(String value) {
        // This uses equals, not equalsIgnoreCase, so "NULL" or " null" count as real values.
        return value == null || value.isEmpty() || value.equals("null");
    }

    public static String isNull(String value) {
        // For example, "null" gives "" and "abc" gives "abc".
        return isMissing(value) ? "" : value;
    }

    /**
     * Hides the view and returns false when the value is missing, so no click listener is set.
     */
    public static boolean isNullViewClick(View view, String value) {
        // This only hides: a present value leaves the visibility as it is, so a view hidden
        // earlier stays hidden.
        if (isMissing(value)) {
            setViewGone(view);
            return false;
        }
        return true;
    }

    /**
     * Runs the same test as isNullViewClick but gives no answer back.
     */
    public static void hideIfNull(View view, String value) {
        if (isMissing(value)) {
            setViewGone(view);
        }
    }
}
