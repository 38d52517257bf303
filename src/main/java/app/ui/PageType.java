/*
 * Screens of the app, each carrying a fixed integer code exposed by getValue and listed through
 * getEntries.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageType {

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

    private static final EnumEntries<PageType> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Codes are distinct and run from 1 to 23 without gaps in declaration order, so ordinal() + 1
     * equals the code for every constant.
     */
    private final int value;

    public static EnumEntries<PageType> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }

    private PageType(int value) {
        this.value = value;
    }
}
