/*
 * Builds a copy of a string array without one element, shifting the later elements down by one.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;

public final class ArrayUtils implements Serializable {
    /**
     * Requires 0 <= pos < length. Removing pos 1 from [a, b, c] gives [a, c].
     */
    public static String[] removeAt(String[] source, int pos) {
        String[] tmp = new String[source.length - 1];
        if (pos > 0) {
            System.arraycopy(source, 0, tmp, 0, pos);
        }
        if (pos < tmp.length) {
            System.arraycopy(source, pos + 1, tmp, pos, tmp.length - pos);
        }
        return tmp;
    }
}
