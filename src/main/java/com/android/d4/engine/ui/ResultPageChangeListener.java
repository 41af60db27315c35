/*
 * Page change listener for the result pager whose three callbacks all have empty bodies, so page
 * movement triggers nothing here.
 */
package com.android.d4.engine.ui;

import android.support.v4.view.ViewPager;

final class ResultPageChangeListener implements ViewPager.OnPageChangeListener {
	final droResultViewer viewer;

	ResultPageChangeListener(droResultViewer resultViewer) {
		this.viewer = resultViewer;
	}

	public final void onPageScrollStateChanged(int arg0) { }
	public final void onPageScrolled(int arg0, float arg1, int arg2) { }
	public final void onPageSelected(int pageNo) { }
}
