/*
 * Resolves a size from layout constraints. k suspends while s1.a_2.k reports true for the stored
 * constraints. s passes each incoming value to onConstraintsChanged, which stores it and resumes
 * every waiter once that check turns false. The two calls can arrive in either order. After
 * waking, k reads the newest constraints and converts width and height separately.
 */
package coil.compose.sizing

import R0.A_2
import R0.v_2
import R0.y_2
import androidx.compose.ui.layout.s_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A size resolver that computes the size from the constraints passed during the layout phase.
 */
internal class ConstraintsSizeResolver : Z2.i_2, v_2 {

  private var constraints = O2.g_2.a

  /**
   * Waiters suspended in k. Each one is added on suspend and removed again in k's finally block,
   * both after a resume and after a cancellation, so a cancelled waiter does not stay in the list.
   */
  private var pendingContinuations = mutableListOf<CancellableContinuation<Unit>>()

  override suspend fun k(): Z2.h_2 {
    if (s1.a_2.k(constraints)) {
      // Wait until the layout phase delivers non-zero constraints.
      var currentContinuation: CancellableContinuation<Unit>? = null
      try {
        suspendCancellableCoroutine<Unit> { continuation ->
          currentContinuation = continuation
          pendingContinuations.add(continuation)
        }
      } finally {
        pendingContinuations.remove(currentContinuation)
      }
    }

    // A local copy, so width and height come from one constraints value even if a later call
    // replaces the field.
    val constraints = this.constraints
    val width =
        when (val width = s1.a_2.h(constraints)) {
          // A value of Int.MAX_VALUE from h maps to Z2.a_2.b_2, and any other value goes through
          // Z2.a_2.a_3. Height follows the same rule on its own axis.
          Int.MAX_VALUE -> Z2.a_2.b_2
          else -> {
            Z2.b_2.a(width)
            Z2.a_2.a_3(width)
          }
        }

    val height =
        when (val height = s1.a_2.g(constraints)) {
          Int.MAX_VALUE -> Z2.a_2.b_2
          else -> {
            Z2.b_2.a(height)
            Z2.a_2.a_3(height)
          }
        }

    return Z2.h_2(width, height)
  }

  fun onConstraintsChanged(constraints: Long) {
    this.constraints = constraints
    if (!s1.a_2.k(constraints) && pendingContinuations.isNotEmpty()) {
      // The list is swapped out before resuming, so the finally blocks and any new k calls work on
      // the fresh list, not on the one being iterated.
      val continuations = pendingContinuations
      pendingContinuations = mutableListOf()
      continuations.forEach { it.resume(Unit) }
    }
  }

  /**
   * The constraints are recorded before y_2.s runs, so waiting k calls can resume from this same
   * value.
   */
  override fun s(s: s_2, y_2: y_2, l: Long): A_2 {
    onConstraintsChanged(l)
    val t = y_2.s(l)
    return s.o0(
        t.e_4,
        t.f,
        emptyMap(),
        { t.place(0, 0) },
    )
  }
}
