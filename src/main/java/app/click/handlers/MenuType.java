/*
 * Four menu kinds in fixed order, with ordinals 0 to 3, exposed as a Kotlin EnumEntries list that
 * is built once when the enum loads.
 */
package app.click.handlers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuType {
    DEFAULT_TYPE,
    APPLY_LIST,
    SEARCH_TALENT,
    VISIT_TALENT;

    private static final EnumEntries<MenuType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MenuType> getEntries() {
        return ENTRIES;
    }
}
