/*
 * Holds static helpers for views and strings. resolveViewSize reads a view's layout params,
 * measured size and padding per axis and passes them through resolveDimension. It returns null
 * when either axis cannot be resolved. The lifecycle callbacks have empty bodies, and run() calls
 * TalentViewModel.ignoreRecommendTalentList.
 */
package app.menu

import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.size.Dimension
import app.size.DimensionValidator
import app.size.RealViewSizeResolver
import app.size.Size
import app.zenvovan.lambdas.ActivityRef
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.google.android.gms.internal.measurement.zzhg

object TalentHelper : Runnable {

  @JvmStatic
  fun onStartedOwner(owner: LifecycleOwner) {
  }

  @JvmStatic
  fun onResumedOwner(owner: LifecycleOwner) {
  }

  @JvmStatic
  fun onPausedOwner(owner: LifecycleOwner) {
  }

  @JvmStatic
  fun onCreatedOwner(owner: LifecycleOwner) {
  }

  @JvmStatic
  fun resolveDimension(paramSize: Int, boundSize: Int, paddingSum: Int): Dimension? =
    when {
      // Checks run in order. WRAP_CONTENT gives Original. A param of 300 with padding 20 gives
      // Fixed(280). MATCH_PARENT, which is -1, with a bound of 500 and padding 20 gives
      // Fixed(480). A bound of 0 gives null.
      paramSize == ViewGroup.LayoutParams.WRAP_CONTENT ->
        Dimension.Original
      (paramSize - paddingSum) > 0 -> {
        DimensionValidator.check(paramSize - paddingSum)
        Dimension.Fixed(paramSize - paddingSum)
      }
      (boundSize - paddingSum) > 0 -> {
        DimensionValidator.check(boundSize - paddingSum)
        Dimension.Fixed(boundSize - paddingSum)
      }
      else -> null
    }

  @JvmStatic
  fun resolveViewSize(view: RealViewSizeResolver): Size? {
    val v = view.view
    // Missing layout params count as MATCH_PARENT, which is negative, so the measured size
    // decides.
    val paramW = v.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
    val boundW = v.width
    val padW = v.paddingLeft + v.paddingRight

    // Width is resolved first, and height is not read when width fails.
    val w = resolveDimension(paramW, boundW, padW) ?: return null

    val paramH = v.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
    val boundH = v.height
    val padH = v.paddingTop + v.paddingBottom

    val h = resolveDimension(paramH, boundH, padH) ?: return null

    return Size(w, h)
  }

  @JvmStatic
  fun computeOffset(
    value: Int,
    factor: Int,
    offset: Int,
  ): Int = zzhg.X(value) * factor + offset

  @JvmStatic
  fun appendLong(
    s: String,
    l: Long,
  ): String = StringBuilder(s).append(l).toString()

  @JvmStatic
  fun concatWithSign(
    builder: StringBuilder,
    num: Float,
    sep: Char,
  ): String {
    // This appends to the caller's builder, so the builder keeps num and sep after the call.
    builder.append(num)
    builder.append(sep)
    return builder.toString()
  }

  @JvmStatic
  fun dispatchIntent(name: String, ref: ActivityRef) {
    // The name becomes the intent's action, and the ActivityRef starts it.
    val intent = Intent(name)
    ref.startActivity(intent)
  }

  override fun run() = TalentViewModel.ignoreRecommendTalentList()
}
