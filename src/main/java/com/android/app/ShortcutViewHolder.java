/*
 * Caches the title and subtitle TextViews of one shortcut list row. Each view is looked up by id
 * on its first request and returned directly after that.
 */
package com.android.app;

import android.view.View;
import android.widget.TextView;

import com.android.win1222.R;

final class ShortcutViewHolder {
    final ShortcutList list;
    private TextView titleView;
    private TextView subtitleView;
    private View itemView;

    public ShortcutViewHolder(ShortcutList list, View view) {
        super();
        this.list = list;
        // null marks a view as not yet looked up.
        this.titleView = null;
        this.subtitleView = null;
        this.itemView = view;
    }

    public final TextView getTitleView() {
        if (this.titleView == null) {
            // The lookup runs once; later calls return the cached view.
            this.titleView = this.itemView.findViewById(R.id.shortcut_item_title);
        }
        return this.titleView;
    }

    public final TextView getSubtitleView() {
        if (this.subtitleView == null) {
            this.subtitleView = this.itemView.findViewById(R.id.shortcut_item_subtitle);
        }
        return this.subtitleView;
    }
}
