/*
 * Case 0 shows the main content page on tab 2, and any other id passes false to the view model's
 * maskLoading.
 */
package app.dispatch3

import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import tabs.TabController

class PageLoadRunnable(private val caseId: Int, private val target: Any?) : Runnable {
  override fun run() {
    val owner = target
    when (caseId) {
      0 -> (owner as MainActivity).run {
        onPageChange(binding.contentLayout.root)
        TabController.getInstance().setCurrentTab(2)
      }
      else -> (owner as MessagesViewModel).maskLoading.i(false)
    }
  }
}
