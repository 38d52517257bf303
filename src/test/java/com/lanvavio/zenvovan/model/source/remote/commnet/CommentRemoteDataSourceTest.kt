/*
 * Runs the comment data source against the shared stub server after the seeded login. It reads the
 * notes on talent 9002's resume 70002 and deletes the one note by its id. It then checks that the
 * list is empty and that a second delete of the same id is refused with a message.
 */
package com.lanvavio.zenvovan.model.source.remote.commnet

import com.lanvavio.zenvovan.model.data.callApiParameter.CommentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCommentParameter
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Notes on a talent: read (comment/getComments), deleted by id (comment/deleteComment), gone afterwards. */
@RunWith(RobolectricTestRunner::class)
class CommentRemoteDataSourceTest {

    /**
     * JUnit builds a new instance for each test method, so reset() runs before every test in this
     * class.
     */
    private val server = StubServer.shared().reset()
    private val comments = CommentRemoteDataSource.getInstance()

    /**
     * Each call sends a new request, so the lists before and after the delete come from separate
     * answers.
     */
    private fun notes() = comments.postComments(CommentParameter("9002", "70002", "", 1, "20")).blockingFirst().body()!!

    @Test
    fun noteIsReadThenDeletedOnce() {
        SeededLogin.logIn(server)
        val before = notes()
        assertEquals("張家豪", before.name)
        assertEquals(listOf("面談表現穩定，可列入店長人選。"), before.data.map { it.commit })

        assertTrue(comments.postDeleteComment(DeleteCommentParameter("9002", before.data[0].id.toString())).blockingFirst().body()!!.success)

        assertEquals(0, notes().data.size)
        // Repeats the delete with the id that is already gone. The refusal comes back as a normal
        // answer with success false, so its body is still read.
        val again = comments.postDeleteComment(DeleteCommentParameter("9002", before.data[0].id.toString())).blockingFirst().body()!!
        assertFalse(again.success)
        assertEquals("備註不存在", again.message)
    }
}
