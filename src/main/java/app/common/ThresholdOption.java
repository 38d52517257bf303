package app.common;

import app.enums.EnumEntries;
import app.util.EnumEntriesFactory;

/**
 * The two threshold choices, as named.
 */
public enum ThresholdOption {
    THIRTY,
    FIFTY;

    private static final EnumEntries<ThresholdOption> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<ThresholdOption> getEntries() {
        return $ENTRIES;
    }
}
