package app.lambdas

import androidx.compose.foundation.gestures.semanticsScrollBy

/**
 * The y bits must be masked. A negative y would otherwise sign-extend and overwrite x. For
 * example, 1f and 0f pack to 0x3F800000_00000000.
 */
suspend fun semanticsScroll(node: ScrollableNode, deltaX: Float, deltaY: Float) {
    // Packs both deltas into one value: x in the high 32 bits, y in the low 32 bits
    val offset = (deltaX.toRawBits().toLong() shl 32) or (deltaY.toRawBits().toLong() and 0xffffffffL)
    node.gestureState.semanticsScrollBy(offset)
}
