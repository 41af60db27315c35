/*
 * Splits strings on a literal separator and counts how often the separator occurs.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;
import java.util.Vector;

public final class StringUtils implements Serializable {
    /**
     * Non-regex split that keeps empty pieces, including leading and trailing ones. "a--b" on "-"
     * gives [a, "", b], and "" gives one empty element. The result is never null.
     */
    public static String[] split(String original, String separator) {
        Vector nodes = new Vector();
        int index = original.indexOf(separator);

        String[] result;
        String[] out;
        int i;
        for (result = null; index >= 0; index = original.indexOf(separator)) {
            nodes.addElement(original.substring(0, index));
            original = original.substring(index + separator.length());
        }

        nodes.addElement(original);
        out = new String[nodes.size()];
        if (nodes.size() > 0) {
            for (i = 0; i < nodes.size(); ++i) {
                out[i] = (String) nodes.elementAt(i);
            }

            result = out;
        }

        return result;
    }

    /**
     * Counts non-overlapping matches scanned left to right, so "aaa" with "aa" gives 1.
     */
    public static int countOccurrences(String original, String separator) {
        return split(original, separator).length - 1;
    }
}
