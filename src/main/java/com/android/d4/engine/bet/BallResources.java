/*
 * Translates a one-letter code, compared without regard to case, into one of two fixed int values.
 * getBallImage picks the image value and getBallLabel picks the label value. Both methods check
 * the same nine letters in the same order and return -1 for any other code. A null code throws
 * from toUpperCase.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;

// Maps a one-letter draw operator code to its resource ids; -1 when unknown.
public final class BallResources implements Serializable {

    /**
     * The code is upper-cased first, so "m" and "M" give the same value. A longer code such as
     * "MP" matches no branch and yields -1.
     */
    public static int getBallImage(String s) {
        String code = s.toUpperCase();
        int i = -1;

        if (code.equals("M")) {
            i = 2130837540;
        } else if (code.equals("P")) {
            i = 2130837546;
        } else if (code.equals("T")) {
            i = 2130837597;
        } else if (code.equals("S")) {
            i = 2130837554;
        } else if (code.equals("B")) {
            i = 2130837509;
        } else if (code.equals("K")) {
            i = 2130837535;
        } else if (code.equals("W")) {
            i = 2130837612;
        } else if (code.equals("H")) {
            i = 2130837528;
        } else if (code.equals("E")) {
            i = 2130837543;
        }

        return i;
    }

    /**
     * Checks the same letters as getBallImage, so a code known to one method is known to the
     * other. When adding a letter, add it to both chains.
     */
    public static int getBallLabel(String s) {
        String code = s.toUpperCase();
        int i = -1;

        if (code.equals("M")) {
            i = 2131165289;
        } else if (code.equals("P")) {
            i = 2131165290;
        } else if (code.equals("T")) {
            i = 2131165291;
        } else if (code.equals("S")) {
            i = 2131165292;
        } else if (code.equals("B")) {
            i = 2131165293;
        } else if (code.equals("K")) {
            i = 2131165294;
        } else if (code.equals("W")) {
            i = 2131165295;
        } else if (code.equals("H")) {
            i = 2131165303;
        } else if (code.equals("E")) {
            i = 2131165305;
        }

        return i;
    }
}
