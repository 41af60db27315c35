/*
 * Holds one result entry as display strings and fills them by parsing a text block. An entry is
 * created with a one-letter code and two colours. parseRaw then splits the raw text into
 * '@'-separated sections. The first section supplies three prefixed lines and four rows of five
 * words each. For codes "T", "H" and "E", the second and third sections fill the extra block
 * fields. Every field starts as an empty string, so any part that is not parsed stays blank.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;

public final class GameResult implements Serializable {
    /**
     * One-letter code that decides which extra sections parseRaw reads. GameResultList uses it as
     * the unique key of an entry.
     */
    public String code = "";
    /**
     * Default colours are hex strings; the three-argument constructor overrides them.
     */
    public String bgColor = "#ffffff";
    public String fgColor = "#000000";
    public boolean active = false;
    /**
     * The whole raw input, with each '@' section separator turned into a blank line.
     */
    public String rawText = "";
    public String firstPrize = "";
    public String secondPrize = "";
    public String thirdPrize = "";
    public String headerA = "";
    public String headerB = "";
    public String headerC = "";
    public String headerD = "";
    public String headerE = "";
    public String bodyA = "";
    public String bodyB = "";
    public String bodyC = "";
    public String bodyD = "";
    public String bodyE = "";
    public String footerA = "";
    public String footerB = "";
    public String footerC = "";
    public String footerD = "";
    public String footerE = "";
    public String extraA = "";
    public String extraB = "";
    public String extraC = "";
    public String extraD = "";
    public String extraE = "";
    /**
     * Filled only for code "T", from six lines of the second section.
     */
    public String firstBlockA = "";
    public String firstBlockB = "";
    public String firstBlockC = "";
    public String firstBlockD = "";
    public String firstBlockE = "";
    public String firstBlockF = "";
    /**
     * Filled only for code "T", from five lines of the third section.
     */
    public String secondBlockA = "";
    public String secondBlockB = "";
    public String secondBlockC = "";
    public String secondBlockD = "";
    public String secondBlockE = "";
    /**
     * Filled for codes "H" and "E", from five lines of the second section.
     */
    public String thirdBlockA = "";
    public String thirdBlockB = "";
    public String thirdBlockC = "";
    public String thirdBlockD = "";
    public String thirdBlockE = "";
    /**
     * Filled from the third section. For "H" these are two lines with their three-character prefix
     * removed. For "E" the first is a whole line and the second is empty.
     */
    public String fourthBlockA = "";
    public String fourthBlockB = "";

    public GameResult() {
        this.resetFields();
    }

    /**
     * parseRaw branches on code, so code must be set here before parseRaw is called. The
     * no-argument constructor leaves code empty, so only the first-section fields get filled.
     */
    public GameResult(String code, String bgHex, String fgHex) {
        this.resetFields();
        this.code = code;
        this.bgColor = bgHex;
        this.fgColor = fgHex;
    }

    private void resetFields() {
        this.code = "";
        this.bgColor = "#ffffff";
        this.fgColor = "#000000";
        this.active = false;
        this.rawText = "";
        this.firstPrize = "";
        this.secondPrize = "";
        this.thirdPrize = "";
        this.headerA = "";
        this.headerB = "";
        this.headerC = "";
        this.headerD = "";
        this.headerE = "";
        this.bodyA = "";
        this.bodyB = "";
        this.bodyC = "";
        this.bodyD = "";
        this.bodyE = "";
        this.footerA = "";
        this.footerB = "";
        this.footerC = "";
        this.footerD = "";
        this.footerE = "";
        this.extraA = "";
        this.extraB = "";
        this.extraC = "";
        this.extraD = "";
        this.extraE = "";
        this.firstBlockA = "";
        this.firstBlockB = "";
        this.firstBlockC = "";
        this.firstBlockD = "";
        this.firstBlockE = "";
        this.firstBlockF = "";
        this.secondBlockA = "";
        this.secondBlockB = "";
        this.secondBlockC = "";
        this.secondBlockD = "";
        this.secondBlockE = "";
        this.thirdBlockA = "";
        this.thirdBlockB = "";
        this.thirdBlockC = "";
        this.thirdBlockD = "";
        this.thirdBlockE = "";
        this.fourthBlockA = "";
        this.fourthBlockB = "";
    }

    public final void parseRaw(String raw) {
        this.rawText = raw.replace("@", "\n\n");
        // "X\n1: 1@T5\n1: 2" splits into two sections; StringUtils.split always returns at least
        // one element.
        String[] marr = StringUtils.split(raw, "@");
        String sTmp = "";
        if (marr.length > 0) {
            sTmp = marr[0];
        }
        // Drops the section's title line. With no newline, indexOf gives -1 and substring(0) keeps
        // the whole section.
        int pos1 = sTmp.indexOf("\n");
        sTmp = sTmp.substring(pos1 + 1);
        String[] larr = StringUtils.split(sTmp, "\n");
        // substring(3) strips a three-character prefix, so "1: 1234" gives "1234".
        this.firstPrize = larr[0].substring(3);
        this.secondPrize = larr[1].substring(3);
        this.thirdPrize = larr[2].substring(3);
        String[] warr = StringUtils.split(larr[4], " ");
        this.headerA = warr[0];
        this.headerB = warr[1];
        this.headerC = warr[2];
        this.headerD = warr[3];
        this.headerE = warr[4];
        warr = StringUtils.split(larr[5], " ");
        this.bodyA = warr[0];
        this.bodyB = warr[1];
        this.bodyC = warr[2];
        this.bodyD = warr[3];
        this.bodyE = warr[4];
        warr = StringUtils.split(larr[7], " ");
        this.footerA = warr[0];
        this.footerB = warr[1];
        this.footerC = warr[2];
        this.footerD = warr[3];
        this.footerE = warr[4];
        warr = StringUtils.split(larr[8], " ");
        this.extraA = warr[0];
        this.extraB = warr[1];
        this.extraC = warr[2];
        this.extraD = warr[3];
        this.extraE = warr[4];
        String sTmp1 = "";
        String sTmp2 = "";
        // Code "T" reads two more sections: six prefixed lines from the second and five from the
        // third.
        if (this.code.equals("T")) {
            sTmp1 = "";
            sTmp2 = "";
            if (marr.length > 1) {
                sTmp1 = marr[1];
            }
            if (marr.length > 2) {
                sTmp2 = marr[2];
            }
            // A missing or empty section is skipped, and its fields stay empty.
            if (!"".equals(sTmp1)) {
                pos1 = sTmp1.indexOf("\n");
                sTmp1 = sTmp1.substring(pos1 + 1);
                larr = StringUtils.split(sTmp1, "\n");
                this.firstBlockA = larr[0].substring(3);
                this.firstBlockB = larr[1].substring(3);
                this.firstBlockC = larr[2].substring(3);
                this.firstBlockD = larr[3].substring(3);
                this.firstBlockE = larr[4].substring(3);
                this.firstBlockF = larr[5].substring(3);
            }

            if (!"".equals(sTmp2)) {
                pos1 = sTmp2.indexOf("\n");
                sTmp2 = sTmp2.substring(pos1 + 1);
                larr = StringUtils.split(sTmp2, "\n");
                this.secondBlockA = larr[0].substring(3);
                this.secondBlockB = larr[1].substring(3);
                this.secondBlockC = larr[2].substring(3);
                this.secondBlockD = larr[3].substring(3);
                this.secondBlockE = larr[4].substring(3);
            }
        }

        // Codes "H" and "E" read the second section the same way, as five prefixed lines.
        if (this.code.equals("H")) {
            sTmp2 = "";
            sTmp1 = "";
            if (marr.length > 2) {
                sTmp2 = marr[2];
            }

            if (marr.length > 1) {
                sTmp1 = marr[1];
            }

            if (!"".equals(sTmp1)) {
                pos1 = sTmp1.indexOf("\n");
                sTmp1 = sTmp1.substring(pos1 + 1);
                larr = StringUtils.split(sTmp1, "\n");
                this.thirdBlockA = larr[0].substring(3);
                this.thirdBlockB = larr[1].substring(3);
                this.thirdBlockC = larr[2].substring(3);
                this.thirdBlockD = larr[3].substring(3);
                this.thirdBlockE = larr[4].substring(3);
            }

            if (!"".equals(sTmp2)) {
                pos1 = sTmp2.indexOf("\n");
                sTmp2 = sTmp2.substring(pos1 + 1);
                larr = StringUtils.split(sTmp2, "\n");
                this.fourthBlockA = larr[0].substring(3);
                this.fourthBlockB = larr[1].substring(3);
            }
        }

        if (this.code.equals("E")) {
            sTmp2 = "";
            sTmp1 = "";
            if (marr.length > 2) {
                sTmp2 = marr[2];
            }

            if (marr.length > 1) {
                sTmp1 = marr[1];
            }

            if (!"".equals(sTmp1)) {
                pos1 = sTmp1.indexOf("\n");
                sTmp1 = sTmp1.substring(pos1 + 1);
                larr = StringUtils.split(sTmp1, "\n");
                this.thirdBlockA = larr[0].substring(3);
                this.thirdBlockB = larr[1].substring(3);
                this.thirdBlockC = larr[2].substring(3);
                this.thirdBlockD = larr[3].substring(3);
                this.thirdBlockE = larr[4].substring(3);
            }

            if (!"".equals(sTmp2)) {
                pos1 = sTmp2.indexOf("\n");
                sTmp2 = sTmp2.substring(pos1 + 1);
                larr = StringUtils.split(sTmp2, "\n");
                // The first line is kept whole with no prefix stripped, and the second field is
                // blanked. The matching placeholder in GameResultList has a bare line with no
                // prefix.
                this.fourthBlockA = larr[0];
                this.fourthBlockB = "";
            }
        }
    }
}
