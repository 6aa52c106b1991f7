/*
 * Wraps ScrollView with one flag that gates both touch entry points; while the flag is false
 * neither override calls into ScrollView, so a drag is neither intercepted nor consumed and goes
 * on to the views behind.
 */
package com.garvolin.manacheshlok;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that can be switched off. While scrolling is disabled it neither scrolls nor takes
 * the touch, so the book view behind it gets the gesture and can flip the page.
 */
public class CustomScrollView extends ScrollView {

    private boolean scrollingEnabled = true;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with scrolling off ScrollView's own handler never sees the
        // event at all.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
