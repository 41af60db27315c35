/*
 * Holds the int identifier of the single context_menu_banker_setting menu resource.
 */
package com.android.win1222;

public final class R$menu {
    public static final int context_menu_banker_setting = 0x7f090000;
}
