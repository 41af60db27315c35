/*
 * Starts a new ApkDownloadTask on Main.downloadUrl on each click; an AsyncTask can only be
 * executed once.
 */
package com.android.app;

import android.view.View;

final class LoadTaskClickListener implements View.OnClickListener {
    final Main main;

    LoadTaskClickListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onClick(View view) {
        new ApkDownloadTask(this.main).execute(new String[]{Main.downloadUrl});
    }
}
