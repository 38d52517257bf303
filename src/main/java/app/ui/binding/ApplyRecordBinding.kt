/*
 * Wraps the views of layout apply_record. The constructor looks up each child by id and fails with
 * a NullPointerException if one is missing. It also nests two sub-bindings: ScrollBinding for the
 * empty page and LoadingPanel for the loading overlay. inflate builds the binding from the layout
 * with no parent, so the caller must attach the root wherever it is shown.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.lanvavio.zenvovan.R

/**
 * Binding of an application's record (apply_record): the talent, the resume link, the work
 * start, the application text, the contact rows, the empty page and the loading overlay.
 */
class ApplyRecordBinding(private val rootView: View) : ViewBinding {
    val actionIcon: ImageView = rootView.findViewById<ImageView>(R.id.apply_record_action_icon)!!
    val actionText: TextView = rootView.findViewById<TextView>(R.id.apply_record_action_text)!!
    val photo: ImageView = rootView.findViewById<ImageView>(R.id.apply_record_photo)!!
    val photoAction: TextView = rootView.findViewById<TextView>(R.id.apply_record_photo_action)!!
    val name: TextView = rootView.findViewById<TextView>(R.id.apply_record_name)!!
    val resumeName: TextView = rootView.findViewById<TextView>(R.id.apply_record_resume_name)!!
    /**
     * Each of the work start, mobile, telephone and email values has its own row view beside it,
     * looked up separately.
     */
    val workStartRow: TextView = rootView.findViewById<TextView>(R.id.apply_record_work_start_row)!!
    val workStart: TextView = rootView.findViewById<TextView>(R.id.apply_record_work_start)!!
    val applyContent: TextView = rootView.findViewById<TextView>(R.id.apply_record_apply_content)!!
    val divider: View = rootView.findViewById<View>(R.id.apply_record_divider)!!
    val mobileRow: TextView = rootView.findViewById<TextView>(R.id.apply_record_mobile_row)!!
    val mobile: TextView = rootView.findViewById<TextView>(R.id.apply_record_mobile)!!
    val telephoneRow: TextView = rootView.findViewById<TextView>(R.id.apply_record_telephone_row)!!
    val telephone: TextView = rootView.findViewById<TextView>(R.id.apply_record_telephone)!!
    val emailRow: TextView = rootView.findViewById<TextView>(R.id.apply_record_email_row)!!
    val email: TextView = rootView.findViewById<TextView>(R.id.apply_record_email)!!
    /**
     * The empty page is bound through ScrollBinding.bind on its own root, so that binding looks up
     * its children inside that view only.
     */
    val emptyPage: ScrollBinding = ScrollBinding.bind(rootView.findViewById<View>(R.id.apply_record_empty_page)!!)
    /**
     * LoadingPanel finds its animation inside the overlay root, not inside the whole record
     * layout.
     */
    val loadingLayout = LoadingPanel(rootView.findViewById<View>(R.id.apply_record_loading)!!)

    /** The loading overlay and its animation. */
    class LoadingPanel(val root: View) {
        val lottie: LottieAnimationView = root.findViewById<LottieAnimationView>(R.id.apply_record_lottie)!!
    }

    /**
     * Returns the view passed to the constructor, as ViewBinding requires.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ApplyRecordBinding = ApplyRecordBinding(inflater.inflate(R.layout.apply_record, null, false))
    }
}
