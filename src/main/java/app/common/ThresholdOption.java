/*
 * Enum with two values, THIRTY and FIFTY. getEntries returns one EnumEntries list, built once from
 * values().
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThresholdOption {
    THIRTY,
    FIFTY;

    private static final EnumEntries<ThresholdOption> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ThresholdOption> getEntries() {
        return $ENTRIES;
    }
}
