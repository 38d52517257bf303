/*
 * Forwards comment listing, creation and deletion to a remote data source and returns each
 * Observable of the Retrofit Response as it comes. The shared instance is kept in InstanceHolder
 * and reached through getInstance.
 */
package com.lanvavio.zenvovan.model.source.repository.comment

import com.lanvavio.zenvovan.dto.response.Comments
import com.lanvavio.zenvovan.model.data.callApiParameter.CommentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCommentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCommentParameter
import com.lanvavio.zenvovan.model.source.remote.commnet.CommentRemoteDataSource
import com.lanvavio.service_talent_android.dto.response.CreateComment
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class CommentRepository(
    val  commentRemoteDataSource: CommentRemoteDataSource
): CommentDataSource {

    override fun postComments(commentParameter: CommentParameter): Observable<Response<Comments>> {
        return commentRemoteDataSource.postComments(commentParameter)
    }

    override fun postCreateComment(createCommentParameter: CreateCommentParameter): Observable<Response<CreateComment>> {
        return commentRemoteDataSource.postCreateComment(createCommentParameter)
    }

    /**
     * Deletion reuses the CreateComment response type, so callers read both the create and the
     * delete results through the same model.
     */
    override fun postDeleteComment(deleteCommentParameter: DeleteCommentParameter): Observable<Response<CreateComment>> {
        return commentRemoteDataSource.postDeleteComment(deleteCommentParameter)
    }

    // Holds the shared repository instance
    object InstanceHolder {
        /**
         * Built once, on first access to InstanceHolder, from the remote source's shared instance.
         */
        val instance = CommentRepository(CommentRemoteDataSource.getInstance())
    }

    companion object {
        fun getInstance(): CommentRepository = InstanceHolder.instance
    }

}
