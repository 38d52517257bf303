/*
 * Runs the work-place picker under Robolectric against the shared StubServer. openPicker logs a
 * fresh device in, waits until the search menu holds locations, and builds the activity with the
 * extras the job form passes. It then runs the main looper so the lists are filled. Each test
 * reaches rows through rowOf, which lays a list out before looking up a holder. The tests then
 * click rows, bubbles, marks or buttons, and read the views or the result intent.
 */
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

    /**
     * Built controllers are added with +=, and closeScreens calls close on this after each test.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    /**
     * Reset as the field is initialised, so each test instance starts from the shared server's
     * reset state.
     */
    private val server = StubServer.shared().reset()

    /** The work-place picker as JobActivity.openMenu("jobLocation") starts it, its areas loaded. */
    private fun openPicker(maxSel: Int = 1): UtilsMenuTwoActivity {
        SeededLogin.newDevice()
        val versionCheck: VersionCheckManager = GlobalContext.get().get()
        versionCheck.checkSearchMenu()
        // takeIf turns an empty location list into null, so waitFor keeps polling until locations
        // have arrived.
        ClientLogin.waitFor { versionCheck.localAppCheckMenu.locations.takeIf { it.isNotEmpty() } }
        // The menu type travels as its ordinal under the enum class's name. maxSel defaults to 1,
        // and only the bubbles test raises it to 3.
        val intent = Intent(RuntimeEnvironment.getApplication(), UtilsMenuTwoActivity::class.java)
            .putExtra(SearchMenuType::class.java.name, SearchMenuType.LOCATION.ordinal)
            .putExtra("title", "工作縣市區").putExtra("hasAll", false).putExtra("fieldName", "jobLocation")
            .putExtra("maxSel", maxSel).putExtra("value", "").putExtra("text", "")
        val activity = Robolectric.buildActivity(UtilsMenuTwoActivity::class.java, intent).also { screens += it }.setup().get()
        // Runs the pending main-looper tasks so the columns are filled before the caller reads
        // rows.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    /** Lays [list] out and returns its row at [position]. */
    private fun rowOf(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // A holder exists only after layout, so the list is measured and laid out first. The `!!`
        // throws if the position is still not laid out, for example when it is past the 2000-pixel
        // height.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** A picked area shows as a bubble whose close mark takes room and drops the pick; a keyword's clear mark takes room and empties the search. */
    @Test
    fun thePicksBubbleAndTheKeywordsClearMarkCanBeTapped() {
        // A maxSel of 3 lets the district pick show as a bubble.
        val activity = openPicker(3)
        (rowOf(activity.findViewById(R.id.sixthRecyclerView)!!, 1) as SkillItemViewHolder).searchContentLayout.performClick()
        val bubbles = activity.findViewById<RecyclerView>(R.id.fourthRecyclerView)!!
        val close = (rowOf(bubbles, 0) as com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.UtilsMenuTwoSelectTagAdapter.UtilsMenuTwoSelectTagALLViewHolder).binding.icon
        // performClick works even on a zero-size view, so a width and height above zero are what
        // show the mark has room to be tapped.
        assertEquals(true, close.width > 0 && close.height > 0)
        close.performClick()
        // The one pick was dropped, so the bubble list hides.
        assertEquals(android.view.View.GONE, bubbles.visibility) // nothing picked

        val keyword = activity.findViewById<android.widget.EditText>(R.id.editText)!!
        keyword.setText("信義")
        // Setting the text queues the keyword handling on the main looper. Each poll idles the
        // looper and waits until the clear mark isShown, which also needs every parent to be
        // visible.
        val clear = ClientLogin.waitFor { shadowOf(android.os.Looper.getMainLooper()).idle(); activity.findViewById<android.view.View>(R.id.imageView)!!.takeIf { it.isShown } }
        // One more idle lets pending layout finish before the mark's size is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(true, clear.width > 0 && clear.height > 0)
        clear.performClick()
        assertEquals("", keyword.text.toString())
    }

    /** A city tapped in the first column shows its districts in the second. */
    @Test
    fun aTappedCityShowsItsDistricts() {
        val activity = openPicker()
        (rowOf(activity.findViewById(R.id.thirdRecyclerView)!!, 1) as com.lanvavio.zenvovan.utils.menusTwoLayer.viewHolder.UtilsMenuTwoMain).binding.historyLayout.performClick()
        // The district column now starts with that city's first district.
        assertEquals("板橋區", (rowOf(activity.findViewById(R.id.sixthRecyclerView)!!, 0) as SkillItemViewHolder).searchContent.text.toString())
    }

    /** Back leaves the picker (its keyword list shows only while the keyword box has the focus). */
    @Test
    fun backClosesThePicker() {
        val activity = openPicker()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun aPickedDistrictGoesBackToTheJobForm() {
        val activity = openPicker()

        // Position 1 of the district column is the second district, the one the result must carry.
        val row = rowOf(activity.findViewById(R.id.sixthRecyclerView)!!, 1) as SkillItemViewHolder
        assertEquals("信義區", row.searchContent.text.toString())
        row.searchContentLayout.performClick()
        // The second button confirms the pick and finishes the picker with the result.
        activity.findViewById<Button>(R.id.secondButton)!!.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val extras = result.resultIntent.extras!!
        assertEquals(listOf("jobLocation", "3001001007", "信義區"),
            listOf(extras.getString("fieldName"), extras.getString("value"), extras.getString("text")))
    }
}
