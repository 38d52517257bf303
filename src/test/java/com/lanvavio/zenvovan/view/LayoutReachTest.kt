package com.lanvavio.zenvovan.view

import android.os.Looper
import android.view.View
import android.widget.ScrollView
import com.lanvavio.zenvovan.model.source.remote.LoginForm
import com.lanvavio.zenvovan.model.source.remote.OpenScreens
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.message.MessageFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Views a user has to reach: the login form's password field, low in the form, scrolls with it; the
 * messages tab's hint that there is no search history shows over the list, not in the hidden filter panel.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutReachTest {

    private val server = StubServer.shared().reset()

    private val screens = OpenScreens()

    @After
    fun closeScreens() {
        MessageFragment.getInstance().takeIf { it.isAdded }?.resetSearchState()
        screens.close()
    }

    @Test
    fun theLoginFormsPasswordFieldIsInsideItsScrollView() {
        val password: View = LoginForm.of(LoginForm.fromSplash().also { screens += it }.get()).binding.password

        assertTrue(generateSequence(password.parent) { it.parent }.any { it is ScrollView })
    }

    @Test
    fun theMessagesTabShowsTheNoHistoryHintWithoutSearchHistory() {
        SeededLogin.logIn(server)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        main.binding.thirdMenu.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentById(main.binding.fragmentContainer.id) as MessageFragment

        assertTrue(tab.binding.tvNotHistoryHint.isShown)
    }
}
