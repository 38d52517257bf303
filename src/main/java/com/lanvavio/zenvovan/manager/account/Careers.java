/*
 * Maps each constant to a fixed string returned by getValue, and getEntries lists the constants in
 * order. NO_QUOTA carries the mixed-case "NoQuota" while the other three are lowercase.
 */
package com.lanvavio.zenvovan.manager.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Careers {
    ALL("all"),
    SOME("some"),
    NO("no"),
    NO_QUOTA("NoQuota");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    Careers(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
