/*
 * Handles taps on two kinds of row, chosen by type, with owner cast to the class that type
 * expects. Type 0 is a month row in MonthFilterAdapter: it reports the tapped month to the
 * adapter's listener, records it as the selected month and rebinds every row so the highlight
 * moves. Any other type comes from a comments list: it builds a fresh dialog for the tapped row,
 * wires its two option texts, stores it on the owning fragment and shows it. position is fixed
 * when the listener is built, so the owner's list must still hold that row when tapped.
 */
package app.talent.ui

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.zenvovan.listeners.ResumeDialogClickListener
import app.callbacks.CallbackDispatcher
import app.menu.SubMenuItem
import app.vallaria.ui.ResumeDialogHolder
import app.vallaria.ui.ResumeDialogShowListener
import app.ui.binding.ResumeDialogBinding
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.view.vallaRia.CommentsFragment

class ActionClickListener(
    private val position: Int,
    private val type: Int,
    private val owner: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (owner as MonthFilterAdapter)
                val listener: MonthFilterListener = owner.listener
                val items: ArrayList<SubMenuItem> = owner.items
                // items[position] must still exist when tapped; an index past the end of the list
                // throws.
                listener.onMonthClick(items[position].value, items[position].text)
                owner.selectedMonth = items[position].value
                // A full rebind is needed because both the old and the new selected row change
                // background.
                owner.notifyDataSetChanged()
            }

            else -> {
                val fragment = (owner as CommentsFragment.NoteItemListener).fragment
                // The dialog is built for the tapped row and kept on the fragment
                val dialog = run {
                    val context = fragment.requireContext()
                    val dialogHolder = ResumeDialogHolder(context, fragment.DialogActionCallback(), position)
                    // The binding is inflated after the Dialog exists, and it must exist before
                    // setContentView can use its root view.
                    dialogHolder.dialog = Dialog(context, 2131689712)
                    dialogHolder.binding = ResumeDialogBinding.inflate(LayoutInflater.from(context))
                    dialogHolder.dialog.setContentView(dialogHolder.binding.root)
                    dialogHolder.dialog.setOnShowListener(ResumeDialogShowListener(dialogHolder))
                    // window is read with ?. because Dialog.getWindow can return null; when it is
                    // present the dialog fills the screen width and wraps its content height.
                    dialogHolder.dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    dialogHolder.dialog.window?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    )
                    dialogHolder.dialog.setCancelable(true)
                    dialogHolder.dialog.setCanceledOnTouchOutside(true)
                    // The first option gets a plain click listener with code 4; the second gets
                    // the debounced variant with code 12. Both receive the same holder.
                    dialogHolder.binding.firstOptionText.setOnClickListener(
                        ResumeDialogClickListener(4, dialogHolder)
                    )
                    dialogHolder.binding.secondOptionText.setOnDebouncedClickListener(
                        CallbackDispatcher(12, dialogHolder)
                    )
                    dialogHolder.dialog
                }
                // run builds a new Dialog on every tap, so this reference is replaced each time
                // and always points at the dialog most recently shown.
                if (fragment.resumeDialog !== dialog) {
                    fragment.resumeDialog = dialog
                }
                dialog.show()
            }
        }
    }
}
