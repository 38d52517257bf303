/*
 * Provides Compose building blocks for cards: a rounded, outlined container, headers that end in
 * an action link, stat and underlined value fields, a history list, a renewal reminder and a card
 * with start and end dates. CardContainer is the base. ItemList, ColumnContainer and SectionCard
 * put their children into its Column. ColumnContainer stacks an ActionHeader, the caller's content
 * and two TitleWithSubtitle cells. Every function reads colors from LocalAppColors while
 * composing, and only ClickableValueField keeps state: its last text layout, used to draw an
 * underline.
 */
package app.cynolio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em

import dimens.dimen
import dimens.fontDimen

import model.HistoryEntry

import modifiers.noRippleClickable
import modifiers.safeClickable

import theme.LocalAppColors

import typography.bodyTextStyle
import typography.captionTextStyle
import typography.textStyleOf

/**
 * 订阅信息相关卡片组件
 */

// 记录列表卡片
@Composable
fun ItemList(
    modifier: Modifier,
    items: ArrayList<HistoryEntry>
) {
    // Rows are emitted in list order straight into the card's Column, with no spacing or divider
    // between them. An empty list still draws the bordered card, just without rows.
    CardContainer(modifier) {
        items.forEach { item ->
            HistoryItemRow(item)
        }
    }
}

// 单条记录：标题 + 说明 + 状态
@Composable
fun HistoryItemRow(item: HistoryEntry) {
    // The title and the detail/status row below it are separated by spacedBy(dimen(4)).
    Column(
        verticalArrangement = Arrangement.spacedBy(dimen(4))
    ) {
        // The title is kept to one line, and longer text is cut with an ellipsis.
        Text(
            text = item.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = bodyTextStyle()
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(dimen(8)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weighted children are measured after unweighted ones, so the status keeps its
            // natural width at the row's end and the detail wraps within whatever width is left.
            Text(
                text = item.detail,
                modifier = Modifier.weight(1f),
                style = captionTextStyle()
            )

            val statusStyle = textStyleOf(fontDimen(14), LocalAppColors.current.textSecondary)
            // 高亮状态使用强调色
            val statusColor = if (item.isHighlighted) {
                LocalAppColors.current.accent
            } else {
                LocalAppColors.current.textSecondary
            }
            // The explicit color argument takes precedence over the color in statusStyle, so the
            // style only supplies size here. When isHighlighted is false, both give the same
            // textSecondary color.
            Text(
                text = item.status,
                color = statusColor,
                style = statusStyle
            )
        }
    }
}

// 居中的标题 + 副标题
@Composable
fun TitleWithSubtitle(
    modifier: Modifier,
    title: String,
    subtitle: String
) {
    // Children are centered horizontally, so in ColumnContainer's two equal cells each date sits
    // centered over its label.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimen(4)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val titleStyle = textStyleOf(fontDimen(18), LocalAppColors.current.textPrimary, FontWeight.Medium)
        // maxLines = 1 with the default overflow clips a long title rather than ellipsizing it.
        // The subtitle below has no line limit and may wrap.
        Text(
            text = title,
            maxLines = 1,
            style = titleStyle
        )

        val subtitleStyle = textStyleOf(fontDimen(14), LocalAppColors.current.textSecondary)
        Text(
            text = subtitle,
            style = subtitleStyle
        )
    }
}

/**
 * 续费提醒卡片
 *
 * @param text 提醒文字
 * @param buttonText 续费按钮文字
 * @param onRenewClick 续费按钮点击回调
 */
@Composable
fun RenewalReminderCard(
    modifier: Modifier,
    text: String,
    buttonText: String,
    onRenewClick: () -> Unit
) {
    // One shape serves both clip and border, so the button's fill and outline share the same
    // corners.
    val buttonShape = RoundedCornerShape(dimen(16))
    // Modifier order matters here. Clip before background rounds the fill, and padding after
    // background keeps the 18/12 inset inside the colored area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimen(10)))
            .background(LocalAppColors.current.warningBackground)
            .padding(start = dimen(18), top = dimen(12), end = dimen(12), bottom = dimen(12)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 图标 + 提醒文字
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(dimen(5)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon and rely on the
            // text next to it.
            Icon(
                painter = painterResource(id = 2131165515),
                contentDescription = null,
                modifier = Modifier.size(dimen(18)),
                tint = LocalAppColors.current.warning
            )
            val textStyle = textStyleOf(fontDimen(14), LocalAppColors.current.warning, FontWeight.Medium)
            // The enclosing Row has weight(1f), so this text wraps within the width the button
            // leaves and never pushes the button off the card.
            Text(
                text = text,
                style = textStyle
            )
        }

        // 续费按钮
        val buttonModifier = Modifier
            .padding(start = dimen(16))
            .clip(buttonShape)
            .background(LocalAppColors.current.surface)
            .border(dimen(1), LocalAppColors.current.warning, buttonShape)
            .noRippleClickable { onRenewClick() }
            .padding(horizontal = dimen(12), vertical = dimen(6))
        val buttonStyle = textStyleOf(fontDimen(13), LocalAppColors.current.warning, FontWeight.Medium)
        // In buttonModifier, the first padding is an outer gap of 16 that is not part of the
        // button. The click handler sits before the inner 12x6 padding, so taps on that padding
        // count but taps in the gap do not.
        Text(
            text = buttonText,
            modifier = buttonModifier,
            style = buttonStyle
        )
    }
}

