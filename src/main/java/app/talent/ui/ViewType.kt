package app.talent.ui

/**
 * list清單 type
 */
enum class ViewType(val value: Int) {
    DEFAULT(0),             // 預設
    BANNER(4),              // 廣告
    NOT_VERIFY_WARNING(8),  // 提醒未審核資料
    GUIDE_TO_PAY(10),       // 付費引導
    EMPLOYMENT_SERVICES_ACT(11)       // 就業服務法宣導頁面
}
