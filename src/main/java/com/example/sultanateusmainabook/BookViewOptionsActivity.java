/*
 * Shows a menu with two choices, and each one opens BookActivity with the string "resume" or
 * "start" under the "pageNumber" extra. On creation it dims the root background and finds the two
 * option layouts. It also reads a stored page number from the private "my-pref" preferences file.
 */
package com.example.sultanateusmainabook;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class BookViewOptionsActivity extends AppCompatActivity {

    RelativeLayout backgroundLayout;
    LinearLayout resumeLayout;
    LinearLayout startLayout;
    int savePageNumber;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_view_options);

        backgroundLayout=findViewById(R.id.relativeBackgroundLayout);
        // setAlpha takes 0 to 255, so 80 draws the background at about 31% opacity (80 / 255).
        backgroundLayout.getBackground().setAlpha(80);

        resumeLayout=findViewById(R.id.resumeLayout);
        startLayout=findViewById(R.id.startFromBeginingLayout);

        sharedPreferences = getSharedPreferences("my-pref", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // getInt returns the default 0 when "pageNumberSP" has never been written, so a first
        // launch yields page 0.
        savePageNumber = sharedPreferences.getInt("pageNumberSP",0);


        resumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(BookViewOptionsActivity.this, BookActivity.class);
                    // The extra is a string marker rather than a page number. The start option
                    // below sends "start" under the same key, so only this value separates the two
                    // entry paths.
                    intent.putExtra("pageNumber","resume");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {

                }
            }
        });

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(BookViewOptionsActivity.this, BookActivity.class);
                    intent.putExtra("pageNumber","start");
                    startActivity(intent);
                } catch (ActivityNotFoundException | NullPointerException e) {

                }
            }
        });

    }
}
