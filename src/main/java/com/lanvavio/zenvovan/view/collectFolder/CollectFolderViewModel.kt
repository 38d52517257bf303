/*
 * Exposes collect-folder work to the UI: listing folders, creating, renaming and deleting them,
 * and filing a talent's resume into a folder. Each public method wraps its input in a parameter
 * object and calls CollectRepository. The call runs on the io scheduler, is observed on the main
 * thread, and is added to compositeDisposable from BaseViewModel. Each emitted response goes to a
 * private success handler, which checks the body, the login flag and the success flag before
 * writing a dedicated LiveData. createFolderAndCollectTalent chains into collectTalent once the
 * server returns the new folder's id.
 */
package com.lanvavio.zenvovan.view.collectFolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.state.MessageState
import retrofit2.Response
import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectTalentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCollectFolderParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCollectFolderParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.RenameCollectFolderParameter
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuResult
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectTalentResult
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CreateFolderData
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CreateFolderResult
import com.lanvavio.zenvovan.model.data.callApiResult.collect.DeleteCollectData
import com.lanvavio.zenvovan.model.data.callApiResult.collect.DeleteCollectFolderResult
import com.lanvavio.zenvovan.model.data.callApiResult.collect.RenameCollectFolderResult
import com.lanvavio.zenvovan.model.source.repository.collect.CollectRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel

/**
 * Drives the collect-folder screens. Each public call sets isLoading, sends one repository
 * request, and reports back through the LiveData fields below or through publicStatusResult. A
 * logged-out response always posts MessageState.Reset instead of data.
 */
class CollectFolderViewModel(private val collectRepository: CollectRepository) : BaseViewModel() {
    /**
     * Set only when the menu response is logged in and lists at least one folder, so observers
     * never receive an empty list.
     */
    val getCollectFolderMenuResult = MutableLiveData<List<CollectFoldersMenuData>>()
    val createCollectFolderResult = MutableLiveData<CreateFolderData>()
    val collectTalentResult = MutableLiveData<CollectTalentResult>()
    /**
     * Carries the server's success flag as it arrives, so observers see false as well as true.
     */
    val renameCollectFolderResult = MutableLiveData<Boolean>()
    /**
     * Holds the server's delete data, with deleteFolderId filled in locally from the requested id.
     */
    val deleteCollectFolderResult = MutableLiveData<DeleteCollectData>()

    /**
     * Subscription is kept in compositeDisposable, so the request can be disposed together with
     * the view model.
     */
    fun getCollectFolderMenu() {
        isLoading.value = true
        compositeDisposable
            .add(
                collectRepository.getCollectFoldersMenu()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally { onGetCollectFolderMenuFinally() }.subscribeBy(onError = ::onGetCollectFolderMenuError, onNext = { response: Response<CollectFoldersMenuResult> -> onGetCollectFolderMenuSuccess(response) })
            )
    }

    /**
     * doFinally runs once the stream ends by completion, error or disposal, so the loading flag
     * clears even when onNext never fires.
     */
    private fun onGetCollectFolderMenuFinally() {
        isLoading.value = false
    }

    /**
     * Retrofit gives a null body for non-2xx responses, and in that case nothing is posted beyond
     * clearing the loading flag.
     */
    private fun onGetCollectFolderMenuSuccess(response: Response<CollectFoldersMenuResult>) {
        isLoading.value = false
        val result = response.body()
        result?.let {
            if (result.isLogin) {
                // A logged-in reply with no folders leaves getCollectFolderMenuResult holding its
                // previous value.
                if (result.data.isNotEmpty()) getCollectFolderMenuResult.value = result.data
            } else {
                publicStatusResult.value = MessageState.Reset
            }
        }
    }

    /**
     * Errors are only printed, and no LiveData or message is posted, so the screen sees a failure
     * only as isLoading turning false.
     */
    private fun onGetCollectFolderMenuError(e: Throwable) {
        isLoading.value = false
        e.printStackTrace()
    }

