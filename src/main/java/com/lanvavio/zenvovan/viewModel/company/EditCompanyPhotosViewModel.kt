/*
 * Backs a screen for editing a company's photo gallery: it loads the photo list, deletes a photo,
 * sets a cover photo and uploads a batch of photos one at a time. Each repository call posts its
 * outcome to a private MutableLiveData that is exposed read-only, and toggles the shared isLoading
 * flag. getPhotos caches the server list, and uploadMultiplePhotos copies that cache into
 * fakeShowList before appending WAITING placeholders for new files. The upload runs as a chain:
 * uploadPhotoWhenPreviousSuccess sends the first WAITING entry, and it is called again after each
 * success until no WAITING entry remains.
 */
package com.lanvavio.zenvovan.viewModel.company

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadFileParam
import com.lanvavio.zenvovan.model.source.repository.company.CompanyRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import app.ui.SingleLiveEvent
import app.fileupload.FileType
import app.fileupload.FileUploadUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.company.photo.CompanyPhotoShowData
import com.lanvavio.zenvovan.view.company.data.CompanyPhotoUploadStatus
import rx.applySchedulers
import app.state.CommonPhotoState
import app.state.CompanyUploadPhotoState
import app.state.ListPageState
import app.state.PhotoUploadState
import java.io.File

/**
 * All network work goes through companyRepository, and every subscription is added to
 * compositeDisposable from BaseViewModel.
 */
