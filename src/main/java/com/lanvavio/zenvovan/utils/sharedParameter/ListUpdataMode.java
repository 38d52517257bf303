/*
 * Two list update modes, REFRESH and ADD_ALL; getEntries returns them in declaration order.
 */
package com.lanvavio.zenvovan.utils.sharedParameter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListUpdataMode {
    REFRESH,
    ADD_ALL;

    private static final EnumEntries<ListUpdataMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ListUpdataMode> getEntries() {
        return $ENTRIES;
    }
}
