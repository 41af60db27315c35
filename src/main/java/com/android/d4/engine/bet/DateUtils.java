/*
 * Reads parts of the current date from one shared Calendar and splits dash-separated date strings
 * into numbers. formatLongDate renders such a string as a weekday, month-name, day and year text.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateUtils implements Serializable {

    /**
     * Created once when the class loads and never updated, so the current* methods and today
     * report the moment of class loading, not the moment of the call.
     */
    private static final Calendar calendar = Calendar.getInstance();

    public static int currentYear() {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * A missing part gives -1, and a non-numeric part gives 0 through Converter.parseInt. parseDay
     * follows the same rule.
     */
    public static int parseYear(String s) {
        String parts[] = StringUtils.split(s, "-");

        if (parts.length > 0)
            return Converter.parseInt(parts[0]);
        else
            return -1;
    }

    public static int currentMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Returns the month zero-based, so a "03" part gives 2; currentMonth, by contrast, is
     * one-based. A non-numeric part gives -1 here.
     */
    public static int parseMonth(String s) {
        String parts[] = StringUtils.split(s, "-");

        if (parts.length > 1)
            return Converter.parseInt(parts[1]) - 1;
        else
            return -1;
    }

    public static int currentDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int parseDay(String s) {
        String parts[] = StringUtils.split(s, "-");

        if (parts.length > 2)
            return Converter.parseInt(parts[2]);
        else
            return -1;
    }

    public static String today() {
        return (new SimpleDateFormat("yyyy-MM-dd")).format(calendar.getTime());
    }

    /**
     * Unparsable input makes Converter.toDate return null. The exception that format then throws
     * is caught, and "" is returned.
     */
    public static String formatLongDate(String s) {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("E, MMMM dd, yyyy");

        String formatted;
        try {
            formatted = simpledateformat.format(Converter.toDate(s));
        } catch (Exception e) {
            formatted = "";
        }

        return formatted;
    }
}
