/*
 * On a long click, opens the system contact picker for Content with request code 1. The chosen
 * contact comes back through Content's activity result.
 */
package com.android.app;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

final class ContentContactPickListener implements View.OnLongClickListener {
    final Content content;

    ContentContactPickListener(Content content) {
        this.content = content;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.content.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
        // Returning false reports the long click as not consumed.
        return false;
    }
}
