package app.talent.ui

/**
 * What the area lists (MonthFilterAdapter, SelectableMonthAdapter) call on their screen
 * (SearchLiveAreaActivity): a top area tapped, an area picked in single choice, a message, and a
 * changed selection.
 */
interface MonthFilterListener {
    fun onTopAreaSelected(selectKey: String, selectText: String)

    fun returnResult(selectKey: String, selectText: String)

    fun showToast(message: String)

    fun refreshViews()
}
