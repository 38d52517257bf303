package com.lanvavio.zenvovan.viewModel.messages

import app.state.MessagesState
import app.state.SendMessageState
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * A conversation through the view model Koin gives the chat screen, against the stand-in server:
 * a sent message is in the next fetch of the conversation.
 */
@RunWith(RobolectricTestRunner::class)
class SendMessageTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
        server.setPaidPlan(true)
    }

    @Test
    fun aSentMessageIsInTheNextFetch() {
        val chat: MessagesViewModel = GlobalContext.get().get()
        chat.sendMessage("9001", "501", "週四下午兩點見")
        waitFor { chat.getSendMessageResult().value }
        assertTrue(chat.getSendMessageResult().value is SendMessageState.Success)

        chat.getMessages("9001", "501", "30")

        val shown = waitFor { chat.getMessageResult().value as? MessagesState.Success }
        assertTrue(shown.data.data.any { it.content == "週四下午兩點見" })
    }
}
