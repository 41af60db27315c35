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
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.manager.menu.getItem(position).count == 0) {
            this.manager.roleSpinner.setSelection(1);
        } else if (this.manager.menu.getItem(position).count == 3) {
            this.manager.roleSpinner.setSelection(2);
        } else {
            this.manager.roleSpinner.setSelection(0);
        }
        this.manager.nameInput.setText(this.manager.menu.getItem(position).total);
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    private final AccountManager manager;
}
