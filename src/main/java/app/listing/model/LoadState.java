/*
 * Three loading states: NONE, LOAD_MORE and LOAD_REFRESH; getEntries lists them, built once from
 * values().
 */
package app.listing.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {
    NONE,
    LOAD_MORE,
    LOAD_REFRESH;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoadState> getEntries() {
        return ENTRIES;
    }
}
