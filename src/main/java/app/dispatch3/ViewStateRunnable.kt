/*
 * Runs one of three actions by case id. Case 0 shows the first-menu page with jobs tab 0. Case 1
 * makes a view clickable again. Any other id sends the process lifecycle's delayed pause and stop
 * events.
 */
package app.dispatch3

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.lanvavio.zenvovan.view.jobs.JobsListFragment
import com.lanvavio.zenvovan.view.main.MainActivity

class ViewStateRunnable(private val caseId: Int, private val target: Any?) : Runnable {
  override fun run() {
    when (caseId) {
      0 -> (target as MainActivity).run {
        onPageChange(binding.firstMenu.root)
        JobsListFragment.getInstance().binding.tabLayout.selectTab(0)
      }
      1 -> (target as View).setClickable(true)
      // Delayed pause/stop dispatch of the process lifecycle
      else -> (target as ProcessLifecycleOwner).run {
        val resumed = resumedCounter
        val registry = registry
        // Pause is sent only when no activity is resumed.
        if (resumed == 0) {
          pauseSent = true
          registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        // Stop needs both that no activity is started and that pause was sent, so stop is never
        // dispatched before pause.
        if (startedCounter == 0 && pauseSent) {
          registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
          stopSent = true
        }
      }
    }
  }
}
