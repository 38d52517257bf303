package com.lanvavio.zenvovan.view.company

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsNode
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * For the company screen tests. While this rule holds, a focused text field's cursor, which blinks
 * forever, waits instead of asking for frames without end while the paused looper is idled.
 */
@OptIn(InternalComposeUiApi::class)
class ComposeWithoutEndlessAnimations : ExternalResource() {
    private val noInfiniteAnimations = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    override fun before() {
        WindowRecomposerPolicy.setFactory { view -> view.createLifecycleAwareWindowRecomposer(noInfiniteAnimations) }
    }

    override fun after() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
    }
}

object CompanyScreens {
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** The screens openHub opened since the last call, for the test's closing of its screens. */
    fun takeOpened() = screens.toList().also { screens.clear() }

    /** The account tab's company label opens the hub, which shows the company the server holds. */
    fun openHub(server: StubServer): Company {
        SeededLogin.logIn(server)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        main.binding.fourthMenu.root.performClick()
        // Clicks within the first second of the clock are taken for double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        main.findViewById<View>(R.id.account_company_label)!!.performClick()
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(Company::class.java.name, opened.intent.component!!.className)
        val hub = Robolectric.buildActivity(Company::class.java, opened.intent).also { screens += it }.setup().get()
        waitFor { hub.binding.nameText.text.toString().takeIf { it.isNotEmpty() } }
        return hub
    }

    /** The semantics nodes of a Compose screen, its root first. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }
}
