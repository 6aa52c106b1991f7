// Stand-in for the book view of a page-flip library that no registry serves (its real view is an
// OpenGL renderer). It shows one page of its adapter at a time; while flipping by touch is on, a
// vertical fling upwards shows the next page and downwards the previous one.
package com.a.a;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.AdapterViewFlipper;

public class d extends AdapterViewFlipper {

    private boolean flipByTouchEnabled = true;
    private final GestureDetector detector;

    public d(Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityY) <= Math.abs(velocityX)) {
                    return false;
                }
                if (velocityY < 0) {
                    showNext();
                } else {
                    showPrevious();
                }
                return true;
            }
        });
    }

    public void setFlipByTouchEnabled(boolean enabled) {
        flipByTouchEnabled = enabled;
    }

    public boolean d() {
        return flipByTouchEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return flipByTouchEnabled && detector.onTouchEvent(ev);
    }
}
