/*
 * Two constants, THIRTY and FIFTY, with no attached data; getEntries returns a list built once
 * from values().
 */
package com.lanvavio.zenvovan.extension;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhotoLockSizeType {
    THIRTY,
    FIFTY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
