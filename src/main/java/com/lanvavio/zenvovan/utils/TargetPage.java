/*
 * Numbers twenty-three navigation destinations, from 1 for MainPage to 23 for SearchTalentsPage,
 * and getValue returns the number. Each value currently equals ordinal() + 1. Inserting a constant
 * in the middle without renumbering would give two pages the same value.
 */
package com.lanvavio.zenvovan.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TargetPage {
    MainPage(1),
    VisitTalentsPage(2),
    ApplyTalentsPage(3),
    ApplyRecordPage(4),
    MessagesPage(5),
    ChatroomPage(6),
    InterviewRecordPage(7),
    Browser(8),
    WebView(9),
    ResumePage(10),
    NotificationCenterPage(11),
    NotificationDetailPage(12),
    CompanyVerifyPage(13),
    OpenJobsPage(14),
    CloseJobsPage(15),
    LoginPage(16),
    RegisterPage(17),
    RegisterNoUnifiedNumberPage(18),
    CompanyEditProfilePage(19),
    CompanyEditPhotoPage(20),
    SolutionInfoPage(21),
    CollectTalentsPage(22),
    SearchTalentsPage(23);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    TargetPage(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
