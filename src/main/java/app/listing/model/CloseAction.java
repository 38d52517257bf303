package app.listing.model;

import enums.EnumEntries;
import util.EnumEntriesFactory;

public enum CloseAction {
    BACK,
    CLOSE,
    BOTH;

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());

    public static EnumEntries<CloseAction> getEntries() {
        return ENTRIES;
    }
}
