/*
 * Maps each kind of contact to a drawable, a text color resource and a maximum line count for
 * showing contact rows.
 */
package com.lanvavio.zenvovan.view.jobs.viewHolder

import com.lanvavio.zenvovan.R

/**
 * maxTextLine defaults to Int.MAX_VALUE, so PERSON and OTHER have no practical cap, while phone,
 * address and online entries stop at two lines and email stops at six.
 */
enum class VacanciesPreviewContactType(val iconRes: Int, val textColorRes: Int, val maxTextLine: Int = Int.MAX_VALUE) {
    PERSON(R.drawable.icon_vacancies_preview_contact_person, R.color.actually_black),
    TEL_PHONE(R.drawable.icon_vacancies_preview_contact_tel, R.color.main_text, 2),
    CELL_PHONE(R.drawable.icon_vacancies_preview_contact_cell, R.color.main_text, 2),
    EMAIL(R.drawable.icon_vacancies_preview_contact_email, R.color.main_text, 6),
    INTERVIEW_ADDRESS(R.drawable.icon_vacancies_preview_contact_address, R.color.main_text, 2),
    ADDRESS(R.drawable.icon_vacancies_preview_contact_address, R.color.main_text, 2),
    ONLINE(R.drawable.icon_vacancies_preview_contact_online, R.color.actually_black, 2),
    OTHER(R.drawable.icon_vacancies_preview_contact_other, R.color.actually_black),
    /**
     * NONE uses zero for both resource ids and for the line limit.
     */
    NONE(0, 0, 0)
}
