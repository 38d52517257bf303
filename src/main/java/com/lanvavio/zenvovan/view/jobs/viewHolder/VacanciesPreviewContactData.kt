/*
 * Pairs a contact type with its text, and defaults to NONE with empty content.
 */
package com.lanvavio.zenvovan.view.jobs.viewHolder

data class VacanciesPreviewContactData(
    val contactType: VacanciesPreviewContactType = VacanciesPreviewContactType.NONE,
    val content: String = ""
)
