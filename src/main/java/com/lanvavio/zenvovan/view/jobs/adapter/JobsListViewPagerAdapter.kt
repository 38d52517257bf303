/*
 * Serves the fragments list to ViewPager2 by index, tied to the host fragment. Fill the list
 * before the pager first asks for pages.
 */
package com.lanvavio.zenvovan.view.jobs.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class JobsListViewPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    var fragments: ArrayList<Fragment> = arrayListOf()

    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]
}