/**
 * 带标题、操作按钮和起止日期的卡片
 *
 * @param title 卡片标题
 * @param actionText 操作按钮文字
 * @param onActionClick 操作按钮点击回调
 * @param startDate 开始日期
 * @param startLabel 开始日期标签
 * @param endDate 结束日期
 * @param endLabel 结束日期标签
 * @param content 卡片内容区域
 */
@Composable
fun ColumnContainer(
    modifier: Modifier,
    title: String,
    actionText: String,
    onActionClick: () -> Unit,
    startDate: String,
    startLabel: String,
    endDate: String,
    endLabel: String,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's content lands between the header and the date row and runs in the card's
    // ColumnScope.
    CardContainer(modifier) {
        // No subtitle is passed, so ActionHeader's null default leaves the accent subtitle out.
        ActionHeader(
            modifier = Modifier,
            title = title,
            actionText = actionText,
            onActionClick = onActionClick
        )

        content()

        // 开始时间 | 到期时间
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both cells take weight(1f), so the row splits evenly: on a 300-wide row, each date
            // column gets 150 regardless of text length.
            TitleWithSubtitle(
                modifier = Modifier.weight(1f),
                title = startDate,
                subtitle = startLabel
            )
            TitleWithSubtitle(
                modifier = Modifier.weight(1f),
                title = endDate,
                subtitle = endLabel
            )
        }
    }
}

// 基础卡片容器：圆角背景 + 描边
@Composable
fun CardContainer(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Using the same shape for clip and border makes the outline follow the clipped corners of the
    // fill.
    val shape = RoundedCornerShape(dimen(8))
    // The caller's modifier comes first, so anything it adds applies outside the clip and
    // background. No inner padding is added, leaving content flush with the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LocalAppColors.current.surface)
            .border(dimen(1), LocalAppColors.current.outline, shape)
    ) {
        content()
    }
}

// 标题 + 可点击的带下划线的数值
@Composable
fun ClickableValueField(
    title: String,
    value: String,
    onValueClick: () -> Unit,
    onInfoClick: (() -> Unit)? = null,
    onInfoIconPositioned: ((LayoutCoordinates) -> Unit)? = null
) {
    // The value sits 8 below the title row. The info icon is composed only when onInfoClick is
    // non-null.
    Column(
        verticalArrangement = Arrangement.spacedBy(dimen(8))
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimen(4)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = bodyTextStyle()
            )
            if (onInfoClick != null) {
                // onInfoIconPositioned is reached only when the icon exists. It receives the
                // icon's coordinates each time the icon is positioned, and a null callback is
                // skipped.
                Icon(
                    painter = painterResource(id = 2131165528),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimen(18))
                        .onGloballyPositioned { coordinates -> onInfoIconPositioned?.invoke(coordinates) }
                        .safeClickable(onInfoClick),
                    tint = LocalAppColors.current.iconSecondary
                )
            }
        }

        val valueColor = LocalAppColors.current.textPrimary
        val underlineOffset = dimen(3)
        val underlineWidth = dimen(1)
        // Holds the latest layout of the value text. It starts null, so no underline is drawn
        // until the first layout result arrives.
        val textLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
        // 根据文本布局在数值下方绘制下划线
        val drawUnderline: DrawScope.() -> Unit = remember(underlineOffset, valueColor, underlineWidth) {
            {
                // Because the state is read inside the draw lambda, a new layout result
                // invalidates only drawing, not composition.
                val layout = textLayout.value
                if (layout != null) {
                    // The line sits below the text box. For a 40px-tall layout with an offset of 3
                    // at density 2, y = 40 + 6 = 46, and the line spans x from 0 to the measured
                    // width.
                    val y = layout.size.height + underlineOffset.toPx()
                    drawLine(
                        color = valueColor,
                        start = Offset(0f, y),
                        end = Offset(layout.size.width.toFloat(), y),
                        strokeWidth = underlineWidth.toPx()
                    )
                }
            }
        }
        val valueStyle = textStyleOf(fontDimen(14), LocalAppColors.current.textPrimary, FontWeight.Medium)
        // Remembered without keys, so Text receives the same lambda on every recomposition. Its
        // only job is writing the result into textLayout.
        val onValueLayout: (TextLayoutResult) -> Unit = remember {
            { result -> textLayout.value = result }
        }
        // maxLines = 1 keeps the layout to a single line, so the underline placed from the
        // layout's height stays under that one visible line.
        Text(
            text = value,
            modifier = Modifier
                .safeClickable(onValueClick)
                .drawBehind(drawUnderline),
            maxLines = 1,
            onTextLayout = onValueLayout,
            style = valueStyle
        )
    }
}

