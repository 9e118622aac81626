/*
 * Row holder filled by getAllBookmarks; deleteBookmark matches rows on its id.
 */
package com.example.sultanateusmainabook;

/**
 * One saved bookmark: its row id in BookmarkDatabase and the page it marks.
 */
public class BookmarkModel {
    int id;
    int pageNumber;

    public int getPageNumber() {
        return pageNumber;
    }
}
