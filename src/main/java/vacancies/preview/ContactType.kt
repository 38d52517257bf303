/*
 * Lists each kind of contact line in the vacancy preview, with the icon, the text color and the
 * maximum line count used to draw it.
 */
package vacancies.preview

import com.lanvavio.zenvovan.R

/**
 * 聯絡方式種類
 * @param iconRes 聯絡方式前面的圖示
 * @param textColorRes 聯絡方式(內容)的文字顏色
 *  */
enum class ContactType(
    val iconRes: Int,
    val textColorRes: Int,
    val maxTextLine: Int = Int.MAX_VALUE,
) {
    /**
     * PERSON and OTHER keep the default limit of Int.MAX_VALUE, so a line count never cuts off
     * their text.
     */
    PERSON(
        iconRes = R.drawable.ic_contact_person,
        textColorRes = R.color.viewcontrol_main_text
    ),
    TEL_PHONE(
        iconRes = R.drawable.ic_contact_phone,
        textColorRes = R.color.viewcontrol_sub_text,
        maxTextLine = 2
    ),
    CELL_PHONE(
        iconRes = R.drawable.ic_contact_mobile,
        textColorRes = R.color.viewcontrol_sub_text,
        maxTextLine = 2
    ),
    EMAIL(
        iconRes = R.drawable.ic_contact_email,
        textColorRes = R.color.viewcontrol_sub_text,
        maxTextLine = 6
    ),
    INTERVIEW_ADDRESS(
        iconRes = R.drawable.ic_contact_address,
        textColorRes = R.color.viewcontrol_sub_text,
        maxTextLine = 2
    ),
    ADDRESS(
        iconRes = R.drawable.ic_contact_address,
        textColorRes = R.color.viewcontrol_sub_text,
        maxTextLine = 2
    ),
    ONLINE(
        iconRes = R.drawable.ic_contact_online,
        textColorRes = R.color.viewcontrol_main_text,
        maxTextLine = 2
    ),
    OTHER(
        iconRes = R.drawable.ic_contact_other,
        textColorRes = R.color.viewcontrol_main_text
    ),
    /**
     * NONE is the default in VacanciesPreviewContactData. 0 is never a valid Android resource id,
     * so NONE points at no icon or color and allows zero text lines.
     */
    NONE(
        iconRes = 0,
        textColorRes = 0,
        maxTextLine = 0
    )
}
