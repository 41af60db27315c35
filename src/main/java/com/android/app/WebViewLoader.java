/*
 * Runnable that ReceiptHandler posts after a void: it loads the current ticket's amount, wrapped
 * as HTML, into the given WebView, reading the ticket only when it runs.
 */
package com.android.app;

import android.webkit.WebView;

import com.android.d4.engine.bet.HtmlFormatter;

final class WebViewLoader implements Runnable {
    WebViewLoader(ReceiptHandler handler, WebView webView) {
        this.handler = handler;
        this.webView = webView;
    }

    public final void run() {
        this.webView.loadDataWithBaseURL("", HtmlFormatter.wrapHtml(this.handler.receipt.ticket.amount), "text/html; charset=utf-8",
                "base64", null);
    }

    private final ReceiptHandler handler;
    private final WebView webView;
}
