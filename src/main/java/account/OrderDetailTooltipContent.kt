/*
 * Composes the order-period card for one order: it passes orderInfo's start and end dates to
 * OrderPeriodCard and nests PublicationPeriodCardContent inside it, handing showActions over as
 * that content's canRenew flag and anchorState as its contentCoordinates holder. Two callbacks are
 * wired, one writing the card's R0.r_2 into coordinatesState and one built from onSelect and
 * orderInfo; each is read from composer first and only built and passed to composer.B when its
 * check calls for it.
 */
package account

import android.app.Activity
import android.content.Context
import com.lanvavio.zenvovan.dto.response.OrderInfoData
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import common.Dimens
import components.OrderPeriodCard

class OrderDetailTooltipContent(
    val onSelect: (String) -> Unit,
    val orderInfo: OrderInfoData,
    val coordinatesState: h0.o0_2<R0.r_2?>,
    val showActions: Boolean,
    val memberViewModel: MemberViewModel,
    val context: Context,
    val activity: Activity?,
    val pendingState: h0.o0_2<LanbeVikBottomSheet?>,
    val anchorState: h0.o0_2<R0.r_2?>,
) : Function3<G.j, h0.j, Int, Unit> {
    override fun invoke(scope: G.j, composer: h0.j, changed: Int) {
        // The body is skipped only when (changed and 0x11) equals 0x10 and composer.D() is true:
        // changed 0x10 qualifies, while 0x11 or 0x00 always runs the body.
        if ((changed and 0x11) == 0x10 && composer.D()) {
            composer.g()
        } else {
            val anchorModifier = androidx.compose.foundation.layout.e_2.j(
                androidx.compose.ui.d_2.a_2.e, 0f, Dimens.dp(composer, 8), 0f, 0f, 13
            )
            composer.M(-1570379373)
            // This slot is guarded only by the h0.j.a_2.a comparison, so the callback keeps the
            // coordinatesState it was first built with.
            var onPositioned = composer.j()
            if (onPositioned == h0.j.a_2.a) {
                onPositioned = CoordinatesOrTextLambda(coordinatesState, 0)
                composer.B(onPositioned)
            }
            composer.A()
            val positionedModifier = androidx.compose.ui.layout.u_2.a(
                anchorModifier,
                onPositioned as (R0.r_2) -> Unit
            )
            val title = qb.A_2.o(composer, 2131624829)
            val subtitle = qb.A_2.o(composer, 2131624962)
            composer.M(-1570368291)
            // The non-short-circuit or runs both checks on every pass, so neither is skipped when
            // the other already reports a change.
            val selectInputsChanged = composer.L(onSelect) or composer.o(orderInfo)
            var onClick = composer.j()
            if (selectInputsChanged || onClick == h0.j.a_2.a) {
                onClick = OrderSelectAction(0, onSelect, orderInfo)
                composer.B(onClick)
            }
            composer.A()
            val startDate = orderInfo.start_date
            val startLabel = qb.A_2.o(composer, 2131624977)
            val endDate = orderInfo.end_date
            val endLabel = qb.A_2.o(composer, 2131624406)
            OrderPeriodCard(
                positionedModifier,
                title,
                subtitle,
                onClick as () -> Unit,
                startDate,
                startLabel,
                endDate,
                endLabel,
                p0.d_2.c(
                    731553531,
                    PublicationPeriodCardContent(
                        orderInfo,
                        showActions,
                        memberViewModel,
                        context,
                        activity,
                        pendingState,
                        anchorState,
                    ),
                    composer,
                ),
                composer,
                0x6000000,
            )
        }
    }
}
