/*
 * Four array handles whose values follow entry index rather than name order, so
 * menu_lvwMenu_detail is 0x0002.
 */
package com.android.win1222;

public final class R$array {
    public static final int menu_lvwMenu_detail=0x7f050002;
    public static final int menu_lvwMenu_id=0x7f050000;
    public static final int menu_lvwMenu_title=0x7f050001;
    public static final int shortcut_lvw_id=0x7f050003;
}
