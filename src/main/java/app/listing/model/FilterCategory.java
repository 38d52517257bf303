/*
 * Fourteen filter kinds, with NONE first so that its ordinal is 0; getEntries returns the list of
 * constants, built once from values().
 */
package app.listing.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilterCategory {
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

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FilterCategory> getEntries() {
        return ENTRIES;
    }
}
