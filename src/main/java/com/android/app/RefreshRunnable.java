package com.android.app;

/**
 * Refreshes the active field and then the display, in that order.
 */
final class RefreshRunnable implements Runnable {
    final Buy buy;

    RefreshRunnable(Buy buy2) {
        this.buy = buy2;
    }

    @Override
    public final void run() {
        this.buy.updateField(this.buy.activeField.index);
        this.buy.updateDisplay();
    }
}
