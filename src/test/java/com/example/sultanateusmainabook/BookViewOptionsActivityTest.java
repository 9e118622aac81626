/*
 * Checks the entry screen: its background alpha and the two rows that open BookActivity with
 * "resume" or "start" in the "pageNumber" extra.
 */
package com.example.sultanateusmainabook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookViewOptionsActivityTest {

    @Test
    public void entryScreenOpensTheBookToResumeOrStartOver() {
        // The expected alpha, 80 * 255 / 256, is 79 in integer arithmetic.
        BookViewOptionsActivity activity = Robolectric.setupActivity(BookViewOptionsActivity.class);
        // ColorDrawable scales the alpha given by its colour's own, 255.
        assertEquals(80 * 255 / 256, activity.backgroundLayout.getBackground().getAlpha());

        activity.findViewById(R.id.resumeLayout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("resume", intent.getStringExtra("pageNumber"));

        // getNextStartedActivity removes each intent it returns, so this reads the second click's
        // intent and not the first.
        activity.findViewById(R.id.startFromBeginingLayout).performClick();
        assertEquals("start", shadowOf(activity).getNextStartedActivity().getStringExtra("pageNumber"));
    }
}
