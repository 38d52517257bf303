/*
 * Runs one of three actions by case id: show the content page on tab 0, pass the held fragment to
 * Fragment.i, or hand profile writing to a new executor.
 */
package app.dispatch3

import android.content.Context
import androidx.fragment.app.Fragment
import com.lanvavio.zenvovan.view.main.MainActivity
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import tabs.TabController

class ExecutorTask(private val caseId: Int, private val target: Any?) : Runnable {
  override fun run() {
    when (caseId) {
      0 -> (target as MainActivity).run {
        onPageChange(binding.contentLayout.root)
        TabController.getInstance().setCurrentTab(0)
      }
      1 -> Fragment.i(target as Fragment)
      // Writes the profile on a single background thread
      else -> ThreadPoolExecutor(
          0, 1, 0L,
          TimeUnit.MILLISECONDS,
          LinkedBlockingQueue(),
      ).execute(MultiTaskRunnable(5, target as Context))
    }
  }
}
