package com.lanvavio.zenvovan.view.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Package-private, so only code in this package can use these constants.
 */
enum ActiveTooltip {
    PLAN_DATE,
    CONTACT;

    /**
     * Returns a [kotlin.enums.EnumEntries] representing all the constants defined in this enum class in the order
     * they're declared.
     */
    public static EnumEntries<ActiveTooltip> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<ActiveTooltip> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
