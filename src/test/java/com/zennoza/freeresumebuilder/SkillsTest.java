package com.zennoza.freeresumebuilder;

import static com.zennoza.freeresumebuilder.Screen.cards;
import static com.zennoza.freeresumebuilder.Screen.click;
import static com.zennoza.freeresumebuilder.Screen.dialog;
import static com.zennoza.freeresumebuilder.Screen.type;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennoza.freeresumebuilder.skills.SkillDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SkillsTest {

    @Test
    public void addShowsTheSkillInTheGrid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.main_add_skill));
        View dialog = dialog(activity, SkillDialogFragment.class);
        type(dialog, R.id.skill_description, " Java ");
        click(dialog.findViewById(R.id.skill_save));

        RecyclerView grid = activity.findViewById(R.id.main_skills);
        assertEquals(Arrays.asList("Java"), cards(grid, R.id.skill_grid_item_skill));
    }
}
