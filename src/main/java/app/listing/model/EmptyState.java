/*
 * Pairs the empty and has-data states with the ints 0 and 1. setValue changes the int on the
 * shared constant, so every user of that constant sees the new value.
 */
package app.listing.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmptyState {
    EMPTY(0),
    HAS_DATA(1);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private int value;

    EmptyState(int value) {
        this.value = value;
    }

    public static EnumEntries<EmptyState> getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
