/*
 * Pairs each message display style with a string code, from "0" for NONE up to "4" for POPUP,
 * which getValue returns. The codes are Strings rather than the ints that TargetPage uses.
 */
package com.lanvavio.zenvovan.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageStyle {
    NONE("0"),
    TOAST("1"),
    ALERT("2"),
    SNACK_BAR("3"),
    POPUP("4");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    MessageStyle(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
