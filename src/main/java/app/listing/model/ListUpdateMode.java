/*
 * Two ways to apply new list data, REFRESH or ADD_ALL; getEntries lists both, built once from
 * values().
 */
package app.listing.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListUpdateMode {
    REFRESH,
    ADD_ALL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ListUpdateMode> getEntries() {
        return ENTRIES;
    }
}
