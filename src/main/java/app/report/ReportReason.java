/*
 * Lists report reasons, each pairing a display title with a reason-type code string.
 * RECYCLER_SHOW_LIST holds six of them and leaves out OTHER and NONE. The access$ method returns
 * that list.
 */
package app.report;

import P.n0_2;

import java.util.List;

public enum ReportReason {
    INTERVIEW_NO_SHOW("面試放鳥沒告知", "3"),
    ARRIVAL_JOB_DATE_NO_SHOW("到職日未到", "4"),
    FOUND_JOB("已找到工作", "5"),
    WRONG_CONTACT_INFO("聯絡方式錯誤", "2"),
    BAD_ATTITUDE("態度不佳", "7"),
    INAPPROPRIATE_INFO("不適當內容", "6"),
    OTHER("其他", "0"),
    /**
     * NONE has an empty title and an empty code, so it cannot be told apart by either value.
     */
    NONE("", "");

    private static final Za.a_2 $ENTRIES = n0_2.i(values());
    public static final Companion Companion = new Companion();
    /**
     * A position in this list is not the reason code: position 3 is WRONG_CONTACT_INFO, whose code
     * is "2", and position 0 has code "3".
     */
    private static final List<ReportReason> RECYCLER_SHOW_LIST = Ta.l_2.k(new ReportReason[]{INTERVIEW_NO_SHOW, ARRIVAL_JOB_DATE_NO_SHOW, FOUND_JOB, WRONG_CONTACT_INFO, BAD_ATTITUDE, INAPPROPRIATE_INFO});
    private final String reasonType;
    private final String titleString;

    public static final class Companion {
    }

    ReportReason(String titleString, String reasonType) {
        this.titleString = titleString;
        this.reasonType = reasonType;
    }

    public static final List access$getRECYCLER_SHOW_LIST$cp() {
        return RECYCLER_SHOW_LIST;
    }

    public static Za.a_2<ReportReason> getEntries() {
        return $ENTRIES;
    }

    public final String getReasonType() {
        return this.reasonType;
    }

    public final String getTitleString() {
        return this.titleString;
    }
}
