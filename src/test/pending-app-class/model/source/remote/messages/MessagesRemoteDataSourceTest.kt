package com.lanvavio.zenvovan.model.source.remote.messages

import com.lanvavio.zenvovan.model.data.callApiParameter.StickyParameter
import com.lanvavio.zenvovan.model.source.remote.RemoteTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pinning a message group goes out as message/addSticky for that group. */
@RunWith(RobolectricTestRunner::class)
class MessagesRemoteDataSourceTest {

    @Before
    fun setUp() {
        RemoteTestServer.start()
    }

    @Test
    fun addStickySendsMessageAddStickyForTheGroup() {
        RemoteTestServer.answer("""{"is_login":true,"success":true}""")

        val result = MessagesRemoteDataSource.instance.addSticky(StickyParameter("g9")).blockingFirst().body()!!

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("message", "addSticky", "5", "g9"),
            listOf("module", "action", "ver", "group_id").map { RemoteTestServer.field(fields, it) })
        assertTrue(result.success)
    }
}
