package com.lanvavio.zenvovan.view.collectFolder

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.collectFolder.viewHolder.CollectFolderViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The folder manager (CollectFolder as the collect page's folder label opens it, with the current
 * folder only): deleting a folder uncollects its talents, but the last folder stays; a duplicate
 * folder name is refused.
 */
@RunWith(RobolectricTestRunner::class)
class CollectFolderTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    private fun open(): CollectFolder {
        SeededLogin.logIn(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), CollectFolder::class.java).putExtra("folderId", "1")
        val folders = Robolectric.buildActivity(CollectFolder::class.java, intent).also { screens += it }.setup().get()
        names(folders, 1)
        return folders
    }

    /** Waits until the list shows [count] folders and gives their names. */
    private fun names(folders: CollectFolder, count: Int): List<String> = ClientLogin.waitFor {
        folders.folderAdapter.menuDataList.map { (it as CollectFoldersMenuData).text }.takeIf { it.size == count }
    }

    /** Taps the row of [name] and picks [option] in the sheet it opens. */
    private fun choose(folders: CollectFolder, name: String, option: Int) {
        val adapter = folders.folderAdapter
        val position = adapter.menuDataList.indexOfFirst { (it as CollectFoldersMenuData).text == name }
        val row = adapter.createViewHolder(FrameLayout(folders), adapter.getItemViewType(position)) as CollectFolderViewHolder
        adapter.bindViewHolder(row, position)
        row.binding.rootLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(option)!!.performClick()
    }

    private fun create(folders: CollectFolder, name: String) {
        folders.binding.etFolderName.setText(name)
        folders.binding.ivAddFolder.performClick()
    }

    /** Deleting a folder uncollects its talents: the hearts' store (filled at the start) lets them go too. */
    @Test
    fun deletingAFolderUncollectsItsTalents() {
        val folders = open()
        // As the main screen's version check leaves the store for the seed's collected 張家豪.
        TalentMenuStore.talentIds = arrayListOf(9002)
        create(folders, "備用")
        names(folders, 2)

        choose(folders, "預設資料夾", R.id.tvDelete)
        assertEquals(listOf("備用"), names(folders, 1))
        assertFalse(server.collectedTalents().contains(9002))
        assertFalse(TalentMenuStore.talentIds.contains(9002))
    }

    /** (A rename, with the manager opened from the collect page: TalentTabTest.) */
    @Test
    fun aDuplicateNameIsRefused() {
        val folders = open()
        create(folders, "預設資料夾")
        assertEquals("資料夾名稱重複", ClientLogin.waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(listOf("預設資料夾"), names(folders, 1))
    }
}
