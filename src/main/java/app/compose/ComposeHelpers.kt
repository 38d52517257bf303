/*
 * Top-level helpers for rounded-rectangle corner values, alignment-line lookup on a layout node,
 * dependency instance keys, a one-thread executor and set construction. They share no state and
 * may be called in any order.
 */
package app.compose

import G.w0_2
import R0.k_2
import T0.K_2
import Ta.A_2
import U0.p1_2
import java.util.LinkedHashSet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

// Assorted helper functions for layout, geometry, dependency keys and collections

fun createCornerRadii(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    cornerRadius: Long
): z0.e_2 {
    // cornerRadius carries the raw bits of two floats, x in the high 32 bits and y in the low 32;
    // for radii 4f and 2f the high half holds the bits of 4f.
    val radiusX = Float.intBitsToFloat((cornerRadius shr 32).toInt())
    val radiusY = Float.intBitsToFloat((cornerRadius and 0xFFFFFFFF).toInt())

    // Repacks x and y in the same layout, masking y so its sign bit cannot spill into the high
    // half; the one value then goes to all four corners, so every corner gets the same radii.
    val composed = (radiusX.toRawBits().toLong() shl 32) or
            (radiusY.toRawBits().toLong() and 0xFFFFFFFFL)

    return z0.e_2(
        left,
        top,
        right,
        bottom,
        composed,
        composed,
        composed,
        composed
    )
}

/**
 * Returns the position of alignmentLine for this node, or Int.MIN_VALUE when neither a stored
 * value nor the child gives one.
 */
fun K_2.calculateAlignmentLine(
    alignmentLine: R0.a_2,
): Int {
    val child = this.C0()
    if (child == null) {
        // A null child is only passed to Q0.a_2.b here; the child!! call further down needs the
        // child to be non-null.
        Q0.a_2.b("Child of $this cannot be null when calculating alignment line")
    }

    // A line already in the J0().p() map is answered from that map; a stored null falls through to
    // Int.MIN_VALUE without asking the child.
    if (this.J0().p().containsKey(alignmentLine)) {
        val value = this.J0().p().get(alignmentLine) as Int?
        if (value != null) {
            return value
        }
    } else {
        val lineValue = child!!.Z(alignmentLine)
        // Int.MIN_VALUE from the child means it has no such line, and that value is passed on
        // unchanged.
        if (lineValue != Int.MIN_VALUE) {
            // re-place the child with both flags raised before reading its position
            child.n = true
            // Both flags are raised only around V0() and cleared right after, so later calls see
            // them false again.
            this.o = true
            this.V0()
            child.n = false
            this.o = false
            // The child's N0() packs two ints: a k_2 line adds the low 32 bits and any other line
            // adds the high 32. With N0() holding 5 high and 8 low, a child value of 10 gives 18
            // for k_2 and 15 otherwise.
            return if (alignmentLine is k_2) {
                lineValue + (child.N0() and 0xFFFFFFFFL).toInt()
            } else {
                lineValue + (child.N0() shr 32).toInt()
            }
        }
    }
    return Int.MIN_VALUE
}

fun currentThreadId(): Long {
    return Thread.currentThread().id
}

/**
 * Joins three parts with colons; a null qualifier leaves its part empty, so the key looks like
 * "name::scope".
 */
fun makeInstanceKey(clazz: KClass<*>, qualifier: dc.a_2?, scopeQualifier: dc.a_2): String {
    return "${hc.a_2.a(clazz)}:${qualifier?.value ?: ""}:$scopeQualifier"
}

fun throwInvalidApplier() {
    throw IllegalStateException("Invalid applier")
}

// true when all corners are equal and the top-left corner has equal x and y radii
fun isUniform(shape: z0.e_2): Boolean {
    val topLeft = shape.e
    // The high half is read with ushr so it stays unsigned like the low half; equal halves mean
    // the top-left x and y radii have identical bits.
    val topLeftX = topLeft ushr 32
    val topLeftY = topLeft and 0xFFFFFFFFL
    return topLeftX == topLeftY &&
            topLeft == shape.f &&
            topLeft == shape.g &&
            topLeft == shape.h
}

// Wraps this modifier in a composed modifier.
fun androidx.compose.ui.d_2.wrapWithInteractions(): androidx.compose.ui.d_2 {
    return androidx.compose.ui.c_2.a(this, p1_2.a_5, w0_2())
}

fun newIidExecutor(): ThreadPoolExecutor {
    // With no core threads, one maximum and an unbounded queue, tasks run one at a time on a
    // single worker that ends after 30 idle seconds. The queue never fills, so the pool never
    // starts a second thread.
    return ThreadPoolExecutor(
        0,
        1,
        30L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue<Runnable?>(),
        m8.a_2(
            "firebase-iid-executor"
        )
    )
}

/**
 * Zero elements give emptySet() and one gives an immutable singleton. More go into a LinkedHashSet
 * sized by A_2.j, which keeps first-seen order and drops repeats, so setOf(3, 1, 3) is {3, 1}.
 */
fun <T> setOf(vararg elements: T): Set<T> = when (elements.size) {
    0 -> emptySet()
    1 -> {
        val result = elements[0]
        java.util.Collections.singleton(result)
    }
    else -> elements.toCollection(LinkedHashSet(A_2.j(elements.size)))
}
