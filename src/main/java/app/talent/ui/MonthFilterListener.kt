package app.talent.ui

/**
 * What the area lists (MonthFilterAdapter, SelectableMonthAdapter) call on their screen: a top
 * area tapped, an area picked in single choice, a message, and a changed selection.
 */
interface MonthFilterListener {
    fun onMonthClick(value: String, text: String)

    fun onItemSelected(value: String, text: String)

    fun showToast(message: String)

    fun onSelectionChanged()
}
