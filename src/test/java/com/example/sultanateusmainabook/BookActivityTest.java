/*
 * Runs BookActivity under Robolectric and checks its effects through the "my-pref" preferences,
 * the page text and BookmarkDatabase. open builds the activity with a given "pageNumber" extra,
 * and page reads the shown text. The tests cover the choice of starting page, saving on every page
 * turn, the lower limit at 0, bookmarking and the start of the bookmark list.
 */
package com.example.sultanateusmainabook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookActivityTest {

    /**
     * Same file and key that BookActivity uses; Robolectric resets preferences between tests.
     */
    SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("my-pref", Context.MODE_PRIVATE);

    BookActivity open(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookActivity.class);
        // setup runs onCreate through onResume, so the first page is already shown and saved when
        // this returns.
        return Robolectric.buildActivity(BookActivity.class, intent.putExtra("pageNumber", mode)).setup().get();
    }

    String page(BookActivity activity) {
        return ((TextView) activity.findViewById(R.id.pageText)).getText().toString();
    }

    @Test
    public void startShowsFirstPageAndResumeShowsSavedPage() {
        // commit writes synchronously, so the 4 is stored before the activity reads it.
        preferences.edit().putInt("pageNumberSP", 4).commit();
        assertEquals("Page 4", page(open("resume")));
        // "start" is not "resume", so page 0 is shown and showPage saves 0 over the 4, which the
        // next line checks.
        assertEquals("Page 0", page(open("start")));
        assertEquals(0, preferences.getInt("pageNumberSP", -1));
    }

    @Test
    public void turningPagesSavesEachPageAndStopsAtTheFirst() {
        BookActivity activity = open("start");
        activity.findViewById(R.id.nextPage).performClick();
        activity.findViewById(R.id.nextPage).performClick();
        // Each click saves its page, and two next clicks from 0 reach 2.
        assertEquals(2, preferences.getInt("pageNumberSP", -1));

        activity.findViewById(R.id.previousPage).performClick();
        activity.findViewById(R.id.previousPage).performClick();
        // The third click lands at page 0, and the pageNumber > 0 guard ignores it.
        activity.findViewById(R.id.previousPage).performClick();
        assertEquals("Page 0", page(activity));
        assertEquals(0, preferences.getInt("pageNumberSP", -1));
    }

    @Test
    public void bookmarksThePageShownAndOpensTheBookmarks() {
        BookActivity activity = open("start");
        activity.findViewById(R.id.nextPage).performClick();
        activity.findViewById(R.id.bookmarkPage).performClick();
        // One next click makes the page 1. The database starts empty for this test, so the first
        // row is that bookmark.
        assertEquals(1, new BookmarkDatabase(activity).getAllBookmarks().get(0).getPageNumber());

        activity.findViewById(R.id.openBookmarks).performClick();
        // The shadow records the intent instead of starting the activity, so only its target class
        // is checked.
        assertEquals(BookmarkActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
