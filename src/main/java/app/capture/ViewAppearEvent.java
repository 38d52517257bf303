/*
 * Enum with two values, a view appearing or disappearing. getEntries returns one EnumEntries list,
 * built once from values().
 */
package app.capture;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewAppearEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    private static final EnumEntries<ViewAppearEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ViewAppearEvent> getEntries() {
        return $ENTRIES;
    }
}
