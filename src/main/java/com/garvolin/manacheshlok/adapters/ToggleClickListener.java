/*
 * Switches one page between scrolling its text and flipping the book by touch, choosing the
 * direction from the boolean returned by adapter.bookView.d() at click time.
 */
package com.garvolin.manacheshlok.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.garvolin.manacheshlok.CustomScrollView;

class ToggleClickListener implements View.OnClickListener {

    private final CustomScrollView cv;
    final PageAdapter adapter;

    ToggleClickListener(PageAdapter adapter, CustomScrollView cv) {
        this.adapter = adapter;
        this.cv = cv;
    }

    @Override
    public void onClick(View view) {
        // Each branch sets the button label, this page's scrolling and bookView's touch flipping
        // together, then shows a short toast, so the three stay in step.
        if(adapter.bookView.d()) {
            ((Button)view).setText("Browse Shloka");
            cv.setScrollingEnabled(true);
            adapter.bookView.setFlipByTouchEnabled(false);
            Toast.makeText(adapter.context, "Scroll Up Enabled", Toast.LENGTH_SHORT).show();
        } else{
            ((Button)view).setText("Start Reading");
            cv.setScrollingEnabled(false);
            adapter.bookView.setFlipByTouchEnabled(true);
            Toast.makeText(adapter.context, "Page Flip Enabled", Toast.LENGTH_SHORT).show();
        }
    }
}
