/*
 * Tests how company verification documents are sent through the view model that Koin's global
 * context provides. Before each test, the seeded account is logged in against the shared server,
 * which is reset when the test instance is built. One test submits a picked file, then uses a
 * second view model from Koin to read the server's status and file list. The other test checks
 * that addFile caps the list at six files.
 */
package com.lanvavio.zenvovan.view.companyVerify

import app.fileupload.FileType
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import company.verify.result.CompanyVerifyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Company verification: the screen's view model from Koin sends the picked documents to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CompanyVerifyTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    @Test
    fun submittedDocumentsComeBackAsTheCompanysVerifyFiles() {
        val viewModel: CompanyVerifyViewModel = GlobalContext.get().get()
        // addFile returns whether the file was accepted; this file is given two bytes of content.
        assertTrue(viewModel.addFile(folder.newFile("license.png").apply { writeBytes(byteArrayOf(1, 2)) }, FileType.PNG))

        viewModel.submitCompanyVerifyFile()
        // fileUploadResult stays null until the submit gets an answer, so waitFor polls until it
        // is set.
        waitFor { viewModel.fileUploadResult.value != null }
        assertTrue(viewModel.fileUploadResult.value!!.success)

        val reading: CompanyVerifyViewModel = GlobalContext.get().get()
        val events = mutableListOf<CompanyVerifyEvent>()
        // observeForever needs no lifecycle owner. It is registered before getCompanyVerifyStatus
        // so that the Success event is not missed.
        reading.companyVerifyEvent.observeForever { events.add(it) }
        reading.getCompanyVerifyStatus()
        waitFor { events.any { it is CompanyVerifyEvent.Success } }
        assertEquals(listOf("license.png"), reading.uiUploadFileList.map { it.fileName })
        // The files just read from the server count as no unsent change.
        assertFalse(reading.hasUpdateData())
    }

    @Test
    fun aSeventhDocumentIsRefused() {
        val viewModel: CompanyVerifyViewModel = GlobalContext.get().get()
        // Each of the first six files is accepted, even though the files are empty.
        repeat(6) { assertTrue(viewModel.addFile(folder.newFile("doc$it.pdf"), FileType.PDF)) }

        // The seventh file is refused, and the list stays at six.
        assertFalse(viewModel.addFile(folder.newFile("doc6.pdf"), FileType.PDF))
        assertEquals(6, viewModel.uiUploadFileList.size)
    }
}
