/*
 * Passes the pause flag and deadline date from orderInfo into PlanInfoCardPanel inside a box,
 * along with four callbacks. Two are plain lambdas over the shared popupVisible and tipVisible
 * states. The other two are PlanCardActionCallback instances that differ only in their last
 * argument, 0 or 1, and both receive popupVisible.
 */
package com.lanvavio.zenvovan.view.account

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lanvavio.zenvovan.compose.ui.Utils.dp
import com.lanvavio.zenvovan.dto.response.OrderInfo
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel

internal class SolutionInformationPlanInfoCardContent(
    private val orderInfo: OrderInfo,
    private val activity: Activity,
    private val memberViewModel: MemberViewModel,
    private val context: Context,
    private val popupVisible: MutableState<Boolean>,
    private val tipVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: BoxScope) = with(scope) {
        val isTrial = orderInfo.orderInfoData.isPause
        val deadlineDate = orderInfo.orderInfoData.deadlineDate

        // Wired to onInfoClick. It is not keyed, so it keeps flipping the popupVisible captured on
        // first composition; each call inverts the flag, for example false to true to false.
        val onTipClick = remember {
            { popupVisible.value = !popupVisible.value }
        }
        // Wired to onTipToggle. It sets tipVisible to exactly the Boolean the panel supplies
        // rather than flipping it.
        val onPopupClick = remember {
            { visible: Boolean -> tipVisible.value = visible }
        }

        // Keyed on activity, memberViewModel and context but not on popupVisible, so a different
        // state object passed later is used only once one of those keys changes.
        val onPopupClickAction = remember(activity, memberViewModel, context) {
            PlanCardActionCallback(activity, memberViewModel, context, popupVisible, 0)
        }
        val onTipClickAction = remember(activity, memberViewModel, context) {
            PlanCardActionCallback(activity, memberViewModel, context, popupVisible, 1)
        }

        PlanInfoCardPanel(
            modifier = Modifier.fillMaxWidth().padding(top = dp(16)),
            pause = isTrial,
            deadlineDate = deadlineDate,
            onInfoClick = onTipClick,
            onTipToggle = onPopupClick,
            onPopupClick = onPopupClickAction,
            onTipClick = onTipClickAction
        )
    }
}
