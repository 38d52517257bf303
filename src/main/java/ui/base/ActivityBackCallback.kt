/*
 * Handles back presses by first letting the activity intercept them. If the activity declines, the
 * callback disables itself before re-dispatching, so the next handler or the default finishing
 * runs instead of this callback again.
 */
package ui.base

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import com.lanvavio.zenvovan.view.base.BaseActivity

internal class ActivityBackCallback(
    private val activity: BaseActivity,
    private val finishAction: OnBackPressedDispatcher,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!activity.interceptBackPressed()) {
            isEnabled = false
            finishAction.onBackPressed()
        }
    }
}
