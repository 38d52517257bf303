package com.lanvavio.zenvovan.view.account

import android.provider.Settings
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import api.security.EncryptingApiInterceptor
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The settings screen of a logged-in account against the stand-in server: its logout goes back to
 * the main screen, and a push switch is sent to the server and shown as the server holds it after
 * the next login.
 */
@RunWith(RobolectricTestRunner::class)
class SystemSettingTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @After
    fun clearWhiteList() {
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    @Before
    fun loggedIn() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864")
        AccountPrefs().saveAccountData(ClientLogin.logIn(server))
    }

    @Test
    fun logoutReturnsToTheMainScreen() {
        val screen = Robolectric.buildActivity(SystemSettingActivity::class.java).also { screens += it }.setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.binding.imageView.width > 0) // the logout icon shows its mark, so it can be tapped
        screen.binding.imageView.performClick()
        val next = ClientLogin.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    @Test
    fun systemPushSwitchIsSentAndReadBackFromTheServer() {
        switchSystemPushOff()

        AccountPrefs().saveAccountData(ClientLogin.logIn(server))
        assertSystemPushShowsOff()
    }

    @Test
    fun aSwitchedOffPushShowsOffWhenTheScreenOpensAgain() {
        switchSystemPushOff()

        assertSystemPushShowsOff()
    }

    @Test
    fun aLoggedOutDevicesSystemPushIsKeptOverTheNextStart() {
        AccountPrefs.instance.clearAccount()
        switchSystemPushOff()

        nextStart()
        assertSystemPushShowsOff()
    }

    /** The logout keeps the device's system switch: switched off logged in, it is still off after the next start. */
    @Test
    fun aSystemPushSwitchedOffLoggedInStaysOffAfterTheLogoutAndTheNextStart() {
        val screen = switchSystemPushOff()
        screen.binding.imageView.performClick()
        ClientLogin.waitFor { shadowOf(screen).nextStartedActivity }

        nextStart()
        assertSystemPushShowsOff()
    }

    /** A settings screen opened and its system push switched off, once the server has taken it. */
    private fun switchSystemPushOff(): SystemSettingActivity {
        val screen = Robolectric.buildActivity(SystemSettingActivity::class.java).also { screens += it }.setup().get()
        systemSwitch(screen).isChecked = false
        ClientLogin.waitFor { ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it == "設定已更新" } }
        return screen
    }

    /** A settings screen opened again shows the system push off. */
    private fun assertSystemPushShowsOff() {
        val again = Robolectric.buildActivity(SystemSettingActivity::class.java).also { screens += it }.setup().get()
        assertFalse(systemSwitch(again).isChecked)
    }

    /** The next start: the process comes to the foreground and the version check answers. */
    private fun nextStart() {
        var answers = 0
        val counter = androidx.lifecycle.Observer<com.lanvavio.zenvovan.VersionCheckState> { answers++ }
        com.lanvavio.zenvovan.ServiceTalentApplication.versionCheckState.observeForever(counter)
        val process = androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle as androidx.lifecycle.LifecycleRegistry
        if (process.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) process.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
        ClientLogin.waitFor { (answers > 0).takeIf { it } }
        com.lanvavio.zenvovan.ServiceTalentApplication.versionCheckState.removeObserver(counter)
    }

    @Test
    fun theMemberRowShowsTheAccountsMemberNumber() {
        val screen = Robolectric.buildActivity(SystemSettingActivity::class.java).also { screens += it }.setup().get()
        val list = screen.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val position = screen.systemSettingListAdapter.items.indexOfFirst { it.holderData == account.SystemViewType.MEMBER_ID }
        val row = list.findViewHolderForAdapterPosition(position) as com.lanvavio.zenvovan.view.account.adapter.SystemSettingMemberIdViewHolder
        assertEquals("1001", row.binding.textViewVersion.text.toString()) // the seeded account's member number
    }

    /** The version row and the delete-account row read their names, which their holders do not write. */
    @Test
    fun theVersionAndDeleteAccountRowsReadTheirNames() {
        val screen = Robolectric.buildActivity(SystemSettingActivity::class.java).also { screens += it }.setup().get()
        assertEquals("版本", row(screen, account.SystemViewType.ABOUT_VERSION).findViewById<TextView>(R.id.text_version_title)!!.text.toString())
        assertEquals("刪除帳號", row(screen, account.SystemViewType.DELETE_ACCOUNT).findViewById<TextView>(R.id.textView_settings)!!.text.toString())
    }

    /** The row of [type], as the list shows it. */
    private fun row(screen: SystemSettingActivity, type: account.SystemViewType): View {
        val list = screen.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val position = screen.systemSettingListAdapter.items.indexOfFirst { it.holderData == type }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The switch of the SYSTEM row, as the list shows it. */
    private fun systemSwitch(screen: SystemSettingActivity): Switch =
        row(screen, account.SystemViewType.SYSTEM).findViewById<Switch>(R.id.toggle_button)!!
}
