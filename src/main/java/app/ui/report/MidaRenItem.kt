/*
 * Holds one report row's interview and talent values, with the photo style kept as text.
 */
package app.ui.report

data class MidaRenItem(
    val interviewId: Int,
    val talentName: String,
    val interviewTime: String,
    val talentPhotoUrl: String,
    val talentJobPosition: String,
    val talentId: String,
    val resumeId: String,
    val jobId: String,
    val talentPhotoStyle: String
)
