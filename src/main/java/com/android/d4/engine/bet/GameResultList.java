/*
 * Turns a full results text into nine GameResult entries, one per code. parseAll splits the text
 * on blank lines and sorts each section into one of sixteen fixed slots by keywords in its text.
 * It fills empty slots with placeholder layouts, then joins slot groups with '@' and hands each
 * group to GameResult.parseRaw. The list is rebuilt on every parseAll call and stays unique by
 * code; size, getItem and findByCode read from it.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class GameResultList implements Serializable {
    final GameResult game;
    /**
     * Raw list of GameResult. Each code appears at most once, because additions go through hasCode
     * and replaceItem.
     */
    private List items;

    public GameResultList(GameResult item) {
        this.game = item;
        this.resetItems();
    }

    /**
     * Overwrites the first entry with a matching code in place, keeping its position. Does nothing
     * if no entry matches.
     */
    private void replaceItem(String code, GameResult gameResult) {
        for (int i = 0; i < this.size(); ++i) {
            if (this.getItem(i).code.equals(code)) {
                this.items.set(i, gameResult);
                break;
            }
        }
    }

    private void resetItems() {
        this.items = new ArrayList();
    }

    /**
     * Builds the blank nine-line layout that parseRaw reads. It has three "n: ----" lines, an "S:"
     * label, two rows of five "----", a "C:" label and two more rows of five, with no trailing
     * newline.
     */
    private static String buildTemplate() {
        StringBuilder sb = new StringBuilder();
        sb.append("1: ");
        sb.append("----");
        sb.append("\n2: ");
        sb.append("----");
        sb.append("\n3: ");
        sb.append("----");
        sb.append("\nS:\n");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append("\n");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append("\nC:");
        sb.append("\n");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append("\n");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        sb.append(" ");
        sb.append("----");
        return sb.toString();
    }

    /**
     * Linear scan that stops at the first entry with the given code.
     */
    private boolean hasCode(String code) {
        boolean has = false;
        for (int i = 0; i < this.size(); ++i) {
            if (((GameResult) this.items.get(i)).code.equals(code)) {
                has = true;
                break;
            }
        }
        return has;
    }

    public final int size() {
        return this.items.size();
    }

    /**
     * Returns null instead of throwing for an out-of-range index, so callers must check the
     * result.
     */
    public final GameResult getItem(int index) {
        return index >= 0 && index < this.size() ? (GameResult) this.items.get(index) : null;
    }

    /**
     * Requires non-null text. Carriage returns are removed first, so "\r\n" line endings still
     * produce "\n\n" section breaks.
     */
    public final void parseAll(String resultText) {
        this.resetItems();
        String[] arr = StringUtils.split(resultText.replace("\r", ""), "\n\n");
        int i;
        String[] arr2;
        // With fewer than sixteen sections, the text is sorted into slots. With sixteen or more,
        // the sections are taken as already being in slot order.
        if (arr.length < 16) {
            arr2 = new String[16];
            // Slot 15 gets an empty string; the parse loop below reads only slots 0 to 14.
            arr2[15] = "";
            String sTmp = "";
            i = 0;
            while (i < arr.length) {
                String sTmp2 = "";
                // If the first section does not mention MAGNUM, its first line is held in sTmp as
                // a heading and only the rest is classified. That section must then contain a
                // newline, or substring(0, -1) throws.
                if (i == 0 && !arr[0].contains("MAGNUM")) {
                    int pos1 = arr[0].indexOf("\n");
                    sTmp = arr[0].substring(0, pos1);
                    sTmp2 = arr[0].substring(pos1 + 1);
                }
                String sTmp1 = arr[i];
                // Every other section is classified using its whole text.
                if ("".equals(sTmp2)) {
                    sTmp2 = sTmp1;
                }
                // Checks run in this order, and the first keyword found anywhere in the section
                // wins. Plain TOTO, GD and 9 LOTTO exclude their 5D/6D variants, so those land in
                // their own slots. A later section that matches the same slot overwrites the
                // earlier one.
                if (arr[i].contains("MAGNUM")) {
                    if (!"".equals(sTmp)) {
                        // Puts the held heading back above the MAGNUM text.
                        arr2[0] = sTmp + "\n" + sTmp2;
                    } else {
                        arr2[0] = sTmp2;
                    }
                } else if (arr[i].contains("PMP")) {
                    arr2[1] = sTmp2;
                } else if (arr[i].contains("TOTO") && !arr[i].contains("5D") && !arr[i].contains("6D")) {
                    arr2[2] = sTmp2;
                } else if (arr[i].contains("TOTO 5D")) {
                    arr2[3] = sTmp2;
                } else if (arr[i].contains("TOTO 6D")) {
                    arr2[4] = sTmp2;
                } else if (arr[i].contains("SINGAPORE")) {
                    arr2[5] = sTmp2;
                } else if (arr[i].contains("SABAH")) {
                    arr2[6] = sTmp2;
                } else if (arr[i].contains("SANDAKAN")) {
                    arr2[7] = sTmp2;
                } else if (arr[i].contains("SARAWAK")) {
                    arr2[8] = sTmp2;
                } else if (arr[i].contains("GD") && !arr[i].contains("6D")) {
                    arr2[9] = sTmp2;
                } else if (arr[i].contains("GD 6D")) {
                    arr2[10] = sTmp2;
                } else if (arr[i].contains("DRAGON")) {
                    arr2[11] = sTmp2;
                } else if (arr[i].contains("9 LOTTO") && !arr[i].contains("6D")) {
                    arr2[12] = sTmp2;
                } else if (arr[i].contains("9 LOTTO 6D")) {
                    arr2[13] = sTmp2;
                } else if (arr[i].contains("NINE")) {
                    arr2[14] = sTmp2;
                }

                ++i;
            }

            // Any slot still null gets a placeholder: a title line plus dashes in the layout
            // parseRaw expects for that slot, so a missing section displays as blanks. For
            // example, input holding only MAGNUM, PMP and TOTO sections fills slots 0 to 2, and
            // the other twelve slots get placeholders.
            for (i = 0; i < 15; ++i) {
                if (arr2[i] == null) {
                    if (i == 3) {
                        arr2[3] = "TOTO 5D\n1: -----\n2: -----\n3: -----\n4: ----\n5: ---\n6: --";
                    } else if (i == 4) {
                        arr2[4] = "TOTO 6D\n1: ------\n2: ----- or -----\n3: ---- or ----\n4: --- or ---\n5: -- or --";
                    } else if (i == 10) {
                        arr2[10] = "GD 6D\n1: ------\n2: ----- or -----\n3: ---- or ----\n4: --- or ---\n5: -- or --";
                    } else if (i == 11) {
                        arr2[11] = "==DRAGON JP 6+1D==\n1: -------\n2: -------\n";
                    } else if (i == 13) {
                        arr2[13] = "9 LOTTO 6D\n1: ------\n2: ----- or -----\n3: ---- or ----\n4: --- or ---\n5: -- or --";
                    } else if (i == 14) {
                        arr2[14] = "==NINE LOTTO 6+1D==\n-------\n";
                    } else if (i == 0) {
                        if (!"".equals(sTmp)) {
                            // The held heading stays the first line here too, as it does for a
                            // real MAGNUM section.
                            arr2[0] = sTmp + "\nMAGNUM\n" + buildTemplate();
                        } else {
                            arr2[0] = "MAGNUM\n" + buildTemplate();
                        }
                    } else if (i == 1) {
                        arr2[1] = "PMP\n" + buildTemplate();
                    } else if (i == 2) {
                        arr2[2] = "TOTO\n" + buildTemplate();
                    } else if (i == 5) {
                        arr2[5] = "SINGAPORE\n" + buildTemplate();
                    } else if (i == 6) {
                        arr2[6] = "SABAH\n" + buildTemplate();
                    } else if (i == 7) {
                        arr2[7] = "SANDAKAN\n" + buildTemplate();
                    } else if (i == 8) {
                        arr2[8] = "SARAWAK\n" + buildTemplate();
                    } else if (i == 9) {
                        arr2[9] = "GD\n" + buildTemplate();
                    } else if (i == 12) {
                        arr2[12] = "9 LOTTO\n" + buildTemplate();
                    }
                }
            }
        } else {
            arr2 = arr;
        }

        // Nine entries are built from fixed slot groups: M is slot 0, P is 1, T is slots 2-4, S is
        // 5, B is 6, K is 7, W is 8, H is slots 9-11 and E is slots 12-14. Members of a group are
        // joined with '@', and parseRaw splits them back into sections.
        for (i = 0; i < 9; ++i) {
            String code = "";
            String bgColor = "";
            String fontColor = "";
            String raw = "";
            if (i == 0) {
                code = "M";
                bgColor = "#FFFF00";
                fontColor = "#000000";
                // Slot 0's first line is removed here, before parseRaw removes the next line as
                // its title.
                raw = arr2[i].substring(arr2[i].indexOf("\n") + 1);
            }

            if (i == 1) {
                code = "P";
                bgColor = "#2554C7";
                fontColor = "#ffffff";
                raw = arr2[i];
            }

            if (i == 2) {
                code = "T";
                bgColor = "#C11B17";
                fontColor = "#ffffff";
                raw = arr2[i] + "@" + arr2[i + 1] + "@" + arr2[i + 2];
            }

            if (i == 3) {
                code = "S";
                bgColor = "#B93B8F";
                fontColor = "#ffffff";
                raw = arr2[i + 2];
            }

            if (i == 4) {
                code = "B";
                bgColor = "#F76541";
                fontColor = "#ffffff";
                raw = arr2[i + 2];
            }

            if (i == 5) {
                code = "K";
                bgColor = "#4AA02C";
                fontColor = "#ffffff";
                raw = arr2[i + 2];
            }

            if (i == 6) {
                code = "W";
                bgColor = "#306754";
                fontColor = "#ffffff";
                raw = arr2[i + 2];
            }

            if (i == 7) {
                code = "H";
                bgColor = "#fddb31";
                fontColor = "#ffffff";
                raw = arr2[i + 2] + "@" + arr2[i + 3] + "@" + arr2[i + 4];
            }

            if (i == 8) {
                code = "E";
                bgColor = "#ffa500";
                fontColor = "#000000";
                raw = arr2[i + 4] + "@" + arr2[i + 5] + "@" + arr2[i + 6];
            }

            // The code is set through the constructor because parseRaw branches on it.
            GameResult item = new GameResult(code, bgColor, fontColor);
            item.parseRaw(raw);
            // parseAll starts from an empty list and the nine codes differ, so each entry is
            // added. The replace path keeps one entry per code.
            if (!this.hasCode(item.code)) {
                this.items.add(item);
            } else {
                this.replaceItem(item.code, item);
            }
        }
    }

    /**
     * Returns the first entry whose code matches exactly, or null. For example, "T" gives the
     * entry built from slots 2-4.
     */
    public final GameResult findByCode(String code) {
        GameResult item = null;

        for (int i = 0; i < this.size(); ++i) {
            if (this.getItem(i).code.equals(code)) {
                item = this.getItem(i);
                break;
            }
        }

        return item;
    }
}
