/*
 * Data for one vacancy-preview row; by default it is a TEXT row whose text, list, contact and
 * welfare fields are all empty.
 */
package vacancies.preview

data class VacanciesPreviewItem(
    val viewType: ItemViewType = ItemViewType.TEXT,
    val title: String = "",
    val content: String = "",
    val flexboxData: List<String> = listOf(),
    val contactData: VacanciesPreviewContactData = VacanciesPreviewContactData(),
    val welfareData: VacanciesPreviewWelfareData = VacanciesPreviewWelfareData()
)
