/*
 * Gives the three style resources int ids; dro_theme holds the highest value despite being
 * declared last.
 */
package com.android.win1222;

public final class R$style {
    public static final int btn_text = 0x7f080000;
    public static final int dro_theme = 0x7f080002;
    public static final int txt_style = 0x7f080001;
}
