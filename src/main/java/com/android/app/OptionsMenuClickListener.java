package com.android.app;

import android.view.View;

/**
 * Opens the options menu of the Buy screen from a view click.
 */
final class OptionsMenuClickListener implements View.OnClickListener {
    final Buy buy;

    OptionsMenuClickListener(Buy buy2) {
        this.buy = buy2;
    }

    @Override
    public final void onClick(View view) {
        this.buy.openOptionsMenu();
    }
}
