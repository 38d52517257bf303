/*
 * Four corner constants named by start/end and top/bottom, with a Kotlin EnumEntries list built
 * once from values().
 */
package com.lanvavio.zenvovan.compose.modifier;

public enum RightAngleEnum {
    TOP_START,
    BOTTOM_START,
    TOP_END,
    BOTTOM_END;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
