/*
 * Renders model objects straight into the education and experience card views under Robolectric,
 * with no store or dialog involved. One inflated card is rebound for every case.
 */
package com.zennoza.freeresumebuilder;

import static com.zennoza.freeresumebuilder.Screen.start;
import static com.zennoza.freeresumebuilder.Screen.text;
import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.zennoza.freeresumebuilder.education.Education;
import com.zennoza.freeresumebuilder.education.EducationViewHolder;
import com.zennoza.freeresumebuilder.experience.Experience;
import com.zennoza.freeresumebuilder.experience.ExperienceViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first line of a card joins two fields with " - " and leaves out one that is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTextTest {

    @Test
    public void educationLineOneIsInstitutionAndLocation() {
        // start() only supplies the context for inflating; the card has no parent.
        View card = LayoutInflater.from(start()).inflate(R.layout.education_list_item, null);
        EducationViewHolder holder = new EducationViewHolder(card);
        // Each row holds the two fields and the expected line; an empty or a null location both
        // drop the separator.
        String[][] cases = {{"MIT", "Cambridge", "MIT - Cambridge"}, {"ETH", "", "ETH"}, {"Yale", null, "Yale"}};
        // Reusing one holder also checks that each bind replaces the text of the previous case.
        for (String[] c : cases) {
            Education education = new Education();
            education.institution = c[0];
            education.location = c[1];
            holder.setEducation("id", education);
            assertEquals(c[2], text(card, R.id.education_list_item_line_one));
        }
    }

    @Test
    public void experienceHeaderIsCompanyAndTitle() {
        View card = LayoutInflater.from(start()).inflate(R.layout.experience_list_item, null);
        ExperienceViewHolder holder = new ExperienceViewHolder(card);
        // Two nulls must render as an empty line, not as the text null.
        String[][] cases = {{"Acme", "Dev", "Acme - Dev"}, {"Acme", "", "Acme"}, {"", "Dev", "Dev"}, {null, null, ""}};
        for (String[] c : cases) {
            Experience experience = new Experience();
            experience.company = c[0];
            experience.jobTitle = c[1];
            holder.setExperience("id", experience);
            assertEquals(c[2], text(card, R.id.experience_list_item_company_job_title));
        }
    }
}
