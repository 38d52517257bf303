/*
 * Backs the company screens: it loads and saves the company's basic info and welfare settings and
 * toggles display settings, all through CompanyRepository. Each request is an RxJava chain that
 * runs on the io scheduler, delivers on the main thread, and is added to compositeDisposable.
 * Basic-info editing lives in a StateFlow of BasicInfoScreenState that the update methods change
 * one field at a time, with originalScreenState kept as the loaded baseline for
 * hasBasicInfoChanged. Welfare change detection compares editCompanyData against
 * hashMapEditCompany, which only getCompanyWelfareEdit fills. The remaining results reach
 * observers as state objects posted to MutableLiveData.
 */
package com.lanvavio.zenvovan.viewModel.company

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.MutableLiveData

import com.lanvavio.zenvovan.utils.converter.BasicInfoConverter

import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyBasicParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyWelfareParameter
import com.lanvavio.zenvovan.model.data.callApiResult.company.Bonus
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.EditCompanyData
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyBasicResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.Statutory
import com.lanvavio.zenvovan.model.data.callApiResult.company.Welfare
import com.lanvavio.zenvovan.model.data.callApiResult.company.companyBasicCheckedToString
import com.lanvavio.zenvovan.model.source.repository.company.CompanyRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import com.lanvavio.zenvovan.compose.ui.state.BasicInfoScreenState
import app.state.CompanyBasicEditState
import app.state.CompanyEditState
import app.state.CompanyState
import app.state.DisplaySettingState
import app.state.SaveCompanyWelfareState

class CompanyViewModel(private val companyRepository: CompanyRepository) : BaseViewModel() {

    /**
     * Each of these LiveData outputs is assigned only from a subscribe callback on the main
     * thread, so observers receive values on that thread.
     */
    var companyResult = MutableLiveData<CompanyState>()
    var companyEditResult = MutableLiveData<CompanyEditState>()
    var saveCompanyResult = MutableLiveData<SaveCompanyWelfareState>()
    var companyBasicEditResult = MutableLiveData<CompanyBasicEditState>()
    var changeDisplaySettingResult = MutableLiveData<DisplaySettingState>()

    /**
     * Baseline welfare values keyed "statutory", "welfare" and "bonus", stored by
     * getCompanyWelfareEdit. Until that call succeeds every lookup returns null, so checkHasChange
     * compares against null.
     */
    private var hashMapEditCompany = hashMapOf<String, String>()
    var hashMapEditCompanyFeatures = hashMapOf<String, String>()
    var hashMapEditCompanyStatutory = hashMapOf<String, String>()
    var hashMapEditCompanyPrevention = hashMapOf<String, String>()

    /**
     * Read by saveCompanyWelfare and checkHasChange. getCompanyWelfareEdit declares a local val
     * with the same name, so that method builds its own object and leaves this property as it was.
     */
    var editCompanyData = EditCompanyData()
    val basicInfoConverter = BasicInfoConverter()
    /**
     * Null until getCompanyBasicEdit succeeds, and hasBasicInfoChanged reports no change while it
     * is null.
     */
    private var originalScreenState: BasicInfoScreenState? = null

    /**
     * Starts with isLoading false and every other field at the BasicInfoScreenState defaults,
     * until getCompanyBasicEdit replaces the whole state.
     */
    private val _screenState = MutableStateFlow(BasicInfoScreenState(isLoading = false))
    val screenState: StateFlow<BasicInfoScreenState> = _screenState.asStateFlow()

    /**
     * Accepts at most four characters that are all digits. "1234" passes and "12345" or "12a"
     * fail. An empty string passes because all() is true on empty input, so the field can be
     * cleared. isDigit also accepts non-ASCII Unicode digits.
     */
    private fun capitalFilter(input: String): Boolean {
        return input.all { it.isDigit() } && input.length <= 4
    }

    /**
     * Same digit rule as capitalFilter but with no length limit. Empty input passes.
     */
    private fun employeeFilter(input: String): Boolean {
        return input.all { it.isDigit() }
    }

    /**
     * Replaces the error messages with a freshly constructed BasicResultMessagesData, so messages
     * left from an earlier save are gone before a new one starts.
     */
    private fun clearErrorMessageStatus() {
        updateErrorMessageStatus(SaveCompanyBasicResult.BasicResultMessagesData())
    }

    /* 單純更新數據 */
    private fun updateEditResultData(screenState: BasicInfoScreenState) {
        // Baseline and live state start as the same instance. Later edits go through copy() and
        // produce new instances, so the baseline keeps the loaded values.
        originalScreenState = screenState
        _screenState.value = screenState
    }

