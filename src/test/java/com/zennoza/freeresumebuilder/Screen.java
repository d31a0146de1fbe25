package com.zennoza.freeresumebuilder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives MainActivity as a person does: clicks, typing, dragging, and reading what the cards show.
 */
final class Screen {
    private Screen() {
    }

    /**
     * A new MainActivity, started and resumed; within one test every start opens the same resume.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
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
     * Clicks the opener and returns the content of the dialog that it shows.
     */
    static View open(MainActivity activity, View opener, Class<? extends Fragment> type) {
        click(opener);
        return dialog(activity, type);
    }

    /**
     * Types each text into the dialog's field at the same place in ids.
     */
    static View type(View dialog, int[] ids, String... texts) {
        for (int i = 0; i < texts.length; i++) {
            ((EditText) dialog.findViewById(ids[i])).setText(texts[i]);
        }
        return dialog;
    }

    /**
     * Opens the dialog with the add button, types the texts into its fields and clicks save.
     * Returns the dialog's content.
     */
    static View add(MainActivity activity, int addButton, Class<? extends Fragment> type, int[] ids, int save, String... texts) {
        View dialog = type(open(activity, activity.findViewById(addButton), type), ids, texts);
        click(dialog.findViewById(save));
        return dialog;
    }

    /**
     * The content of the dialog shown under the fragment class's name, or null when none is.
     */
    static View dialog(MainActivity activity, Class<? extends Fragment> type) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        return fragment == null ? null : fragment.getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View card(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each card of the list in order, as the texts of the given views joined by " | ".
     */
    static List<String> cards(RecyclerView list, int... textIds) {
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> texts = new ArrayList<>();
            for (int id : textIds) {
                texts.add(text(card(list, i), id));
            }
            cards.add(String.join(" | ", texts));
        }
        return cards;
    }

    /**
     * Presses the grip, holds it past a long press, moves it by rows of its card's height and lets
     * go. Frames wait for the clock meanwhile, as the drag's auto scroll asks for one each frame.
     */
    static void drag(RecyclerView list, View grip, View card, float rows) {
        int[] listAt = new int[2];
        int[] gripAt = new int[2];
        list.getLocationInWindow(listAt);
        grip.getLocationInWindow(gripAt);
        float x = gripAt[0] - listAt[0] + grip.getWidth() / 2f;
        float y = gripAt[1] - listAt[1] + grip.getHeight() / 2f;
        float dy = rows * card.getHeight();
        ShadowChoreographer.setPaused(true);
        touch(list, MotionEvent.ACTION_DOWN, x, y, Duration.ofSeconds(1));
        for (int step = 1; step <= 10; step++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, Duration.ofMillis(50));
        }
        touch(list, MotionEvent.ACTION_UP, x, y + dy, Duration.ofSeconds(1));
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void touch(RecyclerView list, int action, float x, float y, Duration then) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(then);
    }
}
