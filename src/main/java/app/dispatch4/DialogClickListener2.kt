/*
 * Routes a click to one of seven screen actions picked by kind, casting target to the type that
 * branch needs. Only kind 5 uses the clicked view.
 */
package app.dispatch4

import android.view.View
import app.dialog.TimePickerDialog
import app.mode.CloseAction
import app.model.MultiSelectFragment
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.register.RegisterActivity
import com.lanvavio.zenvovan.view.talent.SearchLiveAreaActivity

// Shared click listener; kind selects which action runs on target.
class DialogClickListener2(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as MessageFragment
                // Toggles the unread filter: 1 becomes 0, and any other value, such as 0 or 2,
                // becomes 1. The buttons are redrawn afterwards.
                fragment.unreadFilter = if (fragment.unreadFilter == 1) 0 else 1
                fragment.updateReadFilterButtons()
            }
            // 4 = collapsed
            1 -> (target as RegisterActivity).bottomSheetBehaviorControl.setState(4)
            2 -> (target as SearchLiveAreaActivity).finish()
            3 -> {
                val picker = target as TimePickerDialog
                // The selection is reported before the dialog is dismissed.
                picker.callback.onSelected(picker.selectedClickLabel, picker.selectedClickValue)
                picker.dialog.dismiss()
            }
            4 -> (target as ZalmeLinDetail).finish()
            5 -> {
                val fragment = target as JobContactInfoFragment
                // Nothing is sent when no listener is set.
                fragment.listener?.onFieldSelected(v, "interviewCity", fragment.jobViewModel.cacheEditData)
            }
            else -> {
                val fragment = target as MultiSelectFragment
                // Reveals the option layout, then switches the back button mode and marks the
                // fragment as loaded.
                fragment.binding.optionLayout.visibility = View.VISIBLE
                fragment.setBackButtonMode(CloseAction.BOTH)
                fragment.loaded = true
            }
        }
    }
}
