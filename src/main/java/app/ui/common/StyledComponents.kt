/*
 * Builds a scrollable, shadowed column in Compose and a clickable one-line row with an optional
 * leading icon. StyledBoxWithDefaults keeps one StyledItemScope across recompositions, lets the
 * caller's plain lambda fill its item list, then has the scope render those items with the chosen
 * colors. LabeledWeightItem tints its icon from the style and routes its click through
 * DispatchingAction kind 0.
 */
package app.ui.common

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle

/**
 * White comes first; the next two colors are opaque black and the last two are black at 38% alpha.
 */
val defaultStyle = Color.Black.let { black ->
    StyledColors(
        Color.White,
        black,
        black,
        black.copy(alpha = 0.38f),
        black.copy(alpha = 0.38f),
    )
}

@Composable
fun StyledBox(
    style: StyledColors,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Shadow comes before background, so the shadow follows the rounded corners while the
    // background fills a plain rectangle; IntrinsicSize.Max sizes the column to its widest child,
    // and the padding sits outside the scroll so it stays put.
    Column(
        modifier = modifier
            .shadow(StyledDefaults.elevation, RoundedCornerShape(StyledDefaults.cornerRadius))
            .background(style.background, RectangleShape)
            .width(IntrinsicSize.Max)
            .padding(vertical = StyledDefaults.verticalPadding)
            .verticalScroll(rememberScrollState()),
        content = content,
    )
}

@Composable
fun StyledBoxWithDefaults(
    modifier: Modifier = Modifier,
    style: StyledColors = defaultStyle,
    content: (StyledItemScope) -> Unit,
) {
    StyledBox(
        style = style,
        modifier = modifier,
    ) {
        val scope = remember { StyledItemScope() }
        // The item list is rebuilt on every composition.
        scope.items.clear()
        // content is a plain function, not composable, so it can only add items; drawing happens
        // afterwards in Render.
        content(scope)
        scope.Render(style)
    }
}

@SuppressLint("ComposableLambdaParameterPosition")
@Composable
fun LabeledWeightItem(
    text: String,
    style: StyledColors,
    modifier: Modifier,
    leading: (@Composable (Color) -> Unit)?,
    onClick: () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val clickAction = remember(onClick) { DispatchingAction(0, onClick) as () -> Unit }
    // The second padding adds itemSpacing on each side on top of the first, so the horizontal
    // inset is the start or end padding plus itemSpacing.
    Row(
        modifier = modifier
            .clickable(onClickLabel = text, onClick = clickAction)
            .fillMaxWidth()
            .padding(
                start = StyledDefaults.itemStartPadding,
                top = StyledDefaults.itemVerticalPadding,
                end = StyledDefaults.itemEndPadding,
                bottom = StyledDefaults.itemVerticalPadding,
            )
            .padding(horizontal = StyledDefaults.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(StyledDefaults.itemSpacing),
        verticalAlignment = StyledDefaults.itemAlignment,
    ) {
        if (leading != null) {
            // The icon box has start, end and bottom padding but none on top.
            Box(
                modifier = Modifier.padding(
                    start = StyledDefaults.iconPadding,
                    end = StyledDefaults.iconPadding,
                    bottom = StyledDefaults.iconPadding,
                )
            ) {
                leading(style.icon)
            }
        }
        // Weight 1f gives the text all width left after the icon, and maxLines keeps it to a
        // single line.
        BasicText(
            text = text,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = style.text,
                fontSize = StyledDefaults.fontSize,
                fontWeight = StyledDefaults.fontWeight,
                letterSpacing = StyledDefaults.letterSpacing,
                textAlign = StyledDefaults.textAlign,
                lineHeight = StyledDefaults.lineHeight,
            ),
            maxLines = 1,
        )
    }
}
