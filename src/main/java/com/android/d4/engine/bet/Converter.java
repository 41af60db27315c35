/*
 * Collects static conversions used across the bet package: trimming and padding text, HTML line
 * breaks, lenient int, boolean and yyyy-MM-dd date parsing, reflective lookup of R id and drawable
 * fields by name, and word wrapping. parseInt, parseBoolean, parseDate and the two resource
 * lookups catch exceptions and return a default of 0, false or null instead of throwing.
 */
package com.android.d4.engine.bet;

import com.android.win1222.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class Converter implements Serializable {

    /**
     * A "0" is prefixed only for values below 10, so 7 gives "07" and 12 stays "12".
     */
    public static String padTwoDigits(int i) {
        String s = toText(Integer.valueOf(i));
        return i < 10 ? (new StringBuilder("0")).append(s).toString() : s;
    }

    /**
     * Null becomes the empty string; any other value is converted with toString and trimmed, so "
     * 5 " gives "5".
     */
    public static String toText(Object o) {
        return o != null ? o.toString().trim() : "";
    }
    
    public static String toHtmlLineBreaks(String s) {
        return s.replace("\n", "<br/>");
    }

    public static String dayOfMonth(Date d) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // The result is zero-padded to two digits.
        String s = Integer.toString(calendar.get(Calendar.DAY_OF_MONTH));
        if (s.length() == 1) {
            s = (new StringBuilder("0")).append(s).toString();
        }
        return s;
    }

    /**
     * Any parse failure yields null, so callers must expect it; DateUtils.formatLongDate handles
     * it by catching the resulting exception.
     */
    private static Date parseDate(String s, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(s);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each element is cast to String, so a list holding other types throws ClassCastException.
     */
    private static String[] toArray(List list) {
        String parts[] = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            parts[i] = (String) list.get(i);
        }
        return parts;
    }

    // Word-wraps each text to the given width; line breaks are separate "\n" entries.
    public static String[] wrapLines(String texts[], int width) {
        List lines = new ArrayList();
        for (int j = 0; j < texts.length; j++) {
            String s = texts[j];
            // A text no longer than width goes out whole, followed by "\n". A longer text is split
            // on spaces and rebuilt word by word, with remaining counting the free columns on the
            // current line.
            if (s.length() > width) {
                String words[] = StringUtils.split(s, " ");
                boolean lineStart = true;
                int k = 0;
                int remaining = width;
                do {
                    if (k >= words.length) {
                        break;
                    }
                    String word = words[k];
                    int next;
                    if (lineStart) {
                        // A word wider than the line is cut into width-sized chunks, each followed
                        // by "\n", and its tail starts the line. For example, width 4 and
                        // "ABCDEFGHIJ" give "ABCD", "\n", "EFGH", "\n", "IJ".
                        for (; word.length() > width; word = word.substring(width)) {
                            lines.add(word.substring(0, width));
                            lines.add("\n");
                        }
                        lines.add(word);
                        next = remaining - word.length();
                        lineStart = false;
                    } else {
                        // The separating space takes a column when one is left, so it counts
                        // against whether the next word fits.
                        if (remaining > 0) {
                            lines.add(" ");
                            remaining--;
                        }
                        // For example, width 5 and "ab cd ef" give "ab", " ", "cd", "\n", "ef",
                        // "\n". After "ab cd" no column is left, so "ef" moves to a new line.
                        if (word.length() > remaining) {
                            lines.add("\n");
                            lineStart = true;
                            // k is stepped back so the loop's k++ retries the same word at the
                            // start of the fresh line.
                            k--;
                            next = width;
                        } else {
                            lines.add(word);
                            next = remaining - word.length();
                        }
                    }
                    remaining = next;
                    k++;
                } while (true);
                // Every input text ends with a "\n" entry, which keeps separate texts on separate
                // lines.
                lines.add("\n");
            } else {
                lines.add(s);
                lines.add("\n");
            }
        }

        return toArray(lines);
    }

    /**
     * Null or non-numeric input such as "12a" gives 0, so a failure looks the same as a real zero.
     */
    public static int parseInt(Object o) {
        try {
            return Integer.parseInt(o.toString());
        } catch (Exception exception) {
            return 0;
        }
    }

    /**
     * Reads the static int field with this name from the app's R.id class by reflection. An
     * unknown name gives 0.
     */
    public static int getIdResource(String s) {
        int i = 0;
        try {
            i = R.id.class.getField(s).getInt(null);
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * Performs the same lookup against R.drawable and gives 0 when no field matches.
     */
    public static int getDrawableResource(String s) {
        int i = 0;
        try {
            i = R.drawable.class.getField(s).getInt(null);
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * Only "1" and "TRUE" (in any case) give true. "0", "FALSE", anything else, and null all give
     * false.
     */
    public static boolean parseBoolean(Object o) {
        boolean result = false;

        try {
            String s = o.toString().toUpperCase();

            if (s.equals("1")) {
                result = true;
            } else if (s.equals("0")) {
                result = false;
            } else if (s.equals("TRUE")) {
                result = true;
            } else {
                result = s.equals("FALSE") ? false : result;
            }

        } catch (Exception e) {

        }

        return result;
    }

    /**
     * Gives null when the text does not fit yyyy-MM-dd. A null o throws here, because toString
     * runs outside parseDate's try.
     */
    public static Date toDate(Object o) {
        return parseDate(o.toString(), "yyyy-MM-dd");
    }
}
