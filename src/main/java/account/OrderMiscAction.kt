/*
 * Groups unrelated zero-argument actions under one class, with num picking the case and any cast
 * to the type that case expects. Some cases act and return Unit (starting a pause process, calling
 * a Boolean callback with false, starting an ACTION_VIEW intent, updating a button), while others
 * return a value: any itself as z0.d_2, a list read from a holder, a new photo adapter, or a fresh
 * LicenseMenuState.
 */
package account

import adapter.ItemListAdapter
import android.content.Intent
import android.net.Uri
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.jobs.JobsListFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import license.LicenseMenuState
import tracking.ClickTracker
import java.util.ArrayList

class OrderMiscAction(
    val num: Int,
    val any: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (num) {
            0 -> {
                (any as MemberViewModel).openJobPauseProcess()
                Unit
            }
            1 -> any as z0.d_2
            2 -> {
                // A null holder, or a holder whose value is null, yields null; a non-list value
                // fails at the cast.
                val state = any as h0.o0_2<*>?
                state?.value as List<*>?
            }
            3 -> {
                val activity = any as EditCompanyPhotosActivity
                val binder = com.lanvavio.zenvovan.view.company.PhotoItemBinder()
                ItemListAdapter(activity, EditCompanyPhotosActivity.photoItems, binder)
            }
            4 -> {
                (any as (Boolean) -> Unit).invoke(false)
                Unit
            }
            5 -> {
                val selectMap = (any as ResumeLicenseActivity).selectMap
                // The new state takes the activity's selectMap but starts with a new empty
                // ArrayList of selected items.
                val state = LicenseMenuState(0)
                state.selectMap = selectMap
                state.selectedItems = ArrayList()
                state.keyword = ""
                state
            }
            6 -> {
                ClickTracker.Holder.instance.record()
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.jobsite.example/17893-5363")
                )
                intent.putExtra("needFromApp", true)
                (any as JobsListFragment).startActivity(intent)
                Unit
            }
            else -> {
                (any as CloseJobReasonFragment).updateNextButton()
                Unit
            }
        }
    }
}
