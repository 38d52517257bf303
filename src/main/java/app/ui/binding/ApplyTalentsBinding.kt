/*
 * Resolves the applicants screen's views once, at construction, including two nested groups: the
 * empty page, wrapped by ScrollBinding.bind, and the job menu, wrapped by MenuPanel, whose lookups
 * search only inside that panel's subtree. The companion inflate creates the tree and can add it
 * to the parent before binding.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.lanvavio.zenvovan.R

/**
 * Binding of the applicants list (fragment_apply_talents): the job picker row, the unread banner,
 * the list with its shimmer, the empty page and the job menu panel.
 */
class ApplyTalentsBinding(private val rootView: View) : ViewBinding {
    val talentMenuLayout: View = rootView.findViewById<View>(R.id.talent_menu_layout)!!
    val selectedJobText: TextView = rootView.findViewById<TextView>(R.id.selected_job_text)!!
    val textVacancies: TextView = rootView.findViewById<TextView>(R.id.text_vacancies)!!
    val filterText: TextView = rootView.findViewById<TextView>(R.id.filter_text)!!
    val talentButton: View = rootView.findViewById<View>(R.id.talent_button)!!
    val clTalentsApplyNotRead: View = rootView.findViewById<View>(R.id.cl_talents_apply_not_read)!!
    val shimmerLayout: View = rootView.findViewById<View>(R.id.shimmer_layout)!!
    val recyclerView: XRecyclerView = rootView.findViewById<XRecyclerView>(R.id.recycler_view)!!
    val emptyLayout: View = rootView.findViewById<View>(R.id.empty_layout)!!
    /**
     * The empty-page view goes to ScrollBinding.bind, so a missing layout_empty_page fails here at
     * !! before ScrollBinding runs.
     */
    val scrollBinding: ScrollBinding = ScrollBinding.bind(rootView.findViewById<View>(R.id.layout_empty_page)!!)
    val searchBinding = MenuPanel(rootView.findViewById<View>(R.id.cl_talent_menu)!!)

    /** The job menu panel: its search field and the list of open jobs. */
    class MenuPanel(val clTalentMenu: View) {
        val searchInput: EditText = clTalentMenu.findViewById<EditText>(R.id.search_input)!!
        val recyclerView: RecyclerView = clTalentMenu.findViewById<RecyclerView>(R.id.menu_list)!!
    }

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attach true the view is added to parent, but a null parent skips the add without
         * throwing.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ApplyTalentsBinding =
            ApplyTalentsBinding(inflater.inflate(R.layout.fragment_apply_talents, parent, false).also { if (attach) parent?.addView(it) })
    }
}
