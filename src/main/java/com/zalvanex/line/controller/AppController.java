package com.zalvanex.line.controller;

import android.app.Application;

/**
 * Keeps the running application, so helpers such as Function.isNetworkAvailable() can reach
 * system services without a context argument.
 */
public class AppController extends Application {

    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }
}
