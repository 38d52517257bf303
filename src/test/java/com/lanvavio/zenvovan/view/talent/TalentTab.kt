package com.lanvavio.zenvovan.view.talent

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.menu.MainTabsFragment
import app.talent.ui.TalentListAdapter
import app.talent.ui.TalentViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.collectFolder.viewHolder.CollectFolderEditViewHolder
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.SkillItemViewHolder
import org.robolectric.Robolectric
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

    /** In [folders] (opened to move a talent), adds the folder [name] and taps its row; returns the row, bound. */
    fun addAndPickFolder(folders: CollectFolder, name: String): CollectFolderEditViewHolder {
        folders.binding.etFolderName.setText(name)
        folders.binding.ivAddFolder.performClick()
        val adapter = folders.folderAdapter
        val position = waitFor { adapter.menuDataList.indexOfFirst { (it as CollectFoldersMenuData).text == name }.takeIf { it >= 0 } }
        val row = adapter.createViewHolder(FrameLayout(folders), adapter.getItemViewType(position)) as CollectFolderEditViewHolder
        adapter.bindViewHolder(row, position)
        row.binding.root.performClick()
        return row
    }

    /** Opens the search picker [host] asked for last, picks [entry] in its list, confirms and hands its answer back to [host]. */
    fun pickInSearchMenu(host: Activity, entry: String) {
        val started = shadowOf(host).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SearchMenuActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val entries = picker.findViewById<RecyclerView>(R.id.sixthRecyclerView)!!
        entries.measure(0, 0)
        entries.layout(0, 0, 1000, 2000)
        (0 until entries.adapter!!.itemCount).map { entries.findViewHolderForAdapterPosition(it) as SkillItemViewHolder }
            .first { it.searchContent.text.toString() == entry }.searchContentLayout.performClick()
        picker.findViewById<Button>(R.id.secondButton)!!.performClick()
        shadowOf(host).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }
}
