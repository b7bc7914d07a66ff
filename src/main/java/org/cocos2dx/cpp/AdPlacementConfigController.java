/*
 * Loads ad-placement settings from Firebase Remote Config and publishes them in public static
 * fields that other code reads directly. loaddata applies the fetch settings and the in-app
 * defaults, then fetches and activates. Its completion callback reads one JSON string parameter,
 * parses the "gameadid" object inside it and copies each value into the statics. Until that
 * callback succeeds, the fields keep their declared values, so code that reads them earlier sees
 * empty strings, zeros and false.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.fenlatra.wedding.makeup.games.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPlacementConfigController {
    private static final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    private static final String TAG = "FirebaseRemoteConfigController";
    private static final String JSON_KEY = "makeupbeauty_adplacement";
    /**
     * Holds the whole parsed object from the latest successful parse. It is assigned before
     * "gameadid" is read, so it is kept even when that inner object is missing.
     */
    private static JSONObject remoteJson;

    public static String gaz_key = "";
    public static String rewardedinterstitial = ""; // Initialized to avoid NullPointerException
    public static int interdifference = 0;
    public static int nativetime = 0;
    public static int rewardedintertime = 0;
    public static boolean isPhoneStatePermissionVisible = false;
    public static boolean isNotificationPermissionVisible = false;
    public static int downloadScreenAdTime = 0;

    public static void loaddata() {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // The listener runs asynchronously after the fetch completes, and loaddata returns at
        // once. The fields are therefore not updated yet when loaddata returns.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        try {
                            String jsonString = remoteConfig.getString(JSON_KEY);
                            Log.d(TAG, "Fetched JSON: " + jsonString);

                            // Parse JSON data
                            JSONObject jsonObject = new JSONObject(jsonString);
                            remoteJson = jsonObject;
                            // Parsing the "gameadid" object
                            JSONObject gameAdId = jsonObject.getJSONObject("gameadid");
                             gaz_key = gameAdId.optString("gaz_key", "");
                            rewardedinterstitial = gameAdId.optString("rewardedinter", "");
                            // The default of 5 applies only when a key is absent or cannot be read
                            // as a number. A parsed but empty "gameadid" object therefore gives 5
                            // for these four timings, against 0 before any fetch.
                            interdifference = gameAdId.optInt("interdifference", 5);
                            nativetime= gameAdId.optInt("nativetime", 5);
                            downloadScreenAdTime= gameAdId.optInt("downloadtime", 5);
                            rewardedintertime= gameAdId.optInt("rewardedintertime", 5);

                          isPhoneStatePermissionVisible  = gameAdId.optBoolean("isPhoneStatePermissionVisible", false);
                          isNotificationPermissionVisible  = gameAdId.optBoolean("isNotificationPermissionVisible", false);


                        } catch (JSONException e) {
                            Log.e(TAG, "JSON parsing error", e);
                        }
                    } else {
                        Log.e(TAG, "Remote config fetch failed", task.getException());
                    }
                });
    }


    /**
     * Returns whatever the last successful callback stored, or 0 if none has run yet.
     */
    public static int getInterDifference() {
        return interdifference;
    }


}
