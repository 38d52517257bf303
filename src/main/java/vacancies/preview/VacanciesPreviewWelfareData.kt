/*
 * Groups a company's welfare for the preview: statutory items, featured items and a free-text
 * note.
 */
package vacancies.preview

data class VacanciesPreviewWelfareData(
    val statutory: List<String> = listOf(),//法定福利list(下列僅為公司所提供之福利)
    val features: List<String> = listOf(),//公司福利特色List
    val otherDescription: String = ""//公司福利(其他說明)
)