    private fun updateErrorMessageStatus(data: SaveCompanyBasicResult.BasicResultMessagesData) {
        // update applies the copy atomically and changes only this field, leaving the other fields
        // as they are.
        _screenState.update { it.copy(errorMessages = data) }
    }

    private fun updateLoading(isLoading: Boolean) {
        _screenState.update { it.copy(isLoading = isLoading) }
    }

    /* 更新企業基本資料*/
    fun updateAddressStatus(isApply: Boolean) {
        // The checkbox boolean is stored in the string form that companyBasicCheckedToString
        // produces, and that string is what saveCompanyBasicInfo sends.
        _screenState.update { it.copy(addressStatus = isApply.companyBasicCheckedToString()) }
    }

    fun updatePhoneStatus(isApply: Boolean) {
        _screenState.update { it.copy(phoneStatus = isApply.companyBasicCheckedToString()) }
    }

    fun updateCapitalStatus(isApply: Boolean) {
        _screenState.update { it.copy(capitalStatus = isApply.companyBasicCheckedToString()) }
    }

    // 資本額只接受最多 4 位數字
    fun updateCapitalE(textFieldValue: TextFieldValue) {
        // Rejected input is dropped whole, text and cursor alike. Typing a fifth digit into "1234"
        // leaves the field showing "1234" with its previous cursor.
        if (capitalFilter(textFieldValue.text)) {
            _screenState.update { it.copy(capitalE = textFieldValue) }
        }
    }

    fun updateCapitalW(textFieldValue: TextFieldValue) {
        if (capitalFilter(textFieldValue.text)) {
            _screenState.update { it.copy(capitalW = textFieldValue) }
        }
    }

    /**
     * Stored without any filtering. Only the capital and staff fields are validated here.
     */
    fun updateWebUrl(textFieldValue: TextFieldValue) {
        _screenState.update { it.copy(webUrl = textFieldValue) }
    }

    fun updateStaffs(textFieldValue: TextFieldValue) {
        if (employeeFilter(textFieldValue.text)) {
            _screenState.update { it.copy(staffs = textFieldValue) }
        }
    }

    fun updateBossName(bossName: TextFieldValue) {
        _screenState.update { it.copy(bossName = bossName) }
    }

    fun updateContactPerson(textFieldValue: TextFieldValue) {
        _screenState.update { it.copy(contactName = textFieldValue) }
    }


    // ------變更顯示設定
    fun changeDisplaySetting(open: String, type: String) {
        // Uses the shared isLoading from BaseViewModel, not the loading flag inside screenState.
        isLoading.value = true
        compositeDisposable.add(
            companyRepository.changeDisplaySetting(open, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .doFinally { isLoading.value = false }
                .subscribe(
                    {
                        // doFinally clears isLoading as well, which also covers a disposal that
                        // happens before any result arrives.
                        isLoading.value = false
                        // If body() is null, no state is posted, so observers of
                        // changeDisplaySettingResult see nothing for this call.
                        it.body()?.let { result ->
                            if (!result.isLogin) {
                                changeDisplaySettingResult.value =
                                    DisplaySettingState.ErrorNotLogin(result)
                            } else {
                                changeDisplaySettingResult.value =
                                    DisplaySettingState.Success(result)
                            }
                        }
                    }, {
                        isLoading.value = false
                        // Failures only show a toast. changeDisplaySettingResult is left as it
                        // was.
                        showAPIToast(it.message.toString())
                    }
                )
        )
    }

    /**
     * Returns true when any of the three welfare values differs from the loaded baseline. If
     * getCompanyWelfareEdit has not succeeded yet, each map lookup is null, so any non-null value
     * counts as a change.
     */
    fun checkHasChange(): Boolean {
        if (hashMapEditCompany["statutory"] != editCompanyData.statutory.value
            || hashMapEditCompany["welfare"] != editCompanyData.welfare.value
            || hashMapEditCompany["bonus"] != editCompanyData.bonus.value
        ) {
            return true
        } else {
            return false
        }
    }

    // 基本資料
    fun getCompany() {
        // Loading uses the shared isLoading flag. The result goes to companyResult rather than
        // into screenState.
        isLoading.value = true
        compositeDisposable.add(
            companyRepository.getCompanyData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLoading.value = false }
                .subscribe(
                    {
                        isLoading.value = false
                        it.body()?.let { result ->
                            if (!result.is_login) {
                                // When the response reports the user is logged out, only the
                                // message content is passed on, not the whole result.
                                companyResult.value =
                                    CompanyState.ErrorNotLogin(result.messageData.content)
                            } else {
                                companyResult.value = CompanyState.Success(result)
                            }
                        }
                    }, {
                        isLoading.value = false
                        // it.message is nullable, so a throwable without a message becomes the
                        // text "null".
                        companyResult.value = CompanyState.Error(it.message.toString())
                    }
                )
        )
    }

