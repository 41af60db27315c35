/*
 * Keeps link navigation inside the receipt's WebView: each requested URL is loaded into the same
 * view, and returning true stops the system from handling it.
 */
package com.android.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ReceiptWebViewClient extends WebViewClient {
    private ReceiptWebViewClient(Receipt receipt) {
        this.receipt = receipt;
    }

    ReceiptWebViewClient(Receipt receipt, byte arg1) {
        this(receipt);
    }

    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    private final Receipt receipt;
}
