/*
 * Checks that the age screen runs full screen, lists six ages, and acts only on the first tap.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.wedding.makeup.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AgeSelectionActivityTest {
    /**
     * Looks in Robolectric's captured log for the line that FirebaseAnalytics.logEvent writes
     * under this tag; GenderSelectionActivityTest reuses it.
     */
    static boolean logged(String event) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals("event: " + event));
    }

    @Test
    public void onlyTheFirstPickIsSavedLoggedAndClosesTheScreen() {
        // Static fields can keep values from an earlier test in the same run, so the tap guard and
        // the splash flag start cleared.
        ReflectionHelpers.setStaticField(AgeSelectionActivity.class, "istaped", false);
        SplashScreenActivity.activityfinish = false;
        AgeSelectionActivity activity = Robolectric.buildActivity(AgeSelectionActivity.class).setup().get();
        int fullScreen = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Masking with all six flags passes only when every one of them is set, whatever other
        // bits the window holds.
        assertEquals(fullScreen, activity.getWindow().getDecorView().getSystemUiVisibility() & fullScreen);

        RecyclerView list = activity.findViewById(R.id.recycler_view_age);
        assertEquals(6, list.getAdapter().getItemCount());
        // Row 2, the third, is expected to be saved as "9_12" and logged as userage9_12.
        list.getChildAt(2).performClick();

        SharedPreferences prefs = activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        assertEquals("9_12", prefs.getString("isAgeselected", null));
        assertTrue(activity.isFinishing());
        assertTrue(SplashScreenActivity.activityfinish);
        assertTrue(logged("userage9_12"));

        // A second tap, on row 4, must change neither the saved age nor the log.
        list.getChildAt(4).performClick();
        assertEquals("9_12", prefs.getString("isAgeselected", null));
        assertFalse(logged("userage16_17"));
    }
}
