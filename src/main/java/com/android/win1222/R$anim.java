/*
 * Integer resource handles for two animation entries, type 0x04, indexes 0x0000 and 0x0001.
 */
package com.android.win1222;

public final class R$anim {
    public static final int slide_in_bottom=0x7f040000;
    public static final int slide_out_bottom=0x7f040001;
}
