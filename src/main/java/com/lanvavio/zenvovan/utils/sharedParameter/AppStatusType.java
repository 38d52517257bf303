/*
 * Enumerates app states, each mapped by getValue to a numeric string: NORMAL "0", FORCE_UPDATE
 * "1", MAINTAIN "2"; getEntries keeps that order.
 */
package com.lanvavio.zenvovan.utils.sharedParameter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppStatusType {
    NORMAL("0"),
    FORCE_UPDATE("1"),
    MAINTAIN("2");

    private static final EnumEntries<AppStatusType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    AppStatusType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static EnumEntries<AppStatusType> getEntries() {
        return $ENTRIES;
    }
}
