package com.lanvavio.zenvovan.view.advanceMenu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdvanceMenuType {
    DEFAULT_TYPE,
    APPLY_LIST,
    SEARCH_TALENT,
    VISIT_TALENT,
    ;

    /**
     * Returns a [kotlin.enums.EnumEntries] representing all the constants defined in this enum class in the order
     * they're declared.
     */
    public static EnumEntries<AdvanceMenuType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<AdvanceMenuType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
