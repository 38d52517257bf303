/*
 * Holds the three colors an outlined button uses while pressed, and compares and hashes instances
 * by those colors rather than by identity.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.ui.graphics.Color

class CustomOutLineButtonPressedColors(
    val containerColor: Color,
    val borderColor: Color,
    val textColor: Color
) {
    override fun toString(): String {
        return "CustomOutLineButtonPressedColors(" +
                "containerColor=$containerColor, borderColor=$borderColor, textColor=$textColor)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomOutLineButtonPressedColors) return false

        if (containerColor != other.containerColor) return false
        if (borderColor != other.borderColor) return false
        if (textColor != other.textColor) return false

        return true
    }

    /**
     * Folds the three color hashes in the order equals checks them, multiplying by 31 at each
     * step, so equal holders always hash alike.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + textColor.hashCode()
        return result
    }
}
