package com.lanvavio.zenvovan.model.source.repository.comment;

import com.lanvavio.zenvovan.dto.response.Comments;
import com.lanvavio.zenvovan.model.data.callApiParameter.CommentParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCommentParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCommentParameter;
import com.lanvavio.service_talent_android.dto.response.CreateComment;

import api.ApiResponse;

import async.AsyncResult;

/**
 * Comment operations: listing, creating and deleting comments; every call is asynchronous.
 */
public interface CommentDataSource {
    AsyncResult<ApiResponse<Comments>> postComments(CommentParameter parameter);

    AsyncResult<ApiResponse<CreateComment>> postCreateComment(CreateCommentParameter parameter);

    /**
     * Delete returns the same CreateComment type as create, so both share one result shape.
     */
    AsyncResult<ApiResponse<CreateComment>> postDeleteComment(DeleteCommentParameter parameter);
}
