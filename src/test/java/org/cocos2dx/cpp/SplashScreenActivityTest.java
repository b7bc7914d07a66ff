/*
 * Walks the onboarding start by hand, because Robolectric records started activities without
 * opening them: the launcher, then the age screen, then back to the launcher, which moves on to
 * the language screen.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.wedding.makeup.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @Test
    public void launcherOpensTheAgeScreenThenTheLanguageScreen() {
        // Static flags can survive from earlier tests, so the age screen's tap guard and the
        // splash flag start cleared.
        ReflectionHelpers.setStaticField(AgeSelectionActivity.class, "istaped", false);
        SplashScreenActivity.activityfinish = false;
        Context app = RuntimeEnvironment.getApplication();
        // This is resolved through the manifest's MAIN/LAUNCHER entry, as the system would do.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        // setup ran onResume while activityfinish was still false, so the only start is the age
        // screen.
        Intent age = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(AgeSelectionActivity.class.getName(), age.getComponent().getClassName());

        AgeSelectionActivity ageScreen = Robolectric.buildActivity(AgeSelectionActivity.class, age).setup().get();
        ((RecyclerView) ageScreen.findViewById(R.id.recycler_view_age)).getChildAt(0).performClick();
        // Tapping the first age sets activityfinish. Pausing and resuming runs onResume again,
        // which now opens the language screen and finishes.
        splash.pause().resume();

        Intent language = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(LanguageSelectionActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
