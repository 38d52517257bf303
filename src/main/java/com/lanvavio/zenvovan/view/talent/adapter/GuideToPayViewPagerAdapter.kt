package com.lanvavio.zenvovan.view.talent.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter over a fixed list of fragments; with the default empty list the pager shows no
 * pages.
 */
class GuideToPayViewPagerAdapter(
    private val fragmentList: List<Fragment> = emptyList(),
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance rather than a new one, so each position always maps to
        // the same fragment object.
        return fragmentList[position]
    }
}
