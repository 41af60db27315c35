/*
 * Ends the Buy activity when run, by calling its finish method.
 */
package com.android.app;

final class BuyFinishRunnable implements Runnable {
    final Buy buy;

    BuyFinishRunnable(Buy buy) {
        this.buy = buy;
    }

    @Override
    public final void run() {
        this.buy.finish();
    }
}
