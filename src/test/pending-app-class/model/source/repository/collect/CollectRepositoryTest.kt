package com.lanvavio.zenvovan.model.source.repository.collect

import app.api2.TalentServiceProvider
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectTalentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCollectFolderParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCollectFolderParameter
import com.lanvavio.zenvovan.model.source.remote.RemoteTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Collecting talents into folders: each call goes out as its folder action and its answer is read back. */
@RunWith(RobolectricTestRunner::class)
class CollectRepositoryTest {

    private lateinit var repository: CollectRepository

    @Before
    fun setUp() {
        RemoteTestServer.start()
        repository = CollectRepository(TalentServiceProvider.createTalentApi())
    }

    @Test
    fun collectTalentSendsFolderCollectWithTheTalent() {
        RemoteTestServer.answer("""{"is_login":true,"success":true,"message":"已收藏"}""")

        val result = repository.collectTalent(CollectTalentParameter("7", "T100", "R5")).blockingFirst().body()!!

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("folder", "collect", "2", "7", "T100", "R5"),
            listOf("module", "action", "ver", "folder_id", "talent_id", "resume_id").map { RemoteTestServer.field(fields, it) })
        assertTrue(result.success)
        assertEquals("已收藏", result.message)
    }

    @Test
    fun createCollectFolderSendsFolderCreateFolder() {
        RemoteTestServer.answer("""{"is_login":true,"success":false}""")

        val result = repository.createCollectFolder(CreateCollectFolderParameter("業務")).blockingFirst().body()!!

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("folder", "createFolder", "業務"),
            listOf("module", "action", "name").map { RemoteTestServer.field(fields, it) })
        assertFalse(result.success)
    }

    @Test
    fun deleteCollectFolderSendsFolderDeleteFolderById() {
        RemoteTestServer.answer("""{"is_login":true,"success":true}""")

        repository.deleteCollectFodler(DeleteCollectFolderParameter("12")).blockingFirst()

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("folder", "deleteFolder", "12"),
            listOf("module", "action", "id").map { RemoteTestServer.field(fields, it) })
    }

    @Test
    fun foldersMenuIsReadFromTheFolderMenuCall() {
        RemoteTestServer.answer("""{"is_login":true,"data":[{},{}]}""")

        val result = repository.getCollectFoldersMenu().blockingFirst().body()!!

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("menu", "getCollectFoldersMenu"),
            listOf("module", "action").map { RemoteTestServer.field(fields, it) })
        assertEquals(2, result.data.size)
    }
}
