/*
 * Drives the company hub's first entry and the BasicInfo editor it starts, checking what is saved
 * against the shared StubServer's company record. Each test opens the hub through
 * CompanyScreens.openHub. It then builds the editor by hand from the intent the hub recorded, and
 * waits until the view model reports a loaded Success before touching the Compose form. Fields and
 * buttons are reached through their semantics nodes and driven through SemanticsActions, and the
 * main looper is idled after each action so recomposition lands before the next lookup.
 * Controllers the test builds and those CompanyScreens opened are closed after each test.
 */
package com.lanvavio.zenvovan.view.company

import android.os.Looper
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.state.CompanyBasicEditState
import com.lanvavio.zenvovan.model.data.callApiResult.company.companyBasicStatusToBoolean
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.view.company.CompanyScreens.nodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The company hub's basic-info entry and its editor saving to the stand-in server. */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class BasicInfoTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.apply { addAll(CompanyScreens.takeOpened()) }.close()

    /**
     * JUnit builds a new instance per test method, so the shared server is reset before every
     * test, and each test reads the seeded company data.
     */
    private val server = StubServer.shared().reset()

    /**
     * Makes the focused field's cursor animation wait, so idling the paused main looper returns
     * instead of running frames forever.
     */
    @get:Rule
    val animations = ComposeWithoutEndlessAnimations()

    private fun openHub(): Company = CompanyScreens.openHub(server)

    @Test
    fun aBossNameChangedInTheEditorIsSavedAtTheServer() {
        val hub = openHub()
        hub.binding.entryOne.root.performClick()
        // Robolectric records started intents instead of launching them, so the test reads the
        // hub's request and builds the editor itself.
        val opened = shadowOf(hub).nextStartedActivityForResult
        assertEquals(BasicInfo::class.java.name, opened.intent.component!!.className)
        // The hub must start the editor for a result with request code 300.
        assertEquals(300, opened.requestCode)
        val editor = Robolectric.buildActivity(BasicInfo::class.java, opened.intent).also { screens += it }.setup().get()
        // waitFor retries until its block gives non-null; takeIf turns a Success that is still
        // loading into null, so the form is only read once loading has ended.
        waitFor { (editor.viewModel.companyBasicEditResult.value as? CompanyBasicEditState.Success)?.takeIf { !editor.viewModel.screenState.value.isLoading } }
        shadowOf(Looper.getMainLooper()).idle()

        // The boss-name field is found by its text equalling the server's boss_name, which holds
        // only while no other editable node shows the same value.
        val bossName = nodes(editor).first { node ->
            node.config.contains(SemanticsActions.SetText) &&
                node.config.getOrElse(SemanticsProperties.EditableText) { AnnotatedString("") }.text == server.companyField("boss_name")
        }
        // Calling the SetText action replaces the field's text as typing would, without needing
        // focus or a keyboard.
        bossName.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("陳美玲"))
        shadowOf(Looper.getMainLooper()).idle()
        // The save button is the clickable node whose child shows the confirm-changes string;
        // getOrElse gives an empty list for nodes with no Text.
        val save = nodes(editor).first { node ->
            node.config.contains(SemanticsActions.OnClick) &&
                node.children.any { child -> child.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == editor.getString(R.string.public_btn_confirm_changes) } }
        }
        save.config[SemanticsActions.OnClick].action!!.invoke()

        // Saving ends by finishing the editor, so the server's field is read only after
        // isFinishing turns true.
        waitFor { editor.isFinishing.takeIf { it } }
        assertEquals("陳美玲", server.companyField("boss_name"))
    }

    /**
     * Opens the editor from the hub's first entry and returns it once its form is loaded and laid
     * out.
     */
    private fun openEditor(hub: Company): BasicInfo {
        hub.binding.entryOne.root.performClick()
        val editor = Robolectric.buildActivity(BasicInfo::class.java, shadowOf(hub).nextStartedActivityForResult.intent).also { screens += it }.setup().get()
        waitFor { (editor.viewModel.companyBasicEditResult.value as? CompanyBasicEditState.Success)?.takeIf { !editor.viewModel.screenState.value.isLoading } }
        shadowOf(Looper.getMainLooper()).idle()
        return editor
    }

    /** A change left by back asks first; 確定 leaves without saving it. */
    @Test
    fun leavingWithAChangeAsksAndKeepsTheServersData() {
        val editor = openEditor(openHub())
        val saved = server.companyField("boss_name")
        nodes(editor).first { node ->
            node.config.contains(SemanticsActions.SetText) && node.config.getOrElse(SemanticsProperties.EditableText) { AnnotatedString("") }.text == saved
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("陳美玲"))
        shadowOf(Looper.getMainLooper()).idle()

        // A back press with an unsaved change raises an AlertDialog rather than closing the
        // screen.
        editor.onBackPressedDispatcher.onBackPressed()
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        // The positive button leaves the editor and drops the change.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, editor.isFinishing)
        // The server must still hold the name read before the edit.
        assertEquals(saved, server.companyField("boss_name"))
    }

    @Test
    fun aPhoneTickedToShowIsSavedAndShowsTickedWhenTheEditorOpensAgain() {
        val hub = openHub()
        val editor = openEditor(hub)
        // The seeded company starts with its phone not public.
        assertEquals(false, editor.viewModel.screenState.value.phoneStatus.companyBasicStatusToBoolean())
        // the phone row's tick is the first of the form's "公開" ticks
        nodes(editor).first { node ->
            node.config.contains(SemanticsActions.OnClick) &&
                (listOf(node) + node.children).any { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == editor.getString(R.string.company_basic_select) } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the ticked state recompose before the save button is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        nodes(editor).first { node ->
            node.config.contains(SemanticsActions.OnClick) &&
                node.children.any { child -> child.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == editor.getString(R.string.public_btn_confirm_changes) } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { editor.isFinishing.takeIf { it } }

        // A second editor opened from the same hub must report the phone as public, which only
        // holds if the saved status came back.
        assertEquals(true, openEditor(hub).viewModel.screenState.value.phoneStatus.companyBasicStatusToBoolean())
    }

    @Test
    fun whileUnderReviewTheBasicInfoEntryShowsItsOwnMessage() {
        // With the company under review, the hub's entry must refuse to open the editor.
        server.setCompanyUnderReview(true)
        val hub = openHub()

        hub.binding.entryOne.root.performClick()

        // No editor was started for a result.
        assertNull(shadowOf(hub).nextStartedActivityForResult)
        // The toast must show the string the hub resolves for this resource id.
        assertEquals(hub.getString(2131624422), ShadowToast.getTextOfLatestToast()?.toString())
    }
}
