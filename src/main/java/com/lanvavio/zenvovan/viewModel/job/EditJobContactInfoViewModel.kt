/*
 * Checks the contact step of a job edit form against the server and compares entered contact
 * fields with the company's stored contact details. loadCompanyContactData fetches the company
 * contact, caches its data section in companyContactCache and emits it once through
 * companyContactData. checkContractInfoIsNotSameCompany then reads that cache. checkJobEditStep2
 * posts Error, Success or Failure into checkJobStep2Result, and the isCheckingStep2 flag it sets
 * keeps the contact load from clearing the loading flag while the check is in flight. Both calls
 * run on an IO thread, deliver on the main thread and are kept in the composite disposable.
 */
package com.lanvavio.zenvovan.viewModel.job

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.form.model.EditJobParameter
import app.state.CheckJobEditStep2State
import app.ui.SingleLiveEvent
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckJobEditStep2Parameter
import com.lanvavio.zenvovan.model.data.callApiResult.job.CompanyContactData
import com.lanvavio.zenvovan.model.data.callApiResult.job.Data
import com.lanvavio.zenvovan.model.source.repository.job.JobRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import com.lanvavio.zenvovan.view.job.JobActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class EditJobContactInfoViewModel(
    private val jobRepository: JobRepository
) : BaseViewModel() {

    /**
     * Null until a successful contact load; while it is null, every field comparison reports
     * false.
     */
    var companyContactCache : Data? = null
    val companyContactData = SingleLiveEvent<CompanyContactData>()

    /**
     * True from the start of checkJobEditStep2 until its response or error arrives; it is read
     * only by loadCompanyContactData.
     */
    private var isCheckingStep2 = false

    private val _checkJobStep2Result = MutableLiveData<CheckJobEditStep2State>()
    val checkJobStep2Result: LiveData<CheckJobEditStep2State>
        get() = _checkJobStep2Result

    /**
     * Only the contact section of the step-2 save parameter is sent; the step is "2" and
     * doubleCheck is empty.
     */
    private fun getCheckJobEditStep2Parameter(editJobParameter: EditJobParameter): CheckJobEditStep2Parameter {
        val saveParameter = editJobParameter.toSaveJobParameter("2", "")
        return CheckJobEditStep2Parameter(
            saveJobContactData = saveParameter.contactData
        )
    }

    /**
     * Returns true when the value differs from the cached company value for the named field. For
     * example, a cached contactName "A" with value "B" gives true, and "A" with "A" gives false.
     * An unknown field name and a missing cache both give false, so a false result does not by
     * itself mean the values match.
     */
    fun checkContractInfoIsNotSameCompany(fieldName: String, value: String):Boolean {
        companyContactCache?.let { contact ->
            return when(fieldName){
                "contactName" -> {
                    contact.contactName != value
                }
                "contactMail" -> {
                    contact.contactEmail != value
                }
                "contactTelephoneExt" -> {
                    contact.contactTelExt != value
                }
                "contactTelephoneNum" -> {
                    contact.contactTelNum != value
                }
                "contactAddress" -> {
                    contact.contactAddress != value
                }
                "contactTelephoneArea" -> {
                    contact.contactTelArea != value
                }
                else -> false
            }
        }
        return false
    }

    fun checkJobEditStep2(editJobParameter: EditJobParameter, checkMode: JobActivity.ExitAction) {
        isLoading.value = true
        // Set before subscribing, so a contact load that finishes during this request leaves the
        // loading indicator on.
        isCheckingStep2 = true
        val parameter = getCheckJobEditStep2Parameter(editJobParameter)
        val disposable = jobRepository.checkJobEditStep2(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    isCheckingStep2 = false
                    isLoading.value = false
                    _checkJobStep2Result.value =
                        CheckJobEditStep2State.Error(it.message.toString())
                },
                onNext = {
                    isCheckingStep2 = false
                    isLoading.value = false
                    it.body()?.let { data ->
                        if (data.success) {
                            // Success and Failure both carry the response data and checkMode; a
                            // null body clears the flags and posts nothing.
                            _checkJobStep2Result.value =
                                CheckJobEditStep2State.Success(data, checkMode)
                        } else {
                            _checkJobStep2Result.value =
                                CheckJobEditStep2State.Failure(data, checkMode)
                        }
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * This method never sets loading to true; it clears the flag on completion only when no step-2
     * check is still pending.
     */
    fun loadCompanyContactData() {
        val disposable = jobRepository.getCompanyContactData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        if (!isCheckingStep2) isLoading.value = false
                    },
                    onNext = {
                        if (!isCheckingStep2) isLoading.value = false
                        it.body()?.let { data ->
                            if(data.success) {
                                // The cache changes only on a successful response; a failed or
                                // empty response leaves the earlier cache in place.
                                companyContactCache = data.data
                                companyContactData.value = data
                            }
                        }
                    }
                )
        compositeDisposable.add(disposable)
    }
}
