/*
 * Hosts four talent pages in a ViewPager2 linked to a TabLayout. A single shared instance comes
 * from getInstance. onCreateView looks up the views by hand and stores the binding. onViewCreated
 * then builds the four pages, gives them to the pager adapter and attaches the tab mediator and
 * styling listener. refresh and refreshThirdTab index the page list directly, so they throw until
 * onViewCreated has filled it.
 */
package app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.talent.CollectTalentFragment
import app.talent.RecommendTalentFragment
import app.talent.TalentSearchFragment
import app.talent.VisitTalentFragment
import app.ui.binding.MainTabsBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.talent.adapter.TalentViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MainTabsFragment : BaseFragment() {

    /**
     * Index order is fixed as recommend, search, collect, visit, and refresh and refreshThirdTab
     * cast each slot based on that order.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    private var pagerAdapter: TalentViewPagerAdapter? = null
    private lateinit var binding: MainTabsBinding

    // 整頁 refresh：依序刷新各分頁
    fun refresh() {
        (fragments[0] as RecommendTalentFragment?)?.refreshData()
        (fragments[1] as TalentSearchFragment?)?.reload()
        refreshThirdTab()
        (fragments[3] as VisitTalentFragment?)?.refreshData()
    }

    /**
     * The volatile field plus the synchronized second check in getInstance make racing callers
     * share one instance.
     */
    private object Holder {
        @Volatile
        var INSTANCE: MainTabsFragment? = null
    }

    companion object {
        fun getInstance(): MainTabsFragment {
            return Holder.INSTANCE ?: synchronized(this) {
                Holder.INSTANCE ?: MainTabsFragment().also { Holder.INSTANCE = it }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_main_tabs, container, false)
        // If divider_37a is not found, the exception names that id.
        var missingId = R.id.divider_37a
        // The divider must be present even though the binding never keeps it.
        if (ViewBindings.findChildViewById<View>(root, R.id.divider_37a) != null) {
            val rootView = root as ConstraintLayout
            val pager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.viewPager)
            if (pager != null) {
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, R.id.tabLayout)
                if (tabLayout != null) {
                    this.binding = MainTabsBinding(rootView, pager, tabLayout)
                    return rootView
                }
                // missingId ends up holding the first required view that was not found, checked in
                // the order divider, pager, tab layout.
                missingId = R.id.tabLayout
            } else {
                missingId = R.id.viewPager
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding
        val adapter = TalentViewPagerAdapter(this)
        // The empty list is only a placeholder until the page list is assigned below.
        adapter.fragments = ArrayList()
        pagerAdapter = adapter

        val pager = binding.pager
        val similarFragment = RecommendTalentFragment(pager)
        val searchFragment = TalentSearchFragment(pager)
        // Only the search page is given arguments: an int under "type".
        searchFragment.arguments = Bundle().apply {
            putInt("type", 2)
        }
        val collectFragment = CollectTalentFragment(pager)
        val visitFragment = VisitTalentFragment(pager)

        fragments = arrayListOf(similarFragment, searchFragment, collectFragment, visitFragment)
        pagerAdapter?.fragments = fragments

        val binding2 = this.binding
        val pager2 = binding2.pager
        pager2.adapter = pagerAdapter
        // With saving disabled, the pager does not restore its state on recreation. A limit of 4
        // keeps every one of the four pages inside the offscreen range of whichever page is
        // current.
        pager2.isSaveEnabled = false
        pager2.offscreenPageLimit = 4

        val tabStyleListener = TabStyleListener(this)
        val tabLayout = binding2.tabLayout
        tabLayout.addOnTabSelectedListener(tabStyleListener)

        // attach creates one tab per adapter page through MainTabStrategy and keeps tab selection
        // and pager position in sync.
        val mediator = TabLayoutMediator(
            tabLayout,
            pager2,
            MainTabStrategy(this)
        )
        mediator.attach()
    }

    override fun reloadData() = refresh()

    fun refreshThirdTab() {
        (fragments[2] as CollectTalentFragment?)?.reload()
    }

    fun setCurrentTab(position: Int) {
        // This can be called before onCreateView, for example on a fresh getInstance result, so
        // the lateinit binding is checked first.
        if (::binding.isInitialized) {
            binding.pager.setCurrentItem(position)
        }
    }

}
