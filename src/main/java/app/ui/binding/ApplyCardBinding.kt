/*
 * Holds the views of item_messages_apply_card_left as fields, each looked up once by id when the
 * binding is built from a root view. inflate builds it from the layout, and the constructor also
 * accepts a row that is already inflated. Every lookup ends in !!, so a root missing any of these
 * ids fails during construction with a NullPointerException rather than later, when the view is
 * used. @JvmField exposes the fields to Java as plain public fields instead of getters.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.R

/**
 * Binding of item_messages_apply_card_left, the talent's application card.
 */
class ApplyCardBinding(@JvmField val rootView: View) : ViewBinding {
    /**
     * Property initialisers run top to bottom inside the constructor, so every lookup has happened
     * before the binding is returned. findViewById searches the root and all of its descendants.
     */
    @JvmField val timeNext: TextView = rootView.findViewById<TextView>(R.id.time_next)!!
    @JvmField val avatarStyle: ConstraintLayout = rootView.findViewById<ConstraintLayout>(R.id.avatar_style)!!
    @JvmField val avatarNext: ImageView = rootView.findViewById<ImageView>(R.id.avatar_next)!!
    @JvmField val name: TextView = rootView.findViewById<TextView>(R.id.name)!!
    @JvmField val fullName: TextView = rootView.findViewById<TextView>(R.id.full_name)!!
    @JvmField val shortListed: TextView = rootView.findViewById<TextView>(R.id.short_listed)!!
    @JvmField val gender: TextView = rootView.findViewById<TextView>(R.id.gender)!!
    /**
     * Field names such as genderICon and shortListBG follow their ids gender_i_con and
     * short_list_b_g. Renaming a field changes it for every Kotlin and Java caller.
     */
    @JvmField val genderICon: ImageView = rootView.findViewById<ImageView>(R.id.gender_i_con)!!
    @JvmField val age: TextView = rootView.findViewById<TextView>(R.id.age)!!
    @JvmField val cake: ImageView = rootView.findViewById<ImageView>(R.id.cake)!!
    @JvmField val education: TextView = rootView.findViewById<TextView>(R.id.education)!!
    @JvmField val experience: TextView = rootView.findViewById<TextView>(R.id.experience)!!
    @JvmField val jobExpIcon: ImageView = rootView.findViewById<ImageView>(R.id.job_exp_icon)!!
    @JvmField val phoneButton: ImageView = rootView.findViewById<ImageView>(R.id.phone_button)!!
    @JvmField val trashButton: ImageView = rootView.findViewById<ImageView>(R.id.trash_button)!!
    @JvmField val work: TextView = rootView.findViewById<TextView>(R.id.work)!!
    @JvmField val industry: TextView = rootView.findViewById<TextView>(R.id.industry)!!
    @JvmField val questionLayout: ConstraintLayout = rootView.findViewById<ConstraintLayout>(R.id.question_layout)!!
    @JvmField val question: TextView = rootView.findViewById<TextView>(R.id.question)!!
    @JvmField val ans: TextView = rootView.findViewById<TextView>(R.id.ans)!!
    @JvmField val shortListBG: ConstraintLayout = rootView.findViewById<ConstraintLayout>(R.id.short_list_b_g)!!
    @JvmField val shortListIcon: ImageView = rootView.findViewById<ImageView>(R.id.short_list_icon)!!
    @JvmField val heartIcon: ImageView = rootView.findViewById<ImageView>(R.id.heart_icon)!!
    @JvmField val shortListText: TextView = rootView.findViewById<TextView>(R.id.short_list_text)!!
    @JvmField val company: ImageView = rootView.findViewById<ImageView>(R.id.company)!!
    @JvmField val companyLabel: TextView = rootView.findViewById<TextView>(R.id.company_label)!!
    @JvmField val introText: TextView = rootView.findViewById<TextView>(R.id.intro_text)!!
    @JvmField val firstMarkView: View = rootView.findViewById<View>(R.id.first_mark_view)!!
    @JvmField val firstMarkImage: ImageView = rootView.findViewById<ImageView>(R.id.first_mark_image)!!
    @JvmField val secondMarkView: View = rootView.findViewById<View>(R.id.second_mark_view)!!
    @JvmField val secondMarkImage: ImageView = rootView.findViewById<ImageView>(R.id.second_mark_image)!!
    @JvmField val selectView: View = rootView.findViewById<View>(R.id.select_view)!!
    @JvmField val resumeView: View = rootView.findViewById<View>(R.id.resume_view)!!
    @JvmField val resumeIconView: View = rootView.findViewById<View>(R.id.resume_icon_view)!!
    @JvmField val phoneText: TextView = rootView.findViewById<TextView>(R.id.phone_text)!!
    @JvmField val extraView: View = rootView.findViewById<View>(R.id.extra_view)!!

    /**
     * Returns the view the binding was built from, as ViewBinding requires.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ApplyCardBinding(inflater.inflate(R.layout.item_messages_apply_card_left, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
