/*
 * Replays a saved search entry on click: its text goes into the fragment's search input, the
 * filter count is updated, then the search runs.
 */
package search.history

import android.view.View

class HistoryItemClickListener(val holder: HistoryViewHolder, val value: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = holder.onItemClickListener
        listener.binding.searchInput.setText(value)
        listener.updateFilterCount(true)
        listener.performSearch()
    }
}
