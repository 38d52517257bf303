package com.lanvavio.zenvovan.view.companyVerify

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.time.Duration
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialogViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The company verification screen against the stand-in server: opened from the account tab and from a push, it shows the server's status and files and sends new ones. */
@RunWith(RobolectricTestRunner::class)
class CompanyVerifyActivityTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    @get:Rule
    val folder = TemporaryFolder()

    private val server = StubServer.shared().reset()

    @Test
    fun theAccountTabsVerifyRowOpensTheScreenWithTheServersStatus() {
        server.setCareers("no")
        val started = verifyRowOpens()
        assertEquals(CompanyVerifyActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(CompanyVerifyActivity::class.java, started).also { screens += it }.setup().get()
        ClientLogin.waitFor { screen.binding.textViewCompanyVerifyTitle.text.toString().takeIf { it == "已完成驗證" } }
        assertEquals(View.VISIBLE, screen.binding.root.visibility)
        // the status's icon is the one the app gives its code (app.ui.VerifyStatus)
        assertEquals(R.drawable.common7, shadowOf(screen.binding.imageviewStatus.drawable).createdFromResId)
        // the notes' example link shows its word and opens the example page
        settle()
        assertTrue(screen.binding.info.iconView.width > 0)
        screen.binding.info.iconView.performClick()
        assertEquals("https://www.jobs.example/help-helpser.html?p=que_comp_verify_demo", shadowOf(screen).nextStartedActivity.dataString)
    }

    /** A company not verified opens the screen from the account tab's verify row, adds a document and sends it: the screen shows it under review. */
    @Test
    fun theAccountTabsVerifyRowLetsANotVerifiedCompanySendADocument() {
        server.setCareers("no")
        server.setCompanyVerifyStatus("1")
        val screen = Robolectric.buildActivity(CompanyVerifyActivity::class.java, verifyRowOpens()).also { screens += it }.setup().get()
        ClientLogin.waitFor { screen.binding.textViewCompanyVerifyTitle.text.toString().takeIf { it == "尚未驗證" } }

        assertEquals(View.VISIBLE, screen.binding.emptyView.visibility)
        pickFile(screen, "license.png")
        settle()
        screen.binding.submitButton.performClick()
        ClientLogin.waitFor { screen.binding.textViewCompanyVerifyTitle.text.toString().takeIf { it == "驗證審核中" } }
    }

    @Test
    fun aPickedFileIsSubmittedAndComesBackAsTheServersFile() {
        SeededLogin.logIn(server)
        val tapped = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("target_page", "13")
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped).also { screens += it }.setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(CompanyVerifyActivity::class.java, shadowOf(main).nextStartedActivity).also { screens += it }.setup().get()
        ClientLogin.waitFor { screen.binding.textViewCompanyVerifyTitle.text.toString().takeIf { it.isNotEmpty() } }

        pickFile(screen, "license.png")
        assertEquals(1, screen.photoAdapter.itemCount)

        settle()
        assertEquals("送出", screen.binding.submitButton.text.toString())
        screen.binding.submitButton.performClick()
        ClientLogin.waitFor { screen.binding.textViewCompanyVerifyTitle.text.toString().takeIf { it == "驗證審核中" } }
        val row = ClientLogin.waitFor { screen.photoAdapter.verifyFileList.singleOrNull()?.takeIf { it.fileUrl.startsWith("http") } }
        assertTrue(row.fileUrl, row.fileUrl.contains("/files/"))
        // the row's preview area holds the file's picture and name; a tap opens the file
        settle()
        val shown = screen.binding.photoList.findViewHolderForAdapterPosition(0) as app.upload.VerifyFileViewHolder
        assertTrue(shown.binding.contentLayout.width > 0)
        shown.binding.contentLayout.performClick()
        assertEquals(row.fileUrl, shadowOf(screen).nextStartedActivity.dataString)
    }

    /** The screen, once it has read the server's files, takes six documents: a seventh is refused with the limit's message. */
    @Test
    fun aSeventhPickedFileIsRefusedWithTheLimitsMessage() {
        SeededLogin.logIn(server)
        val screen = openScreen()

        repeat(7) { pickFile(screen, "doc$it.png") }

        assertEquals(6, screen.photoAdapter.itemCount)
        assertEquals("檔案最多上傳6份", org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString())
    }

    /** After a refused verification a sent file's delete icon removes it at the server: a reopened screen no longer lists it. */
    @Test
    fun aRefusedVerificationsFileIsDeletedAtTheServer() {
        SeededLogin.logIn(server)
        server.setCompanyVerifyStatus("1")
        val screen = openScreen()
        pickFile(screen, "license.png")
        settle()
        screen.binding.submitButton.performClick()
        ClientLogin.waitFor { screen.binding.textViewCompanyVerifyTitle.text.toString().takeIf { it == "驗證審核中" } }
        server.setCompanyVerifyStatus("3")

        val refused = Robolectric.buildActivity(CompanyVerifyActivity::class.java).also { screens += it }.setup().get()
        ClientLogin.waitFor { refused.photoAdapter.verifyFileList.singleOrNull() }
        settle()
        val row = refused.binding.photoList.findViewHolderForAdapterPosition(0) as app.upload.VerifyFileViewHolder
        row.binding.deleteIcon.performClick()
        ClientLogin.waitFor { refused.photoAdapter.verifyFileList.isEmpty().takeIf { it } }

        val again = openScreen()
        assertEquals(0, again.photoAdapter.itemCount)
    }

    /** An account whose step is verification ("7") sends the documents the server holds: the step after it, the introduction, opens its editor. */
    @Test
    fun sentAtTheVerificationStepTheIntroductionEditorOpensNext() {
        SeededLogin.logIn(server)
        val earlier: CompanyVerifyViewModel = org.koin.core.context.GlobalContext.get().get()
        earlier.addFile(folder.newFile("license.png").apply { writeBytes(byteArrayOf(1, 2)) }, app.fileupload.FileType.PNG)
        earlier.submitCompanyVerifyFile()
        ClientLogin.waitFor { earlier.fileUploadResult.value }
        server.setUnfinishStep("7")

        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        val step = ClientLogin.waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(true, step.getBooleanExtra("IS_BLOCK_BACK", false))
        val screen = Robolectric.buildActivity(CompanyVerifyActivity::class.java, step).also { screens += it }.setup().get()
        ClientLogin.waitFor { screen.photoAdapter.verifyFileList.singleOrNull() }
        settle()
        screen.binding.submitButton.performClick()

        val next = ClientLogin.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(com.lanvavio.zenvovan.view.company.EditCompanyTextActivity::class.java.name, next.component?.className)
        assertEquals("intro", next.getStringExtra("extra_mode"))
    }

    /** Back with a picked file not yet sent asks first; 確定離開 leaves the screen. */
    @Test
    fun leavingWithAnUnsentFileAsksFirst() {
        SeededLogin.logIn(server)
        val screen = openScreen()
        pickFile(screen, "license.png")
        settle()

        screen.binding.backButton.performClick()
        assertTrue(!screen.isFinishing)
        val found = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, "確定離開", View.FIND_VIEWS_WITH_TEXT)
        settle()
        found.single().performClick()
        assertTrue(screen.isFinishing)
    }

    /** "拍照", once the camera is allowed, hands the camera a file of the app's own to write the photo to. */
    @Test
    fun takingAPhotoOpensTheCameraWithTheAppsFile() {
        SeededLogin.logIn(server)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val screen = openScreen()

        chooseOption(screen, "拍照")

        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.example.app.fileprovider", output.authority)
    }

    /** Logged in, the account tab's verify row tapped: what it starts. */
    private fun verifyRowOpens(): Intent {
        SeededLogin.logIn(server)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        main.onPageChange(main.binding.fourthMenu.root)
        settle()
        main.findViewById<View>(R.id.account_menu_row2)!!.findViewById<View>(R.id.main)!!.performClick()
        return shadowOf(main).nextStartedActivity
    }

    /** The verification screen, opened once its status title shows. */
    private fun openScreen(): CompanyVerifyActivity {
        val screen = Robolectric.buildActivity(CompanyVerifyActivity::class.java).also { screens += it }.setup().get()
        ClientLogin.waitFor { screen.binding.textViewCompanyVerifyTitle.text.toString().takeIf { it.isNotEmpty() } }
        return screen
    }

    /** "選擇檔案" opens the file picker, which answers with a new file of that [name]. */
    private fun pickFile(screen: CompanyVerifyActivity, name: String) {
        chooseOption(screen, "選擇檔案")
        val picker = shadowOf(screen).nextStartedActivityForResult
        val file = folder.newFile(name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** The add entry opens the options; taps the one that reads [label]. */
    private fun chooseOption(screen: CompanyVerifyActivity, label: String) {
        settle()
        screen.binding.emptyView.performClick()
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.menu_recycler_view)!!
        options.measure(0, 0)
        options.layout(0, 0, 1080, 2000)
        (0 until options.childCount).map { options.getChildViewHolder(options.getChildAt(it)) as BaseBottomSheetDialogViewHolder }
            .first { it.binding.labelText.text == label }.binding.itemMainConstraintLayout.performClick()
    }

    /** Lets the screen's clicks through: they take one click a second, counted from the clock's start. */
    private fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
