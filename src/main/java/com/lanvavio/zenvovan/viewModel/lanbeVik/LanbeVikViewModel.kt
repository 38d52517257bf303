/*
 * Drives a form that gathers a company's main business, how long it has run and optional question
 * answers, asks the repository for a generated company description, and lets the user edit and
 * import the result. Every screen value lives in one immutable LanbeVikState held in a StateFlow
 * and replaced through copy, so the UI redraws from each new snapshot. Network calls run on the IO
 * scheduler and deliver on the main thread, and their disposables go into the compositeDisposable
 * inherited from BaseViewModel. The usual order is loadStatus to prefill the form, onSubmit to
 * generate, then onImport, whose success is announced once through importSuccess.
 */
package com.lanvavio.zenvovan.viewModel.lanbeVik

import app.lanbevik.LanbeVikState
import app.lanbevik.DurationUnit
import app.lanbevik.OptionalItem
import app.lanbevik.PageState
import lanbevik.PostExtraItem
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.lanvavio.zenvovan.model.data.callApiParameter.GenerateCompanyDescriptionAIParameter
import com.lanvavio.zenvovan.model.data.callApiResult.company.GetCompanyDescriptionAIStatusResult
import com.lanvavio.zenvovan.model.source.repository.company.CompanyRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LanbeVikViewModel(
    private val companyRepository: CompanyRepository
) : BaseViewModel() {

    /**
     * Starts from the state type's default values until fetchStatus fills in the previous answers.
     */
    private val _uiState = MutableStateFlow(LanbeVikState())
    val uiState: StateFlow<LanbeVikState> = _uiState.asStateFlow()

    // ── import success event ──
    private val _importSuccess = MutableSharedFlow<String>()
    /**
     * A SharedFlow with no replay, so an import success emitted while nothing is collecting is not
     * delivered later.
     */
    val importSuccess: SharedFlow<String> = _importSuccess.asSharedFlow()

    // ── loading mask ──
    var loadingMask by mutableStateOf(false)
        /**
         * Compose state set true on subscribe and false in doFinally for both status fetch and
         * import, so it clears on success, error or disposal.
         */
        private set

    // ── internal ──
    private var statusLoaded = false

    /**
     * Guards with statusLoaded so a recomposition or repeated call fetches the saved status only
     * once per ViewModel; onRegenerate calls fetchStatus directly to bypass this guard.
     */
    fun loadStatus(unitLabels: Map<DurationUnit, String>) {
        if (statusLoaded) return
        statusLoaded = true
        fetchStatus(unitLabels)
    }

    fun onMainBusinessChange(value: TextFieldValue) {
        // Clears the field's error as soon as the text changes, so a message set by onSubmit
        // disappears while the user types.
        _uiState.update { it.copy(mainBusiness = value, mainBusinessError = "") }
    }

    fun onUnitClick() {
        // Copies the current unit into pendingUnit so the popup starts on it and can be cancelled
        // without changing durationUnit.
        _uiState.update { it.copy(showUnitPop = true, pendingUnit = it.durationUnit) }
    }

    fun onPendingUnitChange(unit: DurationUnit) {
        _uiState.update { it.copy(pendingUnit = unit) }
    }

    fun onConfirmUnit() {
        // If pendingUnit is null, the current unit is kept and only the popup closes.
        _uiState.update { it.copy(durationUnit = it.pendingUnit ?: it.durationUnit, showUnitPop = false) }
    }

    fun onDismissUnitPop() {
        _uiState.update { it.copy(showUnitPop = false) }
    }

    fun onDurationValueChange(value: TextFieldValue) {
        _uiState.update { it.copy(durationValue = value, durationError = "") }
    }

    fun onOptionalAnswerChange(question: String, value: TextFieldValue) {
        // Matches items by question text, so every item with the same question receives the
        // answer.
        _uiState.update { state ->
            val updated = state.optionalItems.map { item ->
                if (item.question == question) item.copy(answer = value) else item
            }
            state.copy(optionalItems = updated)
        }
    }

    fun onAddOptionalQuestion(question: String) {
        // Only flips added to true; nothing here sets it back to false.
        _uiState.update { state ->
            val updated = state.optionalItems.map { item ->
                if (item.question == question) item.copy(added = true) else item
            }
            state.copy(optionalItems = updated)
        }
    }

    fun onSubmit(
        mainBusinessRequiredError: String,
        durationRequiredError: String,
        foundedYears: String
    ) {
        val s = _uiState.value
        // isBlank means an entry of only spaces also gets the required message.
        var mainErr = if (s.mainBusiness.text.isBlank()) mainBusinessRequiredError else ""
        val durErr = if (s.durationValue.text.isBlank()) durationRequiredError else ""
        // Both errors are written before the early return, so two empty fields show both messages
        // at once.
        _uiState.update { it.copy(mainBusinessError = mainErr, durationError = durErr) }
        if (mainErr.isNotEmpty() || durErr.isNotEmpty()) return

        _uiState.update { it.copy(step = PageState.GENERATING) }
        // foundedYears comes from the caller already formatted, and FORM is the step to go back to
        // if generation fails.
        generate(foundedYears, PageState.FORM)
    }

    fun onRegenerate(unitLabels: Map<DurationUnit, String>) {
        // 重新產生：回到表單頁，重 fetch status 合併 API 回傳值
        _uiState.update { it.copy(step = PageState.FORM) }
        // Reloads the saved answers from the server, replacing the form fields and the optional
        // items.
        fetchStatus(unitLabels)
    }

    fun onResultTextChange(value: TextFieldValue) {
        _uiState.update { it.copy(resultText = value) }
    }

    fun onImport() {
        // Sends the current, possibly edited, result text.
        val disposable = companyRepository.importCompanyDescriptionAI(
            _uiState.value.resultText.text
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingMask = true }
            .doFinally { loadingMask = false }
            .subscribe({ result ->
                val body = result.body()
                body?.let {
                    // The server's message data is shown whether or not the import succeeded.
                    setAPIMessageData(it.messageStyle, it.messageData)
                }
                if (body != null && body.success) {
                    // emit suspends, so it is launched in viewModelScope from inside the Rx
                    // callback.
                    viewModelScope.launch {
                        _importSuccess.emit(_uiState.value.resultText.text)
                    }
                }
            }, { throwable ->
                showAPIToast(throwable.message.toString())
            })
        compositeDisposable.add(disposable)
    }

    // ── private ──

    private fun fetchStatus(unitLabels: Map<DurationUnit, String>) {
        val disposable = companyRepository.getCompanyDescriptionAIStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingMask = true }
            .doFinally { loadingMask = false }
            .subscribe({ result ->
                result.body()?.let {
                    setAPIMessageData(it.messageStyle, it.messageData)
                    // Runs only when the response has a body; otherwise the form keeps what it
                    // holds.
                    applyStatus(it, unitLabels)
                }
            }, { throwable ->
                // stay on FORM page, user can still fill and submit
            })
        compositeDisposable.add(disposable)
    }

    private fun applyStatus(status: GetCompanyDescriptionAIStatusResult, unitLabels: Map<DurationUnit, String>) {
        val lq = status.data.lastQuestions

        // restore duration unit via reverse label lookup (language-independent)
        val restoredUnit = lq.foundedYears.getOrNull(1)?.let { localizedLabel ->
            unitLabels.entries.find { it.value == localizedLabel }?.key
        }

        // restore optional QA, the question is the join key
        val restoredOptional = lq.extra.map { qa ->
            OptionalItem(
                question = qa.question,
                answer = TextFieldValue(text = qa.answer),
                added = qa.answer.isNotEmpty()
            )
        }

        // Replaces optionalItems completely with the server's list, so items known only on the
        // client are dropped.
        _uiState.update { state ->
            state.copy(
                mainBusiness = TextFieldValue(text = lq.business),
                durationValue = TextFieldValue(text = lq.foundedYears.getOrNull(0) ?: ""),
                durationUnit = restoredUnit ?: state.durationUnit,
                optionalItems = restoredOptional,
                remainingQuota = status.data.remainingCount
            )
        }
    }

    private fun generate(
        foundedYears: String,
        pageState: PageState
    ) {
        val state = _uiState.value
        // Only answered items are sent; with answers "A" and "" for two questions, just the first
        // pair goes into the list.
        val extras = state.optionalItems
            .filter { it.answer.text.isNotEmpty() }
            .map { item -> item.question to item.answer.text }
        // Serialises the pairs as a JSON array of PostExtraItem, which the parameter carries as a
        // string.
        val postExtra = Gson().toJson(extras.map { PostExtraItem(it.first, it.second) })

        val parameter = GenerateCompanyDescriptionAIParameter(
            business = state.mainBusiness.text,
            foundedYears = foundedYears,
            extra = postExtra
        )

        val disposable = companyRepository.generateCompanyDescriptionAI(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val body = result.body()
                body?.let {
                    setAPIMessageData(it.messageStyle, it.messageData)
                }
                // On success the page moves to RESULT with the description in an editable field
                // and the new remaining quota; a missing body or a false success returns to
                // pageState.
                if (body != null && body.success) {
                    _uiState.update {
                        it.copy(
                            step = PageState.RESULT,
                            remainingQuota = body.data.remainingCount,
                            resultText = TextFieldValue(text = body.data.description)
                        )
                    }
                } else {
                    _uiState.update { it.copy(step = pageState ) }
                }
            }, { throwable ->
                _uiState.update { it.copy(step = pageState) }
                showAPIToast(throwable.message.toString())
            })


        compositeDisposable.add(disposable)
    }

}
