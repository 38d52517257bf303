/*
 * Loading state for a recycler list: NONE, LOAD_MORE or LOAD_REFRESH; getEntries returns them in
 * that order.
 */
package com.lanvavio.zenvovan.utils.sharedParameter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum XRecyclerLoadingMode {
    NONE,
    LOAD_MORE,
    LOAD_REFRESH;

    private static final EnumEntries<XRecyclerLoadingMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<XRecyclerLoadingMode> getEntries() {
        return $ENTRIES;
    }
}
