/*
 * Reads the part number from the launching intent, using 0 when the extra is absent, and shows a d
 * view whose pages come from a PageAdapter that is also handed that same view.
 */
package com.garvolin.manacheshlok;

import android.app.Activity;
import android.os.Bundle;

import com.a.a.d;
import com.garvolin.manacheshlok.adapters.PageAdapter;

/**
 * Shows the pages of one part of the book in the book view.
 */
public class ShlokActivity extends Activity {

    public static final String EXTRA_PART = "part";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d bookView = new d(this);
        bookView.setAdapter(new PageAdapter(this, bookView, getIntent().getIntExtra(EXTRA_PART, 0)));
        setContentView(bookView);
    }
}
