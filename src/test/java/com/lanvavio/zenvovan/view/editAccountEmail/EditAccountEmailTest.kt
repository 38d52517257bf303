/*
 * Drives the Compose screens of the two-step check and of the email change through their semantics
 * tree, not through views. nodes flattens that tree, click finds an enabled clickable node by its
 * text, and type enters text one character at a time. Each test turns the two-step check on and
 * logs in to reach the check screen. changeEmail then walks through the mobile code, the new email
 * and the mailed code, reading each code from the server's lastVerifyCode. Window recomposers are
 * swapped before each test for ones that hold infinite animations, and restored after.
 */
package com.lanvavio.zenvovan.view.editAccountEmail

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.LoginForm
import com.lanvavio.zenvovan.model.source.remote.OpenScreens
import com.lanvavio.zenvovan.view.doubleVerification.DoubleVerificationActivity
import com.lanvavio.zenvovan.view.main.MainActivity
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Changing the account email from the two-step check, when the old email cannot be reached: the
 * mobile's code, the new email, the code mailed to it; then the account is logged in with it.
 */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class EditAccountEmailTest {

    /**
     * JUnit builds a new instance for each test, so the shared server is reset before every test.
     */
    private val server = StubServer.shared().reset()

    // The code cells' cursor blinks forever; that animation waits here instead of asking for
    // frames without end while the paused looper is idled.
    private val noInfiniteAnimations = object : InfiniteAnimationPolicy {
        // awaitCancellation suspends until the coroutine is cancelled, so the animation block
        // never runs and this never returns.
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    @Before
    fun screensWithoutEndlessAnimations() {
        // Set in @Before, ahead of any screen, so every window built in the test gets a recomposer
        // with this policy.
        WindowRecomposerPolicy.setFactory { view -> view.createLifecycleAwareWindowRecomposer(noInfiniteAnimations) }
    }

    @After
    fun restoreWindowRecomposers() {
        // Restores the lifecycle-aware factory so later test classes get normal recomposers.
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
    }

    private val screens = OpenScreens()

    @After
    fun closeScreens() = screens.close()

    /**
     * The content view's first child is taken as the ComposeView, and its first child as the
     * Compose root. The unmerged tree keeps each child's text on its own node.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Each step takes all children of the current level, and the walk ends when a level has
        // none. Flattening gives a breadth-first list with the root first.
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    /**
     * A node without a Text property gives an empty list.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    /** Clicks the clickable node that shows [label] itself or in a child. */
    private fun click(activity: Activity, label: String) {
        // waitFor retries until a match appears, since the wanted node may show only after
        // recomposition or a server answer.
        val node = waitFor {
            // Disabled nodes are skipped, so a button is not tapped before it is enabled. A match
            // in a child covers buttons whose label is a separate node.
            nodes(activity).firstOrNull { node ->
                node.config.contains(SemanticsActions.OnClick) && !node.config.contains(SemanticsProperties.Disabled) &&
                    (label in node.texts() || node.children.any { label in it.texts() })
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Advancing the paused main looper by 100 ms runs the click's recomposition and posted
        // work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Types [text] into the [index]th text field, one character per edit as typing gives them. */
    private fun type(activity: Activity, text: String, index: Int = 0) {
        // Each pass sets a longer prefix; "1234" is sent as "1", "12", "123", then "1234".
        for (length in 1..text.length) {
            // The field is looked up again on each pass because recomposition can replace nodes.
            // index counts only nodes that accept SetText.
            val field = nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }[index]
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text.take(length)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun checkScreen(): DoubleVerificationActivity {
        // With the check on, a correct password starts the check screen instead of the main
        // screen.
        server.setTwoStepCheck(true)
        val login = LoginForm.fromSplash().also { screens += it }.get()
        LoginForm.send(login, server.seededAccount(), server.seededPassword())
        val check = waitFor { shadowOf(login).nextStartedActivity }
        return Robolectric.buildActivity(DoubleVerificationActivity::class.java, check).also { screens += it }.setup().get()
    }

    /** From the check screen: the mobile's code, [email] as the new e-mail, the code mailed to it; the edit screen. */
    private fun changeEmail(email: String): EditAccountEmailActivity {
        val check = checkScreen()
        click(check, "更換帳號信箱")
        val opened = waitFor { shadowOf(check).nextStartedActivity }
        assertEquals(EditAccountEmailActivity::class.java.name, opened.component!!.className)
        val edit = Robolectric.buildActivity(EditAccountEmailActivity::class.java, opened).also { screens += it }.setup().get()
        // Runs the new screen's pending work before its buttons are searched.
        shadowOf(Looper.getMainLooper()).idle()

        click(edit, "發送簡訊驗證碼")
        // The code field shows only after the send, so this waits until it is there.
        waitFor { nodes(edit).firstOrNull { it.config.contains(SemanticsActions.SetText) } }
        assertEquals("驗證碼已傳送", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The code the server issued last is typed, as a user would type it.
        type(edit, server.lastVerifyCode())
        click(edit, "確認")
        waitFor { nodes(edit).firstOrNull { "新的帳號信箱" in it.texts() } }
        type(edit, email)
        click(edit, "寄送信箱驗證碼")
        waitFor { nodes(edit).firstOrNull { "完成變更" in it.texts() } }
        type(edit, server.lastVerifyCode())
        click(edit, "完成變更")
        return edit
    }

    @Test
    fun theMobileCodeAndTheMailedCodeChangeTheEmailAndLogIn() {
        val edit = changeEmail("new-owner@sunrise-cafe.example")

        waitFor { edit.isFinishing }
        assertEquals("new-owner@sunrise-cafe.example", AccountPrefs.instance.loadAccountInfo().email)
        assertTrue(AccountPrefs.instance.loadAccountInfo().isLogin)
    }

    /** The change passed the check with both codes: the device is trusted, its next login needs no code. */
    @Test
    fun afterTheEmailChangeTheDevicesNextLoginNeedsNoCode() {
        val edit = changeEmail("new-owner@sunrise-cafe.example")
        waitFor { edit.isFinishing }

        val again = LoginForm.fromSplash().also { screens += it }.get()
        LoginForm.send(again, server.seededAccount(), server.seededPassword())
        // The second login opens MainActivity directly, with no check screen in between.
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(again).nextStartedActivity }.component!!.className)
    }

    @Test
    fun aWrongMobileCodeStaysOnTheFirstStepWithTheServersMessage() {
        val check = checkScreen()
        click(check, "更換帳號信箱")
        val edit = Robolectric.buildActivity(EditAccountEmailActivity::class.java, waitFor { shadowOf(check).nextStartedActivity }).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        click(edit, "發送簡訊驗證碼")
        waitFor { nodes(edit).firstOrNull { it.config.contains(SemanticsActions.SetText) } }
        // The typed code always differs from the issued one: if the issued code is "0000", "1111"
        // is typed; otherwise "0000" is typed.
        type(edit, if (server.lastVerifyCode() == "0000") "1111" else "0000")
        click(edit, "確認")

        waitFor { nodes(edit).firstOrNull { "驗證碼錯誤" in it.texts() } }
        // The new email label is absent, so the screen stayed on the first step.
        assertTrue(nodes(edit).none { "新的帳號信箱" in it.texts() })
    }
}
