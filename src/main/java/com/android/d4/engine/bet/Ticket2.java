/*
 * Splits a bet string of the form head#first#second#... into its head, up to five trailing fields,
 * and a bet type with a digit count; it also rebuilds such strings as keys are pressed. parse
 * derives betType and count from where the "*" characters sit in the head. format uses count to
 * choose a two-field or five-field layout, writes the typed text into each pressed field, and
 * appends the fields after raw with "#" separators, dropping trailing placeholders. Both methods
 * share the raw, field and count state, so format relies on an earlier parse.
 */
package com.android.d4.engine.bet;

import com.android.d4.engine.ui.BetCell;
import com.android.d4.engine.ui.SymbolKeyboard;

import java.io.Serializable;
import java.util.ArrayList;

public final class Ticket2 implements Serializable {

	/**
	 * The head part before the first "#", kept with its stars.
	 */
	public String raw;
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    /**
     * The digit count set by parse; format treats 3 as the two-field layout.
     */
    public int count;
    public BetType betType;
    final Bet owner;
    
    public Ticket2(Bet bet) {
    	owner = bet;
    	reset();
	}
    
    private void reset() {
        raw = "";
        first = "";
        second = "";
        third = "";
        fourth = "";
        fifth = "";
        count = 0;
        betType = BetType.NONE;
    }

    /**
     * s is the text just entered for the pressed fields. An empty s becomes the placeholder "_",
     * which keeps a chosen field non-empty while it is being built and is stripped before
     * returning.
     */
    public final String format(String s, SymbolKeyboard symbolkeyboard) {
        String suffix;
        if (s.equals("")) {
            s = "_";
        }
        // With count 3 only cells of type 3 are used, in keyboard order: code 0 is the first field
        // and code 1 the second. The list index checks below expect at least two such cells.
        if (count == 3) {
            ArrayList<Object> arraylist = new ArrayList<Object>();
            int i = 0;
            while (i < symbolkeyboard.keyHandlers.length) {
                BetCell betcell = symbolkeyboard.keyHandlers[i];
                if (betcell.getType() == 3) {
                    arraylist.add(betcell);
                    if (betcell.getState() == 1) {
                        if (betcell.getCode() == 0) {
                            first = s;
                        } else if (betcell.getCode() == 1) {
                            second = s;
                        }
                    }
                }
                i++;
            }

            // A second field that is only the placeholder is dropped when the first cell is
            // pressed and the second is not. For example, raw "123", first "7" and second "_" give
            // "123#7"; otherwise "#first#second" is appended.
            if (!"".equals(second)) {
                if (((BetCell) arraylist.get(0)).getState() == 1 &&
                        ((BetCell) arraylist.get(1)).getState() == 0 &&
                        second.equals("_")) {
                	suffix = (new StringBuilder("#")).append(first).toString();
                } else {
                	suffix = (new StringBuilder("#")).append(first).append("#").append(second).toString();
                }
            } else {
                if (!"".equals(first)) {
                	suffix = (new StringBuilder("#")).append(first).toString();
                } else {
                	suffix = "";
                }
            }
        } else {
            // Cells 0 to 4 map to the first through fifth fields. Every pressed cell takes s, so
            // pressing two cells copies the same text into both.
            if (symbolkeyboard.keyHandlers[0].getState() == 1) {
                first = s;
            }
            if (symbolkeyboard.keyHandlers[1].getState() == 1) {
                second = s;
            }
            if (symbolkeyboard.keyHandlers[2].getState() == 1) {
                third = s;
            }
            if (symbolkeyboard.keyHandlers[3].getState() == 1) {
                fourth = s;
            }
            if (symbolkeyboard.keyHandlers[4].getState() == 1) {
                fifth = s;
            }
            // The last non-empty field decides how many fields are written. A trailing "_" field
            // is left off when its cell is not pressed (and, for the fourth and third fields, when
            // no later cell is pressed either).
            if (!"".equals(fifth)) {
                if (symbolkeyboard.keyHandlers[4].getState() == 0 &&
                        fifth.equals("_")) {
                	suffix = (new StringBuilder("#")).append(first).append("#").append(second).append("#")
                        .append(third).append("#").append(fourth).toString();
                } else {
                	suffix = (new StringBuilder("#")).append(first).append("#").append(second).append("#")
                        .append(third).append("#").append(fourth).append("#").append(fifth).toString();
                }
            } else if (!"".equals(fourth)) {
                // Earlier empty fields still get their "#", which keeps field positions fixed; for
                // example, only fourth = "5" gives "####5".
                if (symbolkeyboard.keyHandlers[3].getState() == 0 &&
                        symbolkeyboard.keyHandlers[4].getState() == 0 &&
                        fourth.equals("_")) {
                	suffix = (new StringBuilder("#")).append(first).append("#").append(second).append("#")
                        .append(third).toString();
                } else {
                	suffix = (new StringBuilder("#")).append(first).append("#").append(second).append("#")
                        .append(third).append("#").append(fourth).toString();
                }
            } else if (!"".equals(third)) {
                // For example, first "1", second "2", third "_", and cells 2 to 4 not pressed give
                // "#1#2".
                if (symbolkeyboard.keyHandlers[2].getState() == 0 &&
                        symbolkeyboard.keyHandlers[3].getState() == 0 &&
                        symbolkeyboard.keyHandlers[4].getState() == 0 &&
                        third.equals("_")) {
                	suffix = (new StringBuilder("#")).append(first).append("#").append(second).toString();
                } else {
                	suffix = (new StringBuilder("#")).append(first).append("#").append(second).append("#")
                        .append(third).toString();
                }
            } else if (!"".equals(second)) {
                if (symbolkeyboard.keyHandlers[0].getState() == 1 &&
                        symbolkeyboard.keyHandlers[1].getState() == 0 &&
                        second.equals("_")) {
                	suffix = (new StringBuilder("#")).append(first).toString();
                } else {
                	suffix = (new StringBuilder("#")).append(first).append("#").append(second).toString();
                }
            } else {
                if (!"".equals(first)) {
                	suffix = (new StringBuilder("#")).append(first).toString();
                } else {
                	suffix = "";
                }
            }
        }
        // Placeholders are removed only after the shape is chosen, so a pressed field still
        // holding "_" keeps its "#" slot but adds no text. For example, raw "1234", first "8", and
        // second "_" with cell 1 pressed give "1234#8#".
        String cleaned = suffix.replace("_", "");
        // raw goes first unchanged, so any stars in the head are kept.
        return new StringBuilder(String.valueOf(raw)).append(cleaned).toString();
    }
    
