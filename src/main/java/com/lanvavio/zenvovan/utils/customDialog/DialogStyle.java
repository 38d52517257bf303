/*
 * Lists the dialog and toast situations the app tells apart, one constant per case, each described
 * by its own comment. getEntries returns a Kotlin EnumEntries list built once, when the enum class
 * initializes, from values(). The list therefore follows declaration order.
 */
package com.lanvavio.zenvovan.utils.customDialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialogStyle {
    /**
     * 無Dialog及Toast相關(沒有此情境，故用於通用需求)
     * */
    NO_STYLE,

    /**
     * 非企業會員Dialog
     * */
    NOT_VIP,

    /**
     * 申請暫停停招，孳獨帳號需優先申請暫停
     *
     * */
    PauseProcessRemind,

    /**
     * 暫停停招 失敗(已達本月可暫停天數上限，並且已有停招ID停招中)
     * */
    PauseFailByDaysRunOut,

    /**
     * 申請暫停停招手機號碼與原填入供聯絡的電話號碼不符
     * */
    PauseProcessByCustomService,

    /**
     * 使用額度(使用額度或應徵機會等相關流程)
     * */
    UseQuota,

    /**
     * 開啟職務再次確認
     * */
    OpenJobDoubleCheck,

    /**
     * 無法發布職務(1.未完成公司驗證或是2.正在審核中)
     * */
    CannotPostJob,

    /**
     * 職缺刊登即代表已知惡意外部職缺警告
     * */
    WarringJob,

    /**
     * 解碼媒合人才解鎖點數不足。
     * */
    UnLockTalentQuotaRunOut,

    /**
     * 有機會權限(有機會權限才可使用該功能，若無請再一次確認)
     * */
    SOME_PERMISSION,

    /**
     * 無流程
     * */
    NO_PROCESS,

    /**
     * 此流程剩餘份數已為0，無法進行申請使用。
     * */
    NO_QUOTA,

    /**
     * 此流程剩餘份數已為0，無法進行開啟
     * */
    OpenJobNoQuota,

    /**
     * 刪除職務
     * */
    DeleteJob,

    /**
     * 使用十筆預約配額
     * */
    UseSample,

    /**
     * 捨棄編輯
     * */
    DropEdit,

    /**
     * 封鎖人才
     * */
    BlockTalent,

    /**
     * 刪除留言
     * */
    DeleteMessage,

    /**
     * 尚未開啟職務
     * */
    HaveProcessButNoOpenJob,

    /**
     * 刪除收藏專屬資料夾
     * */
    DELETE_COLLECT_FOLDER,

    /**
     * 重新命名收藏專屬資料夾
     * */
    RENAME_COLLECT_FOLDER,

    /**
     * 收藏人才畫面 創建資料夾
     * */
    CREATE_COLLECT_FOLDER,

    /**
     * 檢舉面試未出席
     */
    REPORT_INTERVIEW_NO_SHOW,

    /**
     * 關閉職務
     */
    CLOSE_JOB_CHECK_BACK_AND_DELETE_CACHE,

    /**
     * 公司驗證
     */
    COMPANY_VERIFY_BACK_AND_DELETE_CACHE,

    /**
     * 公司頁面
     */
    COMPANY_PHOTO_UPLOADING_BACK_AND_DELETE_CACHE,

    /**
     * 上傳公司圖片
     */
    COMPANY_PHOTO_UPLOAD_CANCEL,

    /**
     * 授予權限
     */
    REQUEST_PERMISSION,

    /**
     * 刪除履歷檔案
     */
    DELETE_FILE_TIP,

    /**
     * 刪除公司照片
     */
    DELETE_PHOTO_TIP,

    /**
     * 職缺建立或編輯成功
     * */
    CreateOrEditSuccess;

    /**
     * Built from values() in declaration order, so moving or inserting a constant changes both its
     * ordinal and its index here.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same list instance on every call.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
