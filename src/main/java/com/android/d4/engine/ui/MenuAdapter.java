/*
 * Builds the menu list and binds its rows. createAdapter first adds one language entry per
 * currency from Session.betSlip when menuCodesFlag is "1". It then adds one entry per index of the
 * menu resource arrays and gives every item a running id. Rows use the combo_item layout with a
 * ComboItemHolder tag, so getKeyOf and getValueOf can read an item's currency or code back from a
 * row view.
 */
package com.android.d4.engine.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.android.d4.engine.bet.Session;
import com.android.win1222.R;

import java.util.List;
import java.util.Vector;

public final class MenuAdapter extends ArrayAdapter{

	private LayoutInflater inflater;
	
	private MenuAdapter(Context context, List items)
	{
		super(context, R.layout.combo_item, R.id.title, items);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	} 
	
	public static MenuAdapter createAdapter(Context context)
	{
		int ii=0;
		// The three arrays are read by the same index, so titles and subtitles need at least as
		// many entries as there are icons.
		TypedArray iconRes = context.getResources().obtainTypedArray(R.array.menu_icons);
		TypedArray titleRes = context.getResources().obtainTypedArray(R.array.menu_titles);
		TypedArray subtitleRes = context.getResources().obtainTypedArray(R.array.menu_subtitles);
		Vector items = new Vector();
		int id = 0;
		// The flag is checked inside the loop, so when menuCodesFlag is not "1" no language items
		// are added, however many currencies exist.
		for(int i=0;i<Session.betSlip.currencies.length;i++)
		{
			if(Session.betSlip.menuCodesFlag.equals("1")){
				String value = Session.betSlip.currencies[i].toUpperCase();
				// A language item has the upper-cased currency as its value and "B" as its extra,
				// and these become the row's key and value.
				items.add(new ComboItem(id++, R.drawable.menu_global, context.getResources().getText(R.string.menu_language).toString() + " (" + value + ")", "", value, "B"));                                          
			}
		}
		// items 7, 8 and 9 are only shown when their flag is "1"
		while(ii < iconRes.length()){
			if(ii != 7 || Session.betSlip.menuItem7Flag.equals("1")){
				if(ii != 8 || Session.betSlip.menuItem8Flag.equals("1")){
					if(ii != 9 || Session.betSlip.menuItem9Flag.equals("1")){
						// A resource item has an empty value and an extra of "A" plus its array
						// index, so index 4 gives "A4". Ids continue after the language items, and
						// skipped indexes 7 to 9 leave no gap in the ids.
						items.add(new ComboItem(id++, iconRes.getResourceId(ii, -1), titleRes.getString(ii), subtitleRes.getString(ii), "", "A"+ii));
					}
				}
			}
			ii++;
		}
		// Each TypedArray must be recycled once its values have been read.
		iconRes.recycle();
		titleRes.recycle();
		subtitleRes.recycle();
		return new MenuAdapter(context, items);
	}
	
	public static String getValueOf(Object obj)
	{
		// The argument must be a row view returned by getView, because both casts rely on its
		// ComboItemHolder tag.
		return ((ComboItemHolder) ((View)obj).getTag()).getValue();
	}
	
	public static String getKeyOf(Object obj)
	{
		return ((ComboItemHolder) ((View)obj).getTag()).getKey();
	}

	
	public final View getView(int position, View view, ViewGroup viewGroup)
	{
		View otherView; 
		ComboItemHolder holder;
		ComboItem item;
		// A recycled row already carries its holder as its tag, so only new rows are inflated.
		if(view == null)
		{
			otherView = this.inflater.inflate(R.layout.combo_item, null);
			holder = new ComboItemHolder(otherView);
			otherView.setTag(holder);
		} 
		else
		{
			otherView = view;
			holder = (ComboItemHolder) view.getTag();
		}
		item = (ComboItem) this.getItem(position);
		holder.setPosition(item.id);
		// Note the swap: item.value becomes the holder's key and item.extra becomes the holder's
		// value.
		holder.setKey(item.value);
		holder.setValue(item.extra);
		holder.getTitleView().setText(item.title);
		holder.getSubtitleView().setText(item.subtitle);
		holder.getIcon().setImageResource(item.iconRes);  
		return otherView;
	}
}
