/*
 * ViewPager that shows a GameResultList through ResultPagerAdapter. Both setters store the list,
 * install a fresh adapter and jump to the first page. Only setResults attaches a
 * ResultPageChangeListener, so page changes are tracked only after setResults has run at least
 * once.
 */
package com.android.d4.engine.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.android.d4.engine.bet.GameResultList;

import java.io.Serializable;

public class droResultViewer extends ViewPager implements Serializable{

	private ResultPagerAdapter adapter;
	GameResultList results;
	
	public droResultViewer(Context context, AttributeSet attrs) {
		super(context, attrs);
	} 
	
	public final void setResults(GameResultList resultList)
	{
		this.results = resultList;
		this.adapter = new ResultPagerAdapter(this);
		this.setAdapter(this.adapter);
		this.setCurrentItem(0);
		this.setOnPageChangeListener(new ResultPageChangeListener(this));
	}
	
	public final void resetResults(GameResultList resultList)
	{
		this.results = resultList;
		this.adapter = new ResultPagerAdapter(this);
		this.setAdapter(this.adapter);
		this.setCurrentItem(0);
	}
	
}
