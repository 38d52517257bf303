package com.lanvavio.zenvovan.view.talent

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.menu.MainTabsFragment
import app.talent.ui.TalentListAdapter
import app.talent.ui.TalentViewHolder
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.view.main.MainActivity
import org.robolectric.Shadows.shadowOf

/** For the talent tab tests: the main screen's talent tab and a talent's row on one of its pages. */
object TalentTab {
    /** Taps the main screen's talent menu and returns the tab it shows. */
    fun open(main: MainActivity): MainTabsFragment {
        main.binding.secondMenu.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(main.binding.fragmentContainer.id) as MainTabsFragment
    }

    /** The row of the talent named [name], bound, once [page]'s list (made with its view) shows it. */
    fun row(page: Fragment, name: String, list: () -> TalentListAdapter): TalentViewHolder {
        waitFor { runCatching { list().talentList.any { it.name == name } }.getOrDefault(false) }
        val adapter = list()
        val position = adapter.talentList.indexOfFirst { it.name == name }
        val row = adapter.createViewHolder(FrameLayout(page.requireContext()), adapter.getItemViewType(position)) as TalentViewHolder
        adapter.bindViewHolder(row, position)
        return row
    }
}
