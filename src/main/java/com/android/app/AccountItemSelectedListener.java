/*
 * Reacts to a choice in the AccountManager members list by setting that manager's status spinner
 * and credit field from the chosen member. The manager's widgets are shared state and are written
 * directly.
 */
package com.android.app;

import android.view.View;
import android.widget.AdapterView;

final class AccountItemSelectedListener implements AdapterView.OnItemSelectedListener {
    AccountItemSelectedListener(AccountManager manager) {
        this.manager = manager;
    }

    /**
     * Maps account status to a statusSpinner index: status 0 selects 1, status 3 selects 2, and any
     * other status selects 0.
     */
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.manager.members.getItem(position).count == 0) {
            this.manager.statusSpinner.setSelection(1);
        } else if (this.manager.members.getItem(position).count == 3) {
            this.manager.statusSpinner.setSelection(2);
        } else {
            this.manager.statusSpinner.setSelection(0);
        }
        // Runs after the status choice, whichever branch was taken, so the credit field always
        // shows the chosen member's total.
        this.manager.creditInput.setText(this.manager.members.getItem(position).total);
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    private final AccountManager manager;
}
