/*
 * Carries where and how loadPhotoIcon draws the lock overlay: the ConstraintLayout that holds the
 * photo, the ThresholdOption that picks the lock drawable, and the tag that identifies the overlay
 * for later removal. equals, hashCode and toString are written by hand over these three fields.
 */
package app.common

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Stores settings related to a locked photo icon display.
 */
class PhotoLockIconSetting(
    val constraintLayout: ConstraintLayout,
    val size: ThresholdOption = ThresholdOption.FIFTY,
    val tag: String = "LockTag"
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // size is compared by reference (===). constraintLayout uses View's equals, which is
            // not overridden, so two settings match only when they share the same layout instance.
            return other is PhotoLockIconSetting
                && constraintLayout == other.constraintLayout
                && size === other.size
                && tag == other.tag
        }
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold: for example, with layout hash L, size hash S and tag hash
        // T, the result is (L*31+S)*31+T.
        var defaultSize = ((constraintLayout.hashCode() * 31 + size.hashCode()) * 31 + tag.hashCode())
        return defaultSize
    }

    override fun toString(): String {
        val constraintLayout = this.constraintLayout
        val size = this.size
        val tag = this.tag
        return buildString {
            append("UserPhotoLockIconSetting(constraintLayout=")
            append(constraintLayout)
            append(", size=")
            append(size)
            append(", tag=")
            append(tag)
            append(')')
        }
    }
}
