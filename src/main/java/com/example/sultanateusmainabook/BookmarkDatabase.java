/*
 * Stores bookmarks as SQLite rows in "bookmarks.db", one per saved page. The table is created on
 * first open. addBookmark inserts a row, getAllBookmarks reads every row back as BookmarkModel
 * objects ordered by id, and deleteBookmark removes a row by the id read earlier, so delete needs
 * a model from getAllBookmarks.
 */
package com.example.sultanateusmainabook;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the bookmarked pages, one row per bookmark, in the order they were saved.
 */
public class BookmarkDatabase extends SQLiteOpenHelper {

    public BookmarkDatabase(Context context) {
        // Schema version 1; onUpgrade does nothing, so a version change would keep the old table
        // as is.
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses an id, so ids rise in save order and ordering by id gives the
        // order bookmarks were added.
        db.execSQL("CREATE TABLE bookmarks (id INTEGER PRIMARY KEY AUTOINCREMENT, pageNumber INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addBookmark(int pageNumber) {
        ContentValues values = new ContentValues();
        values.put("pageNumber", pageNumber);
        getWritableDatabase().insert("bookmarks", null, values);
    }

    public List<BookmarkModel> getAllBookmarks() {
        List<BookmarkModel> bookmarks = new ArrayList<>();
        // A null column list returns columns in table order, so index 0 is id and 1 is pageNumber.
        // An empty table yields an empty list.
        Cursor cursor = getReadableDatabase().query("bookmarks", null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            BookmarkModel bookmark = new BookmarkModel();
            bookmark.id = cursor.getInt(0);
            bookmark.pageNumber = cursor.getInt(1);
            bookmarks.add(bookmark);
        }
        cursor.close();
        return bookmarks;
    }

    public void deleteBookmark(BookmarkModel bookmark) {
        // Matches on id, not page, so other bookmarks of the same page remain.
        getWritableDatabase().delete("bookmarks", "id = ?", new String[]{String.valueOf(bookmark.id)});
    }
}
