/*
 * Draws a cross-fade from the start painter to the end painter, timed from the first draw call
 * rather than from construction. a and d only store the alpha and the color filter for later
 * draws. i turns elapsed time into progress, draws both painters through drawPainterWithAlpha, and
 * bumps the iterations state on each frame until progress reaches 1. From then on it draws only
 * end and drops start. h reports the larger of the two painters' sizes on each axis.
 */
package coil.compose.sizing

import A.I_2
import A0.h0_2
import F0.b_2
import R0.f_2
import runtime.u0_2
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/** A [b_2] that transitions between two optional [b_2]s using a cross-fade animation. */
internal class CrossfadePainter(
  private var start: b_2?,
  private val end: b_2?,
  private val contentScale: f_2,
  private val duration: Duration,
  private val reverse: Boolean,
) : b_2() {

  private var colorFilter: h0_2? = null
  private var alpha = 1f
  private val timeSource: TimeSource = TimeSource.Monotonic
  private var startMark: TimeMark? = null
  private val iterations = u0_2(0)
  private var finished = false

  override fun a(alpha: Float): Boolean {
    this.alpha = alpha
    return true
  }

  override fun d(colorFilter: h0_2?): Boolean {
    this.colorFilter = colorFilter
    return true
  }

  // Sizes are packed as two float bits; 9205357640488583168 is the unspecified size.
  override fun h(): Long {
    // A null painter counts as 0L, whose halves are 0f, so the other painter's size wins on each
    // axis. For example, start 100×50 and end 80×120 give 100×120. If either side is the
    // unspecified value, the result is unspecified too.
    val aTop = start?.h() ?: 0L
    val bTop = end?.h() ?: 0L
    if (aTop != 9205357640488583168L && bTop != 9205357640488583168L) {
      val width = max(Float.fromBits((aTop shr 32).toInt()), Float.fromBits((bTop shr 32).toInt()))
      val height = max(
          Float.fromBits((aTop and 0xffffffffL).toInt()),
          Float.fromBits((bTop and 0xffffffffL).toInt()),
      )
      return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
    return 9205357640488583168L
  }

  override fun i(drawContext: C0.e_2) {
    if (finished) {
      drawPainterWithAlpha(drawContext, end, alpha)
      return
    }

    val startMark = startMark ?: timeSource.markNow().also { startMark = it }
    // With a 300 ms duration and 150 ms elapsed, progress is 0.5. At alpha 1, end then draws at
    // 0.5, and start draws at 0.5 when reverse is set, otherwise at the full 1.
    val progress = startMark.elapsedNow().inWholeMilliseconds.toFloat() / duration.inWholeMilliseconds
    val endAlpha = progress.coerceIn(0f, 1f) * alpha
    val startAlpha = if (reverse) alpha - endAlpha else alpha
    finished = progress >= 1f

    drawPainterWithAlpha(drawContext, start, startAlpha)
    drawPainterWithAlpha(drawContext, end, endAlpha)

    if (finished) {
      // Later calls take the finished branch and draw only end, so start is no longer needed.
      start = null
    } else {
      // Force invalidate to keep drawing the crossfade until completed.
      iterations.t(iterations.c() + 1)
    }
  }

  private fun drawPainterWithAlpha(
    drawContext: C0.e_2,
    painter: b_2?,
    alpha: Float,
  ) {
    if (painter == null || alpha <= 0) {
      return
    }
    val canvasSize = drawContext.q()
    // The painter's own size is scaled by contentScale.a against the canvas. If either size is
    // unspecified, or z0.f_2.e reports true for it, the full canvas size is used instead.
    val targetSize =
        painter.h().let { painterSize ->
          if (painterSize == 9205357640488583168L || z0.f_2.e(painterSize) ||
              canvasSize == 9205357640488583168L || z0.f_2.e(canvasSize)) {
            canvasSize
          } else {
            val scaleFactor = contentScale.a(painterSize, canvasSize)
            I_2.g(painterSize, scaleFactor)
          }
        }

    when {
      canvasSize == 9205357640488583168L || z0.f_2.e(canvasSize) -> {
        // There is no canvasSize, drawing the painter directly to Canvas
        painter.g(drawContext, targetSize, alpha, colorFilter)
      }
      else -> {
        val ourWidth = Float.fromBits((canvasSize shr 32).toInt())
        val otherWidth = Float.fromBits((targetSize shr 32).toInt())
        // dw and dh are half the leftover space on each axis, applied equally on both sides. For
        // example, a 200×100 canvas with a 100×100 target gives dw 50 and dh 0. The negated call
        // in finally reverses the adjustment even if drawing throws.
        val dw = (ourWidth - otherWidth) / 2f
        val ourHeight = Float.fromBits((canvasSize and 0xffffffffL).toInt())
        val otherHeight = Float.fromBits((targetSize and 0xffffffffL).toInt())
        val dh = (ourHeight - otherHeight) / 2f
        drawContext.d0().a.n(dw, dh, dw, dh)
        try {
          painter.g(drawContext, targetSize, alpha, colorFilter)
        } finally {
          drawContext.d0().a.n(-dw, -dh, -dw, -dh)
        }
      }
    }

  }
}
