/*
 * Binds ShortcutEntry items to shortcut_list_row rows, with the entry's value as the title and its
 * key as the subtitle. A row is inflated only when convertView is null. Each row's tag holds a
 * ShortcutViewHolder that caches the row's two text views, so reused rows skip the lookups.
 */
package com.android.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.win1222.R;

import java.util.List;

final class ShortcutListAdapter extends ArrayAdapter {
    final ShortcutList list;

    public ShortcutListAdapter(ShortcutList list, Context context, List data) {
        // The title view id is given to ArrayAdapter, but getView below sets both texts itself.
        super(context, R.layout.shortcut_list_row, R.id.shortcut_item_title, data);
        this.list = list;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ShortcutEntry entry = (ShortcutEntry) getItem(position);
        if (row == null) {
            // A null parent is passed, so the row is inflated without attaching it to the list.
            row = list.inflater.inflate(R.layout.shortcut_list_row, null);
            ShortcutViewHolder shortcutViewHolder = new ShortcutViewHolder(list, row);
            row.setTag(shortcutViewHolder);
        }
        // The tag is read on every call, so rows that are reused and rows that are new are treated
        // the same.
        ShortcutViewHolder viewHolder = (ShortcutViewHolder) row.getTag();
        final TextView title = viewHolder.getTitleView();
        title.setText(entry.value);
        final TextView subtitle = viewHolder.getSubtitleView();
        subtitle.setText(entry.key);
        return row;
    }
}
