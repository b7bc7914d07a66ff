/*
 * Checks that the gender screen translates its labels into the picked language, falls back to the
 * layout's English, and opens AppActivity on a tap.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.fenlatra.wedding.makeup.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenderSelectionActivityTest {
    private static String text(GenderSelectionActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePickedLanguageAndATapOpensTheGame() {
        // This is set before the screen is built, since the screen reads the choice while it is
        // created. The literal "Spanish" is the same interned String as
        // LanguageSelectionActivity's, so the == match holds.
        LanguageSelectionActivity.selectedLanguage = "Spanish";
        GenderSelectionActivity activity = Robolectric.buildActivity(GenderSelectionActivity.class).setup().get();
        assertEquals("Seleccionar Género", text(activity, R.id.select_gender));

        activity.findViewById(R.id.femaleimage).performClick();

        assertTrue(AgeSelectionActivityTest.logged("genderfemale"));
        // Robolectric records started intents instead of opening them, and the next one must name
        // AppActivity.
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnknownLanguageKeepsTheLayoutsEnglishTexts() {
        // This matches no branch, so no text is replaced.
        LanguageSelectionActivity.selectedLanguage = "Italian";
        GenderSelectionActivity activity = Robolectric.buildActivity(GenderSelectionActivity.class).setup().get();
        assertEquals("Select Gender", text(activity, R.id.select_gender));
        assertEquals("Male", text(activity, R.id.maletext));
        assertEquals("Female", text(activity, R.id.femaletext));
    }
}
