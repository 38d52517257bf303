package app.listing.model;

import enums.EnumEntries;
import util.EnumEntriesFactory;

public enum ListUpdateMode {
    REFRESH,
    ADD_ALL;

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());

    public static EnumEntries<ListUpdateMode> getEntries() {
        return ENTRIES;
    }
}
