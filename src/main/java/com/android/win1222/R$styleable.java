/*
 * Pairs the droCombobox attribute-id array with indexes into it: text_color 0 reads 0x7f010000,
 * hint_color 1 reads 0x7f010001.
 */
package com.android.win1222;

public final class R$styleable {
    public static final int[] droCombobox = {0x7f010000, 0x7f010001};
    public static final int droCombobox_hint_color = 1;
    public static final int droCombobox_text_color = 0;
}
