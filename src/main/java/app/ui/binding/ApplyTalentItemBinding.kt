/*
 * Looks up every view of an applicant card once, when the binding is built, and keeps them as
 * read-only properties so callers reach them without repeated searches. The only entry point is
 * the companion inflate, which builds the view tree and hands its root to the constructor; getRoot
 * returns that same root.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.R

/** Binding of an applicant card (item_apply_talent). */
class ApplyTalentItemBinding(private val rootView: View) : ViewBinding {
    /**
     * Each lookup runs in declaration order during construction. A missing id throws
     * NullPointerException from !!, and a view of another class throws ClassCastException, so a
     * binding is never built half-filled.
     */
    val mainLL: LinearLayout = rootView.findViewById<LinearLayout>(R.id.mainLL)!!
    val resumeLL: ConstraintLayout = rootView.findViewById<ConstraintLayout>(R.id.resumeLL)!!
    val photoIV: ImageView = rootView.findViewById<ImageView>(R.id.photoIV)!!
    val tagTV: TextView = rootView.findViewById<TextView>(R.id.tagTV)!!
    val quickRecruitTagLL: LinearLayout = rootView.findViewById<LinearLayout>(R.id.quickRecruitTagLL)!!
    val quickRecruitTagTV: TextView = rootView.findViewById<TextView>(R.id.quickRecruitTagTV)!!
    val apply_jobsTV: TextView = rootView.findViewById<TextView>(R.id.apply_jobsTV)!!
    val sexTV: TextView = rootView.findViewById<TextView>(R.id.sexTV)!!
    val nameTV: TextView = rootView.findViewById<TextView>(R.id.nameTV)!!
    val stateTV: TextView = rootView.findViewById<TextView>(R.id.stateTV)!!
    val locationTV: TextView = rootView.findViewById<TextView>(R.id.locationTV)!!
    val titleTV: TextView = rootView.findViewById<TextView>(R.id.titleTV)!!
    val timeTV: TextView = rootView.findViewById<TextView>(R.id.timeTV)!!
    val collectLL: LinearLayout = rootView.findViewById<LinearLayout>(R.id.collectLL)!!
    val collectBtn: TextView = rootView.findViewById<TextView>(R.id.collectBtn)!!
    val viewLL: LinearLayout = rootView.findViewById<LinearLayout>(R.id.viewLL)!!
    val chatIV: ImageView = rootView.findViewById<ImageView>(R.id.chatIV)!!
    val collectIV: ImageView = rootView.findViewById<ImageView>(R.id.collectIV)!!
    val collectTv: TextView = rootView.findViewById<TextView>(R.id.collectTv)!!

    /**
     * Returns the view given to the constructor, which after inflate is the root of
     * item_apply_talent.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Passing the parent lets the inflater give the root layout params matching the parent's
         * type, while false leaves attaching to the caller; parent may be null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ApplyTalentItemBinding =
            ApplyTalentItemBinding(inflater.inflate(R.layout.item_apply_talent, parent, false))
    }
}
