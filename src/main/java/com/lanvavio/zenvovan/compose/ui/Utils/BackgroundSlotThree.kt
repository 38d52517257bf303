/*
 * Draws one row with a text label followed by the ic_arrow_right_circle drawable as an icon, both
 * centred vertically, for use wherever a composable taking a RowScope is expected.
 */
package com.lanvavio.zenvovan.compose.ui.Utils

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.lanvavio.zenvovan.R

internal object BackgroundSlotThree : @Composable (RowScope) -> Unit {

    @Composable
    override operator fun invoke(scope: RowScope) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("內容文字")
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_circle),
                contentDescription = ""
            )
        }
    }
}
