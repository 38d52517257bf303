/*
 * Restyles a tab's custom title text when selection changes. A selected tab gets dark, 18sp, bold
 * text, and an unselected tab gets light grey, 14sp, normal text. A tab with no custom view or no
 * txtTabTitle child is skipped, and reselecting a tab does nothing.
 */
package app.menu

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.google.android.material.tabs.TabLayout

class TabStyleListener(private val fragment: MainTabsFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView = tab!!.customView ?: return
        val tabText = customView.findViewById<TextView>(R.id.txtTabTitle) ?: return

        tabText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.dark_text))
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        // Bold is applied on top of the text's current typeface.
        tabText.setTypeface(tabText.typeface, Typeface.BOLD)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView ?: return
        val tabText = customView.findViewById<TextView>(R.id.txtTabTitle) ?: return

        tabText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.light_grey))
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Passing null resets the text to the default family rather than keeping the one used
        // while selected.
        tabText.setTypeface(null, Typeface.NORMAL)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
