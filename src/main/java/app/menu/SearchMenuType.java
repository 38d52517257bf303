/*
 * Lists the search menu kinds, each with an integer result code. AREA and AREA_NOT_CHINA both use
 * 314, so that code alone cannot tell them apart.
 */
package app.menu;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchMenuType {
    JOB_TYPE(310), LOCATION(311), EXPERTISE(312),
    LANGUAGE(313), AREA(314), AREA_NOT_CHINA(314), INDUSTRY(315), JOB_INDUSTRY(316), SUBJECT(317),
    SKILL(318), COMPANY_WELFARE(319), WORK_EXP_DETAIL(320), EMPLOYEE_WELFARE(321);

    /**
     * Kotlin enum entries built once from values() and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int resultCode;
    private SearchMenuType(int resultCode) {
        this.resultCode = resultCode;
    }
    public static EnumEntries<SearchMenuType> getEntries() {
        return $ENTRIES;
    }
    public int getResultCode() {
        return resultCode;
    }
}
