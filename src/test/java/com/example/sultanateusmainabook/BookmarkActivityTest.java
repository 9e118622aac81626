/*
 * Runs BookmarkActivity under Robolectric against the same BookmarkDatabase it reads. The database
 * field adds rows before the activity starts. tapRowAndAnswer clicks a list row, answers the
 * confirmation dialog and drains the main looper. The tests cover the empty-list message, the list
 * rows, keeping a bookmark on No, and deleting exactly one row on Yes followed by a reload.
 */
package com.example.sultanateusmainabook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookmarkActivityTest {

    /**
     * Opens the same "bookmarks.db" file as the activity, through the application context.
     * Robolectric clears it between tests, so each test starts with no rows and ids from 1.
     */
    BookmarkDatabase database = new BookmarkDatabase(RuntimeEnvironment.getApplication());

    String text(BookmarkActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Needs a dialog shown by the row click; getLatestDialog would return null otherwise and the
     * cast would fail.
     */
    void tapRowAndAnswer(BookmarkActivity activity, int row, int button) {
        shadowOf(activity.listView).performItemClick(row);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs work posted to the main looper by the click, so the assertions see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyListAsksForBookmarks() {
        BookmarkActivity activity = Robolectric.setupActivity(BookmarkActivity.class);
        // With no rows the header shows this prompt instead of the list heading.
        assertEquals("Please bookmark pages to get your list of bookmarks", text(activity, R.id.bookmarkText));
    }

    @Test
    public void listsEveryBookmarkAndNoKeepsIt() {
        database.addBookmark(3);
        database.addBookmark(7);
        BookmarkActivity activity = Robolectric.setupActivity(BookmarkActivity.class);
        assertEquals("Your bookmarks are !", text(activity, R.id.bookmarkText));
        // One list child per row. Rows follow id order, so child 1 is the second bookmark added,
        // page 7.
        assertEquals(2, activity.listView.getChildCount());
        assertEquals("Page Number : 7", ((TextView) activity.listView.getChildAt(1)
                .findViewById(R.id.bookmarkPageNumber)).getText().toString());

        tapRowAndAnswer(activity, 0, DialogInterface.BUTTON_NEGATIVE);
        // No leaves both rows in place.
        assertEquals(2, database.getAllBookmarks().size());
    }

    @Test
    public void yesDeletesOnlyThatBookmarkAndReloads() {
        database.addBookmark(3);
        database.addBookmark(7);
        // Two rows for page 7, with ids 2 and 3, so the test can tell which one was removed.
        database.addBookmark(7);
        BookmarkActivity activity = Robolectric.setupActivity(BookmarkActivity.class);

        // Row 1 holds id 2, page 7.
        tapRowAndAnswer(activity, 1, DialogInterface.BUTTON_POSITIVE);
        List<BookmarkModel> left = database.getAllBookmarks();
        assertEquals(2, left.size());
        assertEquals(3, left.get(0).getPageNumber());
        assertEquals(7, left.get(1).getPageNumber());
        // The remaining page-7 row has id 3, which shows that only the tapped row's id was
        // deleted, not every row for that page.
        assertEquals(3, left.get(1).id);

        // The test expects the reload to start only after one second of main-looper time, so it
        // advances the clock first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BookmarkActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        BookmarkActivity reloaded = Robolectric.setupActivity(BookmarkActivity.class);
        // The reloaded screen is a new activity with its own list view.
        assertNotSame(activity.listView, reloaded.listView);
    }
}
