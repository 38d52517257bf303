package com.lanvavio.zenvovan.model.source.remote.company

import app.fileupload.FileType
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadFileParam
import com.lanvavio.zenvovan.model.source.remote.RemoteTestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Company photos and verification documents go out as multipart uploads of their company action. */
@RunWith(RobolectricTestRunner::class)
class CompanyRemoteDataSourceTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        RemoteTestServer.start()
    }

    @Test
    fun uploadPhotoSendsCompanyUploadPhotoWithThePhotoFile() {
        val photo = folder.newFile("logo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        RemoteTestServer.answer("""{"is_login":true,"success":true,"photo_id":31,"photo_url":"https://img/31.png"}""")

        val result = CompanyRemoteDataSource.instance.uploadPhoto(UploadFileParam(localFile = photo, mimeType = FileType.PNG))
            .blockingFirst().body()!!

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("company", "uploadPhoto", "file:logo.png"),
            listOf("module", "action", "photo").map { RemoteTestServer.field(fields, it) })
        assertEquals(31, result.photoId)
        assertEquals("https://img/31.png", result.photoUrl)
    }

    @Test
    fun verifyDocumentsAreSentWithCompanySubmitCompanyVerify() {
        val document = folder.newFile("license.pdf").apply { writeText("%PDF") }
        RemoteTestServer.answer("""{"is_login":true,"success":true}""")

        CompanyRemoteDataSource.instance.submitCompanyVerify(
            listOf(UploadFileParam(fileField = "file2", localFile = document, mimeType = FileType.PDF))
        ).blockingFirst()

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("company", "submitCompanyVerify", "1", "file:license.pdf"),
            listOf("module", "action", "ver", "file2").map { RemoteTestServer.field(fields, it) })
    }
}
