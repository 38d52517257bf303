/*
 * Enumerates three contact kinds, TELEPHONE, MOBILE and EMAIL; getEntries returns them in that
 * declaration order.
 */
package com.lanvavio.zenvovan.extension;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactType {
    TELEPHONE,
    MOBILE,
    EMAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
