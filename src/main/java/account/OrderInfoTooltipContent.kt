/*
 * Composes the order-info card: an anchor section built from orderInfo and onDismiss is always
 * passed, while the tooltip section holding OrderInfoExtraContent is built only when showExtra is
 * true and is otherwise null. A CoordinatesCallback made once from anchorCoordinates is attached
 * to the outer modifier, and pendingState and contentCoordinates reach only the extra section.
 */
package account

import com.lanvavio.zenvovan.dto.response.OrderInfoData
import common.Dimens
import components.OrderInfoCard

class OrderInfoTooltipContent(
    val showExtra: Boolean,
    val anchorCoordinates: h0.o0_2<R0.r_2?>,
    val orderInfo: OrderInfoData,
    val onDismiss: () -> Unit,
    val pendingState: h0.o0_2<LanbeVikBottomSheet?>,
    val contentCoordinates: h0.o0_2<R0.r_2?>,
) : Function3<G.j, h0.j, Int, Unit> {
    override fun invoke(scope: G.j, composer: h0.j, changed: Int) {
        // Same skip rule as the other card contents: changed 0x10 with composer.D() true skips the
        // body, while 0x11 never does.
        if ((changed and 0x11) == 0x10 && composer.D()) {
            composer.g()
        } else {
            val anchorModifier = androidx.compose.foundation.layout.e_2.j(
                androidx.compose.ui.d_2.a_2.e, 0f, Dimens.dp(composer, 8), 0f, 0f, 13
            )
            composer.M(-1570481318)
            var onPositioned = composer.j()
            if (onPositioned == h0.j.a_2.a) {
                onPositioned = CoordinatesCallback(anchorCoordinates, 0)
                composer.B(onPositioned)
            }
            composer.A()
            val positionedModifier = androidx.compose.ui.layout.u_2.a(
                anchorModifier,
                onPositioned as (R0.r_2) -> Unit
            )
            val anchorChildren = p0.d_2.c(
                1696630876,
                OrderInfoAnchorContent(orderInfo, onDismiss),
                composer
            )
            composer.M(-1570453607)
            // With showExtra false OrderInfoCard receives null here, yet the M and A pair around
            // this step is still entered, so both branches pass through the same bracketed
            // section.
            val tooltipChildrenOrNull = if (showExtra) {
                p0.d_2.c(
                    1692868416,
                    OrderInfoExtraContent(
                        orderInfo,
                        onDismiss,
                        pendingState,
                        contentCoordinates,
                    ),
                    composer
                )
            } else null
            composer.A()
            OrderInfoCard(
                positionedModifier,
                anchorChildren,
                tooltipChildrenOrNull,
                composer,
                0x30,
                0
            )
        }
    }
}
