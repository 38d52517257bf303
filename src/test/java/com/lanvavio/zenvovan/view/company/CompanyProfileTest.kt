/*
 * Exercises the company hub opened from the account tab together with the screens it starts: the
 * services text editor, the photos grid with upload, cover and delete, and the full-screen photo
 * viewer. Each test opens the hub via CompanyScreens.openHub, reads the intent the hub asked to
 * start, and builds that activity itself with Robolectric. Results reach the hub only when a test
 * hands them over with receiveResult. Views are checked against StubServer queries such as
 * companyField and companyPhotoPaths, and some tests delete photos directly through
 * CompanyRemoteDataSource to set up their state.
 */
package com.lanvavio.zenvovan.view.company

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.view.company.CompanyScreens.nodes
import com.lanvavio.zenvovan.view.companyIxreVan.CompanyIxreVan
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The company hub opened from the account tab, and its text editor saving to the stand-in server. */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class CompanyProfileTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.apply { addAll(CompanyScreens.takeOpened()) }.close()

    /**
     * Reset for each test instance, so every test starts from the seeded company and photos.
     */
    private val server = StubServer.shared().reset()

    /**
     * Holds the PNG written for the upload test; JUnit deletes the folder after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Keeps idling the main looper from spinning on a blinking cursor in the Compose editor.
     */
    @get:Rule
    val animations = ComposeWithoutEndlessAnimations()

    private fun openHub(): Company = CompanyScreens.openHub(server)

    @Test
    fun servicesTypedInTheEditorAreSavedAndShownInTheHub() {
        val hub = openHub()
        // The hub is ready once it shows the server's company_name.
        assertEquals(server.companyField("company_name"), hub.binding.nameText.text.toString())

        hub.binding.entryThree.root.performClick()
        val opened = shadowOf(hub).nextStartedActivityForResult
        // The third entry opens the shared text editor in its services mode, chosen by the
        // extra_mode extra.
        assertEquals("service", opened.intent.getStringExtra("extra_mode"))
        val editor = Robolectric.buildActivity(EditCompanyTextActivity::class.java, opened.intent).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The first node accepting SetText is taken as the services field.
        val field = nodes(editor).first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("烘焙點心批發與門市零售"))
        shadowOf(Looper.getMainLooper()).idle()
        val save = nodes(editor).first { node ->
            node.config.contains(SemanticsActions.OnClick) &&
                node.children.any { child -> child.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "儲存" } }
        }
        // The save button is found by a child whose text is the literal 儲存, not a string resource.
        save.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor { editor.isFinishing.takeIf { it } }
        // The editor must finish with result code 300, the code the hub is then handed below.
        assertEquals(300, shadowOf(editor).resultCode)
        assertEquals("烘焙點心批發與門市零售", server.companyField("services"))

        // Robolectric does not deliver the result by itself; once handed over, the hub's third
        // entry must come to show the new services text.
        shadowOf(hub).receiveResult(opened.intent, 300, null)
        waitFor { hub.binding.entryThree.value.text.toString().takeIf { it == "烘焙點心批發與門市零售" } }
    }

    @Test
    fun theHubsWelfareEntryShowsTheWelfareItemsTheServerHolds() {
        val hub = openHub() // the seed holds 勞健保 (1001) and 年終獎金 (2001)
        // The two seeded items' names are joined by 、 in seed order.
        assertEquals("勞健保、年終獎金", hub.binding.entryFour.value.text.toString())
    }

    @Test
    fun whileTheChangesAreUnderReviewTheEditorStaysClosed() {
        server.setCompanyUnderReview(true)
        val hub = openHub()

        hub.binding.entryThree.root.performClick()

        // generateSequence drains every intent the hub started until null; none may be the text
        // editor.
        assertFalse(generateSequence { shadowOf(hub).nextStartedActivity }.any { it.component?.className == EditCompanyTextActivity::class.java.name })
        // Under review the hub shows the all-changes disclaimer instead.
        assertEquals(hub.getString(R.string.txt_all_changes_disclaimer), ShadowToast.getTextOfLatestToast()?.toString())
    }

    @Test
    fun aPhotoPickedInThePhotosScreenIsUploadedAndServedByTheServer() {
        val hub = openHub()
        // The server's photo paths before the upload; their count is what the fifth entry shows.
        val before = server.companyPhotoPaths()
        assertEquals(before.size.toString(), hub.binding.entryFive.value.text.toString())

        hub.binding.entryFive.root.performClick()
        val photos = Robolectric.buildActivity(EditCompanyPhotosActivity::class.java, shadowOf(hub).nextStartedActivityForResult.intent).also { screens += it }.setup().get()
        // The grid is ready once its adapter holds as many items as the server has photos.
        waitFor { photos.adapter.itemCount.takeIf { it == before.size } }

        // Two seconds of clock pass first, so the add icon's click is not dropped as coming too
        // soon after the screen opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        photos.binding.addIcon.performClick()
        // The add icon asks for a picker activity for a result.
        val picker = shadowOf(photos).nextStartedActivityForResult
        val file = folder.newFile("shop.png")
        // An 8×8 ARGB bitmap written as PNG gives a real image file whose bytes are compared after
        // the upload.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker's answer is faked as RESULT_OK carrying the file's URI.
        shadowOf(photos).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        // Once the server holds one more photo, its last path is taken as the new one, which holds
        // only while the server appends new photos at the end.
        val added = waitFor { server.companyPhotoPaths().takeIf { it.size == before.size + 1 }?.last() }
        // The path itself is the failure message, so a wrong path shows in the report.
        assertTrue(added, added.startsWith("/files/") && added.endsWith(".png"))
        // The path is resolved against the server's base URL and fetched over HTTP; the bytes must
        // match the file, so the upload arrived unchanged.
        val served = OkHttpClient().newCall(Request.Builder().url(server.baseUrl().toHttpUrl().resolve(added)!!).build()).execute()
        assertEquals(file.readBytes().toList(), served.body!!.bytes().toList())

        // The upload done, the grid shows the server's photos (none left loading) and the hub is told.
        waitFor { photos.adapter.photos.map { (it as app.company.photo.CompanyPhotoShowData).apiCompanyPhoto?.id }.takeIf { it.size == before.size + 1 && null !in it } }
        // The photos screen reports the change to the hub with result code 300.
        assertEquals(300, shadowOf(photos).resultCode)
    }

    /** A photo's menu makes it the cover: the list the server gives next has it as the only cover. */
    @Test
    fun aPhotosMenuMakesItTheCover() {
        val hub = openHub()
        hub.binding.entryFive.root.performClick()
        val opened = shadowOf(hub).nextStartedActivityForResult
        val photos = Robolectric.buildActivity(EditCompanyPhotosActivity::class.java, opened.intent).also { screens += it }.setup().get()
        waitFor { photos.adapter.itemCount.takeIf { it == server.companyPhotoPaths().size } }
        // Ids of the grid's photos marked isTop; the !! expects every item to carry server data.
        fun covers() = photos.adapter.photos.map { it as app.company.photo.CompanyPhotoShowData }
            .filter { it.apiCompanyPhoto!!.isTop }.map { it.apiCompanyPhoto!!.id }
        // In the seed, photo 1 is the only cover.
        assertEquals(listOf(1), covers())
        // The item at adapter position 1 is made the cover; the wait below expects it to be photo
        // 2.
        pickInPhotoMenu(photos, 1, "設為封面")

        waitFor { covers().takeIf { it == listOf(2) } }
        assertEquals(300, shadowOf(photos).resultCode)

        // The hub, told, opens its photos on the new cover.
        shadowOf(hub).receiveResult(opened.intent, 300, null)
        // single() also checks that exactly one photo is the cover after the change.
        val cover = photos.adapter.photos.map { (it as app.company.photo.CompanyPhotoShowData).apiCompanyPhoto!! }.single { it.isTop }.photoUrl
        // The hub's photo list must begin with the new cover's URL.
        waitFor { hub.photoData.value.photos.firstOrNull()?.photo_url?.takeIf { it == cover } }
    }

    /** A photo's menu picks [label] for the photo at [position] of the photos screen. */
    private fun pickInPhotoMenu(photos: EditCompanyPhotosActivity, position: Int, label: String) {
        // A row is created and bound directly from the adapter, so the menu is reached without
        // laying out the grid; view type 0 is assumed to be a photo row.
        val row = photos.adapter.createViewHolder(android.widget.FrameLayout(photos), 0)
        photos.adapter.bindViewHolder(row, position)

        // The clock is moved on so the action button's click is not dropped as too soon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (row as app.jobs.PhotoViewHolder).binding.actionButton.performClick()
        // The menu opens as the latest dialog, whose options are rows of menu_recycler_view.
        val options = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menu_recycler_view)!!
        options.measure(0, 0)
        // Laying out the list is needed for its rows to exist as children, since getChildAt only
        // sees laid-out rows.
        options.layout(0, 0, 1080, 2000)
        (0 until options.childCount).map { options.getChildViewHolder(options.getChildAt(it)) as com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialogViewHolder }
            .first { it.binding.labelText.text == label }.binding.itemMainConstraintLayout.performClick()
    }

    /** The cover deleted from its menu (once confirmed), the screen shows the next photo as the cover. */
    @Test
    fun aDeletedCoverPassesToTheNextPhoto() {
        val hub = openHub()
        hub.binding.entryFive.root.performClick()
        val photos = Robolectric.buildActivity(EditCompanyPhotosActivity::class.java, shadowOf(hub).nextStartedActivityForResult.intent).also { screens += it }.setup().get()
        // Waits until the grid has every server photo and keeps that count.
        val before = waitFor { server.companyPhotoPaths().size.takeIf { photos.adapter.itemCount == it } }
        fun shown() = photos.adapter.photos.map { (it as app.company.photo.CompanyPhotoShowData).apiCompanyPhoto!! }

        // Position 0 is the current cover.
        pickInPhotoMenu(photos, 0, "刪除")
        // The confirm dialog's fourth_text view carries out the delete.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.fourth_text)!!.performClick()

        // The grid is done once it holds one photo fewer.
        waitFor { shown().takeIf { it.size == before - 1 } }
        // Photo 2 becomes the sole cover after photo 1 is gone.
        assertEquals(listOf(2), shown().filter { it.isTop }.map { it.id })
    }

    /** Its last photos deleted in the photos screen, the hub shows none, not the deleted ones. */
    @Test
    fun withItsPhotosDeletedTheHubHidesThePhotoPager() {
        val hub = openHub()
        // With the seeded photos the hub shows its photo pager.
        assertEquals(View.VISIBLE, hub.binding.photoPager.visibility)
        hub.binding.entryFive.root.performClick()
        val opened = shadowOf(hub).nextStartedActivityForResult
        // what the photos screen's delete sends, for each photo
        val photos = com.lanvavio.zenvovan.model.source.remote.company.CompanyRemoteDataSource.instance
        // Each delete runs to completion through blockingFirst before the next, so the server has
        // no photos when the hub is told.
        photos.getPhotos().blockingFirst().body()!!.companyPhotosData.forEach { photos.deletePhoto(it.id.toString()).blockingFirst() }

        // The hub is handed the photos screen's result code as if that screen had finished.
        shadowOf(hub).receiveResult(opened.intent, 300, null)
        waitFor { hub.binding.entryFive.value.text.toString().takeIf { it == "0" } }
        // With a count of 0 the pager is hidden.
        assertEquals(View.GONE, hub.binding.photoPager.visibility)
    }

    /** Without photos the photos screen says so, and its button opens the picker. */
    @Test
    fun withoutPhotosThePhotosScreenSaysSoAndItsButtonOpensThePicker() {
        val hub = openHub()
        val data = com.lanvavio.zenvovan.model.source.remote.company.CompanyRemoteDataSource.instance
        // All photos are deleted before the photos screen opens, so it loads an empty list.
        data.getPhotos().blockingFirst().body()!!.companyPhotosData.forEach { data.deletePhoto(it.id.toString()).blockingFirst() }
        hub.binding.entryFive.root.performClick()
        val photos = Robolectric.buildActivity(EditCompanyPhotosActivity::class.java, shadowOf(hub).nextStartedActivityForResult.intent).also { screens += it }.setup().get()

        // The empty page appears once loading ends.
        waitFor { photos.binding.emptyPage.firstText.text.toString().takeIf { it == "尚未上傳照片" } }
        assertEquals(View.VISIBLE, photos.binding.emptyPage.root.visibility)
        photos.binding.emptyPage.button.performClick()
        // The empty page's button starts a pick intent.
        assertTrue(shadowOf(photos).nextStartedActivityForResult.intent.action!!.contains("PICK"))
    }

    /** The photos screen's back arrow closes it when no upload runs. */
    @Test
    fun thePhotosScreensBackArrowClosesIt() {
        val hub = openHub()
        hub.binding.entryFive.root.performClick()
        val photos = Robolectric.buildActivity(EditCompanyPhotosActivity::class.java, shadowOf(hub).nextStartedActivityForResult.intent).setup().get()
        waitFor { photos.adapter.itemCount.takeIf { it == server.companyPhotoPaths().size } }

        // The clock moves on so the back arrow's click is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        photos.binding.leadingIcon.performClick()

        assertTrue(photos.isFinishing)
    }

    /** The photos screen lays out the server's photos in its grid. */
    @Test
    fun thePhotosScreenShowsTheServersPhotos() {
        val hub = openHub()
        hub.binding.entryFive.root.performClick()
        val photos = Robolectric.buildActivity(EditCompanyPhotosActivity::class.java, shadowOf(hub).nextStartedActivityForResult.intent).also { screens += it }.setup().get()
        waitFor { photos.adapter.itemCount.takeIf { it == server.companyPhotoPaths().size } }

        val grid = photos.binding.photoList
        // Exact 1080×1920 specs let the grid lay out its rows; the count check holds while every
        // seeded photo fits on screen.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)

        // One laid-out child per server photo.
        assertEquals(server.companyPhotoPaths().size, grid.childCount)
    }

    @Test
    fun aTappedEnvironmentPhotoOpensTheViewerOnIt() {
        val hub = openHub()
        val pager = hub.binding.photoPager
        // Laying out the pager at 1080 pixels wide makes each page one width apart.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 600)
        pager.currentItem = 1
        // After idling, page 1 sits at left 1080, one page width from the start, which is how the
        // next lines pick it.
        shadowOf(Looper.getMainLooper()).idle()

        (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == 1080 }
            .findViewById<View>(R.id.image_holder)!!.performClick()

        // The tapped photo opens the viewer with a plain startActivity.
        val viewer = shadowOf(hub).nextStartedActivity
        assertEquals(CompanyIxreVan::class.java.name, viewer.component!!.className)
        // The viewer starts on the tapped page, 1.
        assertEquals(1, viewer.getIntExtra("position", -1))
        // It receives the whole photo list, one entry per server photo.
        assertEquals(server.companyPhotoPaths().size, (viewer.getSerializableExtra("data") as ArrayList<*>).size)
    }
}
