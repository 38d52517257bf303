package app.capture;

import app.enums.EnumEntries;
import app.util.EnumEntriesFactory;

/**
 * Whether a view is being reported as appearing or disappearing.
 */
public enum ViewAppearEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<ViewAppearEvent> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<ViewAppearEvent> getEntries() {
        return $ENTRIES;
    }
}
