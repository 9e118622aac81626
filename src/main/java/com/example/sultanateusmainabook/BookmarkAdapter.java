/*
 * Turns a list of BookmarkModel objects into ListView rows. Each row is inflated from
 * bookmark_adapter_layout and labelled with the bookmark's page number. Row ids are simply the
 * positions, and getView reuses a recycled row whenever the ListView supplies one.
 */
package com.example.sultanateusmainabook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class BookmarkAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor stores the caller's list itself, not a copy. getView casts each element back
     * to BookmarkModel.
     */
    public ArrayList arrayList;
    BookmarkDatabase bookmarkDatabase;

    public BookmarkAdapter(Context context, ArrayList<BookmarkModel> bookmarks) {

        this.context = context;
        arrayList = bookmarks;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so item 0 has id 0, and ids shift whenever an earlier item is
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A row is inflated only when there is no recycled view. attachToRoot is false so the
        // parent's layout params apply while the ListView attaches the row itself.
        if (convertView == null) {
            this.notifyDataSetChanged();
            convertView = inflater.inflate(R.layout.bookmark_adapter_layout, parent, false);

            ImageView cancelImage = convertView.findViewById(R.id.cancelBookmark);
            LinearLayout bookmarkLayout = convertView.findViewById(R.id.bookmarkLayout);

        }

        // Bind the text on every call so recycled rows show their own page
        TextView bookPageNumber = convertView.findViewById(R.id.bookmarkPageNumber);
        // For a bookmark whose getPageNumber returns 12, the row reads "Page Number : 12".
        bookPageNumber.setText("Page Number : " + ((BookmarkModel) arrayList.get(position)).getPageNumber());

        return convertView;
    }
}