    /**
     * Loading is shown through screenState. doOnSubscribe raises it before the request starts and
     * doFinally clears it on success, error or disposal.
     */
    fun getCompanyBasicEdit() {
        compositeDisposable.add(
            companyRepository.getCompanyBasicEdit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { updateLoading(true) }
                .doFinally { updateLoading(false) }
                .subscribe(
                    {
                        // The screen state is replaced before the login check, so the fields are
                        // filled even when the response reports the user is logged out.
                        it.body()?.let { result ->
                            with(result.companyBasicEditResultData) {
                                // A collapsed TextRange(n, n) puts the cursor at offset n. Every
                                // text field except capitalW uses the length of capitalE for n.
                                // With capitalE "12" and bossName "abcdef", the cursor lands after
                                // "ab". TextFieldValue clamps a selection that runs past the end
                                // of its own text.
                                val capitalELength = capitalE.length
                                val capitalHighlight =
                                    Pair(capitalELength, capitalELength)
                                // capitalW is the only field whose cursor is placed at the end of
                                // its own text.
                                val capitalWLength = capitalW.length
                                // Also resets the baseline, so calling this again discards unsaved
                                // edits and the loaded values count as unchanged.
                                updateEditResultData(
                                    BasicInfoScreenState(
                                        address = address,
                                        addressStatus = addressStatus,
                                        bossName = TextFieldValue(
                                            bossName,
                                            selection = TextRange(
                                                capitalHighlight.first,
                                                capitalHighlight.second
                                            )
                                        ),
                                        capital = capital,
                                        capitalStatus = capitalStatus,
                                        companyName = companyName,
                                        contactName = TextFieldValue(
                                            contactName,
                                            selection = TextRange(
                                                capitalHighlight.first,
                                                capitalHighlight.second
                                            )
                                        ),
                                        fax = fax,
                                        industry = industry,
                                        phone = phone,
                                        phoneStatus = phoneStatus,
                                        staffs = TextFieldValue(
                                            staffs,
                                            selection = TextRange(
                                                capitalHighlight.first,
                                                capitalHighlight.second
                                            )
                                        ),
                                        webUrl = TextFieldValue(
                                            webUrl,
                                            selection = TextRange(
                                                capitalHighlight.first,
                                                capitalHighlight.second
                                            )
                                        ),
                                        capitalE = TextFieldValue(
                                            capitalE,
                                            selection = TextRange(
                                                capitalHighlight.first,
                                                capitalHighlight.second
                                            )
                                        ),
                                        capitalW = TextFieldValue(
                                            capitalW,
                                            selection = TextRange(
                                                capitalWLength,
                                                capitalWLength
                                            )
                                        )
                                    )
                                )
                            }

                            // The login state goes to companyBasicEditResult, while the field
                            // values have already reached screenState above.
                            if (!result.isLogin) {
                                companyBasicEditResult.value = CompanyBasicEditState.ErrorNotLogin(
                                    result
                                )
                            } else {
                                companyBasicEditResult.value = CompanyBasicEditState.Success(result)
                            }
                        }
                    }, {
                        // Errors only produce a toast. The screen state and baseline keep whatever
                        // they held before.
                        showAPIToast(it.message.toString())
                    }
                )
        )
    }

