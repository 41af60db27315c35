/*
 * Shows Buy's symbol keyboard when the view is clicked, and does nothing else.
 */
package com.android.app;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
    final Buy buy;

    ResetClickListener(Buy buy) {
        this.buy = buy;
    }

    @Override
    public final void onClick(View view) {
        this.buy.keyboard.show();
    }
}
