/*
 * Drives the reading screen, where every page change goes through showPage. showPage updates
 * pageNumber, the text view and the saved page in the "my-pref" preferences in one step. onCreate
 * picks the starting page from the intent extra, then wires four buttons that all act on the
 * shared pageNumber field. The bookmark button writes the current page to BookmarkDatabase, and
 * the list button starts BookmarkActivity.
 */
package com.example.sultanateusmainabook;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reading screen: shows one page at a time, saves the page shown so that the entry screen can
 * resume it, bookmarks it and opens the bookmark list.
 */
public class BookActivity extends AppCompatActivity {

    TextView pageText;
    /**
     * Page currently shown. It starts at 0 unless resumed and changes only through showPage, so it
     * always matches the text view and the last saved value.
     */
    int pageNumber;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);

        pageText = findViewById(R.id.pageText);
        sharedPreferences = getSharedPreferences("my-pref", MODE_PRIVATE);
        // Only the exact extra "resume" restores the saved page, with 0 if none was ever saved. A
        // missing extra gives null, which equals on the literal handles, and any other value
        // starts at page 0.
        if ("resume".equals(getIntent().getStringExtra("pageNumber"))) {
            pageNumber = sharedPreferences.getInt("pageNumberSP", 0);
        }
        // Runs even when not resuming, so opening with "start" overwrites any saved page with 0.
        showPage(pageNumber);

        findViewById(R.id.previousPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps pages at 0 or above; there is no upper limit on the next button.
                if (pageNumber > 0) {
                    showPage(pageNumber - 1);
                }
            }
        });

        findViewById(R.id.nextPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPage(pageNumber + 1);
            }
        });

        findViewById(R.id.bookmarkPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap inserts a new row, so bookmarking the same page twice gives two
                // bookmarks.
                new BookmarkDatabase(BookActivity.this).addBookmark(pageNumber);
            }
        });

        findViewById(R.id.openBookmarks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BookActivity.this, BookmarkActivity.class));
            }
        });
    }

    // The book's pages are not in the project: "Page N" stands in for page N's text.
    void showPage(int page) {
        // The field is set before saving, so later clicks step from this page. apply writes in the
        // background, while commit would block.
        pageNumber = page;
        pageText.setText("Page " + page);
        sharedPreferences.edit().putInt("pageNumberSP", page).apply();
    }
}
