/*
 * Identifies which selectable list is in use, from areas and job types to salary and company
 * features, with NONE for no list; getEntries keeps declaration order.
 */
package com.lanvavio.zenvovan.utils.sharedParameter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListType {
    NONE,
    AREA,
    JOB_TYPE,
    SUBJECT,
    LANGUAGE,
    EXPERTISE,
    SKILL,
    LICENSE,
    INDUSTRY,
    COMPANY_WELFARE,
    EMPLOYEE_WELFARE,
    SALARY,
    JOB_REQUIRE_PEOPLE,
    COMPANY_FEATURE;

    private static final EnumEntries<ListType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ListType> getEntries() {
        return $ENTRIES;
    }
}
