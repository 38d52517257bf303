/*
 * Each key reads `bindings` as a different type, so a key paired with the wrong object throws
 * `ClassCastException` at the cast. Some keys build and return a dialog, a view model or the
 * current scroll position. Others act on the bound screen and return `Unit`. Any key from 8 up
 * falls into the last branch, which opens the pause process of a vacancies preview.
 */
package app.dispatch

import android.app.Dialog
import android.view.ViewGroup
import androidx.compose.ui.text.TextRange
import androidx.lifecycle.ViewModelProvider
import app.zenvovan.callbacks.ActionRunner
import app.vallaria.ui.ContactDialogController
import app.dialog.DialogBuilder
import app.factory.AppViewModelFactory
import app.selection.TextSelectionManager
import app.state.SharedValue
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.vallaRia.CommentsFragment
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel

/**
 * Zero-argument callbacks; [providerKey] selects the one that runs on [bindings].
 */
class ProviderLambda (val providerKey: Int, val bindings: Any) :
        Function0<Any?> {
    override fun invoke(): Any? {
        return when (providerKey) {
            0 -> {
                val node = bindings as ScrollingLayoutNode
                // Returns the current scroll position as a float, read from the same state that
                // `LayoutLambda` kind 0 uses for placement.
                node.scrollerState.valueState.intValue.toFloat()
            }
            1 -> {
                val activity = bindings as BaseActivity
                val onSubmit = ActionRunner(6, activity)
                val dialog = activity.let { DialogBuilder(context = it) }
                dialog.title = activity.getString(R.string.expired_tip)
                dialog.message = activity.getString(R.string.expired_msg)
                dialog.positiveText = activity.getString(R.string.enter)
                // The positive button runs `ActionRunner(6, activity)`; whatever `create()`
                // returns is the callback's result.
                dialog.callback = onSubmit
                dialog.negativeText = activity.getString(R.string.cancel)
                dialog.create()
            }
            2 -> {
                // selects the whole text
                val manager = bindings as TextSelectionManager
                // The new value keeps the text and selects all of it, so "hello" gets
                // `TextRange(0, 5)`.
                val newValue = TextSelectionManager.createTextFieldValue(
                        manager.value.annotatedString,
                        TextRange(0, manager.value.annotatedString.text.length)
                )
                manager.onValueChange(newValue)
                val selection = newValue.selection
                // Both `lastSelection` and `oldValue` get the new selection before selection mode
                // starts.
                manager.lastSelection = selection
                manager.oldValue = manager.oldValue.copy(selection = selection)
                manager.enterSelectionMode(true)
                Unit
            }
            3 -> {
                val host = bindings as VallaRiaActivity
                val factory = AppViewModelFactory.Holder.instance
                // `ViewModelProvider` returns the instance already held in the activity's store,
                // if one exists, and only otherwise uses the shared factory.
                ViewModelProvider(host.viewModelStore, factory, host.defaultViewModelCreationExtras)[MessagesViewModel::class]
            }
            4 -> {
                val result = bindings as CommentsFragment
                // `requireActivity` throws `IllegalStateException` if the fragment is not
                // attached.
                val host = result.requireActivity()
                val controller = com.lanvavio.zenvovan.view.vallaRia.Placeholder()

                ContactDialogController(context = host, fragment = controller).createDialog()
            }
            5 -> {
                val it = bindings as () -> Unit

                it.invoke()
                Unit
            }
            // Returns the bound object itself as a `SharedValue`.
            6 -> bindings as SharedValue
            7 -> {
                var dialog = Dialog(bindings as JobActivity, R.style.loadDialog)
                dialog.setContentView(R.layout.layout_dialog)
                var windowDialog = dialog.window
                // The dialog is sized to wrap its content and cannot be dismissed by back or by
                // touching outside.
                windowDialog?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                return dialog
            }
            else -> {
                // Reached for every key not listed above.
                var count = bindings as VacanciesPreviewActivity
                var value = count.pauseJobViewModelLazy.value as PauseJobProcessViewModel
                value.openJobPauseProcess()
                Unit
            }
        }
    }
}
