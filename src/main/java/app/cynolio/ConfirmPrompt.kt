/*
 * Shows a centred confirmation block: an image, a title, a subtitle and one main button stacked in
 * a column. The caller's modifier and vertical arrangement apply only to the column, while each
 * child uses its own fixed spacing.
 */
package app.cynolio

import adapt.w
import adapt.wsp
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import theme.AppColors

@Composable
fun ConfirmPrompt(
    modifier: Modifier = Modifier,
    img: Painter,
    titleText: String,
    subTitleText: String,
    buttonText: String,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    onConfirmClick: () -> Unit,

    ) {

    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This bottom padding and the subtitle's 19.w bottom padding give equal gaps above the
        // title and above the button.
        Image(
            modifier = Modifier.padding(bottom = 19.w),
            painter = img,
            contentDescription = ""
        )

        Text(
            text = titleText,
            color = AppColors.title,
            fontSize = 14.wsp,
            fontWeight = i1.l_2.k,
        )

        Text(
            modifier = Modifier.padding(top = 6.w, bottom = 19.w),
            text = subTitleText,
            color = AppColors.subtitle,
            fontSize = 10.wsp,
        )

        // The button size is fixed at 170.w by 37.w regardless of the column's width, and a press
        // calls onConfirmClick.
        MainButtonView(
            modifier = Modifier
                .width(170.w)
                .height(37.w),
            onClick = { onConfirmClick() },
            text = buttonText,
        )
    }

}
