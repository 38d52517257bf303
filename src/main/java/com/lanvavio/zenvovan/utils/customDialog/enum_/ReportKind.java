/*
 * Lists report reasons, each with a string code; OTHER is "0" and NONE "-1", so codes don't follow
 * declaration order.
 */
package com.lanvavio.zenvovan.utils.customDialog.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportKind {
    NO_VACANCY_STILL_OPEN("1"),
    ILLEGAL("2"),
    CONTRACT_ERROR("3"),
    DESCRIPTION_ERROR("4"),
    WORK_PACE_ERROR("5"),
    OTHER("0"),
    NONE("-1");

    private static final EnumEntries<ReportKind> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ReportKind(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static EnumEntries<ReportKind> getEntries() {
        return $ENTRIES;
    }
}