    fun renameCollectFolder(id: String, newName: String) {
        isLoading.value = true
        compositeDisposable
            .add(
                collectRepository.renameCollectFolder(RenameCollectFolderParameter(id, newName))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally { onRenameCollectFolderFinally() }.subscribeBy(onError = ::onRenameCollectFolderError, onNext = { response: Response<RenameCollectFolderResult> -> onRenameCollectFolderSuccess(response) })
            )
    }

    private fun onRenameCollectFolderFinally() {
        isLoading.value = false
    }

    private fun onRenameCollectFolderSuccess(response: Response<RenameCollectFolderResult>) {
        isLoading.value = false
        val result = response.body()
        result?.let {
            if (result.isLogin) {
                // The success flag is posted before any message, so observers react to the outcome
                // first.
                renameCollectFolderResult.value = result.success

                // Message and style are checked separately. When both are non-empty,
                // publicStatusResult is set twice in a row. Active observers receive both values,
                // but the stored value ends as the MessageStyle.
                if (result.message != "") publicStatusResult.value = MessageState.Message(result.message)
                if (result.messageStyle != "") publicStatusResult.value =
                    MessageState.MessageStyle(result.messageStyle, result.messageData)
            } else {
                publicStatusResult.value = MessageState.Reset
            }
        }
    }

    private fun onRenameCollectFolderError(e: Throwable) {
        isLoading.value = false
        e.printStackTrace()
    }

    /**
     * Posts the created folder data only on success. Any server message is shown either way.
     */
    fun createFolder(name: String) {
        isLoading.value = true
        compositeDisposable.add(
            collectRepository.createCollectFolder(CreateCollectFolderParameter(name))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally { onCreateFolderFinally() }.subscribeBy(onError = ::onCreateFolderError, onNext = { response: Response<CreateFolderResult> -> onCreateFolderSuccess(response) })
        )
    }

    /**
     * Two requests run in sequence: the folder is created first, and its returned id feeds
     * collectTalent. Name, talentId and resumeId are captured by the lambda so the second request
     * can use them.
     */
    fun createFolderAndCollectTalent(name: String, talentId: String, resumeId: String) {
        isLoading.value = true
        compositeDisposable.add(
            collectRepository.createCollectFolder(CreateCollectFolderParameter(name))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally { onCreateFolderAndCollectTalentFinally() }.subscribeBy(onError = ::onCreateFolderAndCollectTalentError, onNext = { response: Response<CreateFolderResult> ->
                    onCreateFolderAndCollectTalentSuccess(name, talentId, resumeId, response)
                })
        )
    }

    private fun onCreateFolderFinally() {
        isLoading.value = false
    }

    private fun onCreateFolderSuccess(response: Response<CreateFolderResult>) {
        isLoading.value = false
        val result = response.body()
        result?.let {
            if (result.isLogin) {
                // On failure, createCollectFolderResult keeps its old value and only the server
                // message, if any, reaches the user.
                if (result.success) createCollectFolderResult.value = result.data
                if (result.message != "") publicStatusResult.value = MessageState.Message(result.message)
                if (result.messageStyle != "") publicStatusResult.value =
                    MessageState.MessageStyle(result.messageStyle, result.messageData)
            } else {
                publicStatusResult.value = MessageState.Reset
            }

        }
    }

    private fun onCreateFolderError(e: Throwable) {
        isLoading.value = false
        e.printStackTrace()
    }

    private fun onCreateFolderAndCollectTalentFinally() {
        isLoading.value = false
    }

    /**
     * Nothing is written to createCollectFolderResult here. The outcome of the chained flow
     * reaches the UI only through collectTalentResult.
     */
    private fun onCreateFolderAndCollectTalentSuccess(
        name: String,
        talentId: String,
        resumeId: String,
        response: Response<CreateFolderResult>
    ) {
        isLoading.value = false
        val result = response.body()

        result?.let {
            if (result.isLogin) {
                // The new folder's folderId is turned into a string and sent along with the same
                // name. If success is false, no collect request is made and only messages appear.
                if (result.success) collectTalent(result.data.folderId.toString(), name, talentId, resumeId)

                if (result.message != "") publicStatusResult.value = MessageState.Message(result.message)
                if (result.messageStyle != "") publicStatusResult.value =
                    MessageState.MessageStyle(result.messageStyle, result.messageData)
            } else {
                publicStatusResult.value = MessageState.Reset
            }
        }
    }

