/*
 * Feeds ViewPager2 from a list of fragments that the caller fills in. The count is the list size,
 * and createFragment returns the stored instance at each position.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TalentViewPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    var fragments = arrayListOf<Fragment>()
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
