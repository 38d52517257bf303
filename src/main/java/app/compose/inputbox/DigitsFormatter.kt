/*
 * Cuts raw field input down to at most maxLength digits and reports each position whose digit
 * differs from placeholders. It then reports completion once all maxLength digits are present.
 * previousText and placeholders are fixed when the object is built, so every call compares against
 * that snapshot.
 */
package app.compose.inputbox

import androidx.compose.ui.text.input.TextFieldValue

/**
 * 输入框文本变化时的数字格式化处理。
 *
 * 过滤非数字字符、限制长度，文本有变化时按位触发相应的回调。
 *
 * @param maxLength 输入框允许的最大数字个数。
 * @param previousText 上一次格式化后的文本，用于检测是否有实际内容变化。
 * @param onComplete 当数字输入达到 maxLength 时调用的回调。
 * @param placeholders 当前每一位的内容，与新输入逐位比较。
 * @param onDigitChange 某一位内容变化时调用的回调。
 */
class DigitsFormatter(
    private val maxLength: Int,
    private val previousText: String,
    private val onComplete: (String) -> Unit,
    private val placeholders: List<String>,
    private val onDigitChange: (Int, String) -> Unit,
) : Function1<TextFieldValue, Unit> {

    override fun invoke(newTfv: TextFieldValue) {
        val newText = newTfv.text.filter { it.isDigit() }
            .take(maxLength)
        // 与上一次格式化的文本相同时不做处理。
        if (newText == previousText) return

        // --- 触发位数差异回调 ---
        for (position in 0 until maxLength) {
            // Positions past the new text give an empty string, so deleted digits are reported as
            // cleared. For example, with maxLength 4, placeholders [1,2,3,""] and input "1a2", the
            // text filters to "12", onDigitChange(2, "") is called, and there is no completion.
            val newDigit = newText.getOrNull(position)?.toString() ?: ""

            val placeholder = placeholders.getOrElse(position) { "" }

            if (newDigit != placeholder) {
                onDigitChange.invoke(position, newDigit)
            }
        }

        // --- 输入完成事件 ---
        if (newText.length == maxLength) {
            onComplete.invoke(newText)
        }
    }
}
