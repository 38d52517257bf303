package com.lanvavio.zenvovan.utils.menusTwoLayer

import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.menu.SearchMenuType
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.SkillItemViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The job form's work-place picker: the server's areas, one picked, handed back under the form's field name. */
@RunWith(RobolectricTestRunner::class)
class UtilsMenuTwoActivityTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @Test
    fun aPickedDistrictGoesBackToTheJobForm() {
        SeededLogin.newDevice()
        val versionCheck: VersionCheckManager = GlobalContext.get().get()
        versionCheck.checkSearchMenu()
        ClientLogin.waitFor { versionCheck.localAppCheckMenu.locations.takeIf { it.isNotEmpty() } }

        // as JobActivity.openMenu("jobLocation") starts it
        val intent = Intent(RuntimeEnvironment.getApplication(), UtilsMenuTwoActivity::class.java)
            .putExtra(SearchMenuType::class.java.name, SearchMenuType.LOCATION.ordinal)
            .putExtra("title", "工作縣市區").putExtra("hasAll", false).putExtra("fieldName", "jobLocation")
            .putExtra("maxSel", 1).putExtra("value", "").putExtra("text", "")
        val activity = Robolectric.buildActivity(UtilsMenuTwoActivity::class.java, intent).also { screens += it }.setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val districts = activity.findViewById<RecyclerView>(R.id.sixthRecyclerView)!!
        districts.measure(0, 0)
        districts.layout(0, 0, 1000, 2000)
        val row = districts.findViewHolderForAdapterPosition(1) as SkillItemViewHolder
        assertEquals("信義區", row.searchContent.text.toString())
        row.searchContentLayout.performClick()
        activity.findViewById<Button>(R.id.secondButton)!!.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val extras = result.resultIntent.extras!!
        assertEquals(listOf("jobLocation", "3001001007", "信義區"),
            listOf(extras.getString("fieldName"), extras.getString("value"), extras.getString("text")))
    }
}
