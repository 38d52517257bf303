/*
 * Robolectric tests of the two-step login check, run against the shared StubServer with the check
 * switched on before each login. checkScreen sends the seeded account through LoginForm, catches
 * the DoubleVerificationActivity intent that the login starts, and builds that screen from it. The
 * tests then work the Compose screen only through its unmerged semantics tree: nodes walks the
 * tree, texts reads its labels, and checkScreenWithCode types a code and presses the continue
 * button. The recomposer factory swapped in before each test and restored after it is global
 * state. Without that swap, idling the paused looper would keep asking for frames.
 */
package com.lanvavio.zenvovan.view.login

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.LoginForm
import com.lanvavio.zenvovan.model.source.remote.OpenScreens
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Before
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.lanvavio.zenvovan.view.doubleVerification.DoubleVerificationActivity
import com.lanvavio.zenvovan.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Logging in through the login screen as the start opens it (from the splash page), against the
 * stand-in server: the two-step check.
 */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class LoginTwoStepCheckTest {

    /**
     * JUnit makes a new instance per test, so the shared server is reset before every test.
     */
    private val server = StubServer.shared().reset()

    // The code cells' cursor blinks forever; as under the Compose test rule, that animation waits
    // here instead of asking for frames without end while the paused looper is idled.
    private val noInfiniteAnimations = object : InfiniteAnimationPolicy {
        // Suspends until the recomposer's scope is cancelled. The infinite block never runs and no
        // value is ever returned.
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    @Before
    fun screensWithoutEndlessAnimations() {
        // Has to be set before any activity is built, because the window recomposer is created
        // when its ComposeView attaches.
        WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(noInfiniteAnimations)
        }
    }

    @After
    fun restoreWindowRecomposers() {
        // The policy is process-wide, so the default factory is put back for later tests in the
        // same JVM.
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
    }

    /**
     * Every activity controller added with += is closed after the test.
     */
    private val screens = OpenScreens()

    @After
    fun closeScreens() = screens.close()

    private fun nodes(activity: DoubleVerificationActivity): List<SemanticsNode> {
        // The content view's first child is taken as the ComposeView, and that view's first child
        // must implement ViewRootForTest.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Breadth-first walk: each generated element is the next level's children, and an empty
        // level ends the sequence. A root with children a and b, where only a has child c, yields
        // [root], [a, b], [c], flattened to [root, a, b, c].
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    /**
     * Nodes with no Text property add nothing, so the list holds only labels that are actually
     * shown.
     */
    private fun texts(activity: DoubleVerificationActivity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /** Logs in with the two-step check on and opens the check screen the login started. */
    private fun checkScreen(): DoubleVerificationActivity {
        // The server decides at login time whether a code is needed, so the flag must be set
        // before the form is sent.
        server.setTwoStepCheck(true)
        val activity = LoginForm.fromSplash().also { screens += it }.get()
        LoginForm.send(activity, server.seededAccount(), server.seededPassword())

        // The block yields null until the login has started its next screen.
        val check = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(DoubleVerificationActivity::class.java.name, check.component!!.className)
        // Built from the caught intent so its extras reach the check screen. setup runs create,
        // start and resume.
        val second = Robolectric.buildActivity(DoubleVerificationActivity::class.java, check).also { screens += it }.setup().get()
        // Lets the first composition and any posted work run before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        return second
    }

    /** The check screen with [code] typed there and its continue button pressed. */
    private fun checkScreenWithCode(code: (String) -> String): DoubleVerificationActivity {
        val second = checkScreen()
        // The code box takes one digit per edit, as typing gives them.
        val typed = code(server.lastVerifyCode())
        // Sets growing prefixes, so "123456" goes in as "1", "12", … "123456". The field is looked
        // up again each pass because the semantics nodes are rebuilt after each recomposition.
        for (length in 1..typed.length) {
            val field = nodes(second).first { it.config.contains(SemanticsActions.SetText) }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed.take(length)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // In the unmerged tree the label sits on a child node, so the button is the clickable node
        // that has a child with that text.
        val next = nodes(second).first { node ->
            node.config.contains(SemanticsActions.OnClick) &&
                node.children.any { child -> child.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "繼續" } }
        }
        // A Disabled property here would mean the typed code was not taken as complete.
        assertFalse(next.config.contains(SemanticsProperties.Disabled))
        next.config[SemanticsActions.OnClick].action!!.invoke()
        return second
    }

    @Test
    fun twoStepCheckTakesTheMailedCodeAndThenOpensTheMainScreen() {
        // The identity lambda submits exactly the code the server mailed.
        val second = checkScreenWithCode { it }

        val started = waitFor { shadowOf(second).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The login is saved with its role, which the jobs list's row actions ask for.
        assertEquals("admin", com.lanvavio.zenvovan.storage.MemberLocalDataSource.getInstance().getAccountInfo().role)
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        // Always six digits that differ from the mailed code: 111111 when the mail says 000000,
        // otherwise 000000.
        val second = checkScreenWithCode { mailed -> if (mailed == "000000") "111111" else "000000" }

        // The block yields null until the server's error text appears somewhere in the tree.
        waitFor { texts(second).firstOrNull { it == "驗證碼錯誤" } }
        // A wrong code leaves the check screen open.
        assertNotEquals(true, second.isFinishing)
    }

    @Test
    fun theCodeIsMailedAgainOnlyAfterTheCountdown() {
        val second = checkScreen()
        // Kept so the resend can be detected as a change in the server's last code.
        val mailed = server.lastVerifyCode()
        // Looks for a node that is both clickable and carries the resend text itself, unlike the
        // continue button.
        fun resend() = nodes(second).firstOrNull { node ->
            node.config.contains(SemanticsActions.OnClick) && node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "重新發送" }
        }
        // While the countdown runs, no clickable node carries the resend text.
        assertEquals(null, resend())

        // Moves the main looper's clock 95 seconds ahead, past the countdown shown before the
        // resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95))
        resend()!!.config[SemanticsActions.OnClick].action!!.invoke()

        // A new code at the server shows that the resend request was made.
        waitFor { server.lastVerifyCode() != mailed }
        // The label shows a countdown again, with 90 in it, after the resend.
        waitFor { texts(second).firstOrNull { it == "重新發送（90 秒）" } }
        assertEquals("驗證碼已寄出", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The check's trust token is kept, so the device's next login needs no code. */
    @Test
    fun aDeviceThatPassedTheCheckLogsInWithoutItNextTime() {
        // Passes the check once, which stores the trust token.
        val second = checkScreenWithCode { it }
        // Waiting for the main screen ensures the first login, and its token, are finished before
        // the second begins.
        waitFor { shadowOf(second).nextStartedActivity }
        // The server keeps the check switched on, since nothing resets it within the test.
        val again = LoginForm.fromSplash().also { screens += it }.get()
        LoginForm.send(again, server.seededAccount(), server.seededPassword())
        // The second login goes straight to MainActivity, with no check screen in between.
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(again).nextStartedActivity }.component!!.className)
    }
}
