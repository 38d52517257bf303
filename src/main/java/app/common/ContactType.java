/*
 * Enum with three values, telephone, mobile or email. getEntries returns one EnumEntries list,
 * built once from values().
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactType {
    TELEPHONE,
    MOBILE,
    EMAIL;

    private static final EnumEntries<ContactType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContactType> getEntries() {
        return $ENTRIES;
    }
}
