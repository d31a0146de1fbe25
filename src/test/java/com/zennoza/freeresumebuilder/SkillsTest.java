/*
 * Robolectric tests that run MainActivity and use the Screen helpers to work the skill dialog as a
 * user would: open it from the add button or from a card, type a description, then save, close or
 * delete. Each test then checks the toast, whether the dialog is still shown, the card texts in
 * the skills grid, and the Skill objects the grid's adapter holds.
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

import com.zennoza.freeresumebuilder.skills.Skill;
import com.zennoza.freeresumebuilder.skills.SkillDialogFragment;
import com.zennoza.freeresumebuilder.skills.SkillsRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SkillsTest {
    /**
     * Has only the description id, so Screen.type puts the single text into that field.
     */
    private static final int[] FIELDS = {R.id.skill_description};

    /**
     * Returns the dialog's content even after save has closed it, so a test can still read its
     * views.
     */
    static View add(MainActivity activity, String description) {
        return Screen.add(activity, R.id.main_add_skill, SkillDialogFragment.class, FIELDS, R.id.skill_save, description);
    }

    /**
     * Gives the model behind a card, whose position and added fields no card shows.
     */
    private static Skill skill(RecyclerView grid, int position) {
        return ((SkillsRecyclerAdapter) grid.getAdapter()).getItem(position);
    }

    @Test
    public void addPutsEachNewSkillAfterTheLast() {
        MainActivity activity = start();
        // Opened from the add button, the dialog hides delete; opened from a card it shows it.
        assertEquals(View.INVISIBLE, add(activity, "Java").findViewById(R.id.skill_delete).getVisibility());
        // The padded text is expected back as "SQL", so the description is trimmed before it is
        // shown.
        add(activity, " SQL ");

        RecyclerView grid = activity.findViewById(R.id.main_skills);
        assertNull(dialog(activity, SkillDialogFragment.class));
        assertEquals(Arrays.asList("Java", "SQL"), cards(grid, R.id.skill_grid_item_skill));
        // A delta of 0 asks for exact values: the first skill gets 0.0 and the next one 1.0.
        assertEquals(0.0, skill(grid, 0).position, 0);
        assertEquals(1.0, skill(grid, 1).position, 0);
        assertNotNull(skill(grid, 0).added);
    }

    @Test
    public void emptyOrBlankSkillKeepsTheDialogOpen() {
        MainActivity activity = start();
        // An empty text and a text of only spaces are both refused with the same hint.
        for (String description : new String[]{"", "   "}) {
            add(activity, description);
            assertEquals(activity.getString(R.string.skill_dialog_empty_skill_hint), ShadowToast.getTextOfLatestToast());
            assertNotNull(dialog(activity, SkillDialogFragment.class));
            // Closes the refused dialog so that the next round opens a new one.
            click(dialog(activity, SkillDialogFragment.class).findViewById(R.id.skill_close));
        }
        assertEquals(Collections.emptyList(), cards(activity.findViewById(R.id.main_skills), R.id.skill_grid_item_skill));
    }

    @Test
    public void editFillsTheDialogAndUpdatesOnlyTheText() {
        MainActivity activity = start();
        add(activity, "Java");
        RecyclerView grid = activity.findViewById(R.id.main_skills);
        Skill before = skill(grid, 0);

        // Clicking a card opens the dialog already filled with that skill's text.
        View dialog = open(activity, card(grid, 0), SkillDialogFragment.class);
        assertEquals("Java", text(dialog, R.id.skill_description));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.skill_delete).getVisibility());
        click(type(dialog, FIELDS, "Kotlin").findViewById(R.id.skill_save));

        assertEquals(Collections.singletonList("Kotlin"), cards(grid, R.id.skill_grid_item_skill));
        // Editing keeps the skill's place in the grid and its added value.
        assertEquals(before.position, skill(grid, 0).position);
        assertEquals(before.added, skill(grid, 0).added);
    }

    @Test
    public void deleteRemovesTheSkill() {
        MainActivity activity = start();
        add(activity, "Java");
        add(activity, "SQL");
        RecyclerView grid = activity.findViewById(R.id.main_skills);

        // Deletes the first card, "Java", so only "SQL" is left.
        click(open(activity, card(grid, 0), SkillDialogFragment.class).findViewById(R.id.skill_delete));
        assertEquals(activity.getString(R.string.skill_dialog_deleted_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("SQL"), cards(grid, R.id.skill_grid_item_skill));
    }
}
