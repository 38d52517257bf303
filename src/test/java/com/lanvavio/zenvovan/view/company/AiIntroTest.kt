package com.lanvavio.zenvovan.view.company

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.lanbevik.PageState
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.company.CompanyScreens.nodes
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The AI company description: the sheet's model asks the stand-in server to write the text from
 * the answers, imports it, and the intro editor opened from the company hub takes it in.
 * (The sheet's own screen, app/lanbevik, is not in the build yet.)
 */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class AiIntroTest {

    private val server = StubServer.shared().reset()

    @get:Rule
    val animations = ComposeWithoutEndlessAnimations()

    private fun openIntroEditor(): EditCompanyTextActivity {
        val hub = CompanyScreens.openHub(server)
        hub.binding.entryTwo.root.performClick()
        val opened = shadowOf(hub).nextStartedActivityForResult
        assertEquals("intro", opened.intent.getStringExtra("extra_mode"))
        return Robolectric.buildActivity(EditCompanyTextActivity::class.java, opened.intent).setup().get()
    }

    private fun sheetModel(): LanbeVikViewModel = GlobalContext.get().get()

    @Test
    fun theDescriptionWrittenFromTheAnswersIsImportedIntoTheIntroEditor() {
        val editor = openIntroEditor()
        val sheet = sheetModel()
        sheet.onMainBusinessChange(TextFieldValue("手沖咖啡與烘焙豆零售"))
        sheet.onDurationValueChange(TextFieldValue("5"))
        sheet.onSubmit("請填寫主要業務", "請填寫成立時間", "5,年")

        val written = waitFor { sheet.uiState.value.takeIf { it.step == PageState.RESULT }?.resultText?.text }
        assertEquals("晨光咖啡股份有限公司主要經營手沖咖啡與烘焙豆零售，成立5年。", written)

        var imported: String? = null
        sheet.viewModelScope.launch { imported = sheet.importSuccess.first() }
        sheet.onImport()
        waitFor { imported }
        assertEquals(written, server.companyField("intro"))
        // What the sheet hands back to the editor on a successful import.
        editor.supportFragmentManager.setFragmentResult("ai_introduction_import_result", bundleOf("description" to imported))

        waitFor { nodes(editor).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }?.takeIf { it == written } }
        // An imported description leaves without the unsaved-changes question, reporting a change.
        val lastDialog = ShadowDialog.getLatestDialog()
        editor.onSupportNavigateUp()
        assertSame(lastDialog, ShadowDialog.getLatestDialog())
        assertTrue(editor.isFinishing)
        assertEquals(300, shadowOf(editor).resultCode)
    }

    @Test
    fun blankAnswersAreRefusedBeforeAnythingIsAskedOfTheServer() {
        SeededLogin.logIn(server)
        val sheet = sheetModel()

        sheet.onSubmit("請填寫主要業務", "請填寫成立時間", ",年")

        assertEquals("請填寫主要業務", sheet.uiState.value.mainBusinessError)
        assertEquals("請填寫成立時間", sheet.uiState.value.durationError)
        assertEquals(PageState.FORM, sheet.uiState.value.step)
        assertEquals("", server.companyField("ai_business"))
    }
}
