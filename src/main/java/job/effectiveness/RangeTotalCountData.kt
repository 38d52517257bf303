/*
 * Holds view, apply and chat totals as display strings, each defaulting to "0".
 */
package job.effectiveness

data class RangeTotalCountData(
    val viewTotalCount: String = "0",
    val applyTotalCount: String = "0",
    val chatTotalCount: String = "0",
)
