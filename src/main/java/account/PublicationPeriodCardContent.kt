/*
 * Composes the publication-period section of an order card, deriving display flags from orderInfo
 * and building four callbacks before handing everything to PublicationPeriodCard. The
 * pause-session callback and the updater that writes content coordinates into contentCoordinates
 * are guarded only by the h0.j.a_2.a check, so they keep their first inputs; the
 * publication-period and subscribe callbacks are rebuilt when their tracked inputs change.
 * pendingState is passed to the pause, publication and subscribe actions, and the publication and
 * subscribe actions clear it before showing a dialog.
 */
package account

import android.app.Activity
import android.content.Context
import com.lanvavio.zenvovan.dto.response.OrderInfoData
import com.lanvavio.zenvovan.dto.response.isFreePlanCase
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import common.Dimens

class PublicationPeriodCardContent(
    val orderInfo: OrderInfoData,
    val canRenew: Boolean,
    val memberViewModel: MemberViewModel,
    val context: Context,
    val activity: Activity?,
    val pendingState: h0.o0_2<LanbeVikBottomSheet?>,
    val contentCoordinates: h0.o0_2<R0.r_2?>,
) : Function3<G.u_2, h0.j, Int, Unit> {
    override fun invoke(scope: G.u_2, composer: h0.j, changed: Int) {
        if ((changed and 0x11) == 0x10 && composer.D()) {
            composer.g()
        } else {
            val modifier = androidx.compose.foundation.layout.e_2.j(
                androidx.compose.foundation.layout.g_2.a,
                0f,
                Dimens.dp(composer, 8),
                0f,
                0f,
                13
            )
            val isPause = orderInfo.isPause
            // The card's canRenew flag is true for a free-plan order even when canRenew is false,
            // while the click action below still receives the raw canRenew; for example canRenew
            // false on a free plan shows the card as renewable, and the click's free-plan branch
            // answers first.
            val canRenewOrFree = canRenew || orderInfo.isFreePlanCase()
            val deadlineDate = orderInfo.deadlineDate
            composer.M(-843549481)
            var onPauseSessionClick = composer.j()
            if (onPauseSessionClick == h0.j.a_2.a) {
                onPauseSessionClick = PauseSessionClickAction(pendingState, 0)
                composer.B(onPauseSessionClick)
            }
            composer.A()
            composer.M(-843543854)
            var onContentCoordinatesChanged = composer.j()
            if (onContentCoordinatesChanged == h0.j.a_2.a) {
                onContentCoordinatesChanged = FieldStateUpdater(contentCoordinates, 0)
                composer.B(onContentCoordinatesChanged)
            }
            composer.A()
            composer.M(-843536618)
            // Five checks joined by non-short-circuit or all run on each pass; pendingState is not
            // among them, so a different pendingState alone does not rebuild this action.
            val clickInputsChanged = composer.o(orderInfo) or composer.o(memberViewModel) or
                composer.o(context) or composer.e(canRenew) or composer.o(activity)
            var onPublicationPeriodClick = composer.j()
            if (clickInputsChanged || onPublicationPeriodClick == h0.j.a_2.a) {
                onPublicationPeriodClick = PublicationClickAction(
                    orderInfo,
                    memberViewModel,
                    context,
                    canRenew,
                    activity,
                    pendingState
                )
                composer.B(onPublicationPeriodClick)
            }
            composer.A()
            composer.M(-843471805)
            // Only activity, memberViewModel and context are checked here, so changes to canRenew
            // or orderInfo leave the stored subscribe action in place.
            val subscribeInputsChanged =
                composer.o(activity) or composer.o(memberViewModel) or composer.o(context)
            var onSubscribeClick = composer.j()
            if (subscribeInputsChanged || onSubscribeClick == h0.j.a_2.a) {
                onSubscribeClick = SubscribeClickAction(activity, memberViewModel, context, pendingState)
                composer.B(onSubscribeClick)
            }
            composer.A()
            PublicationPeriodCard(
                modifier = modifier,
                isPause = isPause,
                canRenew = canRenewOrFree,
                orderDeadlineDate = deadlineDate,
                onPauseSessionClick = onPauseSessionClick as () -> Unit,
                onContentCoordinatesChanged = onContentCoordinatesChanged as (R0.r_2) -> Unit,
                onPublicationPeriodClick = onPublicationPeriodClick as () -> Unit,
                onSubscribeClick = onSubscribeClick as () -> Unit,
                composer = composer,
                changed = 0x36000,
            )
        }
    }
}
