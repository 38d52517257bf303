/*
 * Two zero-argument callbacks for leaving the report screen. ReportBackPressAction checks both the
 * typed reason text and the extra text in the screen state. If either is non-empty it shows a
 * leave confirmation that finishes the activity when confirmed. Otherwise it passes the back press
 * to the dispatcher and then calls NavigationHelper.onLeave. ReportExitAction builds a cancelable
 * two-button dialog from string resources, with a ReportExitOption wrapping a ReportAnalytics
 * event as its callback, and does nothing when the context is null.
 */
package app.report

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.action.ReportExitOption
import app.comment.ReportAnalytics
import app.comment.ReportKindDialogState
import app.dialog.DialogBuilder
import app.dialog.Dialogs
import app.navigation.NavigationHelper
import com.lanvavio.zenvovan.compose.ui.state.ReportScreenStateData
import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity
import com.google.firebase.analytics.FirebaseAnalytics

class ReportBackPressAction(
    private val activity: ReportTalentActivity,
    private val textState: MutableState<TextFieldValue>,
    private val reportKindState: State<ReportScreenStateData>,
) : () -> Unit {
    override fun invoke() {
        // Ask before leaving when the user has already typed something
        if (textState.value.text.length > 0 || reportKindState.value.otherText.length > 0) {
            // Confirming only calls finish, so neither the back dispatcher nor
            // NavigationHelper.onLeave runs on this path.
            Dialogs.showLeaveConfirm(activity) { activity.finish() }
        } else {
            activity.onBackPressedDispatcher.onBackPressed()
            NavigationHelper.onLeave(activity)
        }
    }
}

class ReportExitAction(
    private val context: Context?,
    private val analytics: FirebaseAnalytics,
    private val reportKindDialogState: ReportKindDialogState,
) : () -> Unit {
    override fun invoke() {
        // With a null context no analytics object and no dialog are created.
        context?.let { reportContext ->
            val analyticsEvent = ReportAnalytics(analytics, reportKindDialogState)

            val dialogBuilder = DialogBuilder(reportContext).apply {
                title = reportContext.getString(2131624033)
                message = reportContext.getString(2131624032)
                positiveText = reportContext.getString(2131624233)
                // The analytics event reaches the dialog only through this callback object.
                callback = ReportExitOption(analyticsEvent)
                negativeText = reportContext.getString(2131624118)
                cancelable = true
            }
            dialogBuilder.show()
        }
    }
}
