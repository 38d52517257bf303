/*
 * Builds a composable lambda that first draws the input body inside an InputContainer and then,
 * only when a length limit is set, a right-aligned counter row beneath it. The same
 * bringIntoViewRequester object is handed to the body and attached to the counter. The counter's
 * text comes from the current value and its color from the focus state and the highlighted flag.
 */
package app.compose.inputbox

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.ui.container.InputContainer

/**
 * 输入框内容
 * 显示输入区域；设置了最大长度时，在下方右侧显示计数文本：[当前数量]/[限制数量]
 * 未获得焦点且未高亮时计数使用次要文字颜色，否则使用高亮颜色
 *
 * @param maxLength 最大字符数量，Int.MAX_VALUE 表示不限制
 * @param isFocused 输入框是否获得焦点
 * @param highlighted 是否强制高亮计数文本
 */
@OptIn(ExperimentalFoundationApi::class)
fun counterInputContent(
    maxLength: Int,
    contentPadding: G.Z_2,
    bringIntoViewRequester: BringIntoViewRequester,
    isFocused: MutableState<Boolean>,
    onValueChange: (TextFieldValue) -> Unit,
    value: TextFieldValue,
    hint: String,
    scope: qb.w_2,
    fieldConfig: s1.f_2,
    focusRequester: FocusRequester,
    highlighted: Boolean,
): @Composable () -> Unit = {
    InputContainer {
        // The arguments are passed by position, so they must stay in the same order as
        // InputFieldBody's parameters.
        InputFieldBody(
            maxLength,
            contentPadding,
            bringIntoViewRequester,
            isFocused,
            onValueChange,
            value,
            hint,
            scope,
            fieldConfig,
            focusRequester,
            highlighted
        )
    }

    // 不限制长度时不显示计数
    if (maxLength != Int.MAX_VALUE) {
        // Int.MAX_VALUE is the "no limit" sentinel, so any other value, such as 20, shows this
        // row. The count is String.length, which counts UTF-16 units, so one emoji made of a
        // surrogate pair adds 2.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = scaledDp(6)),
            horizontalArrangement = Arrangement.End
        ) {
            // The color is secondary only when the field is unfocused and highlighted is false.
            // For example, isFocused false with highlighted true still gives the highlight color.
            // Because isFocused.value is read during composition, a focus change recomposes the
            // counter. Attaching the requester here lets a bringIntoView call on it target the
            // counter, which sits below the input.
            Text(
                text = "${value.text.length}/$maxLength", // 格式化显示文本
                modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
                color = if (!isFocused.value && !highlighted)
                    LocalBearColors.current.textSecondary
                else
                    LocalBearColors.current.highlight,
                style = TextStyle(
                    fontSize = scaledSp(14),
                    fontWeight = FontWeight.Normal,
                    lineHeight = 1.5.em,
                    platformStyle = PlatformTextStyle(includeFontPadding = true),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
        }
    }
}
