/*
 * Base for a color space identified by a name, an id and a packed long. Subclasses supply
 * component ranges and the two conversions. The shared helpers push three components through
 * fromLinear or toConnectionSpace and pack the result. Equality and hashing use the concrete
 * class, id, name and packed info.
 */
package app.color

import helpers.ActivityUtils

abstract class ColorSpace(
    val name: String,
    val spaceId: Int,
    val packedInfo: Long
) {
    open val isWideGamut: Boolean
        get() = false

    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        // Both checks run at construction, so a subclass instance with an empty name or an id
        // outside -1..63 is never created.
        require(spaceId in -1..63) { "The id must be between -1 and 63" }
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    abstract fun toConnectionSpace(v: FloatArray): FloatArray

    abstract fun fromLinear(v: FloatArray): FloatArray

    // Packs the raw bits of the first two converted components into one long.
    open fun packFloats(r: Float, g: Float, b: Float): Long {
        val endian = fromLinear(floatArrayOf(r, g, b))
        // The mask keeps the second value's bits in the low half; without it a negative raw-bits
        // int would sign-extend and overwrite the first value's bits in the high half.
        return (endian[0].toRawBits().toLong() shl 32) or (endian[1].toRawBits().toLong() and 0xffffffffL)
    }

    open fun computeZ(red: Float, green: Float, blue: Float): Float {
        val endian = fromLinear(floatArrayOf(red, green, blue))
        // Only the third converted component is returned; the first two are dropped.
        return endian[2]
    }

    open fun transformTo(
        red: Float,
        green: Float,
        blue: Float,
        doublePrecision: Float,
        destination: ColorSpace
    ): Long {
        // The array length is the component count stored in the upper half of packedInfo.
        val endian = FloatArray((packedInfo shr 32).toInt())
        // The writes to indexes 0 to 2 require a component count of at least three in packedInfo,
        // or they throw.
        endian[0] = red
        endian[1] = green
        endian[2] = blue
        val converted = toConnectionSpace(endian)
        return ActivityUtils.packColor(
            converted[0],
            converted[1],
            converted[2],
            doublePrecision,
            destination
        )
    }

    final override fun toString(): String {
        return "$name (id=$spaceId, model=${PackedLong.asString(packedInfo)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means two different subclasses are never equal, even with identical
        // name, id and packed info.
        if (other?.javaClass != this.javaClass) return false
        other as ColorSpace

        if (spaceId != other.spaceId) return false
        if (name != other.name) return false

        return PackedLong.equal(packedInfo, other.packedInfo)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Folds the 64-bit packedInfo into an int by XORing its high half into its low half before
        // combining with the other fields.
        result = 31 * result + (packedInfo xor (packedInfo ushr 32)).toInt()
        result = 31 * result + spaceId
        return result
    }
}
