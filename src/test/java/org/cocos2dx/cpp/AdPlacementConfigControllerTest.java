/*
 * Checks that starting the launcher loads the ad-placement config from the app's defaults
 * resource: SplashScreenActivity.onCreate calls AdPlacementConfigController.loaddata, and
 * FirebaseRemoteConfig's fetch brings nothing new, so its values are those defaults.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPlacementConfigControllerTest {
    @Test
    public void theStartFillsTheConfigFromTheDefaultsFile() {
        // Each field first gets a value the defaults do not give (0, "unset", true), so the checks
        // below pass only if the load writes every one of them.
        AdPlacementConfigController.interdifference = 0;
        AdPlacementConfigController.nativetime = 0;
        AdPlacementConfigController.downloadScreenAdTime = 0;
        AdPlacementConfigController.rewardedintertime = 0;
        AdPlacementConfigController.gaz_key = "unset";
        AdPlacementConfigController.rewardedinterstitial = "unset";
        AdPlacementConfigController.isPhoneStatePermissionVisible = true;
        AdPlacementConfigController.isNotificationPermissionVisible = true;
        assertEquals(0, AdPlacementConfigController.getInterDifference());

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Runs work queued on the main thread before the checks, so results handled there have
        // landed.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, AdPlacementConfigController.getInterDifference());
        assertEquals(5, AdPlacementConfigController.nativetime);
        assertEquals(5, AdPlacementConfigController.downloadScreenAdTime);
        assertEquals(5, AdPlacementConfigController.rewardedintertime);
        // FirebaseRemoteConfig.getString gives "" both for a key without an entry and for an entry
        // without a value.
        assertEquals("", AdPlacementConfigController.gaz_key);
        assertEquals("", AdPlacementConfigController.rewardedinterstitial);
        assertFalse(AdPlacementConfigController.isPhoneStatePermissionVisible);
        assertFalse(AdPlacementConfigController.isNotificationPermissionVisible);
    }
}
