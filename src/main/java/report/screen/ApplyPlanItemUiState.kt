/*
 * Immutable value holding three text fields and a highlight flag for one plan item.
 */
package report.screen

data class ApplyPlanItemUiState(
    val jobName: String,
    val startDateText: String,
    val appliedText: String,
    val isHighlight: Boolean
)
