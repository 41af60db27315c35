/*
 * Feeds droViewPager one page per HTML string in its pages list. Each page inflates the pager's
 * item layout, finds the WebView by the pager's id and loads the string into it. Link taps inside
 * a page load in that same WebView through InternalWebViewClient. Whichever page becomes primary
 * is recorded as the pager's currentView.
 */
package com.android.d4.engine.ui;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

final class HtmlPagerAdapter extends PagerAdapter {

	final droViewPager pager;

	public HtmlPagerAdapter(droViewPager pager) {
		this.pager = pager;
	}
 
	public final void destroyItem(View container, int position, Object object){
		((ViewPager)container).removeView((View) object);
	}

	public final int getCount() {
		return this.pager.pages.size();
	} 
 
	public final Object instantiateItem(View container, int counter){
		String result = (String) this.pager.pages.get(counter);
		LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);     
		View view = inflater.inflate(this.pager.itemLayout, null);
		WebView results = (WebView) view.findViewById(this.pager.webViewId);
		results.setWebViewClient(new InternalWebViewClient(this.pager));
		results.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		// A null encoding means the string is taken as plain data rather than base64, with UTF-8
		// given in the MIME type.
		results.loadData(result, "text/html;charset=UTF-8", null);
		results.reload();
		((ViewPager) container).addView(view, 0);  
		return view;
	} 
 
	public final boolean isViewFromObject(View view, Object object){
		return view == object;
	}

	/**
	 * Returning null means the adapter keeps no state of its own across saves.
	 */
	public final Parcelable saveState() {
		return null;
	} 
	
	public final void setPrimaryItem(ViewGroup container, int position, Object object) {
		this.pager.currentView = (View) object;
	}
	
}
