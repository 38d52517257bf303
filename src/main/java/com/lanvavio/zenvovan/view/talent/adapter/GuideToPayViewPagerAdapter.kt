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
        // Hands back a new instance of the stored fragment's class with the same arguments, so
        // each position maps to the same kind of page while every page gets its own object.
        val template = fragmentList[position]
        return template.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = template.arguments
        }
    }
}
