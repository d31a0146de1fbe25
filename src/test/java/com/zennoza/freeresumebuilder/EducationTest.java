/*
 * Drives the education dialog as a user would, through the Screen helpers, under Robolectric. The
 * tests add, check validation, edit and delete entries. Shown cards are checked through the three
 * card lines, and stored values are read back from the adapter's models.
 */
package com.zennoza.freeresumebuilder;

import static com.zennoza.freeresumebuilder.Screen.card;
import static com.zennoza.freeresumebuilder.Screen.cards;
import static com.zennoza.freeresumebuilder.Screen.click;
import static com.zennoza.freeresumebuilder.Screen.dialog;
import static com.zennoza.freeresumebuilder.Screen.open;
import static com.zennoza.freeresumebuilder.Screen.start;
import static com.zennoza.freeresumebuilder.Screen.text;
import static com.zennoza.freeresumebuilder.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennoza.freeresumebuilder.education.Education;
import com.zennoza.freeresumebuilder.education.EducationDialogFragment;
import com.zennoza.freeresumebuilder.education.EducationRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EducationTest {
    /**
     * Same order as the texts passed to add: school, location, degree, timeframe, GPA.
     */
    private static final int[] FIELDS = {R.id.education_school_name, R.id.education_school_location,
            R.id.education_degree, R.id.education_timeframe, R.id.education_gpa};
    /**
     * The expected card strings show these lines in order: the joined school and location, then
     * the timeframe, then the degree.
     */
    private static final int[] LINES = {R.id.education_list_item_line_one,
            R.id.education_list_item_line_two, R.id.education_list_item_line_three};

    /**
     * Types school, location, degree, timeframe and GPA, as many as given, and clicks save.
     */
    static View add(MainActivity activity, String... texts) {
        return Screen.add(activity, R.id.main_add_education, EducationDialogFragment.class, FIELDS, R.id.education_save, texts);
    }

    private static Education education(RecyclerView list, int position) {
        // Reads the model the adapter holds, so the checks see stored values such as position
        // rather than view text.
        return ((EducationRecyclerAdapter) list.getAdapter()).getItem(position);
    }

    @Test
    public void addWithoutGpaShowsTheCard() {
        MainActivity activity = start();
        // An empty GPA is accepted, so the dialog closes and the entry is saved.
        add(activity, "MIT", "Cambridge", "BSc", "2010 - 2014", "");

        assertNull(dialog(activity, EducationDialogFragment.class));
        assertEquals(Collections.singletonList("MIT - Cambridge | 2010 - 2014 | BSc"),
                cards(activity.findViewById(R.id.main_education), LINES));
    }

    @Test
    public void eachRequiredFieldLeftBlankKeepsTheDialogOpen() {
        MainActivity activity = start();
        // Only the first four fields are blanked; GPA, index 4, may be empty, as
        // addWithoutGpaShowsTheCard shows.
        for (int blank = 0; blank < 4; blank++) {
            String[] texts = {"MIT", "Cambridge", "BSc", "2010", "4.0"};
            // A single space counts as blank, so validation must ignore surrounding whitespace.
            texts[blank] = " ";
            add(activity, texts);
            assertEquals(activity.getString(R.string.education_dialog_empty_fields_error), ShadowToast.getTextOfLatestToast());
            assertNotNull(dialog(activity, EducationDialogFragment.class));
            // Closing the failed dialog lets the next round open a fresh one.
            click(dialog(activity, EducationDialogFragment.class).findViewById(R.id.education_close));
        }
        // None of the four rejected saves may reach the store.
        assertEquals(Collections.emptyList(), cards(activity.findViewById(R.id.main_education), LINES));
    }

    @Test
    public void editFillsTheDialogAndUpdatesOnlyTheTypedFields() {
        MainActivity activity = start();
        add(activity, "MIT", "Cambridge", "BSc", "2010", "3.9");
        RecyclerView list = activity.findViewById(R.id.main_education);
        // Kept so position and added can be compared after the edit.
        Education before = education(list, 0);

        View dialog = open(activity, card(list, 0), EducationDialogFragment.class);
        for (int i = 0; i < FIELDS.length; i++) {
            // Opening a card fills every field with the stored values.
            assertEquals(new String[]{"MIT", "Cambridge", "BSc", "2010", "3.9"}[i], text(dialog, FIELDS[i]));
        }
        // Degree and timeframe change and GPA is cleared to empty.
        click(type(dialog, FIELDS, "MIT", "Cambridge", "MSc", "2014", "").findViewById(R.id.education_save));

        assertEquals(Collections.singletonList("MIT - Cambridge | 2014 | MSc"), cards(list, LINES));
        // Clearing must store the empty string, not keep the old GPA.
        assertEquals("", education(list, 0).gpa);
        assertEquals(before.position, education(list, 0).position);
        // These two are not in onEducationUpdated's field list, so the edit must leave them
        // unchanged.
        assertEquals(before.added, education(list, 0).added);
    }

    @Test
    public void deleteRemovesTheEntry() {
        MainActivity activity = start();
        // Only four texts are typed, so GPA is left as the dialog starts it.
        add(activity, "MIT", "Cambridge", "BSc", "2010");
        add(activity, "ETH", "Zurich", "MSc", "2014");
        RecyclerView list = activity.findViewById(R.id.main_education);

        // Deleting the first card must leave only the second, with a confirmation toast.
        click(open(activity, card(list, 0), EducationDialogFragment.class).findViewById(R.id.education_delete));
        assertEquals(activity.getString(R.string.education_dialog_deleted_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("ETH - Zurich | 2014 | MSc"), cards(list, LINES));
    }
}
