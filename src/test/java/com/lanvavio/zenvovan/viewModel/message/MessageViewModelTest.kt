/*
 * Tests MessageViewModel, built directly, against a server holding one conversation. Listing,
 * keyword search and paging go through postMessageGroups and are read from getMessageResult.
 * Pinning and deleting are each awaited on their own status before the list is fetched again, so
 * that the list reflects them. Setup logs in through MemberRemoteDataSource with the server's
 * seeded credentials.
 */
package com.lanvavio.zenvovan.viewModel.message

import android.provider.Settings
import app.slack.model.LoginBo
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteMessagesParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.MessageParameter
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.member.MemberRemoteDataSource
import com.lanvavio.zenvovan.sealed.DeleteMessagesStatus
import com.lanvavio.zenvovan.sealed.MessageStatus
import com.lanvavio.zenvovan.sealed.PinMessageStatus
import app.talent.state.AccountPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The messages tab's view model against the stand-in server, logged in as the app leaves it after
 * a login (the answer saved through AccountPrefs, the store the requests read).
 */
@RunWith(RobolectricTestRunner::class)
class MessageViewModelTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        // A device has an ANDROID_ID, which every call's common fields carry; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // blockingFirst waits for the login answer on the test thread, so AccountPrefs holds the
        // account before any test request; body()!! fails setup if the answer has no body.
        val login = MemberRemoteDataSource.instance
            .login(LoginBo(account = server.seededAccount(), password = server.seededPassword()))
            .blockingFirst().body()!!
        AccountPrefs.instance.saveAccountData(login)
    }

    @Test
    fun theListShowsTheServersConversations() {
        val viewModel = MessageViewModel()

        viewModel.postMessageGroups(MessageParameter())

        // The cast fails the test unless the answer is WithConditionSuccess, and single() also
        // requires exactly one conversation.
        val status = waitFor { viewModel.getMessageResult().value } as MessageStatus.WithConditionSuccess
        val group = status.messageResult.data.single()
        assertEquals("陳怡君", group.name)
        assertEquals("可以，週四下午方便。", group.last_talk_content)
        // The server's conversation starts with one unread message.
        assertEquals(1, group.unread_num)
    }

    @Test
    fun aKeywordThatMatchesNothingIsAnEmptySearchResultNotAnEmptyInbox() {
        val viewModel = MessageViewModel()

        viewModel.postMessageGroups(MessageParameter(keyword = "沒有這個字"))

        val status = waitFor { viewModel.getMessageResult().value }
        // A keyword with no hits still gives WithConditionSuccess with an empty list; NoMessage
        // appears only for an inbox with nothing in it, as the delete test shows.
        assertTrue(status is MessageStatus.WithConditionSuccess)
        assertTrue((status as MessageStatus.WithConditionSuccess).messageResult.data.isEmpty())
    }

    @Test
    fun aPinnedConversationComesBackPinned() {
        val viewModel = MessageViewModel()

        // Pinning 301 must mark the only listed conversation, so hasSticky is checked on that
        // single item.
        viewModel.pinMessage(301)
        // as? turns any other status into null, so the wait goes on until Success arrives.
        waitFor { viewModel.getPinMessageResult().value as? PinMessageStatus.Success }
        viewModel.postMessageGroups(MessageParameter())

        val status = waitFor { viewModel.getMessageResult().value } as MessageStatus.WithConditionSuccess
        assertTrue(status.messageResult.data.single().hasSticky)
    }

    @Test
    fun deletingTheOnlyConversationLeavesAnEmptyInbox() {
        val viewModel = MessageViewModel()

        // The conversation is named by its talent and job ids; deleting it leaves none, so the
        // next fetch must return NoMessage.
        viewModel.deleteMessage(DeleteMessagesParameter(talent_id = "9001", job_id = "501"))
        waitFor { viewModel.getDeleteMessagesResult().value as? DeleteMessagesStatus.Success }
        viewModel.postMessageGroups(MessageParameter())

        assertEquals(MessageStatus.NoMessage, waitFor { viewModel.getMessageResult().value })
    }

    @Test
    fun aPageAfterTheLastIsEmpty() {
        val viewModel = MessageViewModel()

        // With one item per page and one conversation, page 1 holds it and page 2 lies past the
        // end, which still comes back as WithConditionSuccess with an empty list.
        viewModel.postMessageGroups(MessageParameter(page = "2", perPage = "1"))

        val status = waitFor { viewModel.getMessageResult().value } as MessageStatus.WithConditionSuccess
        assertTrue(status.messageResult.data.isEmpty())
    }
}
