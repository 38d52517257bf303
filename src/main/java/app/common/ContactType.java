package app.common;

import app.enums.EnumEntries;
import app.util.EnumEntriesFactory;

/**
 * The kinds of contact channel.
 */
public enum ContactType {
    TELEPHONE,
    MOBILE,
    EMAIL;

    private static final EnumEntries<ContactType> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<ContactType> getEntries() {
        return $ENTRIES;
    }
}
