/*
 * Lists saved bookmarks and lets the user delete one after confirming in a dialog. On creation it
 * loads every bookmark from BookmarkDatabase into pageNumberBookMarks and gives that list to a
 * BookmarkAdapter for the ListView. It then sets a heading based on whether the list is empty.
 * Tapping a row opens a confirmation dialog. On "Yes" the bookmark at that row is deleted from the
 * database. One second later the activity finishes and starts a fresh copy of itself, which
 * reloads the list from storage.
 */
package com.example.sultanateusmainabook;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class BookmarkActivity extends AppCompatActivity {

    /**
     * The adapter holds this same list object, so list indexes match ListView row positions, and
     * the delete handler relies on that.
     */
    public ArrayList<BookmarkModel> pageNumberBookMarks = new ArrayList<>();
    public ListView listView;
    BookmarkAdapter adapter;
    TextView bookmarkTextView;
    BookmarkDatabase bookmarkDatabase;
    /**
     * Kept so the anonymous listeners can build the dialog and a database helper with this
     * activity as their context.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);

        bookmarkDatabase = new BookmarkDatabase(this);
        bookmarkTextView = findViewById(R.id.bookmarkText);
        listView = findViewById(R.id.listView);
        context = this;

        List<BookmarkModel> bookmarkModels = bookmarkDatabase.getAllBookmarks();
        Log.d("positionOFClick", "" + bookmarkDatabase.getAllBookmarks());

        for (BookmarkModel bookmark : bookmarkModels) {
            pageNumberBookMarks.add(bookmark);
        }
        adapter = new BookmarkAdapter(BookmarkActivity.this, pageNumberBookMarks);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The heading is chosen once, from the list as loaded, and changes only when the activity
        // is recreated after a deletion.
        if (pageNumberBookMarks.isEmpty()) {
            bookmarkTextView.setText("Please bookmark pages to get your list of bookmarks");
        } else {
            bookmarkTextView.setText("Your bookmarks are !");
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {


                // The dialog is made non-cancelable below, so it closes only through its Yes or No
                // buttons.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                // set title
                alertDialogBuilder.setTitle("Alert!");

                // set dialog message
                alertDialogBuilder
                        .setMessage("Do you want delete this item?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                bookmarkDatabase = new BookmarkDatabase(context);

                                // position indexes pageNumberBookMarks directly because the
                                // adapter shows that list in order. For example, tapping the third
                                // row gives position 2 and deletes the third loaded bookmark.
                                BookmarkModel bookmark = pageNumberBookMarks.get(position);
                                bookmark.getPageNumber();
                                Log.d("positionOFClick", "" + bookmark);
                                bookmarkDatabase.deleteBookmark(bookmark);


                                // After 1000 ms this screen is replaced by a new instance that
                                // re-reads the database. The list in memory is never edited and
                                // the adapter is never notified here, so the refresh happens only
                                // through this restart.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(BookmarkActivity.this, BookmarkActivity.class);
                                        // Finishing this instance before starting the new one
                                        // keeps only the refreshed copy on the back stack.
                                        finish();
                                        startActivity(intent);
                                    }
                                }, 1000);


                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.cancel();
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();


            }
        });


    }
}
