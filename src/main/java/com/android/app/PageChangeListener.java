/*
 * Keeps Receipt's current ticket in step with the pager. When a page is selected it points ticket
 * and count at that page, shows the ticket's detail in the phone field, picks a background by
 * whether the ticket can be edited and refreshes the page counter.
 */
package com.android.app;

import android.support.v4.view.ViewPager;

import com.android.d4.engine.bet.Converter;
import com.android.win1222.R;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    PageChangeListener(Receipt receipt) {
        this.receipt = receipt;
    }

    public final void onPageScrollStateChanged(int arg0) {
    }

    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    public final void onPageSelected(int position) {
        this.receipt.ticket = this.receipt.collection.getItem(position);
        this.receipt.count = position;
        this.receipt.phoneInput.setText(this.receipt.ticket.detail);
        // Puts the cursor after the last character, so editing resumes at the end of the loaded
        // text.
        this.receipt.phoneInput.setSelection(this.receipt.phoneInput.getText().length());
        if (!this.receipt.canEdit()) {
            this.receipt.rootLayout.setBackgroundDrawable(this.receipt.getResources().getDrawable(2130903060));
        } else {
            this.receipt.rootLayout.setBackgroundDrawable(this.receipt.getResources().getDrawable(2130903054));
        }
        // The counter is one-based: position 0 among 4 items is counted as page 1 of 4.
        this.receipt.pageIndicator.setText(Converter.toText(position + 1) + "/" + Converter.toText(this.receipt.collection.size()) + " " + this.receipt.getResources().getString(R.string.receipt_label_of));
    }

    private final Receipt receipt;
}
