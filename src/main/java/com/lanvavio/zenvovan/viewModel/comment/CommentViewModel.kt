/*
 * Lists, deletes and creates comments through the repository, each on an IO thread with results
 * handled on the main thread. getComments posts to commentsResult, while deleteComment and
 * createComment both post to commentsActionResult. All three raise or keep isLoading, lower it in
 * their callbacks, and lower it again in doFinally. They share one reloadCount from the base
 * class, so errors from any of the three calls count toward the same threshold of three before an
 * ErrorReloadOverThrree state is posted.
 */
package com.lanvavio.zenvovan.viewModel.comment

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.CommentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCommentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCommentParameter
import com.lanvavio.zenvovan.model.source.repository.comment.CommentRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import com.lanvavio.zenvovan.utils.sharedParameter.XRecyclerLoadingMode
import logging.ErrorLogger
import app.state.CommentCreateState
import app.state.CommentListState

class CommentViewModel (
    private val commentRepository: CommentRepository
): BaseViewModel() {

    /**
     * Receives list outcomes only: EmptyData, Success, Error and ErrorReloadOverThrree.
     */
    var commentsResult = MutableLiveData<CommentListState>()
    /**
     * Create and delete results both arrive here, so an observer sees the latest action outcome of
     * either kind.
     */
    var commentsActionResult = MutableLiveData<CommentCreateState>()

    /**
     * Only XRecyclerLoadingMode.NONE raises isLoading at the start. Other modes skip that step,
     * but doFinally and the callbacks still post false.
     */
    fun getComments(commentParameter: CommentParameter, loadingMode: XRecyclerLoadingMode) {
        if(loadingMode == XRecyclerLoadingMode.NONE) {
            isLoading.postValue(true)
        }
        compositeDisposable.add(
                commentRepository.postComments(commentParameter)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { }
                        .doFinally { isLoading.postValue(false) }
                        .subscribeBy(
                                onError = { throwable ->
                                    if(reloadCount >= 3) {
                                        // Reached on the fourth error in a row of unreset counting
                                        // (counter at 3). It resets the counter so that later
                                        // errors start retry signaling again.
                                        reloadCount = 0
                                        isLoading.postValue(false)
                                        // throwable.message.toString() turns a null message into
                                        // the text "null" rather than failing.
                                        commentsResult.postValue(CommentListState.ErrorReloadOverThrree(message = throwable.message.toString()))
                                    } else {
                                        ++reloadCount
                                        isLoading.postValue(false)
                                        // Only errors below the threshold are logged through
                                        // ErrorLogger. The over-threshold branch posts its state
                                        // without logging.
                                        ErrorLogger.log(throwable)
                                        commentsResult.postValue(CommentListState.Error(message = throwable.message.toString()))
                                    }
                                },
                                onNext = { response ->
                                    isLoading.postValue(false)
                                    response.body()?.also {commentResult ->
                                        if(commentResult.data.isEmpty() && commentParameter.page == 1)
                                            // Empty data counts as EmptyData only on page 1. An
                                            // empty later page posts Success, so the list can tell
                                            // that paging has ended apart from having no comments
                                            // at all.
                                            commentsResult.postValue(CommentListState.EmptyData(data = commentResult))
                                        else commentsResult.postValue(CommentListState.Success(data = commentResult))
                                    }
                                }))
    }

    /**
     * Posts the server's verdict from the body's success flag, not just whether the HTTP call
     * completed.
     */
    fun deleteComment(deleteCommentParameter: DeleteCommentParameter) {
        isLoading.postValue(true)
        compositeDisposable.add(
                commentRepository.postDeleteComment(deleteCommentParameter)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { }
                        .doFinally { isLoading.postValue(false) }
                        .subscribeBy(
                                onError = { throwable ->
                                    if(reloadCount >= 3) {
                                        // Resets the same counter that getComments and
                                        // createComment use, so their earlier errors can bring
                                        // this call to the threshold sooner.
                                        reloadCount = 0
                                        isLoading.postValue(false)
                                        commentsActionResult.postValue(CommentCreateState.ErrorReloadOverThrree(message = throwable.message.toString()))
                                    } else {
                                        ++reloadCount
                                        isLoading.postValue(false)
                                        commentsActionResult.postValue(CommentCreateState.Error(message = throwable.message.toString()))
                                    }
                                },
                                onNext = { response ->
                                    isLoading.postValue(false)
                                    response.body()?.also {commentResult ->
                                        if(commentResult.success)
                                            // A body with success false posts Error carrying the
                                            // server's own message, while transport errors carry
                                            // the throwable's message.
                                            commentsActionResult.postValue(CommentCreateState.Success(data = commentResult))
                                        else commentsActionResult.postValue(CommentCreateState.Error(message = commentResult.message))
                                    }
                                }))
    }

    /**
     * Follows the same flow as deleteComment, including the same states and the same LiveData,
     * differing only in the repository call.
     */
    fun createComment(createCommentParameter: CreateCommentParameter) {
        isLoading.postValue(true)
        compositeDisposable.add(
                commentRepository.postCreateComment(createCommentParameter)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { }
                        .doFinally { isLoading.postValue(false) }
                        .subscribeBy(
                                onError = { throwable ->
                                    if(reloadCount >= 3) {
                                        // Each successive error from any of the three calls raises
                                        // the shared counter. Once it reaches 3, the next error
                                        // lands here, resets it and posts the over-threshold
                                        // state.
                                        reloadCount = 0
                                        isLoading.postValue(false)
                                        commentsActionResult.postValue(CommentCreateState.ErrorReloadOverThrree(message = throwable.message.toString()))
                                    } else {
                                        ++reloadCount
                                        isLoading.postValue(false)
                                        commentsActionResult.postValue(CommentCreateState.Error(message = throwable.message.toString()))
                                    }
                                },
                                onNext = { response ->
                                    isLoading.postValue(false)
                                    response.body()?.also {commentResult ->
                                        if(commentResult.success)
                                            // A null response body posts nothing, so
                                            // commentsActionResult keeps its previous value, while
                                            // isLoading is still lowered.
                                            commentsActionResult.postValue(CommentCreateState.Success(data = commentResult))
                                        else commentsActionResult.postValue(CommentCreateState.Error(message = commentResult.message))
                                    }
                                }))
    }
}
