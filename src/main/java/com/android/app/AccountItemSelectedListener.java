package com.android.app;

import android.view.View;
import android.widget.AdapterView;

final class AccountItemSelectedListener implements AdapterView.OnItemSelectedListener {
    AccountItemSelectedListener(AccountManager manager) {
        this.manager = manager;
    }

    /**
     * Maps account type to a typeSpinner index: type 0 selects 1, type 3 selects 2, and any other
     * type selects 0.
     */
    public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        if (this.manager.accounts.getItem(arg2).type == 0) {
            this.manager.typeSpinner.setSelection(1);
        } else if (this.manager.accounts.getItem(arg2).type == 3) {
            this.manager.typeSpinner.setSelection(2);
        } else {
            this.manager.typeSpinner.setSelection(0);
        }
        this.manager.noteView.setText(this.manager.accounts.getItem(arg2).note);
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    private final AccountManager manager;
}
