package com.lanvavio.zenvovan.model.source.remote.job

import http.ApiRequest2
import app.api2.TalentServiceProvider
import app.common.RequestParamsBuilder
import app.device.DeviceInfo
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckJobEditStep1Parameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckJobEditStep2Parameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckJobEditStep3Parameter
import com.lanvavio.zenvovan.model.data.callApiParameter.GetJobEditStepParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.JobContentSampleParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveJobParameter
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep1Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep2Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep3Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.CompanyContactData
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobContentSampleResult
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep2Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep3Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStepAllResult
import com.lanvavio.zenvovan.model.data.callApiResult.job.SaveJobResult
import com.lanvavio.zenvovan.model.source.remote.jobs.JobsRemoteDataSource
import com.lanvavio.zenvovan.model.source.repository.job.JobDataSource
import base.BaseRemoteDataSource
import response.ApiResponse
import async.AsyncResult

/**
 * Remote side of JobDataSource. Every call builds a FORM request for the "job" module and returns
 * the service's AsyncResult without waiting on it.
 */
class JobRemoteDataSource : BaseRemoteDataSource(), JobDataSource {

    /**
     * serviceApi is created once when the companion is first touched and is shared by every
     * instance.
     */
    companion object {
        val serviceApi = TalentServiceProvider.createTalentApi()
        private const val JOB_MODULE = "job"
        /**
         * The shared instance comes from InstanceHolder, so it is built on first access to this
         * getter, not when the class is loaded.
         */
        val instance: JobRemoteDataSource
            get() = InstanceHolder.instance
    }

    /**
     * Only getJobEditStep1 reads this instance. The step 2 and step 3 fetches read device data
     * from JobsRemoteDataSource instead.
     */
    var deviceManager = DeviceInfo()

    /**
     * Fetches all edit steps of one job in a single call. When cloneJobOrNot is set, the data is
     * loaded for a copy of the job.
     */
    override fun getJobEditStepAll(listData: GetJobEditStepParameter): AsyncResult<ApiResponse<JobEditStepAllResult>> {
        val builder = ApiRequest2.Builder(0)
        builder.setType(ApiRequest2.FORM)
        // Each action passes its own version string ("7" here, "1", "6" or "2" elsewhere), so
        // changing one action's version does not affect the others.
        RequestParamsBuilder.addCommonParams(builder, JOB_MODULE, "getJobEditStepAll", "7")
        builder.paramsForm("id", listData.jobId)
        // The key is always sent. It carries "1" for a copy and an empty string otherwise, rather
        // than being left out.
        builder.paramsForm("is_copy_job", if (listData.cloneJobOrNot) "1" else "")
        val request = builder.build()
        return serviceApi.editJobAllSteps(request)
    }

    override fun getCompanyContactData(): AsyncResult<ApiResponse<CompanyContactData>> {
        val builder = ApiRequest2.Builder(0)
        builder.setType(ApiRequest2.FORM)
        RequestParamsBuilder.addCommonParams(builder, JOB_MODULE, "getCompanyContactData", "1")

        val request = builder.build()
        return serviceApi.fetchCompanyContact(request)
    }

    override fun getJobContentSample(listData: JobContentSampleParameter): AsyncResult<ApiResponse<JobContentSampleResult>> {
        val builder = ApiRequest2.Builder(0)
        builder.setType(ApiRequest2.FORM)
        RequestParamsBuilder.addCommonParams(builder, JOB_MODULE, "getJobContentSample", "1")
        builder.paramsForm("job_type", listData.jobType)

        val request = builder.build()
        return serviceApi.fetchJobContentSample(request)
    }

    /**
     * Unlike the other calls, the step 1 to step 3 fetches write their common fields by hand with
     * ver "5". They do not use addCommonParams, so changes made there will not reach these
     * requests.
     */
    override fun getJobEditStep1(listData: GetJobEditStepParameter): AsyncResult<ApiResponse<JobEditStep1Result>> {
        val apiRequest = ApiRequest2.Builder(0)
        apiRequest.setType(ApiRequest2.FORM)
        // Account info is loaded again on every call, so each request carries the login as it
        // stands at that moment.
        val accountInfo = AccountPrefs.instance.loadAccountInfo()

        apiRequest.paramsForm("ver", "5")
            .paramsForm("module", JOB_MODULE)
            .paramsForm("action", "getJobEditStep1")
            .paramsForm("app_version", deviceManager.appVersionName)
            .paramsForm("m_id", accountInfo.uid)
            .paramsForm("sub_id", accountInfo.subId)
            .paramsForm("os_type", "android")
            .paramsForm("login_key", accountInfo.safeKey)
            .paramsForm("device_id", deviceManager.androidId)
            .paramsForm("app_type", "service")
            .paramsForm("careers", accountInfo.careers)
            .paramsForm("id", listData.jobId)
            .paramsForm("industry", accountInfo.industry)

        return serviceApi.editJobStep1(apiRequest.build())
    }

