/*
 * Routes each touch on a receipt view through a GestureDetector driven by SwipeGestureListener.
 * The touch is reported consumed only when the detector says it handled it.
 */
package com.android.app;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class GestureTouchListener implements View.OnTouchListener {
    GestureTouchListener(Receipt receipt) {
        this.receipt = receipt;
        this.detector = new GestureDetector(new SwipeGestureListener(receipt));
    }

    public final boolean onTouch(View v, MotionEvent event) {
        return this.detector.onTouchEvent(event);
    }

    GestureDetector detector;
    private final Receipt receipt;
}
