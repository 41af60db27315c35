/*
 * Recalculates the active field through updateField with its index, then redraws the display from
 * the updated field.
 */
package com.android.app;

final class RefreshRunnable implements Runnable {
    final Buy buy;

    RefreshRunnable(Buy buy) {
        this.buy = buy;
    }

    @Override
    public final void run() {
        this.buy.updateField(this.buy.activeField.index);
        this.buy.updateDisplay();
    }
}
