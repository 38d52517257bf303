/*
 * Row kinds for a system settings list, each carrying a fixed int value from 0 to 8 in declaration
 * order; getValue returns it and getEntries returns the cached entries.
 */
package account;

import kotlin.enums.EnumEntries;

public enum SystemSettingItem {
    SETTING(0),
    LOGOUT(1),
    LOGIN(2),
    SECTION(3),
    ABOUT_VERSION(4),
    SECTION_NEED_SPACE(5),
    DELETE_ACCOUNT(6),
    SETTING_SPACE_42DP(7),
    MEMBER_ID(8);

    private static final EnumEntries<SystemSettingItem> $ENTRIES = P.n0_2.i(values());
    private final int value;

    SystemSettingItem(int i) {
        this.value = i;
    }

    public static EnumEntries<SystemSettingItem> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
