package com.lanvavio.zenvovan.viewModel.messages

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.SaveQuickMessageRequest
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Quick replies through the view model Koin gives the quick-reply sheet, against the stand-in
 * server: a saved reply is in the reloaded list; a reply without content is refused with the
 * server's message.
 */
@RunWith(RobolectricTestRunner::class)
class QuickReplyTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    @Test
    fun aSavedQuickReplyIsInTheList() {
        val drafts: EditDraftViewModel = GlobalContext.get().get()
        drafts.saveQuickMessages(SaveQuickMessageRequest("", "面試時間", "請問週四下午方便來面試嗎？", ""))

        val saved = ClientLogin.waitFor { drafts.itemListData.firstOrNull { it.title == "面試時間" } }
        assertEquals("請問週四下午方便來面試嗎？", saved.description)
        assertEquals(EditDraftState.ViewList, drafts.screenState)
    }

    @Test
    fun aQuickReplyWithoutContentIsRefused() {
        val drafts: EditDraftViewModel = GlobalContext.get().get()
        drafts.saveQuickMessages(SaveQuickMessageRequest("", "空白", "", ""))

        assertEquals("請輸入快速回覆內容", ClientLogin.waitFor { drafts.toastContent.ifEmpty { null } })
        assertEquals(false, drafts.hasDraftChanged)
    }
}
