/*
 * Input to loadPhotoIcon. photoStyle chooses the branch ("1", "2", "3"), isLocked and photoUrl
 * steer the style-"1" path, and size and talentId pick the placeholder image. equals compares all
 * five fields, and hashCode folds in the same five.
 */
package app.common

/**
 * Stores settings related to the user's photo display.
 */
class PhotoSetting(
    val photoStyle: String,
    val talentId: Int,
    val size: Int,
    val isLocked: Boolean,
    val photoUrl: String
) {
    /**
     * Two settings are equal when they are the same object or when all five fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PhotoSetting) {
                if (photoStyle == other.photoStyle &&
                    photoUrl == other.photoUrl &&
                    talentId == other.talentId &&
                    size == other.size &&
                    isLocked == other.isLocked) {
                    return true
                }
                return false
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // photoStyle's hash times 31 is passed with photoUrl and 31 to HashCombiner.combine.
        // talentId, size and isLocked are then folded in below.
        val combined = HashCombiner.combine(photoStyle.hashCode() * 31, photoUrl, 31)
        // isLocked contributes 1231 or 1237, the same values as Java's Boolean.hashCode. For
        // example, with combined = c, talentId = 5, size = 40 and locked, the result is
        // ((c+5)*31+40)*31+1231.
        return (
            ((combined + talentId) * 31 + size) * 31 + (if (isLocked) 1231 else 1237)
        )
    }

    override fun toString(): String {
        return buildString {
            append("UserPhotoSetting(photoStyle=")
            append(photoStyle)
            append(", photoUrl=")
            append(photoUrl)
            append(", talentId=")
            append(talentId)
            append(", size=")
            append(size)
            append(", isLocked=")
            append(isLocked)
            append(')')
        }
    }
}
