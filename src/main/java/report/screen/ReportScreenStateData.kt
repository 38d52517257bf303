/*
 * Holds one report entry's display state, defaulting to id -1 and empty texts.
 */
package report.screen

data class ReportScreenStateData(
    val id: Int = -1,
    val text: String = "",
    val dateText: String = "",
    val canEdit: Boolean = false,
    val needEditCause: Boolean = false,
    val needInputDate: Boolean = false,
)
