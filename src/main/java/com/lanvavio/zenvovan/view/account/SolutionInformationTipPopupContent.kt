/*
 * Builds a tip panel inside a column from orderInfo. The panel has a fixed title, a description
 * filled in with the used and remaining contact counts, and an exclamation-mark icon tinted with
 * the tooltip background colour. The close actions write to the caller's popupVisible and
 * tipVisible, and a tap on the icon goes to a TipActionCallback.
 */
package com.lanvavio.zenvovan.view.account

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.dp
import com.lanvavio.zenvovan.compose.ui.theme.BearTheme
import com.lanvavio.zenvovan.compose.view.TipPopupPanel
import com.lanvavio.zenvovan.dto.response.OrderInfo

internal class SolutionInformationTipPopupContent(
    private val orderInfo: OrderInfo,
    private val context: Context,
    private val popupVisible: MutableState<Boolean>,
    private val tipVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        val tipPopupModifier = Modifier
            .fillMaxWidth()
            .padding(top = dp(13))

        val iconColor = BearTheme.colors.tooltipBackground
        val title = stringResource(R.string.appointment_text_48)
        // contactUsedNum and contactRemainNum are passed as the first and second format arguments,
        // in that order, so swapping them here swaps the numbers shown.
        val desc = stringResource(
            R.string.appointment_text_49,
            orderInfo.orderInfoData.contactUsedNum,
            orderInfo.orderInfoData.contactRemainNum
        )

        // Flips popupVisible rather than clearing it, so it hides the popup only when the popup is
        // currently shown.
        val onPopupClose = remember {
            { popupVisible.value = !popupVisible.value }
        }

        val onTipClose = remember {
            { visible: Boolean -> tipVisible.value = visible }
        }

        // Rebuilt only when orderInfo or context changes; the trailing 1 is passed through
        // unchanged.
        val onIconClick = remember(orderInfo, context) {
            TipActionCallback(orderInfo, context, 1)
        }

        TipPopupPanel(
            modifier = tipPopupModifier,
            iconRes = R.drawable.ic_exclamation_mark,
            tint = iconColor,
            title = title,
            description = desc,
            onPopupClose = onPopupClose,
            onTipClose = onTipClose,
            onIconClick = onIconClick
        )
    }
}
