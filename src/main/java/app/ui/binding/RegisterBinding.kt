package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of activity_register, built by RegisterActivity's inflater: the two tabs, the toolbar's
 * action text and image, the bottom sheet and the privacy-policy link.
 */
class RegisterBinding(
    val rootView: CoordinatorLayout,
    val firstTab: TextView,
    val secondTab: TextView,
    val actionText: TextView,
    val bottomSheet: MainListBinding,
    val actionImage: ImageView,
    val privacyPolicy: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
