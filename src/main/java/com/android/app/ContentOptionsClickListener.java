/*
 * Lets a view open the Content activity's options menu when it is clicked.
 */
package com.android.app;

import android.view.View;

final class ContentOptionsClickListener implements View.OnClickListener {
    final Content content;

    ContentOptionsClickListener(Content content) {
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        this.content.openOptionsMenu();
    }
}
