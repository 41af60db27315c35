/*
 * On a long press, opens the system contact picker. The pick returns to Receipt's activity result
 * with request code 3, and the press is reported as not consumed.
 */
package com.android.app;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

final class ReceiptContactPickListener implements View.OnLongClickListener {
    ReceiptContactPickListener(Receipt receipt) {
        this.receipt = receipt;
    }

    public final boolean onLongClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        this.receipt.startActivityForResult(intent, 3);
        return false;
    }

    private final Receipt receipt;
}
