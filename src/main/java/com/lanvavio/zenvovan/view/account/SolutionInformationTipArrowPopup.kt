/*
 * Places a tooltip with a top arrow, 56dp in from each horizontal edge, and takes its body from
 * SolutionInformationTipPointedContent. Two caller-owned states share the work: visibleState is
 * set to true once the popup is laid out, and anchorState is flipped by the close icon in the
 * body.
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

internal class SolutionInformationTipArrowPopup(
    private val arrowOffset: Dp,
    private val visibleState: MutableState<Boolean>,
    private val anchorState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {

        val popupModifier = Modifier
            .padding(horizontal = dp(56))

        // Remembered with no keys, so the lambda holds the visibleState from the first
        // composition. It runs on each layout position change and always writes true; nothing here
        // sets the flag back to false.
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
            content = { SolutionInformationTipPointedContent(anchorState)(this) }
        )
    }
}
