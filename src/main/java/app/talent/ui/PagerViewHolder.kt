package app.talent.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Holder for a row that hosts a ViewPager2 together with the activity it needs.
 */
class PagerViewHolder(
    view: View,
    val pager: ViewPager2?,
    val fragmentActivity: FragmentActivity
) : RecyclerView.ViewHolder(view)