    fun getCompanyWelfareEdit() {
        compositeDisposable.add(
            companyRepository.getCompanyWelfareEdit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLoading.value = false }
                .subscribe(
                    {
                        // This chain clears isLoading in the callback and again in doFinally.
                        isLoading.value = false
                        it.body()?.let { result ->
                            // hashMap
                            hashMapEditCompany["statutory"] =
                                result.companyWelfareItemData.statutory.value
                            hashMapEditCompany["welfare"] =
                                result.companyWelfareItemData.welfare.value
                            hashMapEditCompany["bonus"] = result.companyWelfareItemData.bonus.value

                            // Builds new Bonus, Statutory and Welfare objects from the response
                            // text and value, so the posted data is not shared with the response
                            // object.
                            val editCompanyData = EditCompanyData(
                                bonus = Bonus(
                                    text = result.companyWelfareItemData.bonus.text,
                                    value = result.companyWelfareItemData.bonus.value
                                ),
                                statutory = Statutory(
                                    text = result.companyWelfareItemData.statutory.text,
                                    value = result.companyWelfareItemData.statutory.value
                                ),
                                welfare = Welfare(
                                    text = result.companyWelfareItemData.welfare.text,
                                    value = result.companyWelfareItemData.welfare.value
                                )
                            )
                            // The edit screen receives the welfare data only through this
                            // LiveData. The editCompanyData property is not assigned here.
                            companyEditResult.value =
                                CompanyEditState.Success(
                                    CompanyEditResult(editCompanyData)
                                )
                        }
                    }, {
                        isLoading.value = false
                        // Failures post an Error state with the throwable message, which becomes
                        // "null" when the message is absent.
                        companyEditResult.value = CompanyEditState.Error(it.message.toString())
                    }
                )
        )
    }

    /**
     * 比較當前狀態與初始狀態是否不同
     */
    fun hasBasicInfoChanged(): Boolean {
        // With no loaded baseline there is nothing to compare against, so no change is reported.
        val original = originalScreenState ?: return false
        val current = _screenState.value

        // Text fields are compared by their text only, so moving the cursor or selection is not a
        // change. Fields with no update method here, such as address, phone, fax and industry, are
        // not compared.
        return original.phoneStatus != current.phoneStatus ||
                original.addressStatus != current.addressStatus ||
                original.capitalStatus != current.capitalStatus ||
                original.bossName.text != current.bossName.text ||
                original.staffs.text != current.staffs.text ||
                original.capitalE.text != current.capitalE.text ||
                original.capitalW.text != current.capitalW.text ||
                original.contactName.text != current.contactName.text ||
                original.webUrl.text != current.webUrl.text
    }

    fun saveCompanyBasicInfo(
        onSuccessAction: () -> Unit
    ) {
        // Clears the old error messages before sending, so only messages from this save's response
        // can appear.
        clearErrorMessageStatus()

        // Reads screenState once, when the method is called. Edits made while the request is
        // running are not part of this save.
        with(screenState.value) {
            val saveData =
                companyRepository.saveCompanyBasicInfo(
                    SaveCompanyBasicParameter(
                        phoneStatus,
                        addressStatus,
                        bossName.text,
                        staffs.text,
                        capitalE.text,
                        capitalW.text,
                        capitalStatus,
                        contactName.text,
                        webUrl.text
                    )
                )
            compositeDisposable.add(
                saveData.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { updateLoading(true) }
                    .doFinally { updateLoading(false) }
                    .subscribe(
                        {
                            // The message data is applied whether or not the save succeeded. A
                            // null body skips both the message and the callback.
                            it.body()?.let { response ->
                                setAPIMessageData(
                                    messageDataStyle = response.messageStyle,
                                    messageData = response.messageData
                                )
                                // A rejected save puts the per-field messages into screenState,
                                // where the screen shows them.
                                if (!response.success) {
                                    // 錯誤訊息交由畫面顯示
                                    updateErrorMessageStatus(response.messages)
                                } else {
                                    // Runs on the main thread. originalScreenState is not updated
                                    // here, so hasBasicInfoChanged keeps comparing against the
                                    // values from the last load.
                                    onSuccessAction.invoke()
                                }
                            }
                        }, {
                            // A transport failure shows only a toast, and the error messages
                            // cleared at the start stay empty.
                            showAPIToast(it.message.toString())
                        }
                    )
            )
        }
    }

    fun saveCompanyWelfare() {
        // Sends the values currently held in the editCompanyData property. They are read when the
        // request is built, not when it is subscribed.
        val saveData =
            companyRepository.saveCompanyWelfare(
                SaveCompanyWelfareParameter(
                    statutory = editCompanyData.statutory.value,
                    welfare = editCompanyData.welfare.value,
                    bonus = editCompanyData.bonus.value
                )
            )
        compositeDisposable.add(
            saveData.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.value = true }
                .doFinally { isLoading.value = false }
                .subscribe(
                    {
                        it.body()?.let { response ->
                            handleMessageData(
                                messageDataStyle = response.messageStyle,
                                data = response.messageData
                            )
                            // Both Success and Failure carry the whole response, so observers can
                            // read its messages either way.
                            if (response.success) {
                                saveCompanyResult.value = SaveCompanyWelfareState.Success(
                                    data = response
                                )
                            } else {
                                saveCompanyResult.value = SaveCompanyWelfareState.Failure(
                                    data = response
                                )
                            }
                        }
                    }, {
                        // Throwable errors post an Error with no data, so the cause is not passed
                        // to observers. A null body posts nothing.
                        saveCompanyResult.value = SaveCompanyWelfareState.Error()
                    }
                )
        )
    }
}
