/*
 * The game's own screen, opened once onboarding is done. In the full game it hosts the game
 * engine, which this project does not hold: here it is a plain Activity (a stand-in). It keeps
 * the analytics instance that the onboarding screens set, and sends their events.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AppActivity extends Activity {
    public static FirebaseAnalytics mFirebaseAnalytics;

    public static void firebaseEventForUninstall(String event) {
        mFirebaseAnalytics.logEvent(event, new Bundle());
    }
}
