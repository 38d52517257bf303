package com.lanvavio.zenvovan.view.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each value equals the constant's ordinal, 0 through 8; inserting a constant mid-list breaks that
 * match.
 */
public enum SystemSettingHolderType {
    SETTING(0),
    LOGOUT(1),
    LOGIN(2),
    SECTION(3),
    ABOUT_VERSION(4),
    SECTION_NEED_SPACE(5),
    DELETE_ACCOUNT(6),
    SETTING_SPACE_42DP(7),
    MEMBER_ID(8);

    /**
     * Holder types keep explicit ints so the number stays fixed even if order changes.
     */
    private final int value;

    SystemSettingHolderType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Returns a [kotlin.enums.EnumEntries] representing all the constants defined in this enum class in the order
     * they're declared.
     */
    public static EnumEntries<SystemSettingHolderType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<SystemSettingHolderType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
