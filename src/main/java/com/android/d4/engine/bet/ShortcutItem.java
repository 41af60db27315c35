/*
 * Key/value pair holding one saved shortcut text.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;

public final class ShortcutItem implements Serializable {
    public String key = "";
    public String value = "";
}
