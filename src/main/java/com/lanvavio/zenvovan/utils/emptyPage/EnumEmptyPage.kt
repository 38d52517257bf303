/*
 * Defines a fixed catalog of empty-state page settings, each pairing a drawable resource id with a
 * title, a body text and a button label. Callers pick a constant and read its properties. No state
 * is shared and no call order is needed. Several constants hold identical values and differ only
 * by name.
 */
package com.lanvavio.zenvovan.utils.emptyPage

import com.lanvavio.zenvovan.R

/**
 * The button label defaults to an empty string when omitted. Only NOTIFICATION_EMPTY relies on
 * that default; the other entries without a label pass "" explicitly.
 */
enum class EnumEmptyPage(val imgRes: Int, val title: String, val content:String, val button: String= "") {
    /**
     * These three constants carry exactly the same icon and texts, so code that needs to tell them
     * apart must compare the constant itself, not its properties.
     */
    RESUME_REVIEW_NO_VIP(R.drawable.emptypage_icon_date_lock, "方案已暫停", "需先開啟職缺，才能查看人才履歷", ""),
    INTERVIEW_DETAIL_NO_VIP(R.drawable.emptypage_icon_date_lock, "方案已暫停", "需先開啟職缺，才能查看人才履歷", ""),
    APPLY_DETAIL_NO_VIP(R.drawable.emptypage_icon_date_lock, "方案已暫停", "需先開啟職缺，才能查看人才履歷", ""),

    /**
     * The filter entries further down reuse this icon and this button label, so they differ only
     * in their title and content text.
     */
    NO_FILTER_APPLY(R.drawable.emptypage_icon_filter, "目前無符合應徵", "請重新選擇條件", "清除重置"),
    NO_TALENT_APPLY(R.drawable.emptypage_icon_nodata, "目前尚無應徵", "快去主動邀約好人才", "去看履歷"),

    NO_WIFI(R.drawable.emptypage_icon_nonetwork, "網路連線不穩定", "重新整理試試看", "重新讀取"),
    NETWORK_CONNECT_FAILED(R.drawable.emptypage_icon_nonetwork, "連線錯誤", "網路不穩，建議更換網路或重新整理", "重新讀取"),

    /**
     * The NO_LOGIN group shares its icon, title and button label; only the content text varies
     * between its members.
     */
    NO_LOGIN_RECOMMENT(R.drawable.emptypage_icon_login, "尚未登入", "快去登入才能看到推薦名單喔～", "前往登入"),
    NO_LOGIN_SEARCH(R.drawable.emptypage_icon_login, "尚未登入", "快去登入才能搜尋人才喔～", "前往登入"),
    NO_LOGIN_APPLY(R.drawable.emptypage_icon_login, "尚未登入", "快去登入才能看應徵的人才喔～", "前往登入"),
    NO_LOGIN_COLLECT(R.drawable.emptypage_icon_login, "尚未登入", "快去登入才能看收藏的人才喔～", "前往登入"),
    NO_LOGIN_VISIT(R.drawable.emptypage_icon_login, "尚未登入", "快去登入才能看到來訪的人才喔～", "前往登入"),
    NO_LOGIN_MESSAGE(R.drawable.emptypage_icon_login, "尚未登入", "快去登入才能看人才的訊息喔～", "前往登入"),
    NO_LOGIN_REPORT_INTERVIEW(R.drawable.emptypage_icon_login, "尚未登入", "快去登入才能看到面試回報喔～", "前往登入"),
    NO_LOGIN_COMPANY_VERIFY(R.drawable.emptypage_icon_login, "尚未登入", "快先去登入才能申請企業認證喔～", "前往登入"),
    NO_LOGIN_NOTIFICATION(R.drawable.emptypage_icon_login, "尚未登入", "快去登入才能看到通知喔～", "前往登入"),
    NO_LOGIN_COMPANY_EDIT_PHOTO(R.drawable.emptypage_icon_login, "尚未登入", "快去登入才能上傳照片喔～", "前往登入"),

    /**
     * Reuses the no-network icon from the two entries above but has a different button label.
     */
    RELOAD_OVER_THREE_TIMES(R.drawable.emptypage_icon_nonetwork, "連線出現異常", "通知我們盡快解決", "回報問題"),

    NO_FORBID(R.drawable.emptypage_icon_no_authority, "權限不足無法瀏覽", "你可以聯繫帳號管理者", ""),

    NO_TALENT(R.drawable.emptypage_icon_no_talents, "暫時沒有推薦人才", "別擔心 建議你可以搜尋看看", ""),
    NO_TALENT_SEARCH_FILTER(R.drawable.emptypage_icon_filter, "暫時沒有符合條件的人才", "建議替換關鍵字或放寬條件", "清除重置"),

    NO_TALENT_COLLECT(R.drawable.emptypage_icon_loveredbook, "尚未收藏人才", "若有中意的人才，可以按愛心收藏喔～", ""),
    NO_TALENT_VISIT(R.drawable.emptypage_icon_people_view, "暫時沒有來訪記錄", "目前還沒有人才看過你的職缺", ""),
    NO_TALENT_VISIT_FILTER(R.drawable.emptypage_icon_filter, "無符合條件的來訪人才", "請重新選擇條件", "清除重置"),
    NO_TALENT_BY_INVITED_FILTER(R.drawable.emptypage_icon_no_recommend, "所有人才都已邀約過囉！", "請重新選擇條件", "清除重置"),

    NO_TALENT_EMPTY_JOB_RECOMMEND(R.drawable.emptypage_icon_firemoose, "您還沒有刊登任何職缺", "刊登職缺後，就可獲得人才推薦！", "前往職缺管理"),
    NO_TALENT_EMPTY_JOB_VISIT(R.drawable.emptypage_icon_firemoose, "您還沒有刊登任何職缺", "馬上刊登職缺吸引好人才", "前往職缺管理"),

    COLLECT_FOLDER_EMPTY(R.drawable.emptypage_icon_firemoose, "您還沒有任何收藏夾", "若有中意的人才，可以按愛心收藏喔～", ""),

    NO_MESSAGE_FILTER(R.drawable.emptypage_icon_filter, "無符合條件的訊息", "請重新選擇條件", "清除重置"),
    NO_MESSAGE(R.drawable.emptypage_icon_message, "您還沒有任何訊息", "快來主動邀約好人才！", "去看履歷"),
    NO_NOTE(R.drawable.emptypage_icon_nonote, "尚無註記", "目前您與此人才無任何註記～", "新增註記"),
    APPLY_TALENT_OPEN_MENU_EMPTY(R.drawable.emptypage_icon_firemoose, "尚無職缺可應徵","馬上刊登職缺吸引好人才～", "前往職缺管理"),
    MESSAGE_OPEN_MENU_EMPTY(R.drawable.emptypage_icon_firemoose, "您還沒有刊登任何職缺", "須先刊登職缺才能和人才聯繫唷", "前往職缺管理"),
    /**
     * Uses the same lock icon as the first three entries but, unlike them, supplies a button
     * label.
     */
    MESSAGE_NO_VIP(R.drawable.emptypage_icon_date_lock, "方案已到期", "僅限付費企業查詢訊息內容", "前往付費"),

    /**
     * Passes only three arguments, so button takes the empty-string default.
     */
    NOTIFICATION_EMPTY(R.drawable.emptypage_icon_notification, "目前沒有任何通知", "未來有重要公告來這裡看唷~"),
    NO_COMPANY_PHOTO(R.drawable.emptypage_icon_company_photo, "尚未上傳照片", "上傳公司照片可吸引更多人才", "立即上傳")
    ;
}
