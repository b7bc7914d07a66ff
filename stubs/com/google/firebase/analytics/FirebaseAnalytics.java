/*
 * Stand-in for Firebase Analytics, whose service needs Google's servers and a project key that
 * can't be had here. Only the members the app calls: logEvent writes the event's name to
 * Android's log, so that a run shows it.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event: " + name);
    }
}
