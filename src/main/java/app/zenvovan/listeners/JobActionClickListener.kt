/*
 * Runs one of three click actions chosen by kind. Kind 0 sends the first greeting text, and kind 1
 * removes the collection folder with the given value. Any other kind shows a message through the
 * jobs adapter for a quick-recruit job, and otherwise asks the adapter's action interface to edit
 * the job by its id.
 */
package app.zenvovan.listeners

import android.view.View
import collect.FolderMenuPresenter
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import app.jobs.adapter.JobsListAdapter
import app.messages.actions.MessageActions

// `kind` selects which of the bundled click handlers runs.
class JobActionClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val text = (payload as MessagesResult.GreetData).contents[0]
                (target as MessageActions).sendMessage(text)
            }

            1 -> {
                (target as FolderMenuPresenter).removeFolder((payload as CollectFoldersMenuData).value.toString())
            }

            else -> {
                // In this branch the target is the job and the payload is the adapter, which is
                // the reverse of the roles that kinds 0 and 1 use.
                val data = target as JobsListData
                val isQuickRecruitJob = data.isQuickRecruitJob()
                val adapter = payload as JobsListAdapter
                if (isQuickRecruitJob) {
                    adapter.showMessage()
                } else {
                    val index = data.getJob_id().toString()
                    adapter.jobsActionInterface.editJob(index, false)
                }
            }
        }
    }
}
