// Plain stand-in for Firebase Cloud Messaging: the served library needs the app's Firebase
// project config, which the sources do not hold, and Google's servers. Nothing is sent.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void setAutoInitEnabled(boolean enable) {
    }

    public void subscribeToTopic(String topic) {
    }
}
