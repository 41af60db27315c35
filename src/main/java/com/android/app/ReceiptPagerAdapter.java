/*
 * Supplies Receipt's ViewPager with one web page per item in receipt.collection and renders each
 * ticket as HTML. Building the last page in a history mode also requests the next page of history
 * with request code 2, which ReceiptHandler appends to the collection. setPrimaryItem records the
 * visible page in receipt.contentView, where the void reply later redraws it.
 */
package com.android.app;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.android.d4.engine.bet.HtmlFormatter;
import com.android.d4.engine.bet.OperationType;
import com.android.d4.engine.bet.ReceiptItem;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;
import com.android.win1222.R;

import java.nio.charset.StandardCharsets;

final class ReceiptPagerAdapter extends PagerAdapter {
    public ReceiptPagerAdapter(Receipt receipt) {
        this.receipt = receipt;
    }

    public final void destroyItem(View collection, int position, Object view) {
        ((ViewPager) collection).removeView((View) view);
    }

    public final int getCount() {
        return this.receipt.collection.size();
    }

    public final Object instantiateItem(View collection, int position) {
        ReceiptItem ticket = this.receipt.collection.getItem(position);
        View view = ((LayoutInflater) collection.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.web, null);
        WebView webView = (WebView) view.findViewById(R.id.receiptWebpage);
        webView.setWebViewClient(new ReceiptWebViewClient(this.receipt, (byte) 0));
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Voided tickets, marked "3" by ReceiptHandler, show their formatted amount wrapped as a
        // page; other tickets go through HtmlFormatter.formatLines.
        if (ticket.name.equals("3")) {
            // The HTML is encoded as UTF-8 and then as Base64, which matches the "base64" encoding
            // argument, so non-ASCII text survives loadData.
            webView.loadData(
                    Base64.encodeToString(HtmlFormatter.wrapHtml(ticket.getFormattedAmount()).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT),
                    "text/html; charset=utf-8", "base64");
        } else {
            webView.loadData(Base64.encodeToString(HtmlFormatter.formatLines(ticket.amount).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT),
                    "text/html; charset=utf-8", "base64");
        }
        webView.reload();
        ((ViewPager) collection).addView(view, 0);
        // Fetches more only when building the last of several pages, only while maxPage exceeds
        // the item count or is -1, and only in a history mode. For example, maxPage 6 with 4 items
        // at position 3 fetches; a single item never does.
        if (position == getCount() - 1 && getCount() > 1 && (this.receipt.maxPage > getCount() || this.receipt.maxPage == -1)
                && (this.receipt.mode == OperationType.REPRINT_VOID_HISTORY || this.receipt.mode == OperationType.REPRINT_PAGE_HISTORY
                        || this.receipt.mode == OperationType.REPRINT_NUMBER_HISTORY)) {
            if (this.receipt.mode == OperationType.REPRINT_VOID_HISTORY) {
                // Void history sends empty currency and pageNo; the index is one past the last
                // page received.
                WebClient.fetchAsync(this.receipt, this.receipt.handler, 2,
                        "voidHistory2.aspx?id=" + this.receipt.uid + "&drawDate=" + this.receipt.date + "&currency=" + "" + "&index="
                                + Integer.toString(this.receipt.currentPage + 1) + "&pageNo=" + "" + "&dateType=" + this.receipt.dateType,
                        Session.buildQuery());
            } else if (this.receipt.mode == OperationType.REPRINT_PAGE_HISTORY) {
                // Page history sends the receipt's currency.
                WebClient.fetchAsync(this.receipt, this.receipt.handler, 2,
                        "lastTicket2.aspx?id=" + this.receipt.uid + "&drawDate=" + this.receipt.date + "&currency=" + this.receipt.currency
                                + "&index=" + Integer.toString(this.receipt.currentPage + 1) + "&pageNo=" + "" + "&dateType="
                                + this.receipt.dateType,
                        Session.buildQuery());
            } else if (this.receipt.mode == OperationType.REPRINT_NUMBER_HISTORY) {
                // Number search sends empty drawType and number values.
                WebClient.fetchAsync(this.receipt, this.receipt.handler, 2, "searchNumber2.aspx?id=" + this.receipt.uid + "&drawDate="
                        + this.receipt.date + "&drawType=" + "" + "&currency=" + this.receipt.currency + "&number=" + ""
                        + "&index=" + Integer.toString(this.receipt.currentPage + 1) + "&dateType=" + this.receipt.dateType, Session.buildQuery());
            }
        }
        // The inflated view itself is the page key, which isViewFromObject compares by identity.
        return view;
    }

    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final Parcelable saveState() {
        // Returning null saves no pager state, so pages are rebuilt from the collection.
        return null;
    }

    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Called for the page that becomes current; ReceiptHandler's void reply finds its WebView
        // here.
        this.receipt.contentView = (View) object;
    }

    private final Receipt receipt;
}
