/*
 * Runs one of three actions by case id: show the first-menu page with the jobs tab at index 1,
 * scroll messages to their end, or call Toolbar.m.
 */
package app.dispatch3

import androidx.appcompat.widget.Toolbar
import app.ui.binding.MessagesBinding
import com.lanvavio.zenvovan.view.jobs.JobsListFragment
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity

class PageChangeRunnable(private val caseId: Int, private val target: Any?) : Runnable {
  override fun run() {
    val owner = target
    when (caseId) {
      0 -> (owner as MainActivity).run {
        onPageChange(binding.firstMenu.root)
        JobsListFragment.getInstance().binding.tabLayout.selectTab(1)
      }
      // Scrolls the message list to its last entry
      1 -> (owner as MessagesActivity).run {
        // With 3 items, n is 2 and the list scrolls to position 2. An empty list gives -1, so no
        // scroll happens.
        val n = messageAdapter.getItem().size - 1
        if (n >= 0) (getBinding() as MessagesBinding).recyclerView.scrollToPosition(n)
      }
      else -> (owner as Toolbar).m()
    }
  }
}
