/*
 * Manages ten shortcut texts stored in the "PREF_SHORTCUT" preferences under keys
 * "item_shortcut_0" to "item_shortcut_9". loadFromPrefs mirrors them into an in-memory list.
 * bindToView copies them into a group of edit fields, and saveToPrefs writes the fields back.
 */
package com.android.d4.engine.bet;

import android.app.Activity;

import com.android.d4.engine.ui.EditTextGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ShortcutList implements Serializable {
    private Activity activity;
    final ShortcutItem defaultItem;
    /**
     * ShortcutItem entries, kept unique by key through containsKey and replaceItem.
     */
    private List items;

    public ShortcutList(ShortcutItem item, Activity act) {
        this.defaultItem = item;
        this.activity = act;
        this.items = new ArrayList();
    }

    private void replaceItem(String key, ShortcutItem item) {
        for (int i = 0; i < this.size(); ++i) {
            if (this.getItem(i).key.equals(key)) {
                this.items.set(i, item);
                break;
            }
        }
    }

    private boolean containsKey(String key) {
        boolean has = false;
        for (int i = 0; i < this.size(); ++i) {
            if (((ShortcutItem) this.items.get(i)).key.equals(key)) {
                has = true;
                break;
            }
        }
        return has;
    }

    private int size() {
        return this.items.size();
    }

    public final ShortcutItem getItem(int index) {
        return index >= 0 && index < this.size() ? (ShortcutItem) this.items.get(index) : null;
    }
    
    /**
     * Later calls replace entries by key, so the list stays at ten entries instead of growing.
     */
    public final void loadFromPrefs() {
    	for (int i = 0; i < 10; ++i) {
            String sCustomText = PrefsStore.getPref(this.activity, "PREF_SHORTCUT", "item_shortcut_" + i);
            ShortcutItem item = new ShortcutItem();
            item.key = "item_shortcut_" + i;
            item.value = sCustomText;
            if (!this.containsKey(item.key)) {
                this.items.add(item);
            } else {
                this.replaceItem(item.key, item);
            }
        }
    }

    /**
     * Reads the preferences directly rather than the loaded list, so the group needs at least ten
     * fields. Each cursor is moved to the end of its text so typing appends.
     */
    public final void bindToView(EditTextGroup editGroup) {
        String sCustomText;
        for (int i = 0; i < 10; ++i) {
            sCustomText = PrefsStore.getPref(this.activity, "PREF_SHORTCUT", "item_shortcut_" + i);
            editGroup.getEditText(i).setText(sCustomText);
            editGroup.getEditText(i).setSelection(editGroup.getEditText(i).getText().length());
        }
    }

    /**
     * Writes one key per field in the group; the field index becomes the key's numeric suffix.
     */
    public final void saveToPrefs(EditTextGroup editGroup) {
        for (int i = 0; i < editGroup.size(); ++i) {
            PrefsStore.setPref(this.activity, "PREF_SHORTCUT", "item_shortcut_" + i, editGroup.getEditText(i).getText().toString());
        }
    }
}
