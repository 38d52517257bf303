package com.lanvavio.zenvovan.viewModel.messages

import android.os.Looper
import androidx.lifecycle.LiveData
import app.state.MessagesState
import app.state.SendMessageState
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    private fun <T> waitFor(data: LiveData<T>, condition: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(data.value)) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value
    }

    @Test
    fun aSentMessageIsInTheNextFetch() {
        val chat: MessagesViewModel = GlobalContext.get().get()
        chat.sendMessage("9001", "501", "週四下午兩點見")
        waitFor(chat.getSendMessageResult()) { it != null }
        assertTrue(chat.getSendMessageResult().value is SendMessageState.Success)

        chat.getMessages("9001", "501", "30")

        val shown = waitFor(chat.getMessageResult()) { it is MessagesState.Success } as MessagesState.Success
        assertTrue(shown.data.data.any { it.content == "週四下午兩點見" })
    }
}
