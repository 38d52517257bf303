/*
 * Notification display styles, each mapped to a numeric code held as a string, from "0" for NONE
 * to "4" for POPUP, read through getValue.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotifyType {

    NONE("0"),
    TOAST("1"),
    ALERT("2"),
    SNACK_BAR("3"),
    POPUP("4");

    private static final EnumEntries<NotifyType> entries = EnumEntriesKt.enumEntries(values());

    private final String value;

    public static EnumEntries<NotifyType> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

    private NotifyType(String value) {
        this.value = value;
    }
}
