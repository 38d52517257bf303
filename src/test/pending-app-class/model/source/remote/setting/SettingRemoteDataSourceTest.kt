package com.lanvavio.zenvovan.model.source.remote.setting

import com.lanvavio.zenvovan.model.source.remote.RemoteTestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search menus of the start come from menu/checkMenu through JobsApi. */
@RunWith(RobolectricTestRunner::class)
class SettingRemoteDataSourceTest {

    @Before
    fun setUp() {
        RemoteTestServer.start()
    }

    @Test
    fun searchMenuIsFetchedWithMenuCheckMenu() {
        RemoteTestServer.answer("""{"grade":[{},{},{}]}""")

        val menu = SettingRemoteDataSource.instance.checkSerachMenu().blockingFirst().body()!!

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("menu", "checkMenu", "2"),
            listOf("module", "action", "ver").map { RemoteTestServer.field(fields, it) })
        assertEquals(3, menu.grade.size)
    }
}
