/*
 * Exposes two repository calls to the UI as state: creating a company and loading company-creation
 * data. Each call runs on the IO scheduler and is handled on the main thread. Its Retrofit
 * response or error becomes a sealed state posted to that call's own LiveData, and the inherited
 * isLoading flag is cleared on every outcome. Subscriptions join the inherited
 * compositeDisposable. A string map of statutory edits is also held for the screen to set and
 * read.
 */
package com.lanvavio.zenvovan.viewModel.companyInfo

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCompanyInfoParameter
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CompanyInfoResult
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CreateCompanyResult
import com.lanvavio.zenvovan.model.source.repository.companyInfo.CompanyInfoRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.SingleLiveEvent
import retrofit2.Response
import app.state.CompanyInfoState
import app.state.CreateCompanyState

class CompanyInfoViewModel(private val companyInfoRepository: CompanyInfoRepository) :
    BaseViewModel() {
    /**
     * Receives the outcome of getCompanyCreate, set from the main thread because the chain uses
     * observeOn before the handlers.
     */
    var getCompanyCreateResult = SingleLiveEvent<CompanyInfoState>()

    var createCompanyResult: MutableLiveData<CreateCompanyState> = MutableLiveData()
    /**
     * Turns true only after a Success from getCompanyCreate, and nothing in this class sets it
     * back to false.
     */
    var hasInit = false

    private var _hashMapEditCompanyStatutory = hashMapOf<String, String>()
    val hashMapEditCompanyStatutory: HashMap<String, String>
        get() = _hashMapEditCompanyStatutory

    /**
     * Keeps the caller's map by reference rather than copying it, so later changes through either
     * reference show up through hashMapEditCompanyStatutory.
     */
    fun setCompanyStatutory(hashMap: HashMap<String, String>) {
        _hashMapEditCompanyStatutory = hashMap
    }

    fun createCompanyInfo(createCompanyInfoParameter: CreateCompanyInfoParameter) {
        companyInfoRepository.createCompany(createCompanyInfoParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideCreateCompanyInfoLoading() }
            .subscribeBy(
                { onCreateCompanyInfoError(it) },
                onNext = { onCreateCompanyInfoResult(it) })
            .addTo(compositeDisposable)
    }

    private fun hideCreateCompanyInfoLoading() {
        isLoading.value = false
    }

    private fun onCreateCompanyInfoError(it: Throwable) {
        isLoading.value = false
        // A Throwable with a null message becomes the text "null" through toString.
        createCompanyResult.value = CreateCompanyState.Error(it.message.toString())
    }

    private fun onCreateCompanyInfoResult(it: Response<CreateCompanyResult>) {
        isLoading.value = false
        // A null body, as Retrofit gives for a non-2xx status, posts nothing, so observers keep
        // their previous state.
        it.body()?.let {
            // success is compared with false, so a null flag falls through to Success.
            if (it.success == false) {
                createCompanyResult.value = CreateCompanyState.Failure(it)
            } else {
                createCompanyResult.value = CreateCompanyState.Success(it)
            }
        }
    }

    fun getCompanyCreate() {
        companyInfoRepository.getCompanyCreate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideGetCompanyCreateLoading() }
            .subscribeBy(
                { onGetCompanyCreateError(it) },
                onNext = { onGetCompanyCreateResult(it) })
            .addTo(compositeDisposable)
    }

    private fun hideGetCompanyCreateLoading() {
        isLoading.value = false
    }

    private fun onGetCompanyCreateError(it: Throwable) {
        isLoading.value = false
        getCompanyCreateResult.value = CompanyInfoState.Error(it.message.toString())
    }

    private fun onGetCompanyCreateResult(it: Response<CompanyInfoResult>) {
        isLoading.value = false
        it.body()?.let {
            // is_login alone decides the outcome: false posts Failure with the body, and true
            // posts Success and sets hasInit.
            if (!it.is_login) {
                getCompanyCreateResult.value = CompanyInfoState.Failure(it)
            } else {
                getCompanyCreateResult.value = CompanyInfoState.Success(it)
                hasInit = true
            }
        }
    }
}
