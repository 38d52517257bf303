/*
 * Draws a tappable row inside a column, a label followed by a question-mark icon, and sends the
 * tap to a ClickActionCallback built from the context and activity. The callback is handed to
 * clickableWithAction on the whole row, so the text and the icon share one tap target.
 */
package com.lanvavio.zenvovan.view.account

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.modifier.clickableWithAction
import com.lanvavio.zenvovan.compose.ui.Utils.dp
import com.lanvavio.zenvovan.compose.ui.Utils.sp
import com.lanvavio.zenvovan.compose.ui.theme.BearTheme

internal class SolutionInformationIconContent(
    private val context: Context,
    private val activity: Activity
) {

    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        // Keyed on both context and activity, so a new callback is built only when either instance
        // changes; otherwise recompositions reuse the same object.
        val clickAction = remember(context, activity) {
            ClickActionCallback(context, activity)
        }
        val actionModifier = Modifier.clickableWithAction(clickAction)

        Row(
            modifier = actionModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With lineHeight 1.em the line box equals the 12sp font size. The style centres the
            // text in that box and trims nothing at the top or bottom, so the row's vertical
            // centring lines the text up with the icon.
            Text(
                text = stringResource(R.string.appointment_text_47),
                style = TextStyle(
                    color = BearTheme.colors.primaryText,
                    fontSize = sp(12),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Start,
                    lineHeight = 1.em,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    ),
                ),
            )

            // contentDescription is null, so accessibility services skip the icon and read only
            // the text. The 4dp start padding is the gap after the label.
            Icon(
                painter = painterResource(R.drawable.ic_question_mark),
                contentDescription = null,
                modifier = Modifier.padding(start = dp(4)),
                tint = BearTheme.colors.accent
            )
        }
    }
}
