package app.listing.model;

import enums.EnumEntries;
import util.EnumEntriesFactory;

public enum LoadState {
    NONE,
    LOAD_MORE,
    LOAD_REFRESH;

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());

    public static EnumEntries<LoadState> getEntries() {
        return ENTRIES;
    }
}
