/*
 * Checks LanbeVikViewModel's flow from form to result. Both fields are set through their change
 * handlers. onSubmit validates them against the error texts it is given and, when both are filled,
 * asks the server for a description and moves uiState to PageState.RESULT. onImport then saves
 * that text as the company intro, which is read back through EditCompanyDescriptionTextViewModel.
 */
package com.lanvavio.zenvovan.viewModel.lanbeVik

import androidx.compose.ui.text.input.TextFieldValue
import app.lanbevik.PageState
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The AI company description: its view model from Koin, generating and importing at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LanbeVikTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    @Test
    fun aGeneratedDescriptionIsImportedAsTheCompanyIntro() {
        val viewModel: LanbeVikViewModel = GlobalContext.get().get()
        viewModel.onMainBusinessChange(TextFieldValue("手工麵包"))
        viewModel.onDurationValueChange(TextFieldValue("5"))

        // The first two arguments are the messages for the empty fields; the empty-form test
        // passes the same texts and expects them back as field errors.
        viewModel.onSubmit("請填寫主要業務", "請填寫成立時間", "5")
        waitFor { viewModel.uiState.value.step == PageState.RESULT }
        val description = viewModel.uiState.value.resultText.text
        // The description is the assertion message, so a failure prints the generated text.
        assertTrue(description, description.contains("手工麵包"))

        viewModel.onImport()
        // The import toast is waited for before the editor loads, so the read cannot run ahead of
        // the import.
        waitFor { viewModel.apiMessageData.toastMessage.value == "已匯入公司介紹" }
        val editor: EditCompanyDescriptionTextViewModel = GlobalContext.get().get()
        editor.getCompanyIntroEdit()
        waitFor { editor.screenState.value.contentText == description }
    }

    @Test
    fun anEmptyFormIsNotSentAndShowsBothErrors() {
        val viewModel: LanbeVikViewModel = GlobalContext.get().get()

        viewModel.onSubmit("請填寫主要業務", "請填寫成立時間", "")

        val state = viewModel.uiState.value
        // The step stays FORM, so an empty form stops at validation and never reaches RESULT.
        assertEquals(PageState.FORM, state.step)
        assertEquals("請填寫主要業務", state.mainBusinessError)
        assertEquals("請填寫成立時間", state.durationError)
    }
}
