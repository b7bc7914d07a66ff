/*
 * Checks that a tap on a language row records that language and moves on to the gender screen.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.wedding.makeup.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionActivityTest {
    @Test
    public void aTapOnSpanishRecordsItAndOpensTheGenderScreen() {
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_language);
        // Twelve rows, one for each entry of the languages array.
        assertEquals(12, list.getAdapter().getItemCount());

        // Child 1 is the second row, bound to languages[1], so the tap should store "Spanish".
        View spanish = list.getChildAt(1);
        assertEquals("Spanish", ((TextView) spanish.findViewById(R.id.text_view_language)).getText().toString());
        spanish.performClick();

        assertEquals("Spanish", LanguageSelectionActivity.selectedLanguage);
        assertEquals(GenderSelectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Finishing keeps this screen out of the back stack once the gender screen opens.
        assertTrue(activity.isFinishing());
    }
}