class EditCompanyPhotosViewModel(
    private val companyRepository: CompanyRepository
) : BaseViewModel() {

    private val _companyPhotosStatus = MutableLiveData<ListPageState>()
    private val _deletePhotoStatus = MutableLiveData<CommonPhotoState>()
    private val _setPhotoCoverStatus = MutableLiveData<CommonPhotoState>()
    private val _uploadPhotoStatus = MutableLiveData<CompanyUploadPhotoState>()

    // 上傳超過數量或檔案過大的事件
    val hasOverLimitOrCountFileEvent = SingleLiveEvent<String>()
    /**
     * Batch-level state: Loading when a batch starts, Cancelled when no WAITING entry is left
     * (also the normal end of a batch), Failure on any upload problem.
     */
    private val _uploadPhotoLoading = MutableLiveData<PhotoUploadState>()

    /**
     * Receives the fakeShowList instance itself, not a copy, so observers see later status changes
     * made to that same list.
     */
    private val _uploadLoadingFakePhotoList = MutableLiveData<List<CompanyPhotoShowData>>()
    /**
     * Last server list from getPhotos. It stays empty until getPhotos succeeds, and it is the base
     * for the 10-photo limit check.
     */
    private var cacheApiShowList: List<CompanyPhotoShowData> = listOf()
    /**
     * Server photos followed by upload placeholders. Reads and changes in cancelUpload,
     * uploadPhotoWhenPreviousSuccess and hasNextUploadPhoto are synchronized on this list.
     */
    private val fakeShowList = arrayListOf<CompanyPhotoShowData>()
    var currentPhotoId: Int? = null

    val companyPhotosStatus: LiveData<ListPageState> get() = _companyPhotosStatus
    val deletePhotoStatus: LiveData<CommonPhotoState> get() = _deletePhotoStatus
    val setPhotoCoverStatus: LiveData<CommonPhotoState> get() = _setPhotoCoverStatus
    val uploadPhotoStatus: LiveData<CompanyUploadPhotoState> get() = _uploadPhotoStatus
    val uploadLoadingFakePhotoList: LiveData<List<CompanyPhotoShowData>> get() = _uploadLoadingFakePhotoList
    val uploadPhotoLoading: LiveData<PhotoUploadState> get() = _uploadPhotoLoading

    /**
     * True only while a batch is running. Cancelled or Failure make it false.
     */
    fun isUploadPhotoLoading(): Boolean = uploadPhotoLoading.getValue() == PhotoUploadState.Loading

    /**
     * Shows isLoading, then posts ErrorNotLogin, Success or Error to deletePhotoStatus. A response
     * with a null body posts no status at all.
     */
    fun deletePhoto(photoId: String) {
        isLoading.postValue(true)
        val flow = companyRepository.deletePhoto(photoId).applySchedulers()
        // doFinally clears loading on completion, error or disposal. onNext and the error handler
        // clear it too, so false may be posted more than once, which leaves the same value.
        val disposable = flow.doFinally { hideDeleteLoading() }.subscribeBy(
            onNext = { response ->
                hideDeleteLoading()
                val result = response.body() ?: return@subscribeBy
               if(!result.isLogin) {
                    // 如果没有登录，显示错误信息
                    _deletePhotoStatus.postValue(CommonPhotoState.ErrorNotLogin(result.messageData.content))
                    return@subscribeBy
                }
               _deletePhotoStatus.postValue(CommonPhotoState.Success(result))
            },
            onError = {
                handleDeletePhotoError(it)
            }
        )
        compositeDisposable.add(disposable)
    }

    private fun hideDeleteLoading() {
        isLoading.postValue(false)
    }

    /**
     * The message's toString() turns a null message into the text "null".
     */
    private fun handleDeletePhotoError(throwable: Throwable) {
        hideDeleteLoading()
        _deletePhotoStatus.postValue(CommonPhotoState.Error(throwable.message.toString()))
    }

    /**
     * Follows the same flow as deletePhoto, but names the schedulers here: the request runs on the
     * io scheduler and results are handled on the Android main thread.
     */
    fun setPhotoCover(photoId: String) {
        isLoading.postValue(true)
        val disposable = companyRepository.setPhotoCover(photoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideSetCoverLoading() }
            .subscribeBy(
                onNext = { response ->
                    hideSetCoverLoading()
                    val result = response.body() ?: return@subscribeBy
                    if(!result.isLogin) {
                        _setPhotoCoverStatus.postValue(CommonPhotoState.ErrorNotLogin(result.messageData.content))
                        return@subscribeBy
                    }
                    _setPhotoCoverStatus.postValue(CommonPhotoState.Success(result))
                },
                onError = {
                    handleSetCoverError(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun hideSetCoverLoading() {
        isLoading.postValue(false)
    }

    private fun handleSetCoverError(throwable: Throwable) {
        hideSetCoverLoading()
        _setPhotoCoverStatus.postValue(CommonPhotoState.Error(throwable.message.toString()))
    }

    /**
     * Maps each server photo to a CompanyPhotoShowData with only apiCompanyPhoto set, caches the
     * result, and posts it together with the server's total.
     */
    fun getPhotos() {
        isLoading.postValue(true)
        val flow = companyRepository.getPhotos().applySchedulers()
        val disposable = flow.doFinally { hideGetPhotosLoading() }.subscribeBy(
            onNext = { response ->
                hideGetPhotosLoading()
                val result = response.body() ?: return@subscribeBy
                if(!result.isLogin) {
                    // 如果没有登录，显示错误信息
                    _companyPhotosStatus.postValue(ListPageState.ErrorNotLogin(result.messageData.content))
                    return@subscribeBy
                }

                var showList = result.companyPhotosData.map { data -> CompanyPhotoShowData(apiCompanyPhoto = data)  }
                cacheApiShowList = showList
                _companyPhotosStatus.postValue(ListPageState.Success(total = result.total, dataList = ArrayList(showList)))
            },
            onError = {
                handlePhotosError(it)
            }
        )
        compositeDisposable.add(disposable)
    }

    private fun hideGetPhotosLoading() {
        isLoading.postValue(false)
    }

    private fun handlePhotosError(throwable: Throwable) {
        hideGetPhotosLoading()
        _companyPhotosStatus.postValue(ListPageState.Error(throwable.message.toString()))
    }

    /**
     * 上传多张照片，会依照每一张都生成WAITING, LOADING, SUCCESS 或失败的状态。然后透过callApi依次上传
     */
    fun uploadMultiplePhotos(multipleFileList: List<FileUploadUtil.MultipleFile>) {
        // Posted first, so isUploadPhotoLoading reports true for the whole batch.
        _uploadPhotoLoading.postValue(PhotoUploadState.Loading)
        fakeShowList.clear()
        fakeShowList.addAll(cacheApiShowList)
        // Counts only accepted files. For files A (ok), B (over the limit) and C (ok), the
        // placeholders are named file1 and file2; cancelUpload matches on these names.
        var index = 1
        // Set when any file reports isOver5MbLimit; such files get no placeholder.
        var hasOverTwoMb = false
        var fakeLoadingList = multipleFileList.mapNotNull { multipleFile ->
            if(multipleFile.isOver5MbLimit) {
                hasOverTwoMb = true
                return@mapNotNull null
            }
            val serverColumnName = "file$index"
            index++
            CompanyPhotoShowData(
                localFileName = serverColumnName,
                localCompanyPhoto = multipleFile,
                uploadStatus = CompanyPhotoUploadStatus.WAITING
            )
        }
        val uploadFileSize = fakeLoadingList.size

        // 超过10个档案
        if (cacheApiShowList.size + uploadFileSize > 10) {
            hasOverLimitOrCountFileEvent.postValue("公司照片數量不能超過10張，已取消部分照片上傳")
            fakeLoadingList = fakeLoadingList.take(10 - cacheApiShowList.size)
        } else if (hasOverTwoMb) {
            // 有超过5mb的档案
            hasOverLimitOrCountFileEvent.postValue("上傳的照片大小不能超過5MB，已取消不符合的照片上傳")
        }
        // Placeholders go after the server photos, and the chain starts at once.
        fakeShowList.addAll(fakeLoadingList)
        uploadPhotoWhenPreviousSuccess()
    }

    /**
     * With a name, removes that placeholder only while it is still WAITING; a LOADING entry or an
     * unknown name returns without posting. With null, removes every WAITING entry. The upload
     * already in progress keeps running, and the next call to uploadPhotoWhenPreviousSuccess finds
     * no WAITING entry and posts Cancelled.
     */
    fun cancelUpload(uniqueCurrentFileName: String?) {
        synchronized(fakeShowList) {
            if (uniqueCurrentFileName != null) {
                var fakeData = fakeShowList.firstOrNull {
                    it.localFileName == uniqueCurrentFileName && it.uploadStatus == CompanyPhotoUploadStatus.WAITING
                }
                if(fakeData == null) {
                    return
                }
                fakeShowList.remove(fakeData)
            } else {
                fakeShowList.removeAll { it.uploadStatus == CompanyPhotoUploadStatus.WAITING }
            }
            _uploadLoadingFakePhotoList.postValue(fakeShowList)
        }
    }

    /**
     * 上传第一张WAITING的照片，并把前一张LOADING的照片标为SUCCESS
     * */
    fun uploadPhotoWhenPreviousSuccess() {
        // Assigned inside the lock but used after it, so the network call starts without holding
        // fakeShowList.
        val currentPhotoFile: FileUploadUtil.MultipleFile
        synchronized(fakeShowList) {
            val currentIndex = fakeShowList.indexOfFirst { it.uploadStatus == CompanyPhotoUploadStatus.WAITING }
            if(currentIndex == -1) {
                _uploadPhotoLoading.postValue(PhotoUploadState.Cancelled)
                return
            }
            // A WAITING entry with no localCompanyPhoto posts Failure and ends the chain.
            currentPhotoFile = fakeShowList.getOrNull(currentIndex)?.localCompanyPhoto ?: run {
                _uploadPhotoLoading.postValue(PhotoUploadState.Failure())
                return@uploadPhotoWhenPreviousSuccess
            }
            // The entry just before the current one is treated as the finished upload only if it
            // is LOADING. For [s1, s2, p1 LOADING, p2 WAITING], currentIndex is 3, so p1 becomes
            // SUCCESS and p2 becomes LOADING. The first placeholder sits after server entries, so
            // nothing is changed for it.
            val lastIndex = currentIndex - 1
            if(fakeShowList.getOrNull(lastIndex)?.uploadStatus == CompanyPhotoUploadStatus.LOADING) {
                fakeShowList.getOrNull(lastIndex)?.uploadStatus = CompanyPhotoUploadStatus.SUCCESS
            }
            fakeShowList.getOrNull(currentIndex)?.uploadStatus = CompanyPhotoUploadStatus.LOADING
            _uploadLoadingFakePhotoList.postValue(fakeShowList)
        }
        uploadFileCallApi(
             currentPhotoFile.file,
             currentPhotoFile.mimeType
        )
    }

    /**
     * fileField is "photo" for every upload, unlike the fileN placeholder names. fileUrl comes
     * from the file's URI, so /data/x.jpg gives "file:/data/x.jpg".
     */
    private fun toCompanyUploadFile(file: File, mimeType: FileType) : UploadFileParam {
        val filepath = file.path
        val fileUri = file.toURI().toURL()
        val filename = file.name
        return UploadFileParam(
            fileField = "photo",
            filePath = filepath,
            fileUrl = fileUri.toString(),
            fileName = filename,
            localFile = file,
            mimeType = mimeType
        )
    }

    /**
     * Sends one file and reports the outcome on uploadPhotoStatus; any failure also posts Failure
     * to uploadPhotoLoading. A null body posts nothing to either.
     */
    private fun uploadFileCallApi(file: File, mimeType: FileType) {
        var companyUploadFile = toCompanyUploadFile(file, mimeType)
        val flow = companyRepository.uploadPhoto(companyUploadFile).applySchedulers()
        flow.subscribe(
            { response ->
                val commonResult = response.body() ?: return@subscribe
                if(!commonResult.isLogin) {
                    // 如果没有登录，显示错误信息
                    _uploadPhotoStatus.postValue(CompanyUploadPhotoState.ErrorNotLogin(commonResult.messageData.content))
                    // Failure is posted on not-logged-in, a failed result, or an error, and
                    // the chain does not go on. A success posts only Success; the caller must call
                    // uploadPhotoWhenPreviousSuccess again to move to the next file.
                    _uploadPhotoLoading.postValue(PhotoUploadState.Failure())
                    return@subscribe
                }

                // The success flag is only checked after the login check has passed.
                if(commonResult.success) {
                    _uploadPhotoStatus.postValue(CompanyUploadPhotoState.Success(commonResult))
                } else {
                    _uploadPhotoStatus.postValue(CompanyUploadPhotoState.Error(commonResult.messageData.content))
                    _uploadPhotoLoading.postValue(PhotoUploadState.Failure())
                }
            },
            { throwable ->
                // 处理错误响应
                val message = throwable.message ?: ""
                _uploadPhotoStatus.postValue(CompanyUploadPhotoState.Error(message = message))
                _uploadPhotoLoading.postValue(PhotoUploadState.Failure())
            }
        ).let { compositeDisposable.add(it) }
    }

    /**
     * Lets the caller check for a remaining WAITING entry before it calls
     * uploadPhotoWhenPreviousSuccess again.
     */
    fun hasNextUploadPhoto() : Boolean {
        synchronized(fakeShowList) {
            return fakeShowList.any {
                it.uploadStatus == CompanyPhotoUploadStatus.WAITING
            }
        }
    }
}
