package com.lanvavio.zenvovan.model.source.remote.setting

import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The search menus of the start (menu/checkMenu) are read into the app's menu, groups with their items. */
@RunWith(RobolectricTestRunner::class)
class SettingRemoteDataSourceTest {

    private val server = StubServer.shared().reset()

    @Test
    fun searchMenuIsReadWithItsGroups() {
        SeededLogin.newDevice()

        val menu = SettingRemoteDataSource.instance.checkSerachMenu().blockingFirst().body()!!

        assertEquals(listOf("全職", "兼職"), menu.grade.map { it.text })
        assertEquals("餐飲類", menu.jobType[0].text)
        assertEquals(listOf("2003001001", "2003002001", "2003003001"), menu.jobType[0].list.map { it.value })
    }
}