    /**
     * Uses the same fields as step 1, but app_version and device_id come from
     * JobsRemoteDataSource.deviceManager, not from this class's deviceManager.
     */
    override fun getJobEditStep2(listData: GetJobEditStepParameter): AsyncResult<ApiResponse<JobEditStep2Result>> {
        val apiRequest = ApiRequest2.Builder(0)
        apiRequest.setType(ApiRequest2.FORM)
        val accountInfo = AccountPrefs.instance.loadAccountInfo()

        apiRequest.paramsForm("ver", "5")
            .paramsForm("module", JOB_MODULE)
            .paramsForm("action", "getJobEditStep2")
            .paramsForm("app_version", JobsRemoteDataSource.deviceManager.appVersionName)
            .paramsForm("m_id", accountInfo.uid)
            .paramsForm("sub_id", accountInfo.subId)
            .paramsForm("os_type", "android")
            .paramsForm("login_key", accountInfo.safeKey)
            .paramsForm("device_id", JobsRemoteDataSource.deviceManager.androidId)
            .paramsForm("app_type", "service")
            .paramsForm("careers", accountInfo.careers)
            .paramsForm("id", listData.jobId)
            .paramsForm("industry", accountInfo.industry)

        return serviceApi.editJobStep2(apiRequest.build())
    }

    override fun getJobEditStep3(listData: GetJobEditStepParameter): AsyncResult<ApiResponse<JobEditStep3Result>> {
        val apiRequest = ApiRequest2.Builder(0)
        apiRequest.setType(ApiRequest2.FORM)
        val accountInfo = AccountPrefs.instance.loadAccountInfo()

        apiRequest.paramsForm("ver", "5")
            .paramsForm("module", JOB_MODULE)
            .paramsForm("action", "getJobEditStep3")
            .paramsForm("app_version", JobsRemoteDataSource.deviceManager.appVersionName)
            .paramsForm("m_id", accountInfo.uid)
            .paramsForm("sub_id", accountInfo.subId)
            .paramsForm("os_type", "android")
            .paramsForm("login_key", accountInfo.safeKey)
            .paramsForm("device_id", JobsRemoteDataSource.deviceManager.androidId)
            .paramsForm("app_type", "service")
            .paramsForm("careers", accountInfo.careers)
            .paramsForm("id", listData.jobId)
            .paramsForm("industry", accountInfo.industry)

        return serviceApi.editJobStep3(apiRequest.build())
    }

