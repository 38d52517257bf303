/*
 * Row kinds for the preview list, each with a fixed view type id from 1 to 5. The id differs from
 * the ordinal: LABEL has ordinal 0 but id 1.
 */
package vacancies.preview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemViewType {
    LABEL(1),
    TEXT(2),
    FLEXBOX(3),
    CONTACT(4),
    WELFARE(5);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int viewTypeId;

    ItemViewType(int value) {
        this.viewTypeId = value;
    }

    public static EnumEntries<ItemViewType> getEntries() {
        return ENTRIES;
    }

    public final int getViewTypeId() {
        return this.viewTypeId;
    }
}
