/*
 * Drives the AI company description flow in two ways. Through the UI, the hub's second entry opens
 * EditCompanyTextActivity in "intro" mode, and its "AI 幫我寫" node opens LanbeVikBottomSheet, whose
 * Compose semantics tree is walked to type answers and click buttons. Directly, LanbeVikViewModel
 * is resolved from Koin, and the import result is posted to the editor by hand. sheetNodes
 * flattens the tree one level at a time, withText picks the clickable node whose subtree shows a
 * label, and fields keeps the nodes that accept text, in tree order. The server's companyField
 * values show whether text was saved or whether nothing reached it.
 */
package com.lanvavio.zenvovan.view.company

import androidx.compose.ui.InternalComposeUiApi
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.lanbevik.LanbeVikBottomSheet
import app.lanbevik.PageState
import com.lanvavio.zenvovan.R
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stubserver.StubServer

/**
 * The AI company description: the sheet's model asks the stand-in server to write the text from
 * the answers, imports it, and the intro editor opened from the company hub takes it in; the
 * editor's AI entry opens the sheet (app/lanbevik) that does this for the user.
 */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class AiIntroTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    /**
     * CompanyScreens.takeOpened() adds the screens openHub built, so the hub closes along with
     * this test's own screens.
     */
    @org.junit.After
    fun closeScreens() = screens.apply { addAll(CompanyScreens.takeOpened()) }.close()

    /**
     * JUnit builds a new instance per test, so the server is reset before every test.
     */
    private val server = StubServer.shared().reset()

    @get:Rule
    val animations = ComposeWithoutEndlessAnimations()

    /**
     * The editor is built from the very intent the hub started, so it opens in the same mode the
     * hub asked for.
     */
    private fun openIntroEditor(): EditCompanyTextActivity {
        val hub = CompanyScreens.openHub(server)
        hub.binding.entryTwo.root.performClick()
        val opened = shadowOf(hub).nextStartedActivityForResult
        assertEquals("intro", opened.intent.getStringExtra("extra_mode"))
        return Robolectric.buildActivity(EditCompanyTextActivity::class.java, opened.intent).also { screens += it }.setup().get()
    }

    /**
     * This is resolved from Koin with no sheet open; the last two tests drive the model this way
     * without the sheet's UI.
     */
    private fun sheetModel(): LanbeVikViewModel = GlobalContext.get().get()

    /** The editor's AI entry opens the sheet, which shows what the server says is left. */
    private fun openSheet(editor: EditCompanyTextActivity): LanbeVikBottomSheet {
        click(nodes(editor).withText("AI 幫我寫"))
        shadowOf(Looper.getMainLooper()).idle()
        // If the sheet is added under a different tag, this lookup returns null and the cast
        // throws.
        return editor.supportFragmentManager.findFragmentByTag("AI_INTRODUCTION_BOTTOM_SHEET_TAG") as LanbeVikBottomSheet
    }

    private fun sheetNodes(sheet: LanbeVikBottomSheet): List<SemanticsNode> {
        // The compose view's first child is the Compose root that implements ViewRootForTest. The
        // unmerged root keeps nodes that are merged into their parents as separate nodes, so each
        // field and button can be reached on its own.
        val root = (sheet.binding.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // generateSequence yields the children of the previous level until a level is empty, when
        // ifEmpty returns null and stops it. flatten() therefore lists the nodes breadth-first,
        // with deeper nodes later.
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    /**
     * The check recurses because a clickable node's label usually sits on a child node, not on the
     * node itself.
     */
    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows(text) }

    /** The node that takes the click for the given text. */
    private fun List<SemanticsNode>.withText(text: String): SemanticsNode =
        last { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.shows(text) }

    private fun click(node: SemanticsNode) {
        // Indexing config throws if the node has no OnClick action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun List<SemanticsNode>.fields() = filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** The sheet's two questions answered (手沖咖啡, 2) and 產生內容 tapped. */
    private fun answerAndWrite(sheet: LanbeVikBottomSheet) {
        // Waiting for the label with 3 left ensures the server's remaining count has loaded before
        // typing. Each field is looked up again because setting text recomposes the sheet and can
        // replace the earlier nodes.
        waitFor { sheetNodes(sheet).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "產生內容（剩餘 3 次）" } == true } }
        sheetNodes(sheet).fields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("手沖咖啡"))
        sheetNodes(sheet).fields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2"))
        // Idling applies the recomposition from both answers before the submit is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        click(sheetNodes(sheet).withText("產生內容（剩餘 3 次）"))
    }

    @Test
    fun theSheetOpenedFromTheIntroEditorWritesTheDescriptionAndImportsIt() {
        val sheet = openSheet(openIntroEditor())
        waitFor { sheetNodes(sheet).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "產生內容（剩餘 3 次）" } == true } }
        val form = sheetNodes(sheet).fields()
        form[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("手沖咖啡與烘焙豆零售"))
        form[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5"))
        // One of the server's optional questions, added and answered, goes into the text too.
        click(sheetNodes(sheet).withText("公司特色"))
        // A one-second idle lets the added question's field appear, and it becomes fields()[2].
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheetNodes(sheet).fields()[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("自家烘焙"))
        shadowOf(Looper.getMainLooper()).idle()
        click(sheetNodes(sheet).withText("產生內容（剩餘 3 次）"))

        // The expected text contains the main business answer, the duration of 5 and the optional
        // answer, in that order.
        val written = "晨光咖啡股份有限公司主要經營手沖咖啡與烘焙豆零售，成立5年。公司特色：自家烘焙。"
        waitFor { sheetNodes(sheet).fields().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == written } }
        click(sheetNodes(sheet).withText("匯入"))
        // Import asks for confirmation first, and only the confirm button goes on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_confirm)!!.performClick()

        // The sheet's host activity is the editor it was opened from.
        val editor = sheet.requireActivity() as EditCompanyTextActivity
        waitFor { nodes(editor).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }?.takeIf { it == written } }
        assertEquals(written, server.companyField("intro"))
        // The sheet counts as dismissed when it is either still being removed or already detached.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun writingAgainGoesBackToTheQuestionsAsTheServerLastSawThem() {
        val sheet = openSheet(openIntroEditor())
        answerAndWrite(sheet)
        waitFor { sheet.viewModel.uiState.value.takeIf { it.step == PageState.RESULT } }

        click(sheetNodes(sheet).withText("重新產生"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_confirm)!!.performClick()
        // The count drops from 3 to 2, so the first write used up one.
        waitFor { sheetNodes(sheet).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "產生內容（剩餘 2 次）" } == true } }
        // The fields come back holding the answers sent for the first write.
        assertEquals(listOf("手沖咖啡", "2"), sheetNodes(sheet).fields().map { it.config[SemanticsProperties.EditableText].text })
    }

    /** 複製 on the written description puts it on the clipboard and says so at once. */
    @Test
    fun theWrittenDescriptionIsCopiedAndTheSheetSaysSo() {
        val sheet = openSheet(openIntroEditor())
        answerAndWrite(sheet)
        // The result text is read from the view model's state so that the clipboard can be
        // compared with it exactly.
        val written = waitFor { sheet.viewModel.uiState.value.takeIf { it.step == PageState.RESULT }?.resultText?.text }
        shadowOf(Looper.getMainLooper()).idle()

        click(sheetNodes(sheet).withText("複製"))
        shadowOf(Looper.getMainLooper()).idle()

        val clipboard = sheet.requireContext().getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(written, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已複製", ShadowToast.getTextOfLatestToast()?.toString())
    }

    /** The duration's unit opens the unit picker, which lists both units with their check marks. */
    @Test
    fun theDurationsUnitOpensThePickerOfUnits() {
        val sheet = openSheet(openIntroEditor())
        waitFor { sheetNodes(sheet).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "產生內容（剩餘 3 次）" } == true } }

        // The unit shown first is 年, and clicking it opens the picker.
        click(sheetNodes(sheet).withText("年"))
        // The one-second idle lets the picker finish opening before its entries are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(sheetNodes(sheet).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "個月" } == true })
    }

    @Test
    fun whenThisMonthsDescriptionsAreUsedUpTheSheetSaysSoAndAsksNothing() {
        // With the count used up, the label shows 0 left, but the submit button can still be
        // clicked.
        server.useUpAiDescriptions()
        val sheet = openSheet(openIntroEditor())
        waitFor { sheetNodes(sheet).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "產生內容（剩餘 0 次）" } == true } }
        val form = sheetNodes(sheet).fields()
        form[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("手沖咖啡"))
        form[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5"))
        shadowOf(Looper.getMainLooper()).idle()
        click(sheetNodes(sheet).withText("產生內容（剩餘 0 次）"))

        // The message goes to the sheet's API message, which the sheet shows as a toast when it next draws.
        val usedUp = "本月 AI 產生次數已用完"
        // Either source passes: the toast if the sheet has already drawn it, or the view model's
        // pending message if not.
        waitFor { usedUp.takeIf { ShadowToast.getTextOfLatestToast()?.toString() == it || sheet.viewModel.apiMessageData.toastMessage.value == it } }
        // The refusal keeps the sheet on the form, and the server has stored no business answer.
        assertEquals(PageState.FORM, sheet.viewModel.uiState.value.step)
        assertEquals("", server.companyField("ai_business"))
    }

    @Test
    fun theDescriptionWrittenFromTheAnswersIsImportedIntoTheIntroEditor() {
        val editor = openIntroEditor()
        val sheet = sheetModel()
        sheet.onMainBusinessChange(TextFieldValue("手沖咖啡與烘焙豆零售"))
        sheet.onDurationValueChange(TextFieldValue("5"))
        // The first two arguments are the error texts for blank fields. The third is the duration
        // as value,unit, here 5 and 年.
        sheet.onSubmit("請填寫主要業務", "請填寫成立時間", "5,年")

        val written = waitFor { sheet.uiState.value.takeIf { it.step == PageState.RESULT }?.resultText?.text }
        assertEquals("晨光咖啡股份有限公司主要經營手沖咖啡與烘焙豆零售，成立5年。", written)

        var imported: String? = null
        // The collector is launched before onImport so it cannot miss the single emission, and
        // first() ends it after one value.
        sheet.viewModelScope.launch { imported = sheet.importSuccess.first() }
        sheet.onImport()
        waitFor { imported }
        assertEquals(written, server.companyField("intro"))
        // What the sheet hands back to the editor on a successful import.
        editor.supportFragmentManager.setFragmentResult("ai_introduction_import_result", bundleOf("description" to imported))

        waitFor { nodes(editor).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }?.takeIf { it == written } }
        // An imported description leaves by the close icon (the clickable node showing no text) without
        // the unsaved-changes question, reporting a change.
        val lastDialog = ShadowDialog.getLatestDialog()
        // The close icon is found as a clickable node that is not a text field, where neither it
        // nor its direct children carry any text.
        click(nodes(editor).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsActions.SetText) == null && (listOf(n) + n.children).all { it.config.getOrNull(SemanticsProperties.Text) == null } })
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is still the one from before the click, so no new dialog opened.
        assertSame(lastDialog, ShadowDialog.getLatestDialog())
        assertTrue(editor.isFinishing)
        assertEquals(300, shadowOf(editor).resultCode)
    }

    @Test
    fun blankAnswersAreRefusedBeforeAnythingIsAskedOfTheServer() {
        SeededLogin.logIn(server)
        val sheet = sheetModel()

        // The value before the comma is empty, so the duration counts as blank.
        sheet.onSubmit("請填寫主要業務", "請填寫成立時間", ",年")

        // Both errors are set in one pass, so every blank field is reported at once.
        assertEquals("請填寫主要業務", sheet.uiState.value.mainBusinessError)
        assertEquals("請填寫成立時間", sheet.uiState.value.durationError)
        assertEquals(PageState.FORM, sheet.uiState.value.step)
        // An empty ai_business shows that the refusal happened before any request reached the
        // server.
        assertEquals("", server.companyField("ai_business"))
    }
}
