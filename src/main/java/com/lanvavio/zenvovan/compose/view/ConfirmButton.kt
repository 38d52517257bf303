/*
 * Draws a Material 3 button whose container is the pink RequiredMarkColor, or HintTextColor while
 * enabled is false. It passes its label to ConfirmButtonContent.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvavio.zenvovan.compose.ui.theme.HintTextColor
import com.lanvavio.zenvovan.compose.ui.theme.RequiredMarkColor

/**
 * The pink confirm button (used by EditDraftBottomSheet); its label is [ConfirmButtonContent].
 */
@Composable
fun ConfirmButton(modifier: Modifier, onClick: () -> Unit, text: String, enabled: Boolean) {
    // ConfirmButtonContent returns a function that is called here with the button's RowScope.
    // LocalTextStyle.current is read inside the button's content lambda, so it is the style
    // current at that point.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = RequiredMarkColor, disabledContainerColor = HintTextColor),
    ) { ConfirmButtonContent(text, LocalTextStyle.current)(this) }
}
