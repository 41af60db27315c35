/*
 * Holds one key/value pair for the shortcut list. toString joins the two with a space; for
 * example, key "A" and value "12" give "A 12".
 */
package com.android.app;

final class ShortcutEntry {
    final ShortcutList list;
    protected String key;
    protected String value;

    public ShortcutEntry(ShortcutList list, String key, String value) {
        super();
        this.list = list;
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.key + " " + this.value;
    }
}
