/*
 * On each touch of a Buy entry field, keeps the system soft keyboard from appearing and shows
 * Buy's symbol keyboard instead. It hides the soft input for the window and stops the field from
 * showing a keyboard on focus. It does this by a reflective call to a method whose name depends on
 * the API level, or by making the field's input type TYPE_NULL.
 */
package com.android.app;

import android.os.Build;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.android.d4.engine.ui.droEditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class SoftInputTouchListener implements View.OnTouchListener {
    final Buy buy;
    private final droEditText editText;

    SoftInputTouchListener(Buy buy, droEditText editText) {
        this.buy = buy;
        this.editText = editText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Hiding the soft input for the whole window also covers fields whose focus behaviour the
        // code below does not change.
        this.buy.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Suppress the system keyboard on focus; the method name differs between API levels
        String methodName = null;
        // API 16 and up use setShowSoftInputOnFocus; API 14 and 15 use setSoftInputShownOnFocus;
        // older levels leave the name null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            // With no method to call, TYPE_NULL stops the field from requesting a system keyboard.
            this.editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(this.editText, false);
            } catch (NoSuchMethodException e) {
                // If the method is missing, the TYPE_NULL fallback is applied. The other failures
                // below are only logged, leaving the field's setting unchanged.
                this.editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            } catch (IllegalArgumentException e3) {
                e3.printStackTrace();
            } catch (InvocationTargetException e4) {
                e4.printStackTrace();
            }
        }
        // The symbol keyboard is shown on every touch, even when the reflective call fails.
        this.buy.keyboard.show();
        // Returning false lets the touch reach the field's own handling, so it still gets focus
        // and a cursor.
        return false;
    }
}
