package app.bear.colors

import androidx.compose.ui.graphics.Color

/**
 * The palette's colours under the names of the roles the Compose code reads them for. Each role is
 * the swatch that serves it elsewhere in the code: text darkBlue900 (LabelComposable), a focused
 * line darkBlue800 and an idle one darkBlue20 (IntervalInputBox's underline), the divider
 * dividerLineColor, the brand pink pinkRed500 for what is checked.
 */
private fun swatch(value: Long) = Color(value.toULong())

val BearColors.textPrimary: Color get() = swatch(darkBlue900)
val BearColors.divider: Color get() = swatch(dividerLineColor)
val BearColors.dividerColor: Color get() = swatch(dividerLineColor)
val BearColors.iconTint: Color get() = swatch(darkBlue300)
val BearColors.underline: Color get() = swatch(darkBlue900)
val BearColors.checkedColor: Color get() = swatch(pinkRed500)
val BearColors.uncheckedBorderColor: Color get() = swatch(darkBlue200)
val BearColors.checkmarkColor: Color get() = swatch(white)
val BearColors.hint: Color get() = swatch(darkBlue200)
val BearColors.buttonText: Color get() = swatch(darkBlue800)
val BearColors.buttonTextActive: Color get() = swatch(pinkRed700)
val BearColors.titleAction: Color get() = swatch(pinkRed500)
val BearColors.accent: Color get() = swatch(pinkRed500)
val BearColors.cardBackground: Color get() = swatch(darkBlue5)
val BearColors.itemBackground: Color get() = swatch(white)
val BearColors.itemText: Color get() = swatch(darkBlue900)
val BearColors.borderFocused: Color get() = swatch(darkBlue800)
val BearColors.borderDefault: Color get() = swatch(darkBlue20)
val BearColors.onBackground: Color get() = swatch(darkBlue900)
val BearColors.textLight: Color get() = swatch(darkBlue300)
val BearColors.primary: Color get() = swatch(pinkRed500)
val BearColors.tooltipBackground: Color get() = swatch(darkBlue800)
val BearColors.secondary_300: Color get() = swatch(darkBlue300)
val BearColors.colorBlack: Color get() = swatch(darkBlue900)
