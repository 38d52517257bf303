/*
 * Keeps up to six company verification file slots, merging files loaded from the repository with
 * files picked on the device, and reports results through LiveData. getCompanyVerifyStatus loads
 * server data and, on a normal response, setRemoteData rebuilds three lists: originalList holds
 * the server files, saveFileList holds one entry or null per slot, and uiUploadFileList holds what
 * the screen shows. addFile fills the first free slot. deleteFile drops local files directly but
 * asks the repository to delete server files. submitCompanyVerifyFile sends every filled slot.
 * fileUpdateEvent is set again after list changes so observers redraw.
 */
package com.lanvavio.zenvovan.view.companyVerify

import app.talent.state.AccountPrefs
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCompanyVerifyParameter
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyVerifyEditData
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadFileParam
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadPhotosResult
import com.lanvavio.zenvovan.model.source.repository.company.CompanyRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import company.verify.result.CompanyVerifyEvent
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.ErrorLogger
import rx.applySchedulers
import app.fileupload.FileType
import app.ui.VerifyStatus
import java.io.File

class CompanyVerifyViewModel(private val companyVerifyRepository: CompanyRepository) :
    BaseViewModel() {

    private val _companyVerifyEvent = MutableLiveData<CompanyVerifyEvent>()
    val companyVerifyEvent: LiveData<CompanyVerifyEvent>
        get() = _companyVerifyEvent

    private val _fileUploadResult = MutableLiveData<UploadPhotosResult>()
    val fileUploadResult: LiveData<UploadPhotosResult>
        get() = _fileUploadResult

    private val _fileDeleteResult = MutableLiveData<UploadPhotosResult>()
    val fileDeleteResult: LiveData<UploadPhotosResult>
        get() = _fileDeleteResult

    //原始的檔案List
    private val originalList = mutableListOf<UploadFileParam>()
    /**
     * Always six entries, where slot n sits at index n - 1; addFile and setRemoteData rely on this
     * length.
     */
    private var saveFileList: MutableList<UploadFileParam?> =
        mutableListOf<UploadFileParam?>(null, null, null, null, null, null)

    /**
     * Entries are the same instances stored in saveFileList, so removeLocalFile can remove them by
     * value.
     */
    val uiUploadFileList = mutableListOf<UploadFileParam>()
    val fileUpdateEvent = MutableLiveData<VerifyStatus>()

    /**
     * True only when the slot with this path carries a localFile, which means it came from addFile
     * and not from the server.
     */
    private fun checkIsLocalFile(filePath: String): Boolean {
        val localFile =
            saveFileList.firstOrNull { it?.filePath == filePath }
        return localFile?.localFile != null
    }


    private fun removeLocalFile(filePath: String) {
        // With no match, indexOfFirst gives -1 and getOrNull gives null, so nothing is removed,
        // but observers are still notified.
        val uploadFileParam = saveFileList.indexOfFirst { it?.filePath == filePath }
        val param = saveFileList.getOrNull(uploadFileParam)
        param?.let {
            saveFileList[uploadFileParam] = null
            uiUploadFileList.remove(it)
        }
        // Setting the current value again notifies observers without changing the status.
        fileUpdateEvent.value = fileUpdateEvent.value
    }

    private fun setRemoteData(value: CompanyVerifyEditData) {
        // A status code that matches no VerifyStatus falls back to TEMP_NOT_VERIFY.
        val status = value.verifyStatus
            .let { position -> VerifyStatus.values().find { it.status == position } }
            ?: VerifyStatus.TEMP_NOT_VERIFY
        val downloadFile = value.verifyFiles
        //清空並建立原始資料list
        originalList.clear()
        saveFileList.clear()
        repeat(6) {
            saveFileList.add(null)
        }
        //清除local檔案
        uiUploadFileList.clear()

        //更新資料
        downloadFile.forEachIndexed { index, param ->
            originalList.add(index, param)
            // The slot comes from the last character of fileField: "field3" gives 3, then index 2.
            // If that character is not a digit, the list position plus one is used instead.
            var paramIndex =
                param.fileField.lastOrNull()?.toString()?.toIntOrNull() ?: (index + 1)
            paramIndex -= 1
            saveFileList[paramIndex] = param
            // Every entry takes its slot, but only entries with a non-empty URL are shown.
            if (param.fileUrl.isNotEmpty()) {
                uiUploadFileList.add(param)
            }
        }
        fileUpdateEvent.value = status
    }

    /**
     * Names the field after the slot, so index 0 becomes "field1", the form that setRemoteData
     * parses back. The URL is a file URL built from the path.
     */
    private fun toCompanyVerifyUploadFile(it: File, index: Int, mimeType: FileType) =
        UploadFileParam(
            "field${(index + 1)}",
            it.path,
            it.toURI().toURL().toString(),
            it.name,
            localFile = it,
            mimeType = mimeType
        )


    /**
     * Returns false when all six slots have a non-empty filePath. A slot whose entry has an empty
     * filePath counts as free and is overwritten.
     */
    fun addFile(file: File, mimeType: FileType): Boolean {
        for ((index, uploadFile) in saveFileList.withIndex()) {
            if (uploadFile?.filePath.isNullOrEmpty()) {
                val companyVerifyUploadFile =
                    file.let { toCompanyVerifyUploadFile(it, index, mimeType) }
                saveFileList[index] = companyVerifyUploadFile
                uiUploadFileList.add(companyVerifyUploadFile)
                fileUpdateEvent.value = fileUpdateEvent.value
                return true
            } else {
                continue
            }
        }
        return false
    }

    /**
     * originalList is kept, so hasUpdateData still compares against the last server files.
     */
    fun clearData() {
        saveFileList = mutableListOf<UploadFileParam?>(null, null, null, null, null, null)
        uiUploadFileList.clear()
    }

    fun deleteFile(
        data: DeleteCompanyVerifyParameter,
    ) {
        // Local files never reach the server. A server file's slot is cleared only on success,
        // while the result is posted either way.
        if (checkIsLocalFile(data.filePath)) {
            removeLocalFile(data.filePath)
        } else {
            compositeDisposable.add(
                companyVerifyRepository.deleteCompanyVerifyImage(data)
                    .applySchedulers()
                    .subscribeBy(
                        onError = { ErrorLogger.log(it) },
                        onNext = { response ->
                            response.body()?.let { uploadPhotoResult ->
                                if (uploadPhotoResult.success) {
                                    removeLocalFile(data.filePath)
                                }
                                _fileDeleteResult.value = uploadPhotoResult
                            }
                        })
            )
        }
    }

    /**
     * Checks run in order: not logged in, then a stored forbid count above zero (non-numeric
     * counts as 0), then messageStyle "1" with content, which gives Failure. Otherwise
     * setRemoteData runs before Success, so the lists are ready when observers react.
     */
    fun getCompanyVerifyStatus() {
        isLoading.value = true
        compositeDisposable.add(
            companyVerifyRepository.getCompanyVerifyEditData()
                .applySchedulers()
                .doAfterTerminate {
                    // Runs after success or error, so CompanyVerifyRefreshed follows whichever
                    // event was set.
                    isLoading.value = false
                    _companyVerifyEvent.value = CompanyVerifyEvent.CompanyVerifyRefreshed
                }
                .subscribeBy(
                    onError = {
                        isLoading.value = false
                        ErrorLogger.log(it)
                    },
                    onNext = {
                        isLoading.value = false
                        it.body()?.let { data ->
                            if (!data.isLogin) {
                                _companyVerifyEvent.value = CompanyVerifyEvent.NotLoggedIn
                            } else if ((AccountPrefs.instance.loadAccountInfo().forbid.toIntOrNull() ?: 0) > 0) {
                                _companyVerifyEvent.value = CompanyVerifyEvent.LimitExceeded
                            } else if (data.messageStyle == "1" && data.message_data.content.isNotEmpty()) {
                                _companyVerifyEvent.value = CompanyVerifyEvent.Failure(
                                    data.message_data.content
                                )
                            } else {
                                setRemoteData(data.data)
                                _companyVerifyEvent.value = CompanyVerifyEvent.Success(
                                    data.data
                                )
                            }
                        }
                    })
        )
    }

    /**
     * List equality depends on order, so the same files in a different order count as changed. An
     * empty display list always gives false.
     */
    fun hasUpdateData() =
        originalList.filter { it.fileUrl.isNotEmpty() } != uiUploadFileList && uiUploadFileList.isNotEmpty()


    /**
     * Non-null slots are sent in slot order, and fileUploadResult is set only when the response
     * has a body.
     */
    fun submitCompanyVerifyFile() {
        isLoading.value = true
        compositeDisposable.add(
            companyVerifyRepository.submitCompanyVerify(
                saveFileList.toList().mapNotNull { it }
            )
                .applySchedulers()
                .doAfterTerminate { isLoading.value = false }
                .subscribeBy(
                    onError = {
                        isLoading.value = false
                        ErrorLogger.log(it)
                    },
                    onNext = { response ->
                        isLoading.value = false
                        response.body()?.let { uploadPhotoResult ->
                            _fileUploadResult.value = uploadPhotoResult
                        }
                    })
        )

    }
}
