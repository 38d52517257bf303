/*
 * Holds the five inputs that identify a typeface lookup and gives them value semantics. equals
 * compares every field, and hashCode folds the same fields in the same order, so equal requests
 * always hash alike. toString prints the style and synthesis codes as names.
 */
package app.font

class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: UserIdValue,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field. With a null family, weight 400, style 0,
     * synthesis 0 and a null key, the running value is 400, then 12400, then 384400, then
     * 11916400.
     */
    override fun hashCode(): Int {
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + fontSynthesis
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    /**
     * Style codes 0 and 1 and synthesis codes 0, 1, 2 and 65535 are printed as names; any other
     * code prints as Invalid.
     */
    override fun toString(): String {
        return "TypefaceRequest(" +
                "fontFamily=$fontFamily, " +
                "fontWeight=$fontWeight, " +
                "fontStyle=${
                    when (fontStyle) {
                        0 -> "Normal"
                        1 -> "Italic"
                        else -> "Invalid"
                    }
                }, " +
                "fontSynthesis=${
                    when (fontSynthesis) {
                        0 -> "None"
                        1 -> "Weight"
                        2 -> "Style"
                        65535 -> "All"
                        else -> "Invalid"
                    }
                }, " +
                "resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }

}
