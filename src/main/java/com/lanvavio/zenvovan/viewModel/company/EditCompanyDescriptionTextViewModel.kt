/*
 * Loads, edits and saves a company's descriptive text, with state held in a single screen-state
 * flow and one-shot events in a shared flow. A screen calls getCompanyIntroEdit, whose result goes
 * through loadInitialText to set both the displayed text and the baseline that isContentModified
 * compares against. User edits go through updateText. saveCompanyIntro or saveCompanyService then
 * send the text through the repository on the IO scheduler and handle the result on the main
 * thread. Each request toggles the loading flag, and a successful save emits on
 * notificationBackAndReload.
 */
package com.lanvavio.zenvovan.viewModel.company

import androidx.lifecycle.viewModelScope
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyIntroParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyServiceParameter
import com.lanvavio.zenvovan.model.source.repository.company.CompanyRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.state.EditCompanyDescriptionTextScreenState
/**
 * EditCompanyDescriptionTextViewModel
 * 編輯統整敘述-介紹文字編輯
 * @param companyRepository 公司資料庫
 */
class EditCompanyDescriptionTextViewModel(
    private val companyRepository: CompanyRepository
) : BaseViewModel() {

    /**
     * Baseline text for change detection; it is written only by loadInitialText, so it stays empty
     * until a load succeeds.
     */
    var originalText = ""
        private set
    var descriptionImported = false


    //狀態在螢幕功能介面
    private val _screenState = MutableStateFlow(EditCompanyDescriptionTextScreenState())
    val screenState: StateFlow<EditCompanyDescriptionTextScreenState> = _screenState.asStateFlow()

    //因為內部邏輯可能需要透過 MutableSharedFlow 的引用來執行「異步 Emit」
    internal val _notificationBackAndReload = MutableSharedFlow<Unit>()
    /**
     * Emitted once after each successful save. With no replay and no buffer, an event emitted
     * while nothing is collecting is lost.
     */
    val notificationBackAndReload: SharedFlow<Unit> =
        _notificationBackAndReload.asSharedFlow()

    /**
     * 取得公司介紹內容
     */
    fun getCompanyIntroEdit() {
        // Loading is set true on subscribe and false in doFinally, so it is cleared on success,
        // error or disposal. A response with a null body leaves the text unchanged.
        companyRepository.getCompanyIntroEdit()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // 前置處理
            .doOnSubscribe { updateIsLoading(true) }
            .doFinally { updateIsLoading(false) }
            .subscribeBy(
                // 錯誤處理
                onError = { throwable ->
                    updateIsLoading(false)
                    showAPIToast(msg = throwable.message.toString())
                },
                // 成功處理
                onNext = { response ->
                    updateIsLoading(false)
                    response.body()?.let { result ->
                        loadInitialText(result.data.intro.text)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * 檢查內容是否變動
     */
    fun isContentModified(): Boolean {
        // For example, with a baseline of "abc", typing "abd" returns true, and editing back to
        // "abc" returns false again.
        return _screenState.value.contentText != originalText
    }
    /**
     * 載入初始文字並更新畫面
     * @param text 初始文字
     */
    fun loadInitialText(text: String) {
        // The baseline is set before the screen state, so right after a load isContentModified
        // returns false.
        originalText = text
        updateText(text)
    }


    /**
     * 送出儲存公司介紹
     * @param intro 要儲存的文字
     */
    fun saveCompanyIntro(intro: String) {
        val param = SaveCompanyIntroParameter(
            intro = intro
        )
        // When the body is present, the API message is shown whether or not the save succeeded.
        // Navigation is signalled only when success is true.
        companyRepository.saveCompanyIntro(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // 前置處理
            .doOnSubscribe { updateIsLoading(true) }
            .doFinally { updateIsLoading(false) }
            .subscribeBy(
                // 錯誤處理
                onError = { throwable ->
                    showAPIToast(msg = throwable.message.toString())
                },
                // 成功處理
                onNext = { response ->
                    response.body()?.let { result ->
                        //顯示API回傳的文字訊息
                        setAPIMessageData(
                            messageDataStyle = result.messageStyle,
                            messageData = result.messageData
                        )
                        //成功行為
                        if (result.success) {
                            // emit is a suspend function, so it runs in viewModelScope, which is
                            // cancelled when the ViewModel is cleared.
                            viewModelScope.launch {
                                _notificationBackAndReload.emit(Unit)
                            }
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * 送出儲存附加服務
     * @param service 要儲存的文字
     */
    fun saveCompanyService(service: String) {
        val param = SaveCompanyServiceParameter(
            services = service
        )
        // Unlike saveCompanyIntro, this path does not pass any API message to setAPIMessageData.
        // Only the success flag is acted on.
        companyRepository.saveCompanyService(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // 前置處理
            .doOnSubscribe { updateIsLoading(true) }
            .doFinally { updateIsLoading(false) }
            .subscribeBy(
                // 錯誤處理
                onError = { throwable ->
                    showAPIToast(msg = throwable.message.toString())
                },
                // 成功處理
                onNext = { response ->
                    response.body()?.let { result ->
                        //成功行為
                        if (result.success) {
                            viewModelScope.launch {
                                _notificationBackAndReload.emit(Unit)
                            }
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * 更新文字
     * @param  text 要更新的文字
     */
    fun updateText(text: String) {
        // update applies copy atomically, so fields such as isLoading keep their current values.
        _screenState.update {
            it.copy(contentText = text)
        }
    }

    /**
     * 更新loading
     * @param  isLoading 是否顯示loading
     */
    private fun updateIsLoading(isLoading: Boolean) {
        // Only isLoading changes here. The text in the state is kept as it is.
        _screenState.update {
            it.copy(isLoading = isLoading)
        }
    }
}
