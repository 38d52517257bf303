package com.lanvavio.zenvovan.model.source.remote.commnet

import com.lanvavio.zenvovan.model.data.callApiParameter.CommentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCommentParameter
import com.lanvavio.zenvovan.model.source.remote.RemoteTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notes on a talent: reading them and deleting one go out as their comment actions. */
@RunWith(RobolectricTestRunner::class)
class CommentRemoteDataSourceTest {

    @Before
    fun setUp() {
        RemoteTestServer.start()
    }

    @Test
    fun commentsAreFetchedWithCommentGetComments() {
        RemoteTestServer.answer("""{"is_login":true}""")

        CommentRemoteDataSource.getInstance().postComments(CommentParameter("T1", "R1", "J1", 2, "20")).blockingFirst()

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("comment", "getComments", "T1", "2", "20"),
            listOf("module", "action", "talent_id", "page", "per_page").map { RemoteTestServer.field(fields, it) })
    }

    @Test
    fun deleteCommentSendsCommentDeleteCommentAndReadsTheAnswer() {
        RemoteTestServer.answer("""{"is_login":true,"success":true,"message":"已刪除"}""")

        val result = CommentRemoteDataSource.getInstance().postDeleteComment(DeleteCommentParameter("T1", "55")).blockingFirst().body()!!

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("comment", "deleteComment", "T1", "55"),
            listOf("module", "action", "talent_id", "id").map { RemoteTestServer.field(fields, it) })
        assertTrue(result.success)
        assertEquals("已刪除", result.message)
    }
}
