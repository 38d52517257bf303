package com.lanvavio.zenvovan.model.usecase.storepermission

import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.dto.response.LoginData
import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissions
import com.lanvavio.zenvovan.model.source.remote.RemoteTestServer
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The job permissions of the store come from other/getStorePermission while its answer says logged in. */
@RunWith(RobolectricTestRunner::class)
class StorePermissionUseCaseImplTest {

    @Before
    fun setUp() {
        RemoteTestServer.start()
        AccountPrefs.instance.saveAccountData(Login(is_login = true, data = LoginData(m_id = "M1", parent_id = 0)))
    }

    /** Runs the main looper until the answer has been applied (the call itself runs on Rx's IO thread). */
    private fun awaitPermissions(useCase: StorePermissionUseCaseImpl, unlike: StorePermissions): StorePermissions {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (useCase.getStorePermissions() != unlike) return useCase.getStorePermissions()
            Thread.sleep(20)
        }
        return useCase.getStorePermissions()
    }

    @Test
    fun serverPermissionsReplaceTheDefaults() {
        RemoteTestServer.answer("""{"is_login":true,"permissions":{"allow_create_job":true,"allow_edit_job":true,"allow_open_job":false,"allow_close_job":true,"allow_delete_job":false}}""")
        val useCase = StorePermissionUseCaseImpl(OtherRepository.getInstance())

        useCase.updateStorePermission()

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("other", "getStorePermission"), listOf("module", "action").map { RemoteTestServer.field(fields, it) })
        assertEquals(StorePermissions(allowCreateJob = true, allowEditJob = true, allowCloseJob = true),
            awaitPermissions(useCase, StorePermissions.DEFAULT_MAIN))
    }

    @Test
    fun loggedOutAnswerKeepsTheLocalDefaults() {
        RemoteTestServer.answer("""{"is_login":false,"permissions":{"allow_create_job":false}}""")
        val useCase = StorePermissionUseCaseImpl(OtherRepository.getInstance())

        useCase.updateStorePermission()
        RemoteTestServer.request()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

        assertEquals(StorePermissions.DEFAULT_MAIN, useCase.getStorePermissions())
    }
}
