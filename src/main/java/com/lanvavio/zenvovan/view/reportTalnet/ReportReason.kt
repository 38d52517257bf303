/*
 * Lists the reasons for a report, each pairing the title shown to the user with a reason type code
 * string.
 */
package com.lanvavio.zenvovan.view.reportTalnet

/**
 * 举报人才的原因
 */
enum class ReportReason(val titleString: String, val reasonType: String) {
    INTERVIEW_NO_SHOW("面試放鳥沒告知", "3"),
    ARRIVAL_JOB_DATE_NO_SHOW("到職日未到", "4"),
    FOUND_JOB("已找到工作", "5"),
    WRONG_CONTACT_INFO("聯絡方式錯誤", "2"),
    BAD_ATTITUDE("態度不佳", "7"),
    INAPPROPRIATE_INFO("不適當內容", "6"),
    OTHER("其他", "0"),
    NONE("", "");

    companion object {
        /**
         * The six reasons offered in the list, in display order; OTHER and NONE are left out.
         */
        val RECYCLER_SHOW_LIST = listOf(
            INTERVIEW_NO_SHOW,
            ARRIVAL_JOB_DATE_NO_SHOW,
            FOUND_JOB,
            WRONG_CONTACT_INFO,
            BAD_ATTITUDE,
            INAPPROPRIATE_INFO,
        )
    }
}
