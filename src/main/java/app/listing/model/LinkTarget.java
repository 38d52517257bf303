/*
 * Maps link destinations to ints: OUTSIDE is 1 and IN_APP is 2. setTarget rewrites the int on the
 * shared constant, so every later getTarget call anywhere sees the change.
 */
package app.listing.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LinkTarget {
    OUTSIDE(1),
    IN_APP(2);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private int target;

    LinkTarget(int value) {
        this.target = value;
    }

    public static EnumEntries<LinkTarget> getEntries() {
        return ENTRIES;
    }

    public final int getTarget() {
        return this.target;
    }

    public final void setTarget(int value) {
        this.target = value;
    }
}