    /**
     * Sends the step 1 form for checking only. The request uses the same field keys as saveJob,
     * minus skill, other_condition and the job_feature fields.
     */
    override fun checkJobEditStep1(checkJobEditStep1Param: CheckJobEditStep1Parameter): AsyncResult<ApiResponse<CheckJobEditStep1Result>> {
        val apiRequestBuilder = ApiRequest2.Builder(0).apply {
            setType(ApiRequest2.FORM)
            RequestParamsBuilder.addCommonParams(this, JOB_MODULE, "checkJobEditStep1", "6")
            paramsForm("id", checkJobEditStep1Param.id)
            paramsForm("grade", checkJobEditStep1Param.saveJobBaseInfoData.grade)
            paramsForm("job_name", checkJobEditStep1Param.saveJobBaseInfoData.jobName)
            paramsForm("job_category", checkJobEditStep1Param.saveJobBaseInfoData.jobCategory)
            paramsForm("job_description", checkJobEditStep1Param.saveJobBaseInfoData.jobDescription)
            paramsForm("require_people_type", checkJobEditStep1Param.saveJobBaseInfoData.requirePeopleType)
            paramsForm("require_people_num", checkJobEditStep1Param.saveJobBaseInfoData.requirePeopleNum)
            paramsForm("require_people_min", checkJobEditStep1Param.saveJobBaseInfoData.requirePeopleMin)
            paramsForm("require_people_max", checkJobEditStep1Param.saveJobBaseInfoData.requirePeopleMax)
            paramsForm("salary_type", checkJobEditStep1Param.saveJobBaseInfoData.salaryType)
            paramsForm("salary_min", checkJobEditStep1Param.saveJobBaseInfoData.salaryMin)
            paramsForm("salary_max", checkJobEditStep1Param.saveJobBaseInfoData.salaryMax)
            paramsForm("salary_payment_method", checkJobEditStep1Param.saveJobBaseInfoData.salaryPaymentMethod)
            paramsForm("payday", checkJobEditStep1Param.saveJobBaseInfoData.payday)
            paramsForm("job_location", checkJobEditStep1Param.saveJobBaseInfoData.jobLocation)
            paramsForm("job_address", checkJobEditStep1Param.saveJobBaseInfoData.jobAddress)
            paramsForm("job_location_remark", checkJobEditStep1Param.saveJobBaseInfoData.jobLocationRemark)
            paramsForm("identity10", checkJobEditStep1Param.saveJobBaseInfoData.identity10)
            paramsForm("identity6", checkJobEditStep1Param.saveJobBaseInfoData.identity6)
            paramsForm("identity9", checkJobEditStep1Param.saveJobBaseInfoData.identity9)
            paramsForm("identity7", checkJobEditStep1Param.saveJobBaseInfoData.identity7)
            paramsForm("trip", checkJobEditStep1Param.saveJobBaseInfoData.trip)
            paramsForm("trip_month", checkJobEditStep1Param.saveJobBaseInfoData.tripMonth)
            paramsForm("manage_response", checkJobEditStep1Param.saveJobBaseInfoData.manageResponse)
            paramsForm("work_start", checkJobEditStep1Param.saveJobBaseInfoData.workStart)
            paramsForm("vacation", checkJobEditStep1Param.saveJobBaseInfoData.vacation)
            paramsForm("vacation_comment", checkJobEditStep1Param.saveJobBaseInfoData.vacationComment)
            paramsForm("work_period", checkJobEditStep1Param.saveJobBaseInfoData.workPeriod)
            paramsForm("work_period_start", checkJobEditStep1Param.saveJobBaseInfoData.workPeriodStart)
            paramsForm("work_period_end", checkJobEditStep1Param.saveJobBaseInfoData.workPeriodEnd)
            paramsForm("work_period_interval_check", checkJobEditStep1Param.saveJobBaseInfoData.workPeriodIntervalCheck)
            paramsForm("work_period_interval", checkJobEditStep1Param.saveJobBaseInfoData.workPeriodInterval)
            paramsForm("work_scheduling_method", checkJobEditStep1Param.saveJobBaseInfoData.workSchedulingMethod)
            paramsForm("work_scheduling_update", checkJobEditStep1Param.saveJobBaseInfoData.workSchedulingUpdate)
            paramsForm("work_scheduling_update_description", checkJobEditStep1Param.saveJobBaseInfoData.workSchedulingUpdateDescription)
            paramsForm("staff_uniform", checkJobEditStep1Param.saveJobBaseInfoData.staffUniform)
            paramsForm("staff_uniform_remark", checkJobEditStep1Param.saveJobBaseInfoData.staffUniformRemark)
            paramsForm("education", checkJobEditStep1Param.saveJobBaseInfoData.education)
            paramsForm("subject", checkJobEditStep1Param.saveJobBaseInfoData.subject)
            paramsForm("cum_experience", checkJobEditStep1Param.saveJobBaseInfoData.cumExperience)
            paramsForm("language", checkJobEditStep1Param.saveJobBaseInfoData.language)
            paramsForm("expertise", checkJobEditStep1Param.saveJobBaseInfoData.expertise)
            paramsForm("license", checkJobEditStep1Param.saveJobBaseInfoData.license)
            paramsForm("car_license", checkJobEditStep1Param.saveJobBaseInfoData.carLicense)
        }

        return serviceApi.checkJobEditStep1(apiRequestBuilder.build())
    }

    /**
     * Step 2 sends only contact fields. No job id is added here, unlike the step 1 check.
     */
    override fun checkJobEditStep2(checkJobEditStep2Parameter: CheckJobEditStep2Parameter): AsyncResult<ApiResponse<CheckJobEditStep2Result>> {
        val apiRequestBuilder = ApiRequest2.Builder(0).apply {
            setType(ApiRequest2.FORM)
            RequestParamsBuilder.addCommonParams(this, JOB_MODULE, "checkJobEditStep2", "7")
            paramsForm("contact_name", checkJobEditStep2Parameter.saveJobContactData.contactName)
            paramsForm("contact_email", checkJobEditStep2Parameter.saveJobContactData.contactEmail)
            paramsForm("interview_location", checkJobEditStep2Parameter.saveJobContactData.interviewLocation)
            paramsForm("interview_address", checkJobEditStep2Parameter.saveJobContactData.interviewAddress)
            paramsForm("contact_email_hidden", checkJobEditStep2Parameter.saveJobContactData.contactEmailHidden)
            paramsForm("contact_address", checkJobEditStep2Parameter.saveJobContactData.contactAddress)
            paramsForm("contact_mobile", checkJobEditStep2Parameter.saveJobContactData.contactMobile)
            paramsForm("contact_tel_area", checkJobEditStep2Parameter.saveJobContactData.contactTelArea)
            paramsForm("contact_tel_num", checkJobEditStep2Parameter.saveJobContactData.contactTelNum)
            paramsForm("contact_tel_ext", checkJobEditStep2Parameter.saveJobContactData.contactTelExt)
            paramsForm("contact_online", checkJobEditStep2Parameter.saveJobContactData.contactOnline)
            paramsForm("contact_other", checkJobEditStep2Parameter.saveJobContactData.contactOther)
        }

        return serviceApi.checkJobEditStep2(apiRequestBuilder.build())
    }

