/*
 * The launcher. onCreate starts the ad-placement config load and opens the age screen. When this
 * screen comes to the front again after AgeSelectionActivity has set activityfinish (the age was
 * picked), it opens the language screen and finishes.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreenActivity extends Activity {
    public static boolean activityfinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdPlacementConfigController.loaddata();
        startActivity(new Intent(this, AgeSelectionActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (activityfinish) {
            startActivity(new Intent(this, LanguageSelectionActivity.class));
            finish();
        }
    }
}
