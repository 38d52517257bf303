package app.lanbevik

import android.content.Context
import app.dialog.DialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvavio.zenvovan.R

/**
 * The result page's "write again" (LanbeVikContent builds it as kind 1): after a confirmation the
 * sheet goes back to its questions, as the server last saw them. The app.report class of this
 * name is another screen's exit dialog.
 */
class ReportExitAction(
    private val kind: Int,
    private val context: Context?,
    private val analytics: FirebaseAnalytics?,
    private val fragment: LanbeVikBottomSheet,
) : () -> Unit {
    override fun invoke() {
        context?.let { ctx ->
            DialogBuilder(ctx).apply {
                title = ctx.getString(R.string.ai_intro_regenerate_title)
                message = ctx.getString(R.string.ai_intro_regenerate_message)
                positiveText = ctx.getString(R.string.common_confirm)
                callback = { fragment.viewModel.onRegenerate(DurationUnit.entries.associateWith { ctx.getString(it.labelRes) }) }
                negativeText = ctx.getString(R.string.cancel)
                cancelable = true
            }.show()
        }
    }
}
