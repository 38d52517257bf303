package account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.iconTint
import app.bear.colors.primary
import app.bear.colors.textLight
import app.bear.colors.textPrimary
import app.ui.typography.titleTextStyle
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import com.lanvavio.zenvovan.dto.response.OrderInfoData

// The plan screen's (OrderScreen) parts.

/** The guide bubble shown on the plan screen, if any. */
enum class OrderGuideStep { CONTACT, PLAN_DATE }

/** Where a tooltip bubble's arrow sits. */
enum class TooltipArrowPosition { TOP, BOTTOM }

/** One quick-recruit job row: its name, start line, progress line and whether it still runs. */
data class QuickRecruitJobItem(val name: String, val startText: String, val progressText: String, val running: Boolean)

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = onClick)

@Composable
fun appTextStyle(fontSize: TextUnit, color: Color): TextStyle = TextStyle(fontSize = fontSize, color = color)

@Composable
fun captionStyle(): TextStyle = TextStyle(fontSize = scaledSp(13), color = LocalBearColors.current.textLight)

@Composable
fun titleStyle(): TextStyle = titleTextStyle()

@Composable
fun StatusPage(
    modifier: Modifier,
    painter: Painter,
    title: String,
    description: String,
    buttonText: String,
    secondaryButtonText: String?,
    onButtonClick: () -> Unit,
) {
    Column(modifier = modifier.padding(scaledDp(32)), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painter, contentDescription = null)
        Text(text = title, style = titleStyle(), modifier = Modifier.padding(top = scaledDp(16)))
        Text(text = description, style = captionStyle(), textAlign = TextAlign.Center, modifier = Modifier.padding(top = scaledDp(8)))
        AppButton(modifier = Modifier.padding(top = scaledDp(24)).fillMaxWidth(), onClick = onButtonClick, contentPadding = PaddingValues(scaledDp(12)), text = buttonText)
        secondaryButtonText?.let { Text(text = it, style = captionStyle()) }
    }
}

@Composable
fun AppButton(
    modifier: Modifier,
    onClick: () -> Unit,
    contentPadding: PaddingValues,
    text: String,
    textStyle: TextStyle = appTextStyle(fontSize = scaledSp(14), color = Color.White),
) {
    Box(
        modifier = modifier.background(LocalBearColors.current.primary, RoundedCornerShape(scaledDp(6))).clickable(onClick = onClick).padding(contentPadding).padding(vertical = scaledDp(10)),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, style = if (textStyle.color == LocalBearColors.current.primary) textStyle.copy(color = Color.White) else textStyle)
    }
}

@Composable
fun AppOutlinedButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String,
    contentPadding: PaddingValues,
    loading: Boolean,
    enabled: Boolean,
) {
    val color = if (enabled) LocalBearColors.current.primary else LocalBearColors.current.textLight
    Box(
        modifier = modifier.border(1.dp, color, RoundedCornerShape(scaledDp(6))).clickable(enabled = enabled && !loading, onClick = onClick)
            .padding(contentPadding).padding(vertical = scaledDp(10)),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = color, fontSize = scaledSp(14))
    }
}

@Composable
fun OrderSummaryHeader(leading: @Composable () -> Unit, trailing: @Composable () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        leading()
        trailing()
    }
}

@Composable
fun OrderSectionHeader(
    modifier: Modifier,
    title: String,
    tag: String? = null,
    actionText: String,
    onActionClick: () -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, style = titleStyle().copy(fontWeight = FontWeight.Bold), modifier = Modifier.weight(1f, fill = false))
        tag?.let { Text(text = it, style = captionStyle(), modifier = Modifier.padding(start = scaledDp(6))) }
        Box(modifier = Modifier.weight(1f))
        Text(text = actionText, color = LocalBearColors.current.primary, fontSize = scaledSp(13), modifier = Modifier.noRippleClickable(onActionClick))
    }
}

@Composable
fun OrderNoticeCard(modifier: Modifier, text: String, actionText: String, onActionClick: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().background(LocalBearColors.current.primary.copy(alpha = 0.08f), RoundedCornerShape(scaledDp(6))).padding(scaledDp(12)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, style = captionStyle(), modifier = Modifier.weight(1f))
        Text(text = actionText, color = LocalBearColors.current.primary, fontSize = scaledSp(13), modifier = Modifier.noRippleClickable(onActionClick))
    }
}

