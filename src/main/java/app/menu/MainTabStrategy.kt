/*
 * Configures each tab of a strip linked by TabLayoutMediator: it inflates the custom tab layout,
 * turns off long-click, and takes the title from the fragment's strings by position.
 */
package app.menu

import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvavio.zenvovan.R

/**
 * The talent tab's tab strip (app/zenvovan/lambdas/ResultDispatcher case 5): each tab gets
 * layout_main_tab with its page's title.
 */
class MainTabStrategy(private val fragment: MainTabsFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // attachToRoot is false because setCustomView attaches the view itself.
        tab.setCustomView(LayoutInflater.from(tab.view.context).inflate(R.layout.layout_main_tab, tab.view, false))
        tab.view.isLongClickable = false
        tab.customView?.findViewById<TextView>(R.id.txtTabTitle)?.text = with(fragment) {
            // Positions 0 to 3 get a title. Any later position sets null text, so that tab's label
            // stays empty.
            when (position) {
                0 -> getString(R.string.string_161)
                1 -> getString(R.string.string_162)
                2 -> getString(R.string.string_163)
                3 -> getString(R.string.string_164)
                else -> null
            }
        }
    }
}
