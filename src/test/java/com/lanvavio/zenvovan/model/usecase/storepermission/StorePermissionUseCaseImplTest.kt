package com.lanvavio.zenvovan.model.usecase.storepermission

import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissions
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The store's job permissions start from the main store's defaults and are replaced by other/getStorePermission. */
@RunWith(RobolectricTestRunner::class)
class StorePermissionUseCaseImplTest {

    private val server = StubServer.shared().reset()

    @Test
    fun serverPermissionsReplaceTheDefaults() {
        SeededLogin.logIn(server)
        server.setStorePermission("allow_delete_job", false)
        val useCase = StorePermissionUseCaseImpl(OtherRepository.getInstance())
        assertEquals(StorePermissions.DEFAULT_MAIN, useCase.getStorePermissions())

        useCase.updateStorePermission()
        // The call runs on Rx's IO thread and its answer is applied on the main looper.
        waitFor { useCase.getStorePermissions() != StorePermissions.DEFAULT_MAIN }

        assertEquals(StorePermissions.DEFAULT_MAIN.copy(allowDeleteJob = false), useCase.getStorePermissions())
    }
}
