/*
 * Logs in with the seeded account, reads the conversation groups through MessageRemoteDataSource,
 * pins group 301 through MessagesRemoteDataSource, then reads the groups again. Both reads map
 * each id to hasSticky, so the assertions also require 301 to be the only group listed.
 */
package com.lanvavio.zenvovan.model.source.remote.messages

import com.lanvavio.zenvovan.model.data.callApiParameter.MessageParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.StickyParameter
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.source.remote.message.MessageRemoteDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Pinning a conversation (message/addSticky) shows it pinned in the conversation list. */
@RunWith(RobolectricTestRunner::class)
class MessagesRemoteDataSourceTest {

    private val server = StubServer.shared().reset()

    private fun pinned() = MessageRemoteDataSource.instance.postMessageGroups(MessageParameter()).blockingFirst().body()!!
        .data.associate { it.id to it.hasSticky }

    @Test
    fun pinnedGroupComesBackPinned() {
        SeededLogin.logIn(server)
        assertEquals(mapOf(301 to false), pinned())

        // The pin goes through MessagesRemoteDataSource, a different object from the
        // MessageRemoteDataSource that reads the list.
        assertTrue(MessagesRemoteDataSource.instance.addSticky(StickyParameter("301")).blockingFirst().body()!!.success)

        assertEquals(mapOf(301 to true), pinned())
    }
}
