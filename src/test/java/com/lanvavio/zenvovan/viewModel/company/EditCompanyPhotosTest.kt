/*
 * Drives EditCompanyPhotosViewModel through upload and cover selection. photos() loads the list
 * and unwraps its Success page, and picked() makes a small real file wrapped in
 * FileUploadUtil.MultipleFile. The tests compare the list contents before and after an action.
 * Each action's status starts null and becomes non-null once the action has an outcome, which is
 * what each waitFor watches for.
 */
package com.lanvavio.zenvovan.viewModel.company

import app.company.photo.CompanyPhotoShowData
import app.fileupload.FileType
import app.fileupload.FileUploadUtil
import app.state.CommonPhotoState
import app.state.CompanyUploadPhotoState
import app.state.ListPageState
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Company photos: the photo screen's view model from Koin uploads to the stand-in server (multipart) and sets the cover. */
@RunWith(RobolectricTestRunner::class)
class EditCompanyPhotosTest {

    /**
     * TemporaryFolder gives each test its own directory and deletes it afterwards, so picked files
     * never outlive the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    private fun photos(viewModel: EditCompanyPhotosViewModel): List<CompanyPhotoShowData> {
        viewModel.getPhotos()
        waitFor { viewModel.companyPhotosStatus.value is ListPageState.Success }
        // The page's dataList is cast to CompanyPhotoShowData elements; the cast is unchecked, so
        // a wrong element type would only surface when an item is read.
        @Suppress("UNCHECKED_CAST")
        return (viewModel.companyPhotosStatus.value as ListPageState.Success).dataList as List<CompanyPhotoShowData>
    }

    /**
     * Three bytes give the file real content. The oversize flag, not the file's actual size,
     * decides whether the photo is refused, as the second test shows with this same tiny file.
     */
    private fun picked(name: String, oversize: Boolean = false) =
        FileUploadUtil.MultipleFile(folder.newFile(name).apply { writeBytes(byteArrayOf(1, 2, 3)) }, FileType.PNG, oversize, null)

    @Test
    fun anUploadedPhotoJoinsTheListAndCanBecomeTheCover() {
        val viewModel: EditCompanyPhotosViewModel = GlobalContext.get().get()
        val before = photos(viewModel).size

        viewModel.uploadMultiplePhotos(listOf(picked("shop.png")))
        waitFor { viewModel.uploadPhotoStatus.value != null }
        // The cast fails the test on any outcome but Success; photoId then identifies the new
        // photo, and setPhotoCover takes it as a string.
        val uploaded = (viewModel.uploadPhotoStatus.value as CompanyUploadPhotoState.Success).data.photoId
        viewModel.setPhotoCover(uploaded.toString())
        waitFor { viewModel.setPhotoCoverStatus.value != null }
        assertTrue(viewModel.setPhotoCoverStatus.value is CommonPhotoState.Success)

        // The list is fetched again through Koin after both actions, so the size and cover checks
        // see what the server now holds.
        val after = photos(GlobalContext.get().get())
        assertEquals(before + 1, after.size)
        // Exactly one photo has isTop set, and it is the uploaded one, so setting a cover leaves
        // no earlier cover in place.
        assertEquals(listOf(uploaded), after.filter { it.apiCompanyPhoto!!.isTop }.map { it.apiCompanyPhoto!!.id })
    }

    @Test
    fun anOversizePhotoIsLeftOutWithItsMessage() {
        val viewModel: EditCompanyPhotosViewModel = GlobalContext.get().get()
        // Loading the list first puts the view model in the same state as in the upload test
        // before the refused file is offered.
        photos(viewModel)

        viewModel.uploadMultiplePhotos(listOf(picked("huge.png", oversize = true)))
        waitFor { viewModel.hasOverLimitOrCountFileEvent.value != null }

        assertEquals("上傳的照片大小不能超過5MB，已取消不符合的照片上傳", viewModel.hasOverLimitOrCountFileEvent.value)
        // A null status shows that no upload outcome was posted for the only file, which was
        // dropped.
        assertNull(viewModel.uploadPhotoStatus.value)
    }
}