/** Shows [content], with [tooltip] drawn [offsetY] below its top while [visible]. */
@Composable
fun GuideTooltip(
    visible: Boolean,
    offsetY: Dp,
    tooltipCoordinates: LayoutCoordinates?,
    content: @Composable () -> Unit,
    tooltip: @Composable () -> Unit,
) {
    Box {
        content()
        if (visible) {
            Box(modifier = Modifier.offset(y = offsetY)) { tooltip() }
        }
    }
}

@Composable
fun TooltipBubble(
    modifier: Modifier,
    backgroundColor: Color,
    showArrow: Boolean,
    arrowOffset: Dp?,
    contentPadding: PaddingValues,
    arrowPosition: TooltipArrowPosition,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.background(backgroundColor, RoundedCornerShape(scaledDp(6))).padding(contentPadding)) {
        content()
    }
}

/**
 * The plan's period, quotas and balance, from the server's order info; [onLinkClick] opens its links.
 */
@Composable
fun OrderPlanSection(
    modifier: Modifier,
    orderInfoData: OrderInfoData,
    isQuickRecruitLightPlan: Boolean,
    onInfoClick: () -> Unit,
    onInfoPositioned: (LayoutCoordinates) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().padding(top = scaledDp(12))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.order_period_start) + " " + orderInfoData.start_date + "  " + stringResource(R.string.order_period_end) + " " + orderInfoData.end_date, style = captionStyle())
            Icon(
                painter = painterResource(R.drawable.ic_info_circle),
                contentDescription = null,
                modifier = Modifier.padding(start = scaledDp(4)).onGloballyPositioned(remember { { coordinates -> onInfoPositioned(coordinates) } })
                    .noRippleClickable(onInfoClick),
                tint = LocalBearColors.current.iconTint,
            )
        }
        if (!isQuickRecruitLightPlan) {
            PlanValueRow(stringResource(R.string.order_job_quota), stringResource(R.string.order_job_quota_value, orderInfoData.job_used_num, orderInfoData.job_remain_num)) { onLinkClick(orderInfoData.orderDetailUrl) }
            PlanValueRow(stringResource(R.string.order_contact_quota), stringResource(R.string.order_contact_quota_value, orderInfoData.contactUsedNum, orderInfoData.contactRemainNum), null)
        }
        PlanMetric(stringResource(R.string.order_browse_quota), R.drawable.ic_quota_browse, stringResource(R.string.order_browse_quota_value, orderInfoData.dailyBrowseUsedNum, orderInfoData.dailyBrowseTotalNum), stringResource(R.string.order_browse_quota_unit))
        val suffix = stringResource(R.string.order_balance_suffix)
        PlanMetric(stringResource(R.string.order_balance), R.drawable.ic_quota_balance, (orderInfoData.balance_money.orEmpty() + suffix).trim(), suffix)
        if (orderInfoData.allRecordsUrl.isNotEmpty()) {
            Text(
                text = stringResource(R.string.order_plan_records),
                color = LocalBearColors.current.primary,
                modifier = Modifier.padding(top = scaledDp(8)).noRippleClickable { onLinkClick(orderInfoData.allRecordsUrl) },
            )
        }
    }
}

/** A title and its value; with [onClick] the row opens something. */
@Composable
private fun PlanValueRow(title: String, value: String, onClick: (() -> Unit)?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = scaledDp(8)).then(if (onClick != null) Modifier.noRippleClickable(onClick) else Modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = title, style = captionStyle())
        Text(text = value, color = LocalBearColors.current.textPrimary)
    }
}

/** A metric with its icon, its value and the value's unit. */
@Composable
private fun PlanMetric(title: String, icon: Int, value: String, unit: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(top = scaledDp(8)), verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(icon), contentDescription = unit, tint = LocalBearColors.current.iconTint)
        Text(text = title, style = captionStyle(), modifier = Modifier.padding(start = scaledDp(4)).weight(1f))
        Text(text = value, color = LocalBearColors.current.textPrimary)
    }
}

@Composable
fun QuickRecruitJobList(modifier: Modifier, items: List<QuickRecruitJobItem>) {
    Column(modifier = modifier.fillMaxWidth()) {
        items.forEach { item ->
            Column(modifier = Modifier.padding(vertical = scaledDp(6))) {
                Text(text = item.name, color = if (item.running) LocalBearColors.current.textPrimary else LocalBearColors.current.textLight)
                Text(text = item.startText, style = captionStyle())
                Text(text = item.progressText, style = captionStyle())
            }
        }
    }
}
