/*
 * Robolectric tests that drive the real activities as a user would: start the list, tap a row,
 * open ShlokActivity from the captured intent, then check page text, page flips, the toggle button
 * and scrolling. drag() replays a six-event finger gesture and drains the main looper, so changes
 * it causes are in place before the assertions.
 */
package com.garvolin.manacheshlok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.a.a.d;
import com.garvolin.manacheshlok.adapters.TodoListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

/** The jobs of shared/JOBS.md, run through the activities as a user starts them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * The content frame holds only the view given to setContentView, so child 0 is the ListView or
     * the book.
     */
    private static View contentOf(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static d openBook(Intent intent) {
        // setup() takes the activity through create, start and resume, so the view is attached and
        // showing when it is returned.
        return (d) contentOf(Robolectric.buildActivity(ShlokActivity.class, intent).setup().get());
    }

    private static d openBook(int part) {
        return openBook(new Intent().putExtra(ShlokActivity.EXTRA_PART, part));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Drags vertically from fromY to toY over the view, as a finger does, and says whether the view took the touch. */
    private static boolean drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Only the ACTION_DOWN result is returned, because a view that declines the down event
        // gets no further events of that gesture.
        boolean taken = view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            // With fromY 300 and toY 100 the four moves land at y 250, 200, 150 and 100, 10 ms
            // apart, and UP follows at 50 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, toY, 0));
        ShadowLooper.idleMainLooper();
        return taken;
    }

    @Test
    public void startListsTheTwoPartsAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) contentOf(main);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Shlokas", text(list.getChildAt(0), R.id.title));
        assertEquals("English", text(list.getChildAt(1), R.id.title));

        // Clicking row 1 should start part 1; the text "epage 1" shows the part number reached the
        // adapter.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ShlokActivity.class.getName(), started.getComponent().getClassName());
        View page = openBook(started).getCurrentView();
        assertEquals("pageno 1", text(page, R.id.title));
        assertEquals("epage 1", text(page, R.id.description));
    }

    @Test
    public void readAPartShowsItsPagesAndFlipsByFling() {
        d book = openBook(0);
        assertEquals(31, book.getAdapter().getCount());
        View page = book.getCurrentView();
        assertEquals("pageno 1", text(page, R.id.title));
        assertEquals("page 1", text(page, R.id.description));

        // Dragging from 300 up to 100 is an upward fling and should show the next page; the
        // reverse drag below goes back.
        drag(book, 300, 100);
        assertEquals("pageno 2", text(book.getCurrentView(), R.id.title));
        assertEquals("page 2", text(book.getCurrentView(), R.id.description));

        drag(book, 100, 300);
        assertEquals("pageno 1", text(book.getCurrentView(), R.id.title));
    }

    @Test
    public void theButtonSwitchesBetweenReadingAndBrowsing() {
        d book = openBook(0);
        Button button = (Button) book.getCurrentView().findViewById(R.id.btnToggle);
        assertEquals("Start Reading", button.getText().toString());
        // d() on the book is expected true while the button reads "Start Reading" and false after
        // each click that switches to "Browse Shloka".
        assertTrue(book.d());

        button.performClick();
        assertEquals("Browse Shloka", button.getText().toString());
        assertFalse(book.d());
        assertEquals("Scroll Up Enabled", ShadowToast.getTextOfLatestToast());
        // With flipping off, the same upward drag must leave page index 0 showing.
        drag(book, 300, 100);
        assertEquals(0, book.getDisplayedChild());

        button.performClick();
        assertEquals("Start Reading", button.getText().toString());
        assertTrue(book.d());
        assertEquals("Page Flip Enabled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScrollViewTakesTouchOnlyWhileReading() {
        View page = openBook(0).getCurrentView();
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 100; i++) {
            longText.append("line ").append(i).append('\n');
        }
        ((TextView) page.findViewById(R.id.description)).setText(longText);
        // Lets the longer text be laid out so the scroll view has content taller than itself.
        ShadowLooper.idleMainLooper();
        View scrollView = page.findViewById(R.id.scrollview1);

        // Before the toggle the scroll view declines the down event and stays at the top; after
        // one click it takes the gesture and scrolls.
        assertFalse(drag(scrollView, 250, 20));
        assertEquals(0, scrollView.getScrollY());

        page.findViewById(R.id.btnToggle).performClick();
        assertTrue(drag(scrollView, 250, 20));
        assertTrue(scrollView.getScrollY() > 0);
    }

    @Test
    public void aRowWithNoTitleShowsTheFallbackText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
        rows.add(new HashMap<String, String>());
        assertEquals("Charak Panchakarma", text(new TodoListAdapter(main, rows).getView(0, null, null), R.id.title));
    }

    @Test
    public void aPartOtherThanZeroOrOneHasNoPages() {
        // A part number other than 0 or 1 is expected to give an empty adapter and so a null
        // current view.
        d book = openBook(2);
        assertEquals(0, book.getAdapter().getCount());
        assertEquals(null, book.getCurrentView());
    }
}
