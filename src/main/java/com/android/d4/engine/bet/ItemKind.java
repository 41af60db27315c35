/*
 * Account roles, set from two-letter codes by User.setRole.
 */
package com.android.d4.engine.bet;

public enum ItemKind {
    NONE,
    BOSS,
    COMPANY,
    SUPER_ADMIN,
    ADMIN,
    SENIOR,
    MASTER,
    AGENT,
    PLAYER,
    SUBPLAYER;
}
