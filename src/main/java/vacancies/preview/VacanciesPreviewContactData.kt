/*
 * Pairs a contact kind with its text; by default it is NONE with empty content.
 */
package vacancies.preview

data class VacanciesPreviewContactData(
    val contactType: ContactType = ContactType.NONE,
    val content: String = "",
)
