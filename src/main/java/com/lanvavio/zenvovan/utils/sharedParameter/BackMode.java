/*
 * Three-way choice among back, close or both, with getEntries listing them in declaration order.
 */
package com.lanvavio.zenvovan.utils.sharedParameter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackMode {
    BACK,
    CLOSE,
    BOTH;

    private static final EnumEntries<BackMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BackMode> getEntries() {
        return $ENTRIES;
    }
}
