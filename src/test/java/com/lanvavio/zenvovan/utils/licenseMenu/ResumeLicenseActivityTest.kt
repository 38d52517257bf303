/*
 * Runs the licence picker under Robolectric against the shared StubServer. A fresh device first
 * fetches the search menu, so the picker has licences to show. The activity is then built with the
 * extras the job form passes. A category row and then a licence row are clicked, and the confirm
 * button's result is checked. Each built controller is added to screens, and closeScreens closes
 * them after the test.
 */
package com.lanvavio.zenvovan.utils.licenseMenu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.utils.licenseMenu.viewHolder.ResumeLicenseSubViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The job form's licence picker: a category of the server's licences opened, one licence picked, handed back. */
@RunWith(RobolectricTestRunner::class)
class ResumeLicenseActivityTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    /**
     * reset() runs as the field is initialised, so each test instance starts from the shared
     * server's reset state.
     */
    private val server = StubServer.shared().reset()

    private fun RecyclerView.row(position: Int): ResumeLicenseSubViewHolder {
        // findViewHolderForAdapterPosition only finds laid-out holders, so the list is measured
        // and laid out first at a fixed 1000 by 2000 size. Without this the lookup gives null and
        // the cast throws.
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position) as ResumeLicenseSubViewHolder
    }

    @Test
    fun aPickedLicenceGoesBackToTheJobForm() {
        SeededLogin.newDevice()
        val versionCheck: VersionCheckManager = GlobalContext.get().get()
        versionCheck.checkSearchMenu()
        // waitFor polls until its block gives a non-null value. takeIf turns an empty licence list
        // into null, so the test goes on only once the menu holds licences.
        ClientLogin.waitFor { versionCheck.localAppCheckMenu.license.takeIf { it.isNotEmpty() } }

        // as JobActivity.openMenu("license") starts it
        val intent = Intent(RuntimeEnvironment.getApplication(), ResumeLicenseActivity::class.java)
            .putExtra("fieldName", "license").putExtra("maxSel", 999).putExtra("value", "").putExtra("text", "")
        val activity = Robolectric.buildActivity(ResumeLicenseActivity::class.java, intent).also { screens += it }.setup().get()
        // Running the main looper's pending tasks fills the lists before any row is read.
        shadowOf(Looper.getMainLooper()).idle()

        val category = activity.binding.secondRecyclerView.row(0)
        assertEquals("電腦類", category.binding.contentText.text.toString())
        category.binding.rootLayout.performClick()
        // Clicking the category fills the fifth list with that category's licences; position 1 is
        // the second licence.
        val licence = activity.binding.fifthRecyclerView.row(1)
        assertEquals("MOS 微軟辦公軟體", licence.binding.contentText.text.toString())
        licence.binding.rootLayout.performClick()
        // The confirm button hands the pick back: the field name from the intent plus the
        // licence's code and text.
        activity.binding.primaryButton.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val extras = result.resultIntent.extras!!
        assertEquals(listOf("license", "7001002000", "MOS 微軟辦公軟體"),
            listOf(extras.getString("fieldName"), extras.getString("value"), extras.getString("text")))
    }
}
