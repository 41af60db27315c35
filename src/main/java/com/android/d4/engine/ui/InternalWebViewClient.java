/*
 * Keeps link navigation inside the pager's WebView: each requested URL is loaded into the same
 * view, and returning true stops the system from handling it.
 */
package com.android.d4.engine.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class InternalWebViewClient extends WebViewClient {
	
	final droViewPager pager;

	InternalWebViewClient(droViewPager pager) {
		this.pager = pager;
	}

	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
