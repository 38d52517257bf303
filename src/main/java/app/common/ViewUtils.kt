package app.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import analytics.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R

/**
 * Hides the view by setting its visibility to View.GONE.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Shows the view by setting its visibility to View.VISIBLE.
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Shows or hides the view based on the boolean flag and invokes the callback in the visible state.
 *
 * @param visible  Boolean flag indicating visibility
 * @param onVisible Callback invoked when view is shown
 */
fun View.setVisibleWithCallback(
    visible: Boolean,
    onVisible: () -> Unit = {}
) {
    // onVisible runs only when showing, after visibility is already VISIBLE. Hiding uses GONE, so
    // the view also gives up its layout space.
    if (visible) {
        visibility = View.VISIBLE
        onVisible()
    } else {
        visibility = View.GONE
    }
}

/**
 * Sets the gravity of a LinearLayoutCompat inside a FrameLayout: top when the flag is set, centered otherwise.
 */
fun LinearLayoutCompat.setGravityByState(flag: Boolean) {
    // Does nothing unless the view's parent gave it FrameLayout params.
    val params = layoutParams as? FrameLayout.LayoutParams ?: return
    params.gravity = if (flag) Gravity.TOP else Gravity.CENTER
    layoutParams = params
}

/**
 * Changes the drawable on a TextView based on a boolean flag.
 */
fun TextView.setDrawableByState(flag: Boolean) {
    // The arrow goes in the right slot. A 0 resource id leaves the other three slots empty.
    setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        if (flag) R.drawable.ic_arrow_top_small else R.drawable.ic_arrow_bottom_small,
        0
    )
}

/**
 * Changes the background color of the view based on a boolean flag.
 */
fun View.setBackgroundByState(flag: Boolean) {
    val context = context
    val colorRes = if (flag) R.color.whiteA else R.color.grayB
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Sets the text color of the [TextView] from a color resource.
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    // setTextColor expects a resolved colour, not a resource id, so the id is resolved first.
    val resolvedColor = ContextCompat.getColor(context, colorRes)
    setTextColor(resolvedColor)
}

/**
 * Both the platform tint and the AppCompat support tint are set. The support setter is a
 * restricted API, which is why the lint warning is suppressed.
 */
@SuppressLint("RestrictedApi")
fun AppCompatTextView.setTintColor(colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    supportBackgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

/**
 * The helpers above for callers that name them on ViewUtils, plus the keyboard, dialog and
 * analytics helpers those callers use.
 */
object ViewUtils {

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun hideView(view: View) = view.hide()

    @JvmStatic
    fun show(view: View) = view.show()

    /** VISIBLE (then onVisible) when the flag is set, GONE otherwise. */
    @JvmStatic
    @JvmOverloads
    fun setVisible(view: View, visible: Boolean, onVisible: () -> Unit = {}) =
        view.setVisibleWithCallback(visible, onVisible)

    @JvmStatic
    fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int) = textView.setTextColorRes(colorRes)

    /** Shows the dialog when the flag is set, dismisses it otherwise. */
    @JvmStatic
    fun setDialogShowing(dialog: Dialog?, showing: Boolean) {
        if (showing) dialog?.show() else dialog?.dismiss()
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun logEvent(analytics: FirebaseAnalytics?, event: String, paramKey: String, paramValue: String) =
        AnalyticsTracker.logEvent(analytics, event, paramKey, paramValue)

    /** Tints the background with the colour the theme gives [attr]; nothing when the theme has none. */
    @JvmStatic
    fun setBackgroundTint(view: View, @AttrRes attr: Int) {
        val value = TypedValue()
        if (view.context.theme.resolveAttribute(attr, value, true)) {
            view.backgroundTintList = if (value.resourceId != 0) {
                ContextCompat.getColorStateList(view.context, value.resourceId)
            } else {
                ColorStateList.valueOf(value.data)
            }
        }
    }
}
