/*
 * On a long press, opens the system contact picker with request code 1 for the owner's result
 * callback; returning false leaves the press unconsumed, so a click may also follow.
 */
package com.android.app;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

final class MeansContactPickListener implements View.OnLongClickListener {
	final Means owner;
	
	MeansContactPickListener(Means means) {
		owner = means;
	}
	
	public boolean onLongClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
		owner.startActivityForResult(intent, 1);
		return false;
	}
}