    /**
     * Resets every field, then splits on "#": part 0 is the head, and parts 1 to 5 fill the first
     * through fifth fields. For example, "1234#5#6" gives NORMAL with count 4, first "5" and
     * second "6".
     */
    public final void parse(String s) {
        reset();
        String parts[] = StringUtils.split(s, "#");
        if (parts.length > 0) {
            raw = parts[0];
            String head = raw;
            // An empty head gives NONE with count 0, but the trailing fields are still read.
            if (head.length() > 0) {
                raw = head;
                // The star pattern decides the type. A head whose stars fit none of the patterns
                // below keeps NONE with count 0.
                if (head.indexOf("*") != -1) {
                    if (StringUtils.countOccurrences(head, "*") == 1) {
                        // One star at the front gives IBOX, with count equal to the digits after
                        // it; "*123" gives 3.
                        if (head.indexOf("*") == 0) {
                            betType = BetType.IBOX;
                            count = head.replace("*", "").length();
                        } else if ((head.indexOf("*") == 3 || head.indexOf("*") == 4) && head.length() - 1 > head.indexOf("*")) {
                            betType = BetType.CAN;
                            count = head.indexOf("*");
                        } else if ((head.indexOf("*") == 3 || head.indexOf("*") == 4) &&head.indexOf("*") == head.length() - 1) {
                            betType = BetType.FLIP;
                            count = head.replace("*", "").length();
                        }
                    } else if (StringUtils.countOccurrences(head, "*") == 2) {
                        // Two leading stars give BOX; "**1234" gives count 4.
                        if (head.indexOf("**") == 0) {
                            betType = BetType.BOX;
                            count = head.replace("*", "").length();
                        } else if (head.indexOf("*") == 3 || head.indexOf("*") == 4) {
                            String starParts[] = StringUtils.split(head, "*");
                            if (starParts[2].equals("")) {
                                if (head.indexOf("*") == 3) {
                                    betType = BetType.PBOX;
                                    count = head.replace("*", "").length();
                                }
                            } else {
                                betType = BetType.PCAN;
                                count = starParts[0].length();
                            }
                        } else {
                            // Any other two-star head, such as "1*23*4", is PBOX with its digit
                            // count, here 4.
                            betType = BetType.PBOX;
                            count = head.replace("*", "").length();
                        }
                    } else if (StringUtils.countOccurrences(head, "*") == 3 &&
                            head.indexOf("**") == 0) {
                        betType = BetType.BAO;
                        count = head.replace("*", "").length() + 1;
                    }
                } else {
                    // No star gives NORMAL, with count equal to the head length.
                    betType = BetType.NORMAL;
                    count = head.length();
                }
            } else {
                raw = "";
                betType = BetType.NONE;
                count = 0;
            }
            // With count 3 only two fields are read and any further parts are ignored. Count 4,
            // and every other count, reads all five.
            if (count == 3) {
                if (parts.length > 1) {
                    first = parts[1];
                }
                if (parts.length > 2) {
                    second = parts[2];
                }
            } else if (count == 4) {
                if (parts.length > 1) {
                    first = parts[1];
                }
                if (parts.length > 2) {
                    second = parts[2];
                }
                if (parts.length > 3) {
                    third = parts[3];
                }
                if (parts.length > 4) {
                    fourth = parts[4];
                }
                if (parts.length > 5) {
                    fifth = parts[5];
                }
            } else {
                if (parts.length > 1) {
                    first = parts[1];
                }
                if (parts.length > 2) {
                    second = parts[2];
                }
                if (parts.length > 3) {
                    third = parts[3];
                }
                if (parts.length > 4) {
                    fourth = parts[4];
                }
                if (parts.length > 5) {
                    fifth = parts[5];
                }
            }
        }
    }
}