    /**
     * Sends the screening questions for checking, with no job id.
     */
    override fun checkJobEditStep3(checkJobEditStep3Parameter: CheckJobEditStep3Parameter): AsyncResult<ApiResponse<CheckJobEditStep3Result>> {
        val apiRequestBuilder = ApiRequest2.Builder(0).apply {
            setType(ApiRequest2.FORM)
            RequestParamsBuilder.addCommonParams(this, JOB_MODULE, "checkJobEditStep3", "2")
            // An empty question is left out instead of sent blank. The remaining ones share the
            // repeated key "questions[]", so the server sees only as many entries as are filled
            // in.
            if (checkJobEditStep3Parameter.question1 != "") {
                paramsForm("questions[]", checkJobEditStep3Parameter.question1)
            }
            if (checkJobEditStep3Parameter.question2 != "") {
                paramsForm("questions[]", checkJobEditStep3Parameter.question2)
            }
            if (checkJobEditStep3Parameter.question3 != "") {
                paramsForm("questions[]", checkJobEditStep3Parameter.question3)
            }
        }

        return serviceApi.checkJobEditStep3(apiRequestBuilder.build())
    }

    /**
     * Saves the whole job in one request. The base info, contact data and questions are all sent
     * whatever "step" says.
     */
    override fun saveJob(saveJobParam: SaveJobParameter): AsyncResult<ApiResponse<SaveJobResult>> {
        val apiRequestBuilder = ApiRequest2.Builder(0).apply {
            setType(ApiRequest2.FORM)
            RequestParamsBuilder.addCommonParams(this, JOB_MODULE, "saveJob", "7")
            paramsForm("id", saveJobParam.jobId)
            // "step" and "double_check" are passed through as given. Their meaning is decided by
            // the caller and the server.
            paramsForm("step", saveJobParam.step)
            paramsForm("double_check", saveJobParam.doubleCheck)

            paramsForm("grade", saveJobParam.baseInfoData.grade)
            paramsForm("job_name", saveJobParam.baseInfoData.jobName)
            paramsForm("job_category", saveJobParam.baseInfoData.jobCategory)
            paramsForm("require_people_type", saveJobParam.baseInfoData.requirePeopleType)
            paramsForm("require_people_num", saveJobParam.baseInfoData.requirePeopleNum)
            paramsForm("require_people_min", saveJobParam.baseInfoData.requirePeopleMin)
            paramsForm("require_people_max", saveJobParam.baseInfoData.requirePeopleMax)
            paramsForm("salary_type", saveJobParam.baseInfoData.salaryType)
            paramsForm("salary_min", saveJobParam.baseInfoData.salaryMin)
            paramsForm("salary_max", saveJobParam.baseInfoData.salaryMax)
            paramsForm("salary_payment_method", saveJobParam.baseInfoData.salaryPaymentMethod)
            paramsForm("payday", saveJobParam.baseInfoData.payday)
            paramsForm("job_location", saveJobParam.baseInfoData.jobLocation)
            paramsForm("job_address", saveJobParam.baseInfoData.jobAddress)
            paramsForm("job_location_remark", saveJobParam.baseInfoData.jobLocationRemark)
            paramsForm("job_description", saveJobParam.baseInfoData.jobDescription)
            paramsForm("identity10", saveJobParam.baseInfoData.identity10)
            paramsForm("identity6", saveJobParam.baseInfoData.identity6)
            paramsForm("identity9", saveJobParam.baseInfoData.identity9)
            paramsForm("identity7", saveJobParam.baseInfoData.identity7)
            paramsForm("skill", saveJobParam.baseInfoData.skill)
            paramsForm("other_condition", saveJobParam.baseInfoData.otherCondition)
            paramsForm("trip", saveJobParam.baseInfoData.trip)
            paramsForm("trip_month", saveJobParam.baseInfoData.tripMonth)
            paramsForm("manage_response", saveJobParam.baseInfoData.manageResponse)
            paramsForm("work_start", saveJobParam.baseInfoData.workStart)
            paramsForm("vacation", saveJobParam.baseInfoData.vacation)
            paramsForm("vacation_comment", saveJobParam.baseInfoData.vacationComment)
            paramsForm("work_period", saveJobParam.baseInfoData.workPeriod)
            paramsForm("work_period_start", saveJobParam.baseInfoData.workPeriodStart)
            paramsForm("work_period_end", saveJobParam.baseInfoData.workPeriodEnd)
            paramsForm("work_period_interval_check", saveJobParam.baseInfoData.workPeriodIntervalCheck)
            paramsForm("work_period_interval", saveJobParam.baseInfoData.workPeriodInterval)
            paramsForm("work_scheduling_method", saveJobParam.baseInfoData.workSchedulingMethod)
            paramsForm("work_scheduling_update", saveJobParam.baseInfoData.workSchedulingUpdate)
            paramsForm("work_scheduling_update_description", saveJobParam.baseInfoData.workSchedulingUpdateDescription)
            paramsForm("staff_uniform", saveJobParam.baseInfoData.staffUniform)
            paramsForm("staff_uniform_remark", saveJobParam.baseInfoData.staffUniformRemark)
            paramsForm("education", saveJobParam.baseInfoData.education)
            paramsForm("subject", saveJobParam.baseInfoData.subject)
            paramsForm("cum_experience", saveJobParam.baseInfoData.cumExperience)
            paramsForm("language", saveJobParam.baseInfoData.language)
            paramsForm("expertise", saveJobParam.baseInfoData.expertise)
            paramsForm("license", saveJobParam.baseInfoData.license)
            paramsForm("car_license", saveJobParam.baseInfoData.carLicense)
            paramsForm("job_feature", saveJobParam.baseInfoData.jobFeature)
            paramsForm("job_feature13", saveJobParam.baseInfoData.jobFeature13)
            paramsForm("job_feature3", saveJobParam.baseInfoData.jobFeature3)
            // The key "job_feature9" takes its value from expatriate, not from a field named
            // jobFeature9.
            paramsForm("job_feature9", saveJobParam.baseInfoData.expatriate)

            paramsForm("contact_name", saveJobParam.contactData.contactName)
            paramsForm("contact_email", saveJobParam.contactData.contactEmail)
            paramsForm("contact_email_hidden", saveJobParam.contactData.contactEmailHidden)
            paramsForm("contact_address", saveJobParam.contactData.contactAddress)
            paramsForm("interview_location", saveJobParam.contactData.interviewLocation)
            paramsForm("interview_address", saveJobParam.contactData.interviewAddress)
            paramsForm("contact_mobile", saveJobParam.contactData.contactMobile)
            paramsForm("contact_tel_area", saveJobParam.contactData.contactTelArea)
            paramsForm("contact_tel_num", saveJobParam.contactData.contactTelNum)
            paramsForm("contact_tel_ext", saveJobParam.contactData.contactTelExt)
            paramsForm("contact_online", saveJobParam.contactData.contactOnline)
            paramsForm("contact_other", saveJobParam.contactData.contactOther)
            // auto_invite and auto_reply are sent only on save. The step 2 check does not include
            // them.
            paramsForm("auto_invite", saveJobParam.contactData.autoInvite)
            paramsForm("auto_reply", saveJobParam.contactData.autoReply)

            // Empty ids are skipped and there is no count limit here. The number of
            // "question_ids[]" entries can therefore differ from the number of "questions[]"
            // entries, and they are not paired by position.
            for (item in saveJobParam.moreQuestions.questionIds) {
                if (item.isNotEmpty()) {
                    paramsForm("question_ids[]", item)
                }
            }

            // Only the first three non-empty questions are sent
            for (i in saveJobParam.moreQuestions.questions.withIndex()) {
                // The limit is applied to the position in the list, not to a count of sent items.
                // With ["", "a", "b", "c"], only "a" and "b" are sent, because "c" sits at index
                // 3.
                if (i.index < 3 && i.value.isNotEmpty()) {
                    paramsForm("questions[]", i.value)
                }
            }
        }

        return serviceApi.saveJob(apiRequestBuilder.build())
    }

    /**
     * Holder object for the shared instance. Outside code can still create separate instances with
     * the public constructor.
     */
    object InstanceHolder {
        val instance = JobRemoteDataSource()
    }
}
