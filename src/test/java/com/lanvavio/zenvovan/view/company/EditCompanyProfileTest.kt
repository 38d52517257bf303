/*
 * Tests the EditCompanyProfile screen reached from the hub's fourth entry, whose list holds
 * statutory at position 0, welfare at 1 and bonus at 2. openEditor waits until the bonus row is
 * bound and shows the server's bonus. Tests then edit rows, open the welfare menu activity or the
 * statutory bottom sheet, save, and check StubServer fields. Welfare choices are handed back
 * through receiveResult as codes and names, while the statutory sheet is driven by clicking its
 * rows. Menu data comes from the Koin-held VersionCheckManager, which tests refresh with
 * checkSearchMenu and wait on before reading a menu.
 */
package com.lanvavio.zenvovan.view.company

import android.app.Activity
import android.content.Intent
import android.view.View
import app.jobs.CountedFieldViewHolder
import app.adapter.DetailViewHolder
import app.jobs.FieldViewHolder
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.SkillItemViewHolder
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The company profile editor (statutory, welfare, bonus), opened from the company hub; the welfare
 * items the server holds show by name in the editor and ticked in the welfare menu.
 */
@RunWith(RobolectricTestRunner::class)
class EditCompanyProfileTest {

    /**
     * Controllers built here, joined after each test by those CompanyScreens opened, and then
     * closed.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.apply { addAll(CompanyScreens.takeOpened()) }.close()

    /**
     * Reset for each test instance so every test sees the seeded welfare, bonus and statutory
     * values.
     */
    private val server = StubServer.shared().reset()

    /** The hub's welfare entry opens the editor, which shows the bonus text the server holds. */
    private fun openEditor(): Pair<Company, EditCompanyProfile> {
        val hub = CompanyScreens.openHub(server)
        hub.binding.entryFour.root.performClick()
        val opened = shadowOf(hub).nextStartedActivityForResult
        assertEquals(EditCompanyProfile::class.java.name, opened.intent.component!!.className)
        // The editor is built from the intent the hub asked to start.
        val editor = Robolectric.buildActivity(EditCompanyProfile::class.java, opened.intent).also { screens += it }.setup().get()
        // The bonus row is the list's last: scrolled to once the list has it.
        waitFor { editor.binding.fieldList.scrollToPosition(2); bonusRow(editor)?.takeIf { it.binding.fieldValue.text.toString() == server.companyField("bonus") } }
        // The hub is returned too, so a test can open the editor again from it.
        return hub to editor
    }

    /**
     * Gives null while position 2 is not bound; a holder of another type makes the cast throw.
     */
    private fun bonusRow(editor: EditCompanyProfile) =
        editor.binding.fieldList.findViewHolderForAdapterPosition(2) as CountedFieldViewHolder?

    @Test
    fun aChangedBonusIsSavedToTheServerAndReportedToTheHub() {
        val (_, editor) = openEditor()
        // The bonus text is set straight on the row's EditText.
        bonusRow(editor)!!.binding.fieldValue.setText("三節禮金、員工旅遊")
        assertEquals("確認修改", editor.binding.saveButton.text.toString()) // the save button carries its word, as BasicInfo's
        editor.binding.saveButton.performClick()

        waitFor { editor.isFinishing.takeIf { it } }
        // The editor finishes with result code 300 for the hub.
        assertEquals(300, shadowOf(editor).resultCode)
        // A save the server accepts ends with a success toast.
        assertEquals("儲存成功", ShadowToast.getTextOfLatestToast()?.toString())
        assertEquals("三節禮金、員工旅遊", server.companyField("bonus"))
    }

