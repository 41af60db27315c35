/*
 * Opens the Buy activity's options menu when the view is clicked.
 */
package com.android.app;

import android.view.View;

final class OptionsMenuClickListener implements View.OnClickListener {
    final Buy buy;

    OptionsMenuClickListener(Buy buy) {
        this.buy = buy;
    }

    @Override
    public final void onClick(View view) {
        this.buy.openOptionsMenu();
    }
}
