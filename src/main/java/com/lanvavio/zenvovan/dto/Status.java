/*
 * Two-value outcome enum, SUCCESS or ERROR; getEntries returns both in declaration order.
 */
package com.lanvavio.zenvovan.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Status {
    SUCCESS,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
