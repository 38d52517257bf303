/*
 * Hand-written view-binding factory for the single-menu bottom sheet. INFLATER inflates a layout
 * resource without attaching it and optionally adds the root to the parent. It then looks up nine
 * required child views in a fixed order. The checks are nested, so the first missing view ends the
 * chain and missingId names it in the thrown NullPointerException. Five lookups are presence
 * checks only; the root plus the last four views build the binding.
 */
package app.singlemenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControl2Binding

@Suppress("unused")
class SingleMenuBindingInflater private constructor() {
    companion object {
        /**
         * Inflating with attach false and adding the view by hand keeps root as the inflated
         * layout rather than the parent; attachToParent true with a null parent fails on the
         * non-null assertion.
         */
        val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetSingleMenuControl2Binding = inflate@{ inflater, parent, attachToParent ->
            val root = inflater.inflate(2131427425, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            // Tracks the first required view that could not be found
            var missingId = 2131230937
            if (ViewBindings.findChildViewById<ConstraintLayout>(root, 2131230937) != null) {
                // Each level sets missingId to the view it checks next before checking it, so the
                // exception reports exactly where the chain stopped.
                missingId = 2131230938
                if (ViewBindings.findChildViewById<ConstraintLayout>(root, 2131230938) != null) {
                    missingId = 2131230940
                    if (ViewBindings.findChildViewById<TextView>(root, 2131230940) != null) {
                        missingId = 2131230941
                        if (ViewBindings.findChildViewById<View>(root, 2131230941) != null) {
                            // If the layout's root is not a ConstraintLayout this cast throws
                            // ClassCastException instead of the NullPointerException below.
                            val rootLayout = root as ConstraintLayout
                            missingId = 2131232699
                            if (ViewBindings.findChildViewById<TextView>(root, 2131232699) != null) {
                                missingId = 2131232716
                                val tvOK = ViewBindings.findChildViewById<Button>(root, 2131232716)
                                if (tvOK != null) {
                                    missingId = 2131232717
                                    val tvCancel = ViewBindings.findChildViewById<Button>(root, 2131232717)
                                    if (tvCancel != null) {
                                        missingId = 2131232718
                                        val rvContent = ViewBindings.findChildViewById<RecyclerView>(root, 2131232718)
                                        if (rvContent != null) {
                                            missingId = 2131232719
                                            val swSortButton = ViewBindings.findChildViewById<ImageView>(root, 2131232719)
                                            if (swSortButton != null) {
                                                // Reached only when all nine lookups succeeded.
                                                return@inflate BottomSheetSingleMenuControl2Binding(
                                                    rootLayout,
                                                    tvOK,
                                                    tvCancel,
                                                    rvContent,
                                                    swSortButton
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // getResourceName turns the id into its resource name for the message; when
            // attachToParent was true, the root has already been added to the parent by now.
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
        }
    }
}
