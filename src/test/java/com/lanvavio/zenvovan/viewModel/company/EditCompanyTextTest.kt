/*
 * Tests the intro editor two ways. A save followed by a load through another editor() call shows
 * the text went to the server and came back. An in-memory check tests isContentModified against
 * the text given to loadInitialText.
 */
package com.lanvavio.zenvovan.viewModel.company

import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The company text editor's view model from Koin, against the stand-in server with the seeded company logged in. */
@RunWith(RobolectricTestRunner::class)
class EditCompanyTextTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    private fun editor(): EditCompanyDescriptionTextViewModel = GlobalContext.get().get()

    @Test
    fun aSavedIntroIsWhatTheEditorLoadsNextTime() {
        val saving = editor()
        saving.saveCompanyIntro("我們是一家在地烘焙坊，天天現烤。")
        // Waiting for the save toast before building the reader keeps the load from running ahead
        // of the save.
        waitFor { saving.apiMessageData.toastMessage.value == "儲存成功" }

        val reading = editor()
        reading.getCompanyIntroEdit()
        waitFor { reading.screenState.value.contentText == "我們是一家在地烘焙坊，天天現烤。" }
        // Text loaded from the server becomes the baseline, so an editor nobody has typed in
        // reports no change.
        assertFalse(reading.isContentModified())
    }

    @Test
    fun typingOverTheLoadedTextCountsAsAChange() {
        val viewModel = editor()
        viewModel.loadInitialText("原本的介紹")

        viewModel.updateText("新的介紹")

        assertTrue(viewModel.isContentModified())
        // Typing the original text back clears the change, so the check compares the text with the
        // baseline rather than counting edits.
        viewModel.updateText("原本的介紹")
        assertEquals(false, viewModel.isContentModified())
    }
}
