/*
 * Runs one of two actions when invoked. Code 0 handles a payment click for an order, and any other
 * code dispatches a JobActivity exit action, with owner and payload cast for each branch.
 */
package account

import android.content.Context
import com.lanvavio.zenvovan.dto.response.OrderInfoData
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import app.ui.BadgeUtils

class SwitchAction(val action: Int, val context: Context, val owner: Any?, val payload: Any?) : () -> Unit {
    override fun invoke() {
        when (action) {
            // 付款按鈕點擊：條件成立時顯示提示，否則導向訂單明細頁
            0 -> if (BadgeUtils.hasNumericBadge()) {
                (owner as MemberViewModel).showAPIToast(context.getString(2131624422))
            } else {
                // Payment opens the order's detail URL; when that is null or empty, the fixed
                // payment-management prefix plus getOrderNo() is used instead, so order number A1
                // ends the link in -A1.
                val order = payload as OrderInfoData
                val token = order.getOrderDetailUrl().orEmpty()
                val linkUrl = token.ifEmpty {
                    "https://www.jobbank.example/comp-pay_management_ok-" + order.getOrderNo()
                }
                openWebPage(context, linkUrl, true)
            }
            // 依據 JobActivity 的動作執行上一步、下一步或儲存職缺
            else -> {
                val activity = context as JobActivity
                // A null action or any other value does nothing.
                when (owner as JobActivity.ExitAction?) {
                    JobActivity.ExitAction.PREVIOUS_STEP -> activity.goToPreviousStep()
                    JobActivity.ExitAction.NEXT_STEP -> activity.goToNextStep()
                    JobActivity.ExitAction.SAVE_JOB -> {
                        // The repair id may be null.
                        val repairId = payload as String?
                        activity.viewModel.saveJob("1", repairId)
                    }
                    else -> {}
                }
            }
        }
    }
}
