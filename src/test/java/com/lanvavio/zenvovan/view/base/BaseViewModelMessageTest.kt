/*
 * Checks how handleMessageData turns a style flag and a MessageData into apiMessageEvent on
 * MainShareViewModel, which is resolved from Koin. A toast keeps only the content and drops the
 * title, while the NONE style leaves the event null.
 */
package com.lanvavio.zenvovan.view.base

import com.lanvavio.zenvovan.compose.ui.state.ApiMessageEvent
import com.lanvavio.zenvovan.compose.ui.state.Setting
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.lanvavio.zenvovan.viewModel.main.MainShareViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** How a view model turns a server message's style flag into what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelMessageTest {

    /**
     * This field is resolved when the test instance is built, so Koin's global context must
     * already be started by then, or GlobalContext.get() throws.
     */
    private val viewModel: MainShareViewModel = GlobalContext.get().get()

    @Test
    fun toastStyleShowsTheContentOnly() {
        viewModel.handleMessageData(Setting.MessageStyle.TOAST.styleFlag, MessageData(content = "已儲存", title = "提醒"))

        // The title "提醒" is passed in but is absent from the expected event, so a toast carries
        // the content alone.
        assertEquals(ApiMessageEvent.Toast("已儲存"), viewModel.apiMessageEvent.value)
    }

    @Test
    fun noneStyleShowsNothing() {
        viewModel.handleMessageData(Setting.MessageStyle.NONE.styleFlag, MessageData(content = "已儲存"))

        // Null means no event was set at all, not that an empty toast was set.
        assertNull(viewModel.apiMessageEvent.value)
    }
}
