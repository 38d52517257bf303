package ui.base

import c.B_2
import c.G_2
import com.lanvavio.zenvovan.view.base.BaseActivity

internal class ActivityBackCallback(
    private val activity: BaseActivity,
    private val finishAction: G_2,
) : B_2(true) {
    override fun a() {
        // Only runs when the activity doesn't consume the back press itself.
        if (!activity.handleBackPressed()) {
            a = false
            c?.invoke()
            finishAction.d()
        }
    }
}
