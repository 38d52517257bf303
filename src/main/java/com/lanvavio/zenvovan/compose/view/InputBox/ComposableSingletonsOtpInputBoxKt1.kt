package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp

// Decoration box of an OTP cell: the text field centred in a full-width box.
internal val ComposableSingletonsOtpInputBoxKt1: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
    { innerTextField ->
        Box(
            modifier = Modifier.fillMaxWidth().height(scaledDp(48)),
            contentAlignment = Alignment.Center
        ) {
            // The box fills the width and has a fixed scaled height of 48. Centring keeps the
            // digit in the middle of the cell whatever the font size.
            innerTextField()
        }
    }
