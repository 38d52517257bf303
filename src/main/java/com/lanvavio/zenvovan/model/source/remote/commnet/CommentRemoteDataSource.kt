/*
 * Builds form-encoded comment requests and sends them through one ApiService that all instances
 * share. Each of the three operations follows the same steps. It makes a fresh ApiRequest.Builder
 * and sets the FORM type. It adds the common parameters, which are the "comment" module, an action
 * name and "1". It then adds the fields for that operation, builds the body and passes it to one
 * ApiService call that returns an Observable of a Retrofit Response. Instances hold no state of
 * their own.
 */
package com.lanvavio.zenvovan.model.source.remote.commnet

import app.api2.ApiService
import app.api2.TalentServiceProvider
import io.reactivex.rxjava3.core.Observable
import com.lanvavio.zenvovan.dto.response.Comments
import com.lanvavio.zenvovan.model.data.callApiParameter.CommentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCommentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCommentParameter
import com.lanvavio.zenvovan.model.source.repository.comment.CommentDataSource
import com.lanvavio.service_talent_android.dto.response.CreateComment
import network.ApiRequest
import app.common.addCommonParams
import retrofit2.Response
class CommentRemoteDataSource : CommentDataSource {
    companion object {
        private const val COMMENT_MODULE = "comment"
        /**
         * The API is created once, when the companion is initialized, and is then reused by every
         * request.
         */
        val bearApi: ApiService = TalentServiceProvider.createTalentApi()

        fun getInstance(): CommentRemoteDataSource {
            return InstanceHolder.instance
        }
    }

    /**
     * Because this is a Kotlin object, the singleton is created the first time getInstance reads
     * it.
     */
    object InstanceHolder {
        val instance = CommentRemoteDataSource()
    }

    override fun postComments(commentParameter: CommentParameter): Observable<Response<Comments>> {
        val builder = ApiRequest.Builder(0)
        builder.setType(ApiRequest.FORM)
        builder.addCommonParams(COMMENT_MODULE, "getComments", "1")
        builder.addField("talent_id", commentParameter.talentId)
        builder.addField("resume_id", commentParameter.resumeId)
        builder.addField("job_id", commentParameter.jobId)
        // Only page is converted to a string here, while the other fields are passed as they are.
        builder.addField("page", commentParameter.page.toString())
        builder.addField("per_page", commentParameter.perPage)
        val requestBodyList = builder.build()

        return bearApi.fetchComments(requestBodyList)
    }

    override fun postCreateComment(createCommentParameter: CreateCommentParameter): Observable<Response<CreateComment>> {
        val builder = ApiRequest.Builder(0)
        builder.setType(ApiRequest.FORM)
        builder.addCommonParams(COMMENT_MODULE, "createComment", "1")
        builder.addField("talent_id", createCommentParameter.talentId)
        builder.addField("resume_id", createCommentParameter.resumeId)
        builder.addField("job_id", createCommentParameter.jobId)
        builder.addField("content", createCommentParameter.content)
        val requestBodyList = builder.build()

        return bearApi.createComment(requestBodyList)
    }


    /**
     * Deletion sends only the talent id and the comment id, and its result is read as a
     * CreateComment through createCommentSecond.
     */
    override fun postDeleteComment(deleteCommentParameter: DeleteCommentParameter): Observable<Response<CreateComment>> {
        val builder = ApiRequest.Builder(0)
        builder.setType(ApiRequest.FORM)
        builder.addCommonParams(COMMENT_MODULE, "deleteComment", "1")
        builder.addField("talent_id", deleteCommentParameter.talentId)
        builder.addField("id", deleteCommentParameter.id)
        val requestBodyList = builder.build()

        return bearApi.createCommentSecond(requestBodyList)
    }
}
