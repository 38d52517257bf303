/*
 * Drives a set of optional views from two flags: whether the bottom sheet is expanded and whether
 * the talent is faved. bindState installs click handlers built around this helper and the current
 * contactForBidType. It also sets the action label and its leading icon, and picks the collect
 * icon. Any view passed as null is skipped. The contact helper is created lazily, only when
 * contactLazy is first read, with the activity as its context.
 */
package com.lanvavio.zenvovan.view.vallaRia

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import callbacks.ButtonClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.login.BottomSheetCallbackFactory
import com.google.android.gms.internal.common.CommonViewUtils

class VallaRiaActionHelper(
    val talentId: String,
    val resumeId: String,
    val jobId: String,
    val activity: Activity,
    private val toggleLayout: ConstraintLayout? = null,
    val collectIcon: ImageView? = null,
    private val actionLayout: ConstraintLayout? = null,
    private val actionText: TextView? = null,
    private val contactLayout: ConstraintLayout? = null,
    val actionListener: FragmentClickListener? = null,
    private val contactListener: ButtonClickListener? = null,
) {

    /**
     * Built on the first read of value, using the factory as its initializer.
     */
    val toggleLazy = lazy(BottomSheetCallbackFactory(15))
    val contactLazy = lazy { CheckContactForBidHelper(activity, contactListener) }

    fun bindState(
        contactForBidType: String,
        isBottomSheetExpand: Boolean,
        isTalentFaved: Boolean
    ) {

        // The contact handler gets code 2 in both states; only the action and toggle handlers
        // switch between 1 and 0 with expansion.
        contactLayout?.let { CommonViewUtils.setOnClickListener(it, FragmentObserverFunction(this, contactForBidType, 2)) }

        if (isBottomSheetExpand) {
            actionLayout?.let { CommonViewUtils.setOnClickListener(it, FragmentObserverFunction(this, contactForBidType, 1)) }
            actionText?.let {
                it.text = it.context.getString(R.string.resume_back)
                // Only the start drawable is set; passing null for the others clears them.
                it.setCompoundDrawablesWithIntrinsicBounds(
                    it.context.getDrawable(R.drawable.ic_arrow_down),
                    null,
                    null,
                    null
                )
            }
            toggleLayout?.let { CommonViewUtils.setOnClickListener(it, ToggleClickListener(this, 1)) }
            // When expanded, the icon shows an arrow and isTalentFaved is ignored.
            collectIcon?.setImageResource(R.drawable.ic_arrow_up_std)
        } else {
            actionLayout?.let { CommonViewUtils.setOnClickListener(it, FragmentObserverFunction(this, contactForBidType, 0)) }
            actionText?.let {
                it.text = it.context.getString(R.string.resume_evaluate)
                it.setCompoundDrawablesWithIntrinsicBounds(
                    it.context.getDrawable(R.drawable.ic_eye),
                    null,
                    null,
                    null
                )
            }
            toggleLayout?.let { CommonViewUtils.setOnClickListener(it, ToggleClickListener(this, 0)) }

            if (isTalentFaved) {
                collectIcon?.setImageResource(R.drawable.ic_heart_full)
            } else {
                collectIcon?.setImageResource(R.drawable.ic_heart_empty)
            }
        }
    }
}
