/*
 * Applies a loaded page of groups to the MessageEditActivity list and then ends its loading state.
 * `updateType` decides whether the page replaces the adapter's items or is appended to them. The
 * no-more flag follows whether the page is empty.
 */
package app.dispatch4

import com.lanvavio.zenvovan.view.message.MessageEditActivity
import app.collections.ListUtils
import app.state.HomeState

class GroupsUpdateTask(
    private val activity: MessageEditActivity,
    private val groups: HomeState
) : Runnable {
    override fun run() {
        val e = this@GroupsUpdateTask
        e.activity.setListVisible(true)
        val adapter = e.activity.adapter
        if (adapter != null) {
            // `groups` must be a HomeState.SuccessGroup, or this cast throws.
            val items = (e.groups as HomeState.SuccessGroup).groups
            val strategy = e.activity.updateType
            // A null list leaves the adapter untouched. A strategy other than 0 or 1 changes
            // nothing but still triggers a refresh.
            items?.let {
                // 0 replaces the adapter's list, 1 appends the new page to it
                when (strategy) {
                    1 -> {
                        adapter.items.addAll(items)
                    }

                    0 -> {
                        adapter.items = ListUtils.toMutableList(items)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        // An empty page marks the end of the data; a page of, say, 3 groups keeps further loading
        // enabled.
        if ((e.groups as HomeState.SuccessGroup).groups.size > 0) {
            e.activity.binding.recyclerView.setNoMore(false)
        } else {
            e.activity.binding.recyclerView.setNoMore(true)
        }
        // finishLoading runs on every path, even when the adapter is null.
        e.activity.finishLoading()
    }
}
