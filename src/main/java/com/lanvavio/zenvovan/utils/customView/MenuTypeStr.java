/*
 * Names menu filter categories, each carrying a camelCase string key; getEntries returns the
 * constants in declaration order.
 */
package com.lanvavio.zenvovan.utils.customView;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuTypeStr {
    GRADE("grade"),
    WORK_PERIOD("workPeriod"),
    RESUME_UPDATE("resumeUpdate"),
    APPLY_TIME("applyTime"),
    EDUCATION("education"),
    WORK_EXP("workExp"),
    WORK_STATUS("workStatus"),
    WORK_START("workStart"),
    APPLY_WORK_START("applyWorkStart"),
    CAR_LICENSE("carLicense"),
    IDENTITY("identity"),
    GENDER("gender"),
    AGE_MIN("ageMin"),
    AGE_MAX("ageMax"),
    WORK_EXP_DETAIL("workExpDetail");

    private static final EnumEntries<MenuTypeStr> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    MenuTypeStr(String value) {
        this.value = value;
    }

    /**
     * Returns the key string rather than the constant name, so WORK_EXP_DETAIL gives
     * "workExpDetail".
     */
    public final String getValue() {
        return value;
    }

    public static EnumEntries<MenuTypeStr> getEntries() {
        return $ENTRIES;
    }
}
