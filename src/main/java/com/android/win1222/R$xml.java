/*
 * Holds the single int identifier of the keyboard XML resource.
 */
package com.android.win1222;

public final class R$xml {
    public static final int keyboard = 0x7f050000;
}
