/*
 * Runs the delete-account flow under Robolectric with the shared StubServer. The settings screen's
 * list is laid out so its delete row can be clicked. The intent that row starts builds the notice,
 * whose buttons are then tried. The help icon, the closed-account page's icon and the cancel
 * button are each checked on a screen built directly. Each built controller goes into screens, and
 * closeScreens closes it after the test.
 */
package com.lanvavio.zenvovan.view.account

import account.SystemViewType
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Deleting the account from the settings screen: its delete row opens the notice, whose confirm
 * button leads to the closed-account page and leaves the notice.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @Test
    fun theDeleteRowLeadsThroughTheNoticeToTheClosedAccountPage() {
        SeededLogin.logIn(server)
        val settings = Robolectric.buildActivity(SystemSettingActivity::class.java).also { screens += it }.setup().get()
        val list = settings.binding.recyclerView
        list.measure(0, 0)
        // The 4000-pixel height lays out enough rows for the delete row to have a holder.
        list.layout(0, 0, 1080, 4000)
        // The row is found by its holder type, not by a fixed index, so reordering the settings
        // list does not break the test. indexOfFirst gives -1 when the type is absent, and the
        // `!!` below then throws.
        val position = settings.systemSettingListAdapter.items.indexOfFirst { it.holderData == SystemViewType.DELETE_ACCOUNT }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(DeleteAccountActivity::class.java.name, opened.component?.className)

        // Built from the started intent, so the notice gets whatever extras the settings row
        // passed.
        val notice = Robolectric.buildActivity(DeleteAccountActivity::class.java, opened).also { screens += it }.setup().get()
        assertEquals(listOf("確認", "取消"), listOf(notice.binding.confirmButton.text.toString(), notice.binding.cancelButton.text.toString()))
        notice.binding.confirmButton.performClick()
        assertEquals(ForbidEmptyActivity::class.java.name, shadowOf(notice).nextStartedActivity.component?.className)
        assertTrue(notice.isFinishing)
    }

    @Test
    fun theHelpIconOpensTheHelpPage() {
        SeededLogin.logIn(server)
        // Built with no intent, since the help icon does not depend on how the notice was opened.
        val notice = Robolectric.buildActivity(DeleteAccountActivity::class.java).also { screens += it }.setup().get()
        // Idling lets layout finish, so the width read next is the drawn one.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(notice.binding.icon.width > 0) // it shows its mark, so it can be tapped
        notice.binding.icon.performClick()
        val help = shadowOf(notice).nextStartedActivity
        assertEquals(com.lanvavio.zenvovan.view.register.WebActivity::class.java.name, help.component?.className)
        assertEquals("https://support.example/help", help.getStringExtra("URL"))
    }

    @Test
    fun theClosedAccountPagesIconGoesBackToTheMainScreen() {
        // Built with no login, since its icon only starts the main screen.
        val page = Robolectric.buildActivity(ForbidEmptyActivity::class.java).also { screens += it }.setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(page.binding.forbidIcon.width > 0) // it shows its mark, so it can be tapped
        page.binding.forbidIcon.performClick()
        assertEquals(com.lanvavio.zenvovan.view.main.MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun theNoticesCancelLeavesItWithoutClosingTheAccount() {
        SeededLogin.logIn(server)
        val notice = Robolectric.buildActivity(DeleteAccountActivity::class.java).also { screens += it }.setup().get()
        notice.binding.cancelButton.performClick()
        assertTrue(notice.isFinishing)
        // nextStartedActivity is null when the screen started nothing, which shows the cancel
        // opened no other page.
        assertEquals(null, shadowOf(notice).nextStartedActivity)
    }
}
