/*
 * Three entries added in a row get positions 0, 1 and 2 from nextPosition. Each test drags one
 * entry, checks the order shown on screen, and then starts a new activity on the same stored
 * resume.
 */
package com.zennoza.freeresumebuilder;

import static com.zennoza.freeresumebuilder.Screen.card;
import static com.zennoza.freeresumebuilder.Screen.cards;
import static com.zennoza.freeresumebuilder.Screen.drag;
import static com.zennoza.freeresumebuilder.Screen.start;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * A dropped entry takes a position between its new neighbours', or one past the end it was
 * dropped at, and the new order is what the store returns on the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class ReorderTest {

    @Test
    public void skillLongPressedAndDraggedToTheTop() {
        MainActivity activity = start();
        for (String skill : new String[]{"A", "B", "C"}) {
            SkillsTest.add(activity, skill);
        }
        RecyclerView grid = activity.findViewById(R.id.main_skills);
        // C sits below A in the two-column grid.
        drag(grid, card(grid, 2), card(grid, 2), -1.5f);
        assertEquals(Arrays.asList("C", "A", "B"), cards(grid, R.id.skill_grid_item_skill));

        // Once the drop is written the grid follows the store again.
        SkillsTest.add(activity, "D");
        List<String> moved = Arrays.asList("C", "A", "B", "D");
        assertEquals(moved, cards(grid, R.id.skill_grid_item_skill));
        // A fresh start reads only the store, so the order must have been written.
        RecyclerView reloaded = start().findViewById(R.id.main_skills);
        assertEquals(moved, cards(reloaded, R.id.skill_grid_item_skill));
    }

    @Test
    public void educationDraggedByItsHandleIntoTheMiddle() {
        MainActivity activity = start();
        for (String school : new String[]{"A", "B", "C"}) {
            EducationTest.add(activity, school, "Town", "BSc", "2010");
        }
        RecyclerView list = activity.findViewById(R.id.main_education);
        // Moved from 2 to 1: its neighbours are A at 0 and B at 1, so C gets their average, 0.5.
        drag(list, card(list, 2).findViewById(R.id.education_list_item_handle), card(list, 2), -1.5f);

        List<String> moved = Arrays.asList("A - Town", "C - Town", "B - Town");
        assertEquals(moved, cards(list, R.id.education_list_item_line_one));
        RecyclerView reloaded = start().findViewById(R.id.main_education);
        assertEquals(moved, cards(reloaded, R.id.education_list_item_line_one));
    }

    @Test
    public void experienceDraggedByItsHandleToTheBottom() {
        MainActivity activity = start();
        for (String company : new String[]{"A", "B", "C"}) {
            ExperienceTest.add(activity, company, "Dev", "2020", "Code");
        }
        RecyclerView list = activity.findViewById(R.id.main_experience);
        // Moved from 0 to 2: no neighbour follows, so A takes C's 2 plus 1, giving 3.
        drag(list, card(list, 0).findViewById(R.id.experience_list_item_handle), card(list, 0), 2.5f);

        List<String> moved = Arrays.asList("B - Dev", "C - Dev", "A - Dev");
        assertEquals(moved, cards(list, R.id.experience_list_item_company_job_title));
        // The new position must hold after a reload from the store.
        RecyclerView reloaded = start().findViewById(R.id.main_experience);
        assertEquals(moved, cards(reloaded, R.id.experience_list_item_company_job_title));
    }
}
