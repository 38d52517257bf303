/*
 * Holds the state of a job-editing screen and runs its server calls: it loads an existing job, or
 * a copy of one, into an editable cache, saves that cache, and fetches content samples.
 * getJobEditStepAll splits one response into the step 1 fields, the contact fields and the
 * questions of cacheEditData, then records the loaded values in checkTmp. The screen edits
 * cacheEditData, checkHasChange compares it with that record, and saveJob sends the cache to the
 * repository. Each call subscribes on the IO scheduler, delivers on the main thread and reports
 * through LiveData, and the load and save calls also switch isLoading.
 */
package com.lanvavio.zenvovan.viewModel.job

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.GetJobEditStepParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.JobContentSampleParameter
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep2Data
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStepAllData
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobName
import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissions
import com.lanvavio.zenvovan.model.source.repository.job.JobRepository
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCase
import com.lanvavio.zenvovan.view.base.BaseViewModel
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.JobEditListController
import app.form.model.EditJobParameter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.state.ContentSampleState
import app.state.SaveJobState
import app.ui.SingleLiveEvent

/**
 * compositeDisposable and isLoading come from BaseViewModel; every subscription made here is added
 * to that disposable so it can be released along with the others the base class holds.
 */
class JobViewModel(
    private val jobRepository: JobRepository,
    private val storePermissionUseCase: StorePermissionUseCase
) : BaseViewModel() {

    var curryPage = 0
    /**
     * Working copy of the job being edited; it starts as a default EditJobParameter, is replaced
     * as a whole by getJobEditStepAll and is turned into the save request by saveJob.
     */
    var cacheEditData = EditJobParameter()

    var jobEditStep1UpdateUse = MutableLiveData<Boolean>()
    var jobEditStep2UpdateUse = MutableLiveData<Boolean>()
    /**
     * Fires true once a loaded job has been placed in cacheEditData, or false when the load
     * request errors; a response with no body fires nothing.
     */
    val getEditJobDataSuccessEvent = SingleLiveEvent<Boolean>()
    var jobContentSampleResult = MutableLiveData<ContentSampleState>()

    private val _saveJobResult = MutableLiveData<SaveJobState>()
    /**
     * Observers get a read-only view, so only saveJob can post save states.
     */
    val saveJobResult: LiveData<SaveJobState> get() = _saveJobResult

    var otherCaseErrorList =
        MutableLiveData<List<JobEditListController.OtherCaseErrorInfo>>()

    // Values as loaded from the server, compared against the cached edit data in checkHasChange()
    var checkTmp = HashMap<String, String>()

    /**
     * Synchronous pass-through to the use case; no scheduler or LiveData is involved.
     */
    fun getStorePermissions(): StorePermissions {
        return storePermissionUseCase.getStorePermissions()
    }

    /**
     * Short-circuits on the first field whose current value differs from the one recorded at load
     * time. Before any load the map is empty, so each lookup gives null and any non-null field
     * counts as a change. Keys must match those written in setCheckTmp exactly; "grade" stands for
     * jobGrade, and nested values are flattened, for example requirePeople.min under
     * "requirePeopleMin". Fields not listed, such as identity7, jobFeature3, interviewAddress,
     * autoReply and the questions, take no part, so a field must be added both here and in
     * setCheckTmp to be tracked.
     */
    fun checkHasChange(): Boolean {
        return (checkTmp["carLicense"] != cacheEditData.baseInfoData.carLicense.value
                || checkTmp["contactAddress"] != cacheEditData.contactData.contactAddress.value
                || checkTmp["contactEmail"] != cacheEditData.contactData.contactEmail.value
                || checkTmp["contactEmailHidden"] != cacheEditData.contactData.contactEmailHidden.value
                || checkTmp["contactMobile"] != cacheEditData.contactData.contactMobile.value
                || checkTmp["contactName"] != cacheEditData.contactData.contactName.value
                || checkTmp["contactOther"] != cacheEditData.contactData.contactOther.value
                || checkTmp["contactTelArea"] != cacheEditData.contactData.contactTel.contactTelArea.value
                || checkTmp["contactTelNum"] != cacheEditData.contactData.contactTel.contactTelNum.value
                || checkTmp["contactTelExt"] != cacheEditData.contactData.contactTel.contactTelExt.value
                || checkTmp["cumExperience"] != cacheEditData.baseInfoData.cumExperience.value
                || checkTmp["education"] != cacheEditData.baseInfoData.education.value
                || checkTmp["expertise"] != cacheEditData.baseInfoData.expertise.value
                || checkTmp["identity10"] != cacheEditData.baseInfoData.identity10.value
                || checkTmp["identity6"] != cacheEditData.baseInfoData.identity6.value
                || checkTmp["jobAddress"] != cacheEditData.baseInfoData.jobAddress.value
                || checkTmp["jobCategory"] != cacheEditData.baseInfoData.jobCategory.value
                || checkTmp["jobDescription"] != cacheEditData.baseInfoData.jobDescription.value
                || checkTmp["jobFeature"] != cacheEditData.baseInfoData.jobFeature.value
                || checkTmp["jobLocation"] != cacheEditData.baseInfoData.jobLocation.value
                || checkTmp["grade"] != cacheEditData.baseInfoData.jobGrade.value
                || checkTmp["jobName"] != cacheEditData.baseInfoData.jobName.value
                || checkTmp["language"] != cacheEditData.baseInfoData.language.value
                || checkTmp["license"] != cacheEditData.baseInfoData.license.value
                || checkTmp["manageResponse"] != cacheEditData.baseInfoData.manageResponse.value
                || checkTmp["requirePeopleType"] != cacheEditData.baseInfoData.requirePeople.type.value
                || checkTmp["requirePeopleNum"] != cacheEditData.baseInfoData.requirePeople.num.value
                || checkTmp["requirePeopleMin"] != cacheEditData.baseInfoData.requirePeople.min.value
                || checkTmp["requirePeopleMax"] != cacheEditData.baseInfoData.requirePeople.max.value
                || checkTmp["salaryType"] != cacheEditData.baseInfoData.salary.salaryType.value
                || checkTmp["salaryMax"] != cacheEditData.baseInfoData.salary.salaryMax.value
                || checkTmp["salaryMin"] != cacheEditData.baseInfoData.salary.salaryMin.value
                || checkTmp["skill"] != cacheEditData.baseInfoData.skill.value
                || checkTmp["subject"] != cacheEditData.baseInfoData.subject.value
                || checkTmp["trip"] != cacheEditData.baseInfoData.trip.value
                || checkTmp["tripMonth"] != cacheEditData.baseInfoData.tripMonth.value
                || checkTmp["vacation"] != cacheEditData.baseInfoData.vacation.value
                || checkTmp["workPeriod"] != cacheEditData.baseInfoData.workPeriod.value
                || checkTmp["workPeriodEnd"] != cacheEditData.baseInfoData.workPeriodEnd.value
                || checkTmp["workPeriodStart"] != cacheEditData.baseInfoData.workPeriodStart.value
                || checkTmp["workStart"] != cacheEditData.baseInfoData.workStart.value
                || checkTmp["salaryPaymentMethod"] != cacheEditData.baseInfoData.salaryPaymentMethod.value
                || checkTmp["payday"] != cacheEditData.baseInfoData.payday.value
                || checkTmp["jobLocationRemark"] != cacheEditData.baseInfoData.jobLocationRemark.value
                || checkTmp["vacationComment"] != cacheEditData.baseInfoData.vacationComment.value
                || checkTmp["workPeriodIntervalCheck"] != cacheEditData.baseInfoData.workPeriodIntervalCheck.value
                || checkTmp["workPeriodInterval"] != cacheEditData.baseInfoData.workPeriodInterval.value
                || checkTmp["workSchedulingMethod"] != cacheEditData.baseInfoData.workSchedulingMethod.value
                || checkTmp["workSchedulingUpdate"] != cacheEditData.baseInfoData.workSchedulingUpdate.value
                || checkTmp["workSchedulingUpdateDescription"] != cacheEditData.baseInfoData.workSchedulingUpdateDescription.value
                || checkTmp["staffUniform"] != cacheEditData.baseInfoData.staffUniform.value
                || checkTmp["staffUniformRemark"] != cacheEditData.baseInfoData.staffUniformRemark.value)
    }

    /**
     * Emits ContentSampleState.Error with the throwable's message, which becomes the text "null"
     * when the message is missing, or Success with the response body; a response with no body
     * leaves jobContentSampleResult unchanged. observeOn the main thread is needed because
     * LiveData.value may only be set there.
     */
    fun getJobContextSample(listData: JobContentSampleParameter) {
        compositeDisposable.add(
            jobRepository.getJobContentSample(listData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onError = {
                        isLoading.value = false
                        jobContentSampleResult.value =
                            ContentSampleState.Error(it.message.toString())
                    },
                    onNext = {
                        isLoading.value = false
                        it.body()?.let { data ->
                            jobContentSampleResult.value =
                                ContentSampleState.Success(data)
                        }
                    }
                )
        )
    }

    /**
     * isCopy is sent to the server in the request parameter and also decides how the returned id
     * and name are treated.
     */
    fun getJobEditStepAll(jobId: String, isCopy: Boolean = false) {
        // Set before subscribing so the screen shows progress; every outcome below, including a
        // missing body, sets it back to false.
        isLoading.value = true
        compositeDisposable.add(jobRepository.getJobEditStepAll(
            GetJobEditStepParameter(
                jobId,
                isCopy
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    isLoading.value = false
                    getEditJobDataSuccessEvent.value = false
                },
                onNext = {
                    isLoading.value = false
                    it.body()?.let { data ->
                        // A copied job starts without id and name
                        if (isCopy) {
                            // A blank id makes the later save describe a new job rather than an
                            // update of the source job.
                            data.data.jobId = ""
                            // A fresh JobName replaces the source job's name, so a copy starts
                            // with an empty name field.
                            data.data.jobName = JobName()
                        } else {
                            // For a normal edit the id passed in is written into the response, so
                            // the cache and the step 1 data carry the same id even if the response
                            // held another.
                            data.data.jobId = jobId
                        }
                        // A new parameter object is built and assigned in one step below, so
                        // observers never see a cache that mixes the old job with the new one.
                        val cacheData = EditJobParameter()
                        cacheData.jobId = data.data.jobId
                        // Step 1 takes the job, salary, period, scheduling and feature fields; it
                        // also receives jobId, so both the cache and its step 1 part carry the
                        // same id.
                        cacheData.baseInfoData = JobEditStep1Data(
                            cumExperience = data.data.cumExperience,
                            carLicense = data.data.carLicense,
                            otherCondition = data.data.otherCondition,
                            education = data.data.education,
                            expertise = data.data.expertise,
                            skill = data.data.skill,
                            identity10 = data.data.identity10,
                            identity6 = data.data.identity6,
                            identity9 = data.data.identity9,
                            identity7 = data.data.identity7,
                            jobAddress = data.data.jobAddress,
                            jobCategory = data.data.jobCategory,
                            jobFeature = data.data.jobFeature,
                            jobDescription = data.data.jobDescription,
                            jobLocation = data.data.jobLocation,
                            jobName = data.data.jobName,
                            jobGrade = data.data.jobGrade,
                            language = data.data.language,
                            license = data.data.license,
                            manageResponse = data.data.manageResponse,
                            requirePeople = data.data.requirePeople,
                            salary = data.data.salary,
                            subject = data.data.subject,
                            trip = data.data.trip,
                            tripMonth = data.data.tripMonth,
                            vacation = data.data.vacation,
                            workPeriod = data.data.workPeriod,
                            workPeriodEnd = data.data.workPeriodEnd,
                            workPeriodStart = data.data.workPeriodStart,
                            workStart = data.data.workStart,
                            jobId = data.data.jobId,
                            salaryPaymentMethod = data.data.salaryPaymentMethod,
                            payday = data.data.payday,
                            jobLocationRemark = data.data.jobLocationRemark,
                            vacationComment = data.data.vacationComment,
                            workPeriodIntervalCheck = data.data.workPeriodIntervalCheck,
                            workPeriodInterval = data.data.workPeriodInterval,
                            jobFeature13 = data.data.jobFeature13,
                            workSchedulingMethod = data.data.workSchedulingMethod,
                            workSchedulingUpdate = data.data.workSchedulingUpdate,
                            workSchedulingUpdateDescription = data.data.workSchedulingUpdateDescription,
                            staffUniform = data.data.staffUniform,
                            staffUniformRemark = data.data.staffUniformRemark,
                            jobFeature3 = data.data.jobFeature3,
                            jobFeature9 = data.data.jobFeature9
                        )
                        // Step 2 takes the contact, interview and auto invite or reply fields from
                        // the same flat response.
                        cacheData.contactData = JobEditStep2Data(
                            contactAddress = data.data.contactAddress,
                            interviewLocation = data.data.interviewLocation,
                            interviewAddress = data.data.interviewAddress,
                            contactEmail = data.data.contactEmail,
                            contactEmailHidden = data.data.contactEmailHidden,
                            contactMobile = data.data.contactMobile,
                            contactName = data.data.contactName,
                            contactOnline = data.data.contactOnline,
                            contactOther = data.data.contactOther,
                            contactTel = data.data.contactTel,
                            autoInvite = data.data.autoInvite,
                            autoReply = data.data.autoReply
                        )
                        // Questions are kept apart from both steps and stored on the cache as
                        // returned.
                        cacheData.questions = data.data.questions
                        cacheEditData = cacheData
                        // Observers are notified after cacheEditData has been replaced, so a
                        // handler reading it gets the new job.
                        getEditJobDataSuccessEvent.value = true
                        // The record is filled from the same response that built the cache, so
                        // right after a load every compared pair is equal and checkHasChange
                        // reports false, unless an observer of the event above already edited the
                        // cache.
                        setCheckTmp(data.data)
                    }
                }
            ))
    }

    /**
     * step and double are passed to toSaveJobParameter in the order step, double; exitAction is
     * not sent to the server and only travels back inside the resulting state so the observer can
     * act on it.
     */
    fun saveJob(double: String = "", step: String, exitAction: JobActivity.ExitAction? = null) {
        isLoading.value = true
        compositeDisposable.add(
            jobRepository.saveJob(cacheEditData.toSaveJobParameter(step, double))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        isLoading.value = false
                        _saveJobResult.value = SaveJobState.Error(it.message.toString())
                    },
                    onNext = { observable ->
                        isLoading.value = false
                        observable.body()?.run {
                            // The body's success flag picks the state: true gives Success, false
                            // gives Failure, and both carry the body, step and exitAction.
                            if (success) _saveJobResult.value =
                                SaveJobState.Success(this, step, exitAction)
                            else _saveJobResult.value = SaveJobState.Failure(this, step, exitAction)
                        } ?: run {
                            // Reached only when the body is null, because the block above returns
                            // Unit, which is never null, so the elvis branch cannot run after a
                            // non-null body.
                            _saveJobResult.value = SaveJobState.Error("Result Is Null")
                        }
                    }
                )
        )
    }

    /**
     * Each load writes the same fixed set of keys, so the previous job's values are all
     * overwritten even though the map is never cleared. The strings stored are the values at load
     * time, so later edits to cacheEditData do not alter this record, and any key added here needs
     * a matching comparison in checkHasChange.
     */
    private fun setCheckTmp(data: JobEditStepAllData) {
        checkTmp["carLicense"] = data.carLicense.value
        checkTmp["contactAddress"] = data.contactAddress.value
        checkTmp["contactEmail"] = data.contactEmail.value
        checkTmp["contactEmailHidden"] = data.contactEmailHidden.value
        checkTmp["contactMobile"] = data.contactMobile.value
        checkTmp["contactName"] = data.contactName.value
        checkTmp["contactOther"] = data.contactOther.value
        // The three parts of contactTel are stored separately, so a change to any one of them
        // alone makes checkHasChange report a change.
        checkTmp["contactTelArea"] = data.contactTel.contactTelArea.value
        checkTmp["contactTelNum"] = data.contactTel.contactTelNum.value
        checkTmp["contactTelExt"] = data.contactTel.contactTelExt.value
        checkTmp["cumExperience"] = data.cumExperience.value
        checkTmp["education"] = data.education.value
        checkTmp["expertise"] = data.expertise.value
        checkTmp["identity10"] = data.identity10.value
        checkTmp["identity6"] = data.identity6.value
        checkTmp["jobAddress"] = data.jobAddress.value
        checkTmp["jobCategory"] = data.jobCategory.value
        checkTmp["jobDescription"] = data.jobDescription.value
        checkTmp["jobFeature"] = data.jobFeature.value
        checkTmp["jobLocation"] = data.jobLocation.value
        // Stored under "grade", not "jobGrade", matching the key checkHasChange reads for
        // jobGrade.
        checkTmp["grade"] = data.jobGrade.value
        checkTmp["jobName"] = data.jobName.value
        checkTmp["language"] = data.language.value
        checkTmp["license"] = data.license.value
        checkTmp["manageResponse"] = data.manageResponse.value
        // The nested requirePeople values are stored under flat keys; type, num, min and max each
        // get their own entry.
        checkTmp["requirePeopleType"] = data.requirePeople.type.value
        checkTmp["requirePeopleNum"] = data.requirePeople.num.value
        checkTmp["requirePeopleMin"] = data.requirePeople.min.value
        checkTmp["requirePeopleMax"] = data.requirePeople.max.value
        checkTmp["salaryType"] = data.salary.salaryType.value
        checkTmp["salaryMax"] = data.salary.salaryMax.value
        checkTmp["salaryMin"] = data.salary.salaryMin.value
        checkTmp["skill"] = data.skill.value
        checkTmp["subject"] = data.subject.value
        checkTmp["trip"] = data.trip.value
        checkTmp["tripMonth"] = data.tripMonth.value
        checkTmp["vacation"] = data.vacation.value
        checkTmp["workPeriod"] = data.workPeriod.value
        checkTmp["workPeriodEnd"] = data.workPeriodEnd.value
        checkTmp["workPeriodStart"] = data.workPeriodStart.value
        checkTmp["workStart"] = data.workStart.value
        checkTmp["salaryPaymentMethod"] = data.salaryPaymentMethod.value
        checkTmp["payday"] = data.payday.value
        checkTmp["jobLocationRemark"] = data.jobLocationRemark.value
        checkTmp["vacationComment"] = data.vacationComment.value
        checkTmp["workPeriodIntervalCheck"] = data.workPeriodIntervalCheck.value
        checkTmp["workPeriodInterval"] = data.workPeriodInterval.value
        checkTmp["workSchedulingMethod"] = data.workSchedulingMethod.value
        checkTmp["workSchedulingUpdate"] = data.workSchedulingUpdate.value
        checkTmp["workSchedulingUpdateDescription"] = data.workSchedulingUpdateDescription.value
        checkTmp["staffUniform"] = data.staffUniform.value
        checkTmp["staffUniformRemark"] = data.staffUniformRemark.value
    }
}
