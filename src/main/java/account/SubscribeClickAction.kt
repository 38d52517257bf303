/*
 * Handles the subscribe click only when an activity is present: unless AccessCheck reports limited
 * or blocked, which shows a toast instead, it clears pendingState and passes OrderMiscAction case
 * 0, which calls openJobPauseProcess, to DialogUtils.showConfirm.
 */
package account

import access.AccessCheck
import android.app.Activity
import android.content.Context
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import dialog.DialogUtils

class SubscribeClickAction(
    val activity: Activity?,
    val memberViewModel: MemberViewModel,
    val context: Context,
    val pendingState: h0.o0_2<LanbeVikBottomSheet?>,
) : Function0<Unit> {
    override fun invoke() {
        if (activity != null) {
            if (!AccessCheck.isLimited() && !AccessCheck.isBlocked()) {
                pendingState.value = null
                DialogUtils.showConfirm(context, OrderMiscAction(0, memberViewModel))
            } else {
                memberViewModel.showAPIToast(context.getString(2131624422))
            }
        }
    }
}
