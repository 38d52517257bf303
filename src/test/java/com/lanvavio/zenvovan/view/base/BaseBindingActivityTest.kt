/*
 * Tests BaseBindingActivity through a minimal subclass. BindingScreen hands
 * LoadingLayoutBinding::inflate to the base class, which inflates the binding and sets its root as
 * the content view. The tests cover that content wiring, how the back press is routed through
 * interceptBackPressed, whether the loading dialog survives a back press, and how the network
 * callback the base class registers with ConnectivityManager reacts when one network replaces
 * another.
 */
package com.lanvavio.zenvovan.view.base

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.NetworkStateCallback
import com.lanvavio.zenvovan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import ui.base.BaseBindingActivity

/** Smallest binding: the loading layout, with its progress bar found as a binding finds its views. */
class LoadingLayoutBinding(private val root: FrameLayout, val progress: ProgressBar) : ViewBinding {
    /**
     * The root passed in at construction is the view the base class places under
     * android.R.id.content.
     */
    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater): LoadingLayoutBinding {
            // The layout is inflated with no parent and not attached, so the base class attaches
            // it itself. The layout's first child must be the ProgressBar, or the cast on the next
            // line throws ClassCastException.
            val root = inflater.inflate(R.layout.loading_dialog, null, false) as FrameLayout
            return LoadingLayoutBinding(root, root.getChildAt(0) as ProgressBar)
        }
    }
}

/** Test-only screen on the base classes; [keepOnBack] is what it answers to a back press. */
class BindingScreen : BaseBindingActivity<LoadingLayoutBinding>() {
    var keepOnBack = false

    override fun getBindingInflater(): (LayoutInflater) -> LoadingLayoutBinding = LoadingLayoutBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // AppCompat widgets need an AppCompat theme, and it has to be set before super.onCreate
        // inflates the binding.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    /**
     * Returning true tells the base class the back press was handled, so the activity does not
     * finish.
     */
    override fun interceptBackPressed(): Boolean = keepOnBack
}

@RunWith(RobolectricTestRunner::class)
class BaseBindingActivityTest {

    @Test
    fun screenShowsItsInflatedLayoutWithTheBoundViews() {
        val screen = Robolectric.buildActivity(BindingScreen::class.java).setup().get()

        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
        // assertSame checks identity: the binding's own root object, not an equal copy, is the
        // first child of the content view.
        assertSame(screen.binding.root, content.getChildAt(0))
        assertSame(screen.binding.progress, (screen.binding.root as ViewGroup).getChildAt(0))
        assertEquals(View.VISIBLE, screen.binding.progress.visibility)
    }

    @Test
    fun backPressTakenByTheScreenKeepsItOpen() {
        val screen = Robolectric.buildActivity(BindingScreen::class.java).setup().get()
        screen.keepOnBack = true

        // Dispatching through onBackPressedDispatcher routes the press through the callback the
        // base class registered, which is the path a real back gesture takes.
        screen.onBackPressedDispatcher.onBackPressed()

        assertFalse(screen.isFinishing)
    }

    @Test
    fun backPressNotTakenByTheScreenClosesIt() {
        val screen = Robolectric.buildActivity(BindingScreen::class.java).setup().get()

        screen.onBackPressedDispatcher.onBackPressed()

        assertTrue(screen.isFinishing)
    }

    @Test
    fun loadingDialogStaysUpOnBack() {
        val screen = Robolectric.buildActivity(BindingScreen::class.java).setup().get()
        // The dialog comes from the base class's factory, so any cancel behaviour it sets up is
        // what this test checks.
        val dialog = screen.createLoadingDialog(screen)
        dialog.show()

        dialog.onBackPressed()
        // Idling lets any posted dismiss run, so isShowing reflects the final state.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
    }

    @Test
    fun losingTheOldNetworkAfterTheNewOneCameUpKeepsTheScreenOnline() {
        val screen = Robolectric.buildActivity(BindingScreen::class.java).setup().get()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // single() throws if the base class registered no NetworkStateCallback or more than one,
        // so the test also fixes that exactly one is registered.
        val callback = shadowOf(connectivity).networkCallbacks.filterIsInstance<NetworkStateCallback>().single()
        // Different ids give two distinct Network objects, so losing wifi can be told apart from
        // losing mobile.
        val wifi = ShadowNetwork.newInstance(1)
        val mobile = ShadowNetwork.newInstance(2)

        // wifi to mobile data: the new network comes up before the old one is lost
        callback.onAvailable(wifi)
        callback.onAvailable(mobile)
        // Mobile is still up at this point, so dropping wifi must not mark the screen offline. A
        // callback that reacted only to the latest event would go offline here.
        callback.onLost(wifi)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(screen.networkAvailable)
        // No progress dialog is left showing after the swap.
        assertFalse(screen.progressDialog().isShowing)
    }
}
