/*
 * Exercises the company data source's two upload calls after the seeded login done in @Before. One
 * test uploads a four-byte PNG, then fetches the returned photoUrl to compare its content type and
 * bytes. The other submits two verification files, then reads the verify edit data to check the
 * status and the slot each file landed in.
 */
package com.lanvavio.zenvovan.model.source.remote.company

import app.fileupload.FileType
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadFileParam
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Company photos and verification documents go to the stand-in server as multipart uploads. */
@RunWith(RobolectricTestRunner::class)
class CompanyRemoteDataSourceTest {

    /**
     * TemporaryFolder creates the upload files on disk for each test and deletes them afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StubServer.shared().reset()
    private val company = CompanyRemoteDataSource.instance

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    @Test
    fun uploadedPhotoIsServedBackUnderTheAnsweredAddress() {
        val bytes = byteArrayOf(1, 2, 3, 4)
        val photo = folder.newFile("logo.png").apply { writeBytes(bytes) }

        val result = company.uploadPhoto(UploadFileParam(localFile = photo, mimeType = FileType.PNG)).blockingFirst().body()!!

        assertTrue(result.success)
        // A new OkHttpClient carries none of the app's interceptors or common fields, so the
        // download only shows what the server serves at photoUrl.
        OkHttpClient().newCall(Request.Builder().url(result.photoUrl).build()).execute().use {
            assertEquals("image/png", it.header("Content-Type"))
            assertArrayEquals(bytes, it.body!!.bytes())
        }
    }

    /** A document named for its slot goes there; one without a name takes the slot of its place in the list. */
    @Test
    fun verifyDocumentsLandInTheirSlotsAndPutTheCompanyUnderReview() {
        val first = folder.newFile("front.png").apply { writeBytes(byteArrayOf(9)) }
        val licence = folder.newFile("license.pdf").apply { writeText("%PDF") }

        // The first file names no fileField, so it takes file1 from its first place in the list.
        // The second file names file3 and skips file2, as the map below checks.
        assertTrue(company.submitCompanyVerify(listOf(
            UploadFileParam(localFile = first, mimeType = FileType.PNG),
            UploadFileParam(fileField = "file3", localFile = licence, mimeType = FileType.PDF)
        )).blockingFirst().body()!!.success)

        val edit = company.getCompanyVerifyEditData().blockingFirst().body()!!.data
        assertEquals("2", edit.verifyStatus) // app.ui.VerifyStatus.VERIFYING
        assertEquals(mapOf("file1" to "front.png", "file3" to "license.pdf"), edit.verifyFiles.associate { it.fileField to it.fileName })
    }
}
