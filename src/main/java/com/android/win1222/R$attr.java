/*
 * Two attribute handles: text_color takes entry 0x0000 and hint_color 0x0001.
 */
package com.android.win1222;

public final class R$attr {
    public static final int hint_color=0x7f010001;
    public static final int text_color=0x7f010000;
}
