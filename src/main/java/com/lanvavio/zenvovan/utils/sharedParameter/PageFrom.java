/*
 * Marks the originating page as NONE or SPLASH_PAGE; getEntries returns both in declaration order.
 */
package com.lanvavio.zenvovan.utils.sharedParameter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageFrom {
    NONE("none"),
    SPLASH_PAGE("splashPage");

    private static final EnumEntries<PageFrom> $ENTRIES = EnumEntriesKt.enumEntries(values());

    PageFrom(String value) {
    }

    public static EnumEntries<PageFrom> getEntries() {
        return $ENTRIES;
    }
}
