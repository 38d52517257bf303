/*
 * Draws a tooltip popup with an arrow on its top edge, placed at a horizontal offset the caller
 * gives, and reports its own layout through visibleState. Once the popup is positioned,
 * onGloballyPositioned sets visibleState to true. The body is drawn by
 * SolutionInformationPointedTooltipContent, whose close icon flips anchorState, a separate state
 * object from visibleState.
 */
package com.lanvavio.zenvovan.view.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import com.lanvavio.zenvovan.compose.ui.Utils.PointedBackground
import com.lanvavio.zenvovan.compose.ui.Utils.PointerPosition
import com.lanvavio.zenvovan.compose.ui.Utils.dp
import com.lanvavio.zenvovan.compose.ui.theme.BearTheme

internal class SolutionInformationArrowTooltipPopup(
    private val arrowOffset: Dp,
    private val visibleState: MutableState<Boolean>,
    private val anchorState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {

        val popupModifier = Modifier
            .padding(horizontal = dp(56))

        // The lambda is remembered without keys, so it keeps writing to the visibleState captured
        // on first composition, and callers must keep passing the same state object. It runs on
        // every global position change, not just the first, and it only ever writes true.
        val onPlaced = remember {
            { _: LayoutCoordinates -> visibleState.value = true }
        }

        val popupModifierOnPlaced =
            popupModifier.then(Modifier.onGloballyPositioned(onPlaced))

        val containerColor = BearTheme.colors.tooltipBackground
        val padding = PaddingValues(
            horizontal = dp(15),
            vertical = dp(10),
        )

        PointedBackground(
            modifier = popupModifierOnPlaced,
            containerColor = containerColor,
            showArrow = true,
            arrowOffset = arrowOffset,
            arrowPosition = PointerPosition.TOP,
            padding = padding,
            content = { SolutionInformationPointedTooltipContent(anchorState)(this) }
        )
    }
}
