/*
 * Dispatches each click to one of four actions chosen by the integer kind, casting the untyped
 * target and payload to the types that action expects. Kind 0 sends a greeting text, kind 1
 * selects a collection folder, kind 2 flips a selector check box and reports the new state, and
 * any other kind opens a job's detail. A mismatched target or payload makes the cast throw only
 * when the view is clicked.
 */
package app.zenvovan.listeners

import android.view.View
import android.widget.ImageView
import bindings.SelectorCheckBoxBinding
import collect.FolderMenuPresenter
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import app.jobs.adapter.JobsListAdapter
import app.messages.actions.MessageActions

// `kind` selects which of the bundled click handlers runs.
class CheckBoxClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {

    /**
     * Sets kind to 3, which falls to the else branch, with the adapter as target and the job as
     * payload.
     */
    constructor(adapter: JobsListAdapter, job: JobsListData, i: Int) : this(3, adapter, job)

    override fun onClick(view: View?) {
        val arg = payload
        val self = target
        when (kind) {
            0 -> {
                // Reads the second greeting entry, so contents needs at least two items or this
                // throws.
                val text = (arg as MessagesResult.GreetData).contents[1]
                (self as MessageActions).sendMessage(text)
            }

            1 -> {
                val presenter = self as FolderMenuPresenter
                val data = arg as CollectFoldersMenuData
                presenter.selectFolder(data.value.toString(), data.text)
            }

            2 -> {
                // Toggles the check box and reports the new state
                val checkBox = (self as SelectorCheckBoxBinding).ivSelectorCheckBox as ImageView
                val checked = checkBox.isSelected.not()
                checkBox.isSelected = checked
                @Suppress("UNCHECKED_CAST")
                val onCheckedChange = arg as (Boolean) -> Unit
                onCheckedChange.invoke(checked)
            }

            else -> {
                val jobId = (arg as JobsListData).getJob_id().toString()
                (self as JobsListAdapter).jobsActionInterface.showJobDetail(jobId)
            }
        }
    }
}
