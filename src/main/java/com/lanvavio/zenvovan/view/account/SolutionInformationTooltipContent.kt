/*
 * Assembles the plan card inside a column. The header shows a title plus the order's start and end
 * dates with their captions, the icon slot renders SolutionInformationIconContent, and the body
 * renders SolutionInformationPlanInfoCardContent. Every constructor value is passed straight
 * through to those two, so the card body toggles the same popupVisible and tipVisible objects the
 * caller holds.
 */
package com.lanvavio.zenvovan.view.account

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.dp
import com.lanvavio.zenvovan.compose.ui.state.PlanInfoCardStateData
import com.lanvavio.zenvovan.compose.view.PlanInfoCard
import com.lanvavio.zenvovan.dto.response.OrderInfo
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel

internal class SolutionInformationTooltipContent(
    private val orderInfo: OrderInfo,
    private val context: Context,
    private val activity: Activity,
    private val memberViewModel: MemberViewModel,
    private val popupVisible: MutableState<Boolean>,
    private val tipVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {

        // Rebuilt on every composition. start_date goes to the left column and end_date to the
        // right, each under its own caption string.
        val cardData = PlanInfoCardStateData(
            iconRes = R.drawable.ic_calendar,
            title = stringResource(R.string.appointment_text_41),
            leftStateTitle = orderInfo.orderInfoData.start_date,
            leftStateSubTitle = stringResource(R.string.appointment_text_36),
            rightStateTitle = orderInfo.orderInfoData.end_date,
            rightStateSubTitle = stringResource(R.string.appointment_text_70)
        )

        // The icon slot supplies a ColumnScope and the content slot a BoxScope, matching the
        // receiver each child's invoke expects. New wrapper instances are created on each
        // composition, but their remembered callbacks persist by call position.
        PlanInfoCard(
            modifier = Modifier.fillMaxWidth().padding(top = dp(18)),
            data = cardData,
            icon = {
                SolutionInformationIconContent(
                    context = context,
                    activity = activity
                )(this)
            },
            content = {
                SolutionInformationPlanInfoCardContent(
                    orderInfo = orderInfo,
                    activity = activity,
                    memberViewModel = memberViewModel,
                    context = context,
                    popupVisible = popupVisible,
                    tipVisible = tipVisible
                )(this)
            }
        )
    }
}
