/*
 * Handles a click on the publication period, trying its cases in order: a free-plan order gets one
 * toast, otherwise canRenew gets another, and with neither and no activity nothing happens. When
 * AccessCheck reports neither limited nor blocked, pendingState is cleared and a cancelable
 * confirm dialog is shown whose positive button runs ViewModelAction case 1 on memberViewModel;
 * otherwise a third toast appears.
 */
package account

import access.AccessCheck
import actions.ViewModelAction
import android.app.Activity
import android.content.Context
import com.lanvavio.zenvovan.dto.response.OrderInfoData
import com.lanvavio.zenvovan.dto.response.isFreePlanCase
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import common.IndexedCallback
import dialog.ConfirmDialog

class PublicationClickAction(
    val orderInfo: OrderInfoData,
    val memberViewModel: MemberViewModel,
    val context: Context,
    val canRenew: Boolean,
    val activity: Activity?,
    val pendingState: h0.o0_2<LanbeVikBottomSheet?>,
) : Function0<Unit> {
    override fun invoke() {
        // Order matters: a free-plan order with canRenew true still shows only the first toast.
        if (orderInfo.isFreePlanCase()) {
            memberViewModel.showAPIToast(context.getString(2131624958))
        } else if (canRenew) {
            memberViewModel.showAPIToast(context.getString(2131624969))
        } else if (activity != null) {
            if (!AccessCheck.isLimited() && !AccessCheck.isBlocked()) {
                pendingState.value = null
                val confirmAction = ViewModelAction(1, memberViewModel)
                val dialog = ConfirmDialog(context)
                dialog.title = context.getString(2131624964)
                dialog.message = context.getString(2131624963)
                val positiveText = context.getString(2131624233)
                val onPositive = IndexedCallback(7, confirmAction)
                dialog.positiveText = positiveText
                dialog.onPositive = onPositive
                dialog.negativeText = context.getString(2131624118)
                dialog.cancelable = true
                dialog.show()
            } else {
                memberViewModel.showAPIToast(context.getString(2131624422))
            }
        }
    }
}
