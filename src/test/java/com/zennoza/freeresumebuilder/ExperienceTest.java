/*
 * Drives the experience dialog under Robolectric in the same way as EducationTest. The tests add,
 * reject blank fields, edit and delete entries, and check the cards the list then shows. Unlike
 * education, every field here is required.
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

import com.zennoza.freeresumebuilder.experience.Experience;
import com.zennoza.freeresumebuilder.experience.ExperienceDialogFragment;
import com.zennoza.freeresumebuilder.experience.ExperienceRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {
    /**
     * Order of the texts for add: company, title, timeframe, description.
     */
    private static final int[] FIELDS = {R.id.experience_company_name, R.id.experience_title,
            R.id.experience_timeframe, R.id.experience_description};
    /**
     * The card shows the joined company and title, then the timeframe, then the description, as
     * the expected strings show.
     */
    private static final int[] LINES = {R.id.experience_list_item_company_job_title,
            R.id.experience_list_item_timeframe, R.id.experience_list_item_description};

    /**
     * Types company, title, timeframe and description, as many as given, and clicks save.
     */
    static View add(MainActivity activity, String... texts) {
        return Screen.add(activity, R.id.main_add_experience, ExperienceDialogFragment.class, FIELDS, R.id.experience_save, texts);
    }

    private static Experience experience(RecyclerView list, int position) {
        // Reads the adapter's stored model rather than the card text.
        return ((ExperienceRecyclerAdapter) list.getAdapter()).getItem(position);
    }

    @Test
    public void addShowsTheCard() {
        MainActivity activity = start();
        // All four fields are filled, since none may be empty.
        add(activity, "Acme", "Dev", "2020 - 2022", "Wrote code");

        // A valid save closes the dialog.
        assertNull(dialog(activity, ExperienceDialogFragment.class));
        assertEquals(Collections.singletonList("Acme - Dev | 2020 - 2022 | Wrote code"),
                cards(activity.findViewById(R.id.main_experience), LINES));
    }

    @Test
    public void eachFieldLeftBlankKeepsTheDialogOpen() {
        MainActivity activity = start();
        // Each of the four fields is blanked in turn, so each one is checked as required.
        for (int blank = 0; blank < FIELDS.length; blank++) {
            String[] texts = {"Acme", "Dev", "2020", "Wrote code"};
            // One space must still count as blank.
            texts[blank] = " ";
            add(activity, texts);
            assertEquals(activity.getString(R.string.experience_dialog_empty_fields_error), ShadowToast.getTextOfLatestToast());
            assertNotNull(dialog(activity, ExperienceDialogFragment.class));
            // Closing the failed dialog lets the next round open a fresh one.
            click(dialog(activity, ExperienceDialogFragment.class).findViewById(R.id.experience_close));
        }
        // After four rejected saves the list must still be empty.
        assertEquals(Collections.emptyList(), cards(activity.findViewById(R.id.main_experience), LINES));
    }

    @Test
    public void editFillsTheDialogAndUpdatesOnlyTheTypedFields() {
        MainActivity activity = start();
        add(activity, "Acme", "Dev", "2020", "Wrote code");
        RecyclerView list = activity.findViewById(R.id.main_experience);
        // Kept so position and added can be compared after the edit.
        Experience before = experience(list, 0);

        View dialog = open(activity, card(list, 0), ExperienceDialogFragment.class);
        for (int i = 0; i < FIELDS.length; i++) {
            // Opening a card fills each field with the stored value.
            assertEquals(new String[]{"Acme", "Dev", "2020", "Wrote code"}[i], text(dialog, FIELDS[i]));
        }
        // Title, timeframe and description change; company stays the same.
        click(type(dialog, FIELDS, "Acme", "Lead", "2020 - 2024", "Led a team").findViewById(R.id.experience_save));

        assertEquals(Collections.singletonList("Acme - Lead | 2020 - 2024 | Led a team"), cards(list, LINES));
        assertEquals(before.position, experience(list, 0).position);
        // The update must not touch position or added, as onExperienceUpdated writes only the four
        // typed fields.
        assertEquals(before.added, experience(list, 0).added);
    }

    @Test
    public void deleteRemovesTheEntry() {
        MainActivity activity = start();
        add(activity, "Acme", "Dev", "2020", "Wrote code");
        // The second entry gets the next position and shows below the first.
        add(activity, "Initech", "Lead", "2022", "Led a team");
        RecyclerView list = activity.findViewById(R.id.main_experience);

        // Deleting the first card leaves only the second, with a confirmation toast.
        click(open(activity, card(list, 0), ExperienceDialogFragment.class).findViewById(R.id.experience_delete));
        assertEquals(activity.getString(R.string.experience_dialog_deleted_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("Initech - Lead | 2022 | Led a team"), cards(list, LINES));
    }
}
