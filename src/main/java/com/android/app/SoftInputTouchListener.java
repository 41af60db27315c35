package com.android.app;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.android.d4.engine.ui.droEditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class SoftInputTouchListener implements View.OnTouchListener {
    final Buy buy;
    private final droEditText editText;

    SoftInputTouchListener(Buy buy2, droEditText editText2) {
        this.buy = buy2;
        this.editText = editText2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN.
        this.buy.getWindow().setSoftInputMode(3);
        // Suppress the system keyboard on focus; the method name differs between API levels
        String methodName = null;
        if (Build.VERSION.SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }
        // Below API 14 no such method exists, so setting input type 0 turns off text input
        // instead.
        if (methodName == null) {
            this.editText.setInputType(0);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, new Class[]{Boolean.TYPE});
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(this.editText, new Object[]{Boolean.valueOf(false)});
            } catch (NoSuchMethodException e) {
                this.editText.setInputType(0);
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            } catch (IllegalArgumentException e3) {
                e3.printStackTrace();
            } catch (InvocationTargetException e4) {
                e4.printStackTrace();
            }
        }
        this.buy.keyboard.show();
        // Returns false so the touch still reaches the EditText for focus and cursor placement.
        return false;
    }
}
