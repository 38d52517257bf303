/*
 * Hosts four talent tabs (recommend, search, collect and visit fragments) in a pager joined to a
 * TabLayout. onViewCreated builds the fragment list, hands it to the adapter, styles the tab text
 * through a listener and attaches a TabLayoutMediator. reloadData and refreshCollectFragment reach
 * each child by its fixed index in fragments, so that order must match the list built in
 * onViewCreated. A companion keeps one shared instance, which is cleared in onDestroy.
 */
package com.lanvavio.zenvovan.view.talent

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanvavio.zenvovan.ConsumerAdapter
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.TalentFragmentBinding
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.talent.adapter.TalentViewPagerAdapter
import com.lanvavio.zenvovan.view.talent.fragment.CollectFragment
import com.lanvavio.zenvovan.view.talent.fragment.RecommendFragment
import com.lanvavio.zenvovan.view.talent.fragment.SearchTalentFragment
import com.lanvavio.zenvovan.view.talent.fragment.VisitFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TalentFragment : BaseFragment() {

    /**
     * One shared instance; later calls return the same fragment until it is destroyed.
     */
    companion object {
        // Thread-safe singleton using double-checked locking
        @Volatile
        private var instance: TalentFragment? = null

        /**
         * Get or create the shared TalentFragment instance.
         */
        fun getInstance(): TalentFragment {
            // First check (no synchronized block)
            return instance ?: synchronized(this) {
                // Second check (with synchronized block)
                instance ?: TalentFragment().also { instance = it }
            }
        }
    }

    /**
     * Created in onViewCreated and null before that.
     */
    var viewPagerAdapter: TalentViewPagerAdapter? = null

    /**
     * Filled in onViewCreated. Until then it is empty, and the reload methods find nothing to
     * reload.
     */
    var fragments = ArrayList<Fragment>()

    lateinit var binding: TalentFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is assigned here, which is why setCurrentTab checks isInitialized before
        // touching it.
        binding = TalentFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewPagerAdapter = TalentViewPagerAdapter(this)

        val viewPager = binding.talentViewPager
        // reloadData's casts depend on this index order: 0 recommend, 1 search, 2 collect, 3
        // visit. Reordering the list would make one of those casts throw.
        val fragments = ArrayList<Fragment>().apply {
            add(RecommendFragment(viewPager))


            // Create SearchTalentFragment with type parameter
            val searchTalentFragment = SearchTalentFragment(viewPager)
            // SearchTalentFragment receives type 2 through its arguments bundle.
            searchTalentFragment.arguments = Bundle().apply {
                putInt("type", 2)
            }
            add(searchTalentFragment)

            add(CollectFragment(viewPager))

            add(VisitFragment(viewPager))
        }

        this.fragments = fragments
        viewPagerAdapter?.fragments = this.fragments
        viewPager.adapter = viewPagerAdapter
        // With isSaveEnabled false the pager does not save and restore its own state.
        // offscreenPageLimit 4 keeps all four pages alive once they are created.
        viewPager.isSaveEnabled = false
        viewPager.offscreenPageLimit = 4

        val tabLayout = binding.tabLayout
        // Of the two overridden callbacks, a sets the tab's keywordText to 18sp bold in
        // colorInput, and b resets it to 14sp normal in colorAccent. Tabs whose view has no
        // keywordText are left as they are.
        tabLayout.a(object : com.google.android.material.tabs.b {
            override fun a(tab: TabLayout.Tab) {
                val tabView = tab.e
                val tabTextView = tabView?.findViewById<TextView>(R.id.keywordText)
                if (tabTextView != null) {
                    tabTextView.setTextColor(ContextCompat.c(requireContext(),
                            R.color.colorInput
                    ))
                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
                }
            }

            override fun b(tab: TabLayout.Tab?) {
                val customView = tab?.e
                val tabTextView = customView?.findViewById<TextView>(R.id.keywordText)
                if (tabTextView != null) {
                    tabTextView.setTextColor(ContextCompat.c(requireContext(),
                            R.color.colorAccent
                    ))
                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    tabTextView.setTypeface(null, Typeface.NORMAL)
                }
            }
        })

        val mediator = TabLayoutMediator(
            tabLayout, viewPager, ConsumerAdapter(this, 26)
        )
        mediator.a()
    }

    // Reload all fragments
    override fun reloadData() {
        // Reload RecommendFragment
        (fragments.getOrNull(0) as RecommendFragment?)?.reloadData()

        // Reload SearchTalentFragment
        (fragments.getOrNull(1) as SearchTalentFragment?)?.reloadData()

        // The collect tab reloads through refreshCollectFragment, so other callers can refresh it
        // alone with the same index lookup.
        refreshCollectFragment()

        // Reload VisitFragment
        (fragments.getOrNull(3) as VisitFragment?)?.reloadData()
    }

    /**
     * Refresh the CollectFragment
     */
    fun refreshCollectFragment() {
        (fragments.getOrNull(2) as CollectFragment?)?.reloadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Locks on the companion, as getInstance does, and clears instance only if it still points
        // at this fragment, so a newer instance is not dropped.
        synchronized(TalentFragment) {
            if (instance === this) {
                instance = null
            }
        }
    }

    fun setCurrentTab(tabIndex: Int) {
        // Before onCreateView assigns binding, this call is ignored.
        if (this::binding.isInitialized) {
            binding.talentViewPager.currentItem = tabIndex
        }
    }
}
