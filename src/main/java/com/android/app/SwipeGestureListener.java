/*
 * Classifies flings for the receipt's touch handling. A clear horizontal or vertical swipe is
 * reported handled and anything else unhandled; no state is changed.
 */
package com.android.app;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public SwipeGestureListener(Receipt receipt) {
        this.receipt = receipt;
    }

    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float y1 = e1.getY();
        float y2 = e2.getY();
        float x1 = e1.getX();
        float x2 = e2.getX();
        if (Math.abs(y1 - y2) < 100.0f && Math.abs(velocityX) >= 100.0f && Math.abs(x2 - x1) >= 150.0f) {
            return true;
        }
        // Vertical case: less than 100 px sideways, at least 100 vertical speed and at least 150
        // px of vertical travel return true. A fling with dx 30 and dy 200 passes; dx 200 with dy
        // 200 fails.
        if (Math.abs(x2 - x1) >= 100.0f || Math.abs(velocityY) < 100.0f || Math.abs(y1 - y2) < 150.0f) {
            return false;
        }
        return true;
    }

    private final Receipt receipt;
    private int count = 0;
}
