/*
 * Tracks page changes in droViewPager. For each selected page it stores that page's string as
 * currentText and rewrites the counter as a one-based position over the page count, followed by
 * the data_available string. For example, selecting index 2 of 5 pages shows 3/5.
 */
package com.android.d4.engine.ui;

import android.support.v4.view.ViewPager;

import com.android.d4.engine.bet.Converter;
import com.android.win1222.R;

final class PagerPageListener implements ViewPager.OnPageChangeListener {

	final droViewPager pager;

	PagerPageListener(droViewPager pager) {
		this.pager = pager;
	}

	public final void onPageScrollStateChanged(int state) {

	}

	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	public final void onPageSelected(int position) {
		this.pager.currentText = (String) this.pager.pages.get(position);
		this.pager.counter.setText(Converter.toText(position+1)+"/"+Converter.toText(this.pager.pages.size())+" "+this.pager.getResources().getString(R.string.data_available));
	}
}
