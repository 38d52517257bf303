/*
 * Builds the body of the reminder bottom sheet in Compose. showSheetBody wraps everything in a
 * full-width Surface with rounded top corners and the theme background. It then hands its
 * arguments to ReminderSheetContent, which stacks showHeader, showCountMessage and showActions in
 * that order. The pieces share no state: each reads LocalBearColors and adaptive sizes on its own.
 * User actions leave only through the onClose, onConfirm and onCancel lambdas the caller passes
 * in.
 */
package app.renewal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.components.FilledActionButton
import app.ui.components.OutlinedActionButton
import app.ui.components.SectionDivider
import app.ui.dimens.adaptiveDp
import app.ui.dimens.adaptiveSp
import app.ui.modifier.noRippleClickable
import app.ui.theme.LocalBearColors
import com.lanvavio.zenvovan.R

/**
 * Entry point for the sheet body; the callbacks are not invoked here, only forwarded.
 */
@Composable
fun showSheetBody(
    count: Int,
    label: String,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    /** ─── Layout ─── */

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = adaptiveDp(10), topEnd = adaptiveDp(10)),
        color = LocalBearColors.current.background,
    ) {
        // Arguments are passed positionally in ReminderSheetContent's order (onClose, count,
        // label, onConfirm, onCancel), which differs from this function's parameter order, so
        // reordering either signature must be matched here.
        ReminderSheetContent(onClose, count, label, onConfirm, onCancel)
    }
}

/** ─── 子元件 ─── */

@Composable
fun showHeader(onClose: () -> Unit) {
    // Title and close icon share one full-width Box: the title is centred in the whole width and
    // the icon overlaps at the end, so the title's position does not shift with the icon's size. A
    // 1-unit divider follows below.
    val colors = LocalBearColors.current
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        /** Header + Close **/
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.reminder_sheet_title),
                modifier = Modifier.align(Alignment.Center),
                color = colors.textPrimary,
                style = TextStyle(fontSize = adaptiveSp(20)),
            )
            // The click modifier comes before both paddings, so the padded area around the icon
            // also responds to taps, without a ripple.
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "close",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .noRippleClickable { onClose() }
                    .padding(vertical = adaptiveDp(15))
                    .padding(end = adaptiveDp(16))
            )
        }
        /** 分隔線 **/
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = adaptiveDp(1),
            color = colors.divider,
        )
    }

}

@Composable
fun showCountMessage(
    count: Int,
    label: String,
) {
    /** Center Message **/
    val colors = LocalBearColors.current
    // count fills the reminder_sheet_count format string and label fills reminder_sheet_desc. Both
    // texts span the width and are centred under an alarm icon, with 24 then 8 units of spacing
    // between the pieces.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = adaptiveDp(24),
                horizontal = adaptiveDp(40)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Decorative icon: the null contentDescription keeps it out of accessibility reading.
        Image(
            painter = painterResource(R.drawable.ic_alarm_clock),
            contentDescription = null,
        )
        Spacer(modifier = Modifier
            .height(adaptiveDp(24))
        )
        // count reaches the screen only through a format placeholder in the resource; for example,
        // count 3 is substituted wherever that placeholder sits.
        Text(
            stringResource(
                R.string.reminder_sheet_count,
                count
            ), modifier = Modifier.fillMaxWidth(),
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = adaptiveSp(18))
        )
        Spacer(modifier = Modifier
            .height(adaptiveDp(8))
        )
        // label is likewise a format argument, so the description text comes from the resource and
        // the label only fills its placeholder.
        Text(
            stringResource(
                R.string.reminder_sheet_desc,
                label
            ),
            modifier = Modifier.fillMaxWidth(),
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = adaptiveSp(14))
        )
    }
}

@Composable
fun showActions(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    /** 底部按鈕 **/
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        SectionDivider()
        // The horizontal padding of 18 on each side plus the 11-unit gap are taken first, and the
        // two buttons then share what remains.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalBearColors.current.background)
                .padding(
                    start = adaptiveDp(18),
                    end = adaptiveDp(18),
                    top = adaptiveDp(12),
                    bottom = adaptiveDp(14),
                ),
            horizontalArrangement = Arrangement.spacedBy(adaptiveDp(11)),
        ) {
            // weight(1f) on both buttons splits the remaining row width evenly.
            OutlinedActionButton(
                modifier = Modifier.weight(1f),
                onClick = onConfirm,
                text = stringResource(R.string.reminder_sheet_later),
                cornerRadius = adaptiveDp(8),
            )
            // The filled button fixes its own 46-unit height and content padding, while the
            // outlined one sets only its corner radius.
            FilledActionButton(
                modifier = Modifier.weight(1f),
                onClick = onCancel,
                text = stringResource(R.string.reminder_sheet_confirm),
                contentPadding = PaddingValues(
                    vertical = adaptiveDp(12),
                    horizontal = adaptiveDp(8),
                ),
                height = adaptiveDp(46),
                shape = RoundedCornerShape(adaptiveDp(8)),
            )
        }
    }
}
