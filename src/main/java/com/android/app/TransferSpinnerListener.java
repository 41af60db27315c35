/*
 * Shows the selected account's balance. The spinner position indexes the Transfer collection, so
 * both must list accounts in the same order.
 */
package com.android.app;

import android.view.View;
import android.widget.AdapterView;

final class TransferSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Transfer transfer;

    TransferSpinnerListener(Transfer transfer) {
        super();
        this.transfer = transfer;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // For example, position 2 writes the amount of collection item 2 into the balance field.
        this.transfer.balanceField.setText(this.transfer.collection.getItem(position).amount);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
