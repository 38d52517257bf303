/*
 * Holds one review entry for a resume: a title and its review text.
 */
package app.vallaria.ui

data class ResumeReviewItem(
    val title: String,        // 標題
    val text: String      // 評價內容
)
