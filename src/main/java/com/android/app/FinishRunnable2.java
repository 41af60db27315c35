package com.android.app;

/**
 * Closes the Buy screen when it is run.
 */
final class FinishRunnable2 implements Runnable {
    final Buy buy;

    FinishRunnable2(Buy buy) {
        this.buy = buy;
    }

    @Override
    public final void run() {
        this.buy.finish();
    }
}
