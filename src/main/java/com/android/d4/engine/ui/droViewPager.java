/*
 * ViewPager of HTML pages. setPages stores the page strings and the counter view, sets the item
 * layout and WebView id that HtmlPagerAdapter inflates, then installs the adapter and a
 * PagerPageListener. currentText is seeded from the first page because the listener updates it
 * only on page changes, so pages must hold at least one string. The counter text is first written
 * on a page change.
 */
package com.android.d4.engine.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.android.win1222.R;

import java.io.Serializable;
import java.util.List;

public class droViewPager extends ViewPager implements Serializable {
 
	List pages;
	TextView counter;
	public String currentText;
	public View currentView;
	int itemLayout;
	int webViewId;
	
    public droViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setPages(List pages, TextView counter){
    	this.pages = pages;
    	this.itemLayout = R.layout.viewpager_result;
    	this.webViewId = R.id.result_content;
    	this.counter = counter;
        this.currentText = (String) this.pages.get(0); 
        this.setAdapter(new HtmlPagerAdapter(this));
        this.setCurrentItem(0);
        this.setOnPageChangeListener(new PagerPageListener(this));
    }
   
}
