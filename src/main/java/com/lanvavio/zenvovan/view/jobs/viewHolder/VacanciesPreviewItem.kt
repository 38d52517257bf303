/*
 * Describes one vacancy preview row: viewType selects the layout, and title, content, flexboxData
 * or contactData hold what the row shows.
 */
package com.lanvavio.zenvovan.view.jobs.viewHolder

data class VacanciesPreviewItem(
    val viewType: VacanciesPreviewViewType = VacanciesPreviewViewType.TEXT,
    val title: String ="",
    val content: String ="",
    val flexboxData: List<String> = listOf(),
    val contactData: VacanciesPreviewContactData = VacanciesPreviewContactData()
)
