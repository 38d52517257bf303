/*
 * Runs one of two actions by kind: 0 selects MainActivity's third menu tab, and any other value
 * forwards a back press to the host.
 */
package app.dispatch3

import c.FragmentHost
import com.lanvavio.zenvovan.view.main.MainActivity

internal class MainPageChangeTask(
  private val fragmentHost: FragmentHost,
  private val kind: Int
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val activity = fragmentHost as MainActivity
        activity.onPageChange(activity.binding.thirdMenu.root)
      }
      else ->
        try {
          FragmentHost.`access$onBackPressed$s1027565324`(fragmentHost)
        } catch (e: IllegalStateException) {
          // Only these two exact messages are swallowed; any other message, including a null one,
          // is rethrown.
          if (!"Can not perform this action after onSaveInstanceState".equals(e.message)) {
            throw e
          }
        } catch (e: NullPointerException) {
          if (
            !"Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
            .equals(e.message)
          ) {
            throw e
          }
        }
    }
  }
}
