package app.styles

/**
 * Report card styles as the server sends them in reportCardStyle; "1" is the replied state the
 * card shows once one of its buttons was tapped.
 */
object ReportCardStyleEnum {
    const val IS_PARTICIPATING = "1"
}
