/*
 * Declares comment operations: fetching comments, creating one and deleting one, each from its own
 * parameter object and each emitting a Retrofit Response in an RxJava Observable.
 */
package com.lanvavio.zenvovan.model.source.repository.comment;

import com.lanvavio.zenvovan.dto.response.Comments;
import com.lanvavio.zenvovan.model.data.callApiParameter.CommentParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCommentParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCommentParameter;
import com.lanvavio.service_talent_android.dto.response.CreateComment;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface CommentDataSource {
    Observable<Response<Comments>> postComments(CommentParameter parameter);

    Observable<Response<CreateComment>> postCreateComment(CreateCommentParameter parameter);

    /**
     * Deletion reuses CreateComment as its response type.
     */
    Observable<Response<CreateComment>> postDeleteComment(DeleteCommentParameter parameter);
}
