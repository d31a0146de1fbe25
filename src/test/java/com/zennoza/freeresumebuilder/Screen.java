package com.zennoza.freeresumebuilder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives MainActivity as a person does: clicks, typing, and reading what the cards show.
 */
final class Screen {
    private Screen() {
    }

    /**
     * Runs what the main looper holds; this also lets ButterKnife's debounced clicks through again.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /**
     * The content of the dialog shown under the fragment class's name, or null when none is.
     */
    static View dialog(MainActivity activity, Class<? extends Fragment> type) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        return fragment == null ? null : fragment.getView();
    }

    static void type(View dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Each card of the list in order, as the texts of the given views joined by " | ".
     */
    static List<String> cards(RecyclerView list, int... textIds) {
        idle();
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            List<String> texts = new ArrayList<>();
            for (int id : textIds) {
                texts.add(((TextView) card.findViewById(id)).getText().toString());
            }
            cards.add(String.join(" | ", texts));
        }
        return cards;
    }
}
