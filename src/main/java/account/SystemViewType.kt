package account

import com.lanvavio.zenvovan.view.account.SystemSettingHolderType

/**
 * The rows of the settings screen (SystemSettingActivity): each names the row layout it takes
 * ([type]), its title and subtitle, and for the push switches their on/off [status], which the
 * screen sets from the stored push settings before the list is shown. The push switch listener
 * sends the row's name as the push type (SYSTEM → "system", ...).
 */
enum class SystemViewType(
    val type: SystemSettingHolderType,
    val title: String = "",
    val subTitle: String = "",
    var status: Boolean = false
) {
    ABOUT_SECTION(SystemSettingHolderType.SECTION, "關於"),
    ABOUT_VERSION(SystemSettingHolderType.ABOUT_VERSION, "版本"),
    MEMBER_ID(SystemSettingHolderType.MEMBER_ID, "會員編號"),
    SETTING_SECTION(SystemSettingHolderType.SECTION, "通知設定"),
    TALENT_RECOMMEND(SystemSettingHolderType.SETTING, "人才推薦通知", "有符合職缺的推薦人才時通知我"),
    TALENT_VISIT(SystemSettingHolderType.SETTING, "人才來訪通知", "有人才瀏覽公司或職缺時通知我"),
    APPLY(SystemSettingHolderType.SETTING, "應徵通知", "有人才應徵職缺時通知我"),
    TALK_SEND(SystemSettingHolderType.SETTING, "訊息通知", "收到人才的訊息時通知我"),
    SYSTEM(SystemSettingHolderType.SETTING, "系統通知", "系統公告與方案相關通知"),
    DELETE_ACCOUNT_SECTION(SystemSettingHolderType.SECTION_NEED_SPACE, "帳號"),
    DELETE_ACCOUNT(SystemSettingHolderType.DELETE_ACCOUNT, "刪除帳號"),
    SETTING_SPACE(SystemSettingHolderType.SETTING_SPACE_42DP),
}
