/*
 * Selects the third menu tab, then opens MessagesActivity only when jobId and categoryId are both
 * non-empty; if either is empty, only the tab changes.
 */
package app.dispatch3

import android.content.Intent
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.message.MessageFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity

internal class OpenMessagesTask(
  private val activity: MainActivity,
  private val jobId: String,
  private val categoryId: String,
) : Runnable {
  override fun run() {
    activity.onPageChange(activity.binding.thirdMenu.root)

    if (jobId.isNotEmpty() && categoryId.isNotEmpty()) {
      val intent = Intent()
      intent.setClass(activity, MessagesActivity::class.java)
      intent.putExtra("talent_id", jobId)
      intent.putExtra("job_id", categoryId)
      // The chat reads the conversation: the tab, shown now, reloads its counts when it starts again.
      activity.supportFragmentManager.executePendingTransactions()
      // Queued fragment transactions have already run at this point, so the MessageFragment
      // instance is flagged for reload after they apply and before the chat starts.
      MessageFragment.getInstance().isReload = true
      activity.startActivity(intent)
    }
  }
}
