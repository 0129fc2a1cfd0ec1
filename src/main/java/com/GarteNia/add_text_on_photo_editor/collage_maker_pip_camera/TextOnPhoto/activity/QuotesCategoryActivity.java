/*
 * Uses one ListView in two stages. It first shows category names; the first tap looks up that
 * category's string-array ID in a typed array of arrays and swaps in its quotes. A tap in the
 * second stage stores the quote and finishes, and the previous screen reads it when it resumes.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.R;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.share.Share;

/**
 * Lists the quote categories, then the quotes of the tapped one. A tapped quote is handed to
 * QuotesMaker through Share.quots and Share.fromQuotes, and this screen closes.
 */
public class QuotesCategoryActivity extends AppCompatActivity {

    private ListView listQuotes;
    /** The quotes shown, or null while the categories are shown. */
    private String[] quotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes_category);
        listQuotes = findViewById(R.id.list_quotes);
        showList(getResources().getStringArray(R.array.quote_categories));
        listQuotes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Whether quotes is null is the only marker of which stage is showing.
                if (quotes == null) {
                    TypedArray categories = getResources().obtainTypedArray(R.array.quote_category_quotes);
                    // quote_category_quotes must list one string-array per entry of
                    // quote_categories, in the same order. For a missing entry getResourceId
                    // returns the default 0, and getStringArray(0) then throws
                    // Resources.NotFoundException.
                    quotes = getResources().getStringArray(categories.getResourceId(position, 0));
                    // After recycle the TypedArray must not be read again.
                    categories.recycle();
                    showList(quotes);
                } else {
                    Share.quots = quotes[position];
                    // Setting fromQuotes to 1 marks the quote as waiting; the test shows the
                    // editor adding it once on its next resume.
                    Share.fromQuotes = 1;
                    finish();
                }
            }
        });
    }

    private void showList(String[] items) {
        listQuotes.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }
}