    /** The header's basic-info icon opens the company's basic information screen. */
    @Test
    fun theBasicInfoIconOpensTheBasicInformationScreen() {
        val (_, editor) = openEditor()
        assertEquals(View.VISIBLE, editor.binding.logoIcon.visibility)
        // A width of 0 would mean the icon drew nothing even though visible.
        assertTrue(editor.binding.logoIcon.width > 0) // it shows its mark, so it can be tapped

        editor.binding.logoIcon.performClick()

        // The icon starts BasicInfo without asking for a result.
        assertEquals(BasicInfo::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedSaveKeepsTheEditorOpenWithTheServersMessageOnTheRow() {
        val (_, editor) = openEditor()
        val saved = server.companyField("bonus")
        // 5001 characters, one past the 5000 limit the expected message names.
        bonusRow(editor)!!.binding.fieldValue.setText("獎".repeat(5001))
        editor.binding.saveButton.performClick()

        // The server's refusal appears as the bonus row's error text.
        waitFor { bonusRow(editor)?.binding?.errorText?.text?.toString()?.takeIf { it == "其他福利說明請勿超過5000字" } }
        assertFalse(editor.isFinishing)
        // The server must keep the bonus read before the edit.
        assertEquals(saved, server.companyField("bonus"))
    }

    private fun welfareRow(editor: EditCompanyProfile): FieldViewHolder {
        // Scrolling first lets position 1 be bound; waitFor then retries until its holder exists.
        editor.binding.fieldList.scrollToPosition(1)
        return waitFor { editor.binding.fieldList.findViewHolderForAdapterPosition(1) as FieldViewHolder? }
    }

    @Test
    fun welfareChosenInTheMenuIsSavedAndShownWhenTheEditorOpensAgain() {
        val (hub, editor) = openEditor()
        assertTrue(welfareRow(editor).binding.bodyLayout.height > 0) // the row's click area holds the row
        welfareRow(editor).binding.bodyLayout.performClick()
        // The welfare row starts the two-level menu for a result.
        val menu = shadowOf(editor).nextStartedActivityForResult
        assertEquals(UtilsMenuTwoActivity::class.java.name, menu.intent.component!!.className)
        // The menu is told to allow up to 30 selections.
        assertEquals(30, menu.intent.getIntExtra("maxSel", 0))
        // the menu answers the items' codes and names (employee_welfare: 三節獎金 2002, 員工旅遊 3001)
        shadowOf(editor).receiveResult(menu.intent, Activity.RESULT_OK,
            Intent().putExtra("value", "2002,3001").putExtra("text", "三節獎金、員工旅遊"))
        // The row shows the names it got back before anything is saved.
        assertEquals("三節獎金、員工旅遊", welfareRow(editor).binding.fourthText.text.toString())
        editor.binding.saveButton.performClick()
        waitFor { editor.isFinishing.takeIf { it } }

        // A new editor from the same hub must load the saved welfare from the server.
        hub.binding.entryFour.root.performClick()
        val again = Robolectric.buildActivity(EditCompanyProfile::class.java, shadowOf(hub).nextStartedActivityForResult.intent).also { screens += it }.setup().get()
        waitFor { welfareRow(again).binding.fourthText.text.toString().takeIf { it == "三節獎金、員工旅遊" } }
    }

    @Test
    fun theWelfareItemsTheServerHoldsShowTickedInTheMenu() {
        val (_, editor) = openEditor() // the seed holds 勞健保 (1001) and 年終獎金 (2001)
        // The manager holding the app's menus comes from Koin's global context.
        val versionCheck: VersionCheckManager = GlobalContext.get().get()
        versionCheck.checkSearchMenu()
        // The welfare menu is read only once the refresh has filled it.
        waitFor { versionCheck.localAppCheckMenu.employeeWelfare.takeIf { it.isNotEmpty() } }
        // The row shows the seeded items' names once the menu is loaded.
        waitFor { welfareRow(editor).binding.fourthText.text.toString().takeIf { it == "勞健保、年終獎金" } }

        welfareRow(editor).binding.bodyLayout.performClick()
        // The menu activity is built from the editor's recorded request so its ticks can be read.
        val picker = Robolectric.buildActivity(UtilsMenuTwoActivity::class.java, shadowOf(editor).nextStartedActivityForResult.intent).also { screens += it }.setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val items = picker.findViewById<RecyclerView>(R.id.sixthRecyclerView)!! // the first group's, 保險
        items.measure(0, 0)
        // Measuring and laying out the list binds its first rows for
        // findViewHolderForAdapterPosition.
        items.layout(0, 0, 1000, 2000)
        // Each of the first two rows gives its name and its tick icon's visibility.
        val ticks = (0..1).map { (items.findViewHolderForAdapterPosition(it) as SkillItemViewHolder).let { row -> row.searchContent.text.toString() to row.clickIcon.visibility } }
        // Only the item the server holds is ticked; the unticked one is INVISIBLE, not GONE.
        assertEquals(listOf("勞健保" to View.VISIBLE, "團體保險" to View.INVISIBLE), ticks)
    }

    @Test
    fun withoutStatutoryItemsTheEditorCannotSave() {
        // Called with no items, so the company has no statutory entries.
        server.setCompanyStatutory()
        val (_, editor) = openEditor()
        // With none the save button stays disabled.
        assertFalse(editor.binding.saveButton.isEnabled)
    }

    @Test
    fun statutoryTickedInTheSheetIsSavedToTheServer() {
        server.setCompanyStatutory()
        val (_, editor) = openEditor()
        // the app's menu (menu/checkMenu), as read at start
        val versionCheck: VersionCheckManager = GlobalContext.get().get()
        // The statutory menu must be loaded before the sheet can list its items.
        versionCheck.checkSearchMenu()
        waitFor { versionCheck.localAppCheckMenu.statutory.takeIf { it.isNotEmpty() } }

        editor.binding.fieldList.scrollToPosition(0)
        // The statutory row at position 0 opens the bottom sheet.
        waitFor { editor.binding.fieldList.findViewHolderForAdapterPosition(0) as FieldViewHolder? }.binding.bodyLayout.performClick()
        // The wait ends once the sheet lists more than its tip row.
        val list = waitFor { editor.statutoryBottomSheet?.binding?.menuList?.takeIf { it.childCount > 1 } }
        // the first row is the tip; the second 勞保, the item the server holds
        val item = list.findViewHolderForAdapterPosition(1) as DetailViewHolder
        assertEquals("勞保", item.title.text.toString())
        // Clicking the row's container ticks the item.
        item.container.performClick()
        // The sheet's first button confirms the ticks back to the row.
        editor.statutoryBottomSheet!!.binding!!.firstButton.performClick()

        // The row shows the chosen name before the save.
        waitFor { rowText(editor, 0).takeIf { it == "勞保" } }
        editor.binding.saveButton.performClick()
        waitFor { editor.isFinishing.takeIf { it } }
        // The server stores the chosen item as its code, 1.
        assertEquals("1", server.companyField("statutory"))
    }

    @Test
    fun theStatutoryItemsTheServerHoldsShowTickedInTheSheet() {
        server.setCompanyStatutory("1", "2") // 勞保 and 健保
        val (_, editor) = openEditor()
        val versionCheck: VersionCheckManager = GlobalContext.get().get()
        versionCheck.checkSearchMenu()
        waitFor { versionCheck.localAppCheckMenu.statutory.takeIf { it.isNotEmpty() } }

        editor.binding.fieldList.scrollToPosition(0)
        // The row shows both held items, joined by 、.
        waitFor { rowText(editor, 0).takeIf { it == "勞保、健保" } }
        (editor.binding.fieldList.findViewHolderForAdapterPosition(0) as FieldViewHolder).binding.bodyLayout.performClick()
        // More than two children means the tip row and both items are bound.
        val list = waitFor { editor.statutoryBottomSheet?.binding?.menuList?.takeIf { it.childCount > 2 } }
        assertEquals(View.VISIBLE, (list.findViewHolderForAdapterPosition(1) as DetailViewHolder).icon.visibility) // 勞保
        assertEquals(View.VISIBLE, (list.findViewHolderForAdapterPosition(2) as DetailViewHolder).icon.visibility) // 健保
    }

    /**
     * Null when the row at position is not bound, rather than throwing.
     */
    private fun rowText(editor: EditCompanyProfile, position: Int) =
        (editor.binding.fieldList.findViewHolderForAdapterPosition(position) as FieldViewHolder?)?.binding?.fourthText?.text?.toString()
}
