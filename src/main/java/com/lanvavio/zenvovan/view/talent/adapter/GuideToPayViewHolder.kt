/*
 * Pairs a row view with an optional ViewPager2 and the FragmentActivity that a
 * FragmentStateAdapter needs to build pages.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class GuideToPayViewHolder(itemView: View, val pager: ViewPager2? = null, val fragmentActivity: FragmentActivity) : RecyclerView.ViewHolder(itemView)
