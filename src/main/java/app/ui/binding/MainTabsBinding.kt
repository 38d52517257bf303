package app.ui.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Binding of fragment_main_tabs, built by MainTabsFragment's inflater: the pager of the talent
 * tab's pages and the tab strip above it.
 */
class MainTabsBinding(
    val rootView: ConstraintLayout,
    val pager: ViewPager2,
    val tabLayout: TabLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
