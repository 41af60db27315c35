/*
 * Holds an account's credentials, its role in the hierarchy and a dash-separated list of codes.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;

public final class User implements Serializable {
    public String username = "";
    public String password = "";
    public int level = 0;
    public ItemKind role;
    public String extra;
    public String codes;

    public User() {
        this.role = ItemKind.NONE;
        this.extra = "";
        this.codes = "";
    }

    /**
     * Maps a two-letter code to a role. An empty string gives NONE, an unrecognised code leaves
     * the current role unchanged, and null throws a NullPointerException.
     */
    public final void setRole(String role) {
        if ("".equals(role)) {
            this.role = ItemKind.NONE;
        } else if (role.equals("BS")) {
            this.role = ItemKind.BOSS;
        } else if (role.equals("CP")) {
            this.role = ItemKind.COMPANY;
        } else if (role.equals("SA")) {
            this.role = ItemKind.SUPER_ADMIN;
        } else if (role.equals("AD")) {
            this.role = ItemKind.ADMIN;
        } else if (role.equals("SM")) {
            this.role = ItemKind.SENIOR;
        } else if (role.equals("MS")) {
            this.role = ItemKind.MASTER;
        } else if (role.equals("AG")) {
            this.role = ItemKind.AGENT;
        } else if (role.equals("PL")) {
            this.role = ItemKind.PLAYER;
        } else if (role.equals("SP")) {
            this.role = ItemKind.SUBPLAYER;
        }

    }

    /**
     * True only for PLAYER and SUBPLAYER.
     */
    public final boolean isPlayer() {
        boolean ret = false;
        if (this.role == ItemKind.PLAYER || this.role == ItemKind.SUBPLAYER) {
            ret = true;
        }

        return ret;
    }

    /**
     * True only for ADMIN and SUPER_ADMIN, not for BOSS or COMPANY.
     */
    public final boolean isAdmin() {
        boolean ret = false;
        if (this.role == ItemKind.ADMIN || this.role == ItemKind.SUPER_ADMIN) {
            ret = true;
        }

        return ret;
    }

    /**
     * Splits codes on '-', so "A-B" gives [A, B]. An empty string gives one empty element, not an
     * empty array.
     */
    public final String[] getCodes() {
        return StringUtils.split(this.codes, "-");
    }
}