// 标题行：标题 + 可选副标题 + 右侧操作链接
@Composable
fun ActionHeader(
    modifier: Modifier,
    title: String,
    subtitle: String? = null,
    actionText: String,
    onActionClick: () -> Unit
) {
    // The inner Row takes weight(1f), pushing ActionLink to the right edge at its natural width.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val titleStyle = textStyleOf(fontDimen(18), LocalAppColors.current.textTitle, FontWeight.Medium)
            // weight(1f, fill = false) lets a long title shrink and ellipsize without stretching a
            // short one. A short title therefore keeps the subtitle right beside it.
            Text(
                text = title,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle
            )

            if (subtitle != null) {
                // This style is built inline rather than through textStyleOf. lineHeight 1.0.em
                // makes the line box equal the font size, and Center with Trim.None splits any
                // spare space evenly above and below.
                val subtitleStyle = TextStyle(
                    color = LocalAppColors.current.accent,
                    fontSize = fontDimen(12),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 1.0.em,
                    platformStyle = PlatformTextStyle(includeFontPadding = true),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = dimen(4)),
                    style = subtitleStyle
                )
            }
        }

        ActionLink(
            modifier = Modifier.padding(start = dimen(8)),
            text = actionText,
            onClick = onActionClick
        )
    }
}

// 标题 + 图标 + 数值 + 单位
@Composable
fun StatItem(
    title: String,
    iconRes: Int,
    value: String,
    unit: String
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(dimen(8))
    ) {
        Text(
            text = title,
            style = bodyTextStyle()
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(dimen(4)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint replaces the drawable's own colors with textPrimary, matching the value
            // text.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(dimen(18)),
                tint = LocalAppColors.current.textPrimary
            )

            val valueStyle = textStyleOf(fontDimen(18), LocalAppColors.current.textPrimary, FontWeight.Medium)
            // fill = false lets a long value ellipsize while the unit after it keeps its width.
            Text(
                text = value,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = valueStyle
            )

            val unitStyle = textStyleOf(fontDimen(14), LocalAppColors.current.textPrimary, FontWeight.Medium)
            // This start padding adds to the row's spacing of 4, giving a gap of 8 between value
            // and unit versus 4 between icon and value.
            Text(
                text = unit,
                modifier = Modifier.padding(start = dimen(4)),
                style = unitStyle
            )
        }
    }
}

// 文字 + 箭头的操作链接
@Composable
fun ActionLink(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // The click handler is on the whole Row, so both the text and the arrow respond to taps.
    Row(
        modifier = modifier.noRippleClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textStyle = textStyleOf(fontDimen(13), LocalAppColors.current.textSecondary)
        Text(
            text = text,
            style = textStyle
        )
        // With no size modifier, the Icon uses its default sizing for the painter instead of the
        // 18 used by the other icons, and it sits 3 from the text.
        Icon(
            painter = painterResource(id = 2131165662),
            contentDescription = null,
            modifier = Modifier.padding(start = dimen(3)),
            tint = LocalAppColors.current.linkIcon
        )
    }
}

// 带标题区和内容区的卡片
@Composable
fun SectionCard(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // header and content run inside the card's Column, so they stack vertically with no spacing.
    // Their lambdas lack ColumnScope, so neither can use weight.
    CardContainer(modifier) {
        header()
        content()
    }
}
