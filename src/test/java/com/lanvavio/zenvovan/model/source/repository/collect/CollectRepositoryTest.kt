/*
 * Runs CollectRepository, built on the talent API from TalentServiceProvider, after the seeded
 * login in @Before. The test creates a folder, collects talent 9001 into it and reads the folders
 * menu as name-to-count. It then tries to create a second folder with the same name and deletes
 * the first. Finally it checks the talent ids the delete returns and the menu afterwards.
 */
package com.lanvavio.zenvovan.model.source.repository.collect

import app.api2.TalentServiceProvider
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectTalentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCollectFolderParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCollectFolderParameter
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Collecting talents into folders against the stand-in server: a new folder, a talent collected
 * into it, the folders menu counting it, a second folder of the same name refused, and deleting
 * the folder giving back the talents no longer collected.
 */
@RunWith(RobolectricTestRunner::class)
class CollectRepositoryTest {

    private val server = StubServer.shared().reset()
    private val repository = CollectRepository(TalentServiceProvider.createTalentApi())

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    /**
     * Maps each folder's text to its collectNum. associate keeps only the last entry for a
     * repeated name, so the folders must have distinct names for these checks.
     */
    private fun menu() = repository.getCollectFoldersMenu().blockingFirst().body()!!.data.associate { it.text to it.collectNum }

    @Test
    fun folderCollectsATalentAndItsDeletionReleasesIt() {
        val created = repository.createCollectFolder(CreateCollectFolderParameter("店長人選")).blockingFirst().body()!!
        assertTrue(created.success)
        // The server returns the folder id as a number. The later parameters send it back as a
        // string.
        val folderId = created.data.folderId.toString()

        val collected = repository.collectTalent(CollectTalentParameter(folderId, "9001", "70001")).blockingFirst().body()!!
        assertTrue(collected.success)
        assertEquals(mapOf("預設資料夾" to 1, "店長人選" to 1), menu())

        val twice = repository.createCollectFolder(CreateCollectFolderParameter("店長人選")).blockingFirst().body()!!
        assertFalse(twice.success)
        assertEquals("資料夾名稱重複", twice.message)

        val deleted = repository.deleteCollectFodler(DeleteCollectFolderParameter(folderId)).blockingFirst().body()!!
        assertEquals(listOf(9001), deleted.data.deleteTalentIds)
        // The deleted folder drops out of the menu, and the default folder keeps its count of 1.
        assertEquals(mapOf("預設資料夾" to 1), menu())
    }
}