    private fun onCreateFolderAndCollectTalentError(e: Throwable) {
        isLoading.value = false
        e.printStackTrace()
    }

    /**
     * _newFolderName is never sent to the server. It only travels to onCollectTalentSuccess to be
     * stamped onto the result.
     */
    fun collectTalent(newFolderId: String, _newFolderName: String, talentId: String, resumeId: String) {
        isLoading.value = true
        compositeDisposable.add(
            collectRepository.collectTalent(CollectTalentParameter(newFolderId, talentId, resumeId))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally { onCollectTalentFinally() }.subscribeBy(onError = ::onCollectTalentError, onNext = { response: Response<CollectTalentResult> ->
                    onCollectTalentSuccess(newFolderId, _newFolderName, response)
                })
        )
    }

    private fun onCollectTalentFinally() {
        isLoading.value = false
    }

    /**
     * newFolderId and newFolderName come from the caller, not from the response.
     */
    private fun onCollectTalentSuccess(
        newFolderId: String,
        newFolderName: String,
        response: Response<CollectTalentResult>
    ) {
        isLoading.value = false
        val result = response.body()
        result?.let {
            if (result.isLogin) {
                if (result.success) {
                    // The response object itself is changed before posting, so observers learn
                    // which folder, by id and name, received the talent.
                    result.newFolder = newFolderId
                    result.newFolderName = newFolderName
                    collectTalentResult.value = result
                }
                // Messages are shown even when success is false, which tells the user why the
                // collect failed.
                if (result.message != "") publicStatusResult.value = MessageState.Message(result.message)
                if (result.messageStyle != "") publicStatusResult.value =
                    MessageState.MessageStyle(result.messageStyle, result.messageData)
            } else {
                publicStatusResult.value = MessageState.Reset
            }
        }
    }

    private fun onCollectTalentError(e: Throwable) {
        isLoading.value = false
        e.printStackTrace()
    }


    /**
     * The id is captured in the lambda because the delete response does not say which folder was
     * removed.
     */
    fun deleteCollectFolder(id: String) {
        isLoading.value = true
        compositeDisposable
            .add(
                collectRepository.deleteCollectFodler(DeleteCollectFolderParameter(id))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally { onDeleteCollectFolderFinally() }.subscribeBy(onError = ::onDeleteCollectFolderError, onNext = { response: Response<DeleteCollectFolderResult> -> onDeleteCollectFolderSuccess(id, response) })
            )
    }

    private fun onDeleteCollectFolderFinally() {
        isLoading.value = false
    }

    private fun onDeleteCollectFolderSuccess(id: String, response: Response<DeleteCollectFolderResult>) {
        isLoading.value = false
        val result = response.body()
        result?.let {
            if (result.isLogin) {
                if (result.success) {
                    val data = result.data
                    // The requested id is written onto the response data, so observers can drop
                    // that folder from their list.
                    data.deleteFolderId = id
                    deleteCollectFolderResult.value = data
                }
                // Sent after deleteCollectFolderResult, so the list update and any notice come in
                // that order on the main thread.
                if (result.message != "") publicStatusResult.value = MessageState.Message(result.message)
                if (result.messageStyle != "") publicStatusResult.value =
                    MessageState.MessageStyle(result.messageStyle, result.messageData)
            } else {
                publicStatusResult.value = MessageState.Reset
            }
        }
    }

    /**
     * As with the other error handlers, the exception is only printed, and
     * deleteCollectFolderResult and publicStatusResult stay unchanged.
     */
    private fun onDeleteCollectFolderError(e: Throwable) {
        isLoading.value = false
        e.printStackTrace()
    }
}
