/*
 * Four sides, left, right, top and bottom, with a Kotlin EnumEntries list built once from
 * values().
 */
package com.lanvavio.zenvovan.compose.ui.Utils;

public enum PointerPosition {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
