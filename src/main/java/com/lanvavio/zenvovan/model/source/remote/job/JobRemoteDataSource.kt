/*
 * Builds form requests for editing a job and passes each to one shared talent API service: loading
 * all edit steps or a single step, fetching company contact data and content samples, checking
 * each of the three edit steps, and saving the job. Most methods add the session and device fields
 * through RequestParamsBuilder.addCommonParams, giving it the module, an action name and a
 * per-action string. getJobEditStep1, getJobEditStep2 and getJobEditStep3 instead write those
 * fields out by hand from AccountPrefs and a DeviceInfo. Every method starts a fresh builder, so
 * nothing here ties one call to another. The service and the shared instance live in the companion
 * object and in InstanceHolder.
 */
package com.lanvavio.zenvovan.model.source.remote.job

import network.ApiRequest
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
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
/**
 * Remote side of JobDataSource. Every call builds a FORM request for the "job" module and returns
 * the service's Observable without waiting on it.
 */
class JobRemoteDataSource : BaseRemoteDataSource(), JobDataSource {

    /**
     * Companion members belong to the class rather than to an instance, so every
     * JobRemoteDataSource, including ones built outside InstanceHolder, sends its requests through
     * the same serviceApi.
     */
    companion object {
        /**
         * Created once, when the companion is first initialized. All ten request methods call it,
         * each through its own service method.
         */
        val serviceApi = TalentServiceProvider.createTalentApi()
        /**
         * Passed as the module argument to addCommonParams, or written directly as the "module"
         * field in the hand-built step requests, so every request here names the same module.
         */
        private const val JOB_MODULE = "job"
        /**
         * Reads InstanceHolder.instance. Kotlin initializes that object on first access, so the
         * shared JobRemoteDataSource is created on the first read of this property and reused
         * after that.
         */
        val instance: JobRemoteDataSource
            get() = InstanceHolder.instance
    }

    /**
     * Only getJobEditStep1 reads this field, for app_version and device_id. getJobEditStep2 and
     * getJobEditStep3 read JobsRemoteDataSource.deviceManager instead, so assigning a new
     * DeviceInfo here changes only step 1's requests.
     */
    var deviceManager = DeviceInfo()

    override fun getJobEditStepAll(listData: GetJobEditStepParameter): Observable<Response<JobEditStepAllResult>> {
        val builder = ApiRequest.Builder(0)
        builder.setType(ApiRequest.FORM)
        // The last argument differs by action: "7" here, "1" for contact data and content samples,
        // "6", "7" and "2" for the three checks, and "7" for saveJob. Copy the value that goes
        // with the action when adding a call.
        RequestParamsBuilder.addCommonParams(builder, JOB_MODULE, "getJobEditStepAll", "7")
        builder.addFormDataPart("id", listData.jobId)
        // The field is always sent; only its value changes. Example: cloneJobOrNot true gives
        // is_copy_job=1, and false gives is_copy_job with an empty value rather than leaving the
        // field out.
        builder.addFormDataPart("is_copy_job", if (listData.cloneJobOrNot) "1" else "")
        val request = builder.build()
        return serviceApi.editJobAllSteps(request)
    }

    /**
     * Takes no parameter, so the request carries only what addCommonParams adds for the
     * getCompanyContactData action.
     */
    override fun getCompanyContactData(): Observable<Response<CompanyContactData>> {
        val builder = ApiRequest.Builder(0)
        builder.setType(ApiRequest.FORM)
        RequestParamsBuilder.addCommonParams(builder, JOB_MODULE, "getCompanyContactData", "1")

        val request = builder.build()
        return serviceApi.fetchCompanyContact(request)
    }

    override fun getJobContentSample(listData: JobContentSampleParameter): Observable<Response<JobContentSampleResult>> {
        val builder = ApiRequest.Builder(0)
        builder.setType(ApiRequest.FORM)
        RequestParamsBuilder.addCommonParams(builder, JOB_MODULE, "getJobContentSample", "1")
        // The only field this request adds beyond the common ones is job_type, copied from the
        // parameter.
        builder.addFormDataPart("job_type", listData.jobType)

        val request = builder.build()
        return serviceApi.fetchJobContentSample(request)
    }

    /**
     * Sets every session field by hand instead of calling addCommonParams, using a fixed ver of
     * "5". The same field set is repeated in getJobEditStep2 and getJobEditStep3, so a change to
     * it must be made in all three places.
     */
    override fun getJobEditStep1(listData: GetJobEditStepParameter): Observable<Response<JobEditStep1Result>> {
        val apiRequest = ApiRequest.Builder(0)
        apiRequest.setType(ApiRequest.FORM)
        // Account data is loaded again on every call, so each request uses the m_id, sub_id,
        // login_key, careers and industry stored at the moment it is built.
        val accountInfo = AccountPrefs.instance.loadAccountInfo()

        // The chained calls show that addFormDataPart returns the builder. The result is not
        // reassigned, because every call changes the same builder, which is then built in the
        // return line.
        apiRequest.addFormDataPart("ver", "5")
            .addFormDataPart("module", JOB_MODULE)
            .addFormDataPart("action", "getJobEditStep1")
            .addFormDataPart("app_version", deviceManager.getAppVersionName())
            .addFormDataPart("m_id", accountInfo.mId)
            .addFormDataPart("sub_id", accountInfo.subId)
            .addFormDataPart("os_type", "android")
            .addFormDataPart("login_key", accountInfo.loginKey)
            .addFormDataPart("device_id", deviceManager.getAndroidId())
            .addFormDataPart("app_type", "service")
            .addFormDataPart("careers", accountInfo.careers)
            .addFormDataPart("id", listData.jobId)
            .addFormDataPart("industry", accountInfo.industry)

        return serviceApi.editJobStep1(apiRequest.build())
    }

    /**
     * Builds the same fields as getJobEditStep1 except for the action name and where the device
     * values come from.
     */
    override fun getJobEditStep2(listData: GetJobEditStepParameter): Observable<Response<JobEditStep2Result>> {
        val apiRequest = ApiRequest.Builder(0)
        apiRequest.setType(ApiRequest.FORM)
        val accountInfo = AccountPrefs.instance.loadAccountInfo()

        apiRequest.addFormDataPart("ver", "5")
            .addFormDataPart("module", JOB_MODULE)
            .addFormDataPart("action", "getJobEditStep2")
            .addFormDataPart("app_version", JobsRemoteDataSource.deviceManager.getAppVersionName())
            .addFormDataPart("m_id", accountInfo.mId)
            .addFormDataPart("sub_id", accountInfo.subId)
            .addFormDataPart("os_type", "android")
            .addFormDataPart("login_key", accountInfo.loginKey)
            .addFormDataPart("device_id", JobsRemoteDataSource.deviceManager.getAndroidId())
            .addFormDataPart("app_type", "service")
            .addFormDataPart("careers", accountInfo.careers)
            .addFormDataPart("id", listData.jobId)
            .addFormDataPart("industry", accountInfo.industry)

        return serviceApi.editJobStep2(apiRequest.build())
    }

    /**
     * Same field set as getJobEditStep2; only the action name and the service method differ.
     */
    override fun getJobEditStep3(listData: GetJobEditStepParameter): Observable<Response<JobEditStep3Result>> {
        val apiRequest = ApiRequest.Builder(0)
        apiRequest.setType(ApiRequest.FORM)
        val accountInfo = AccountPrefs.instance.loadAccountInfo()

        apiRequest.addFormDataPart("ver", "5")
            .addFormDataPart("module", JOB_MODULE)
            .addFormDataPart("action", "getJobEditStep3")
            .addFormDataPart("app_version", JobsRemoteDataSource.deviceManager.getAppVersionName())
            .addFormDataPart("m_id", accountInfo.mId)
            .addFormDataPart("sub_id", accountInfo.subId)
            .addFormDataPart("os_type", "android")
            .addFormDataPart("login_key", accountInfo.loginKey)
            .addFormDataPart("device_id", JobsRemoteDataSource.deviceManager.getAndroidId())
            .addFormDataPart("app_type", "service")
            .addFormDataPart("careers", accountInfo.careers)
            .addFormDataPart("id", listData.jobId)
            .addFormDataPart("industry", accountInfo.industry)

        return serviceApi.editJobStep3(apiRequest.build())
    }

    /**
     * Sends the step-1 base-info fields for checking, without saving. The same base-info fields
     * also appear in saveJob, which adds skill, other_condition and the job_feature fields. A new
     * step-1 field usually has to be added in both methods.
     */
    override fun checkJobEditStep1(checkJobEditStep1Param: CheckJobEditStep1Parameter): Observable<Response<CheckJobEditStep1Result>> {
        // Inside apply, this is the builder, which is why addCommonParams receives this and the
        // add calls need no receiver.
        val apiRequestBuilder = ApiRequest.Builder(0).apply {
            setType(ApiRequest.FORM)
            RequestParamsBuilder.addCommonParams(this, JOB_MODULE, "checkJobEditStep1", "6")
            // The job id comes from the parameter itself; every other field below comes from its
            // saveJobBaseInfoData.
            addFormDataPart("id", checkJobEditStep1Param.id)
            addFormDataPart("grade", checkJobEditStep1Param.saveJobBaseInfoData.grade)
            addFormDataPart("job_name", checkJobEditStep1Param.saveJobBaseInfoData.jobName)
            addFormDataPart("job_category", checkJobEditStep1Param.saveJobBaseInfoData.jobCategory)
            addFormDataPart("job_description", checkJobEditStep1Param.saveJobBaseInfoData.jobDescription)
            addFormDataPart("require_people_type", checkJobEditStep1Param.saveJobBaseInfoData.requirePeopleType)
            addFormDataPart("require_people_num", checkJobEditStep1Param.saveJobBaseInfoData.requirePeopleNum)
            addFormDataPart("require_people_min", checkJobEditStep1Param.saveJobBaseInfoData.requirePeopleMin)
            addFormDataPart("require_people_max", checkJobEditStep1Param.saveJobBaseInfoData.requirePeopleMax)
            addFormDataPart("salary_type", checkJobEditStep1Param.saveJobBaseInfoData.salaryType)
            addFormDataPart("salary_min", checkJobEditStep1Param.saveJobBaseInfoData.salaryMin)
            addFormDataPart("salary_max", checkJobEditStep1Param.saveJobBaseInfoData.salaryMax)
            addFormDataPart("salary_payment_method", checkJobEditStep1Param.saveJobBaseInfoData.salaryPaymentMethod)
            addFormDataPart("payday", checkJobEditStep1Param.saveJobBaseInfoData.payday)
            addFormDataPart("job_location", checkJobEditStep1Param.saveJobBaseInfoData.jobLocation)
            addFormDataPart("job_address", checkJobEditStep1Param.saveJobBaseInfoData.jobAddress)
            addFormDataPart("job_location_remark", checkJobEditStep1Param.saveJobBaseInfoData.jobLocationRemark)
            addFormDataPart("identity10", checkJobEditStep1Param.saveJobBaseInfoData.identity10)
            addFormDataPart("identity6", checkJobEditStep1Param.saveJobBaseInfoData.identity6)
            addFormDataPart("identity9", checkJobEditStep1Param.saveJobBaseInfoData.identity9)
            addFormDataPart("identity7", checkJobEditStep1Param.saveJobBaseInfoData.identity7)
            addFormDataPart("trip", checkJobEditStep1Param.saveJobBaseInfoData.trip)
            addFormDataPart("trip_month", checkJobEditStep1Param.saveJobBaseInfoData.tripMonth)
            addFormDataPart("manage_response", checkJobEditStep1Param.saveJobBaseInfoData.manageResponse)
            addFormDataPart("work_start", checkJobEditStep1Param.saveJobBaseInfoData.workStart)
            addFormDataPart("vacation", checkJobEditStep1Param.saveJobBaseInfoData.vacation)
            addFormDataPart("vacation_comment", checkJobEditStep1Param.saveJobBaseInfoData.vacationComment)
            addFormDataPart("work_period", checkJobEditStep1Param.saveJobBaseInfoData.workPeriod)
            addFormDataPart("work_period_start", checkJobEditStep1Param.saveJobBaseInfoData.workPeriodStart)
            addFormDataPart("work_period_end", checkJobEditStep1Param.saveJobBaseInfoData.workPeriodEnd)
            addFormDataPart("work_period_interval_check", checkJobEditStep1Param.saveJobBaseInfoData.workPeriodIntervalCheck)
            addFormDataPart("work_period_interval", checkJobEditStep1Param.saveJobBaseInfoData.workPeriodInterval)
            addFormDataPart("work_scheduling_method", checkJobEditStep1Param.saveJobBaseInfoData.workSchedulingMethod)
            addFormDataPart("work_scheduling_update", checkJobEditStep1Param.saveJobBaseInfoData.workSchedulingUpdate)
            addFormDataPart("work_scheduling_update_description", checkJobEditStep1Param.saveJobBaseInfoData.workSchedulingUpdateDescription)
            addFormDataPart("staff_uniform", checkJobEditStep1Param.saveJobBaseInfoData.staffUniform)
            addFormDataPart("staff_uniform_remark", checkJobEditStep1Param.saveJobBaseInfoData.staffUniformRemark)
            addFormDataPart("education", checkJobEditStep1Param.saveJobBaseInfoData.education)
            addFormDataPart("subject", checkJobEditStep1Param.saveJobBaseInfoData.subject)
            addFormDataPart("cum_experience", checkJobEditStep1Param.saveJobBaseInfoData.cumExperience)
            addFormDataPart("language", checkJobEditStep1Param.saveJobBaseInfoData.language)
            addFormDataPart("expertise", checkJobEditStep1Param.saveJobBaseInfoData.expertise)
            addFormDataPart("license", checkJobEditStep1Param.saveJobBaseInfoData.license)
            addFormDataPart("car_license", checkJobEditStep1Param.saveJobBaseInfoData.carLicense)
        }

        return serviceApi.checkJobEditStep1(apiRequestBuilder.build())
    }

    /**
     * No job id is sent, only the contact fields. These are the same as saveJob's contact block
     * except that auto_invite and auto_reply are sent only when saving.
     */
    override fun checkJobEditStep2(checkJobEditStep2Parameter: CheckJobEditStep2Parameter): Observable<Response<CheckJobEditStep2Result>> {
        val apiRequestBuilder = ApiRequest.Builder(0).apply {
            setType(ApiRequest.FORM)
            RequestParamsBuilder.addCommonParams(this, JOB_MODULE, "checkJobEditStep2", "7")
            addFormDataPart("contact_name", checkJobEditStep2Parameter.saveJobContactData.contactName)
            addFormDataPart("contact_email", checkJobEditStep2Parameter.saveJobContactData.contactEmail)
            addFormDataPart("interview_location", checkJobEditStep2Parameter.saveJobContactData.interviewLocation)
            addFormDataPart("interview_address", checkJobEditStep2Parameter.saveJobContactData.interviewAddress)
            addFormDataPart("contact_email_hidden", checkJobEditStep2Parameter.saveJobContactData.contactEmailHidden)
            addFormDataPart("contact_address", checkJobEditStep2Parameter.saveJobContactData.contactAddress)
            addFormDataPart("contact_mobile", checkJobEditStep2Parameter.saveJobContactData.contactMobile)
            addFormDataPart("contact_tel_area", checkJobEditStep2Parameter.saveJobContactData.contactTelArea)
            addFormDataPart("contact_tel_num", checkJobEditStep2Parameter.saveJobContactData.contactTelNum)
            addFormDataPart("contact_tel_ext", checkJobEditStep2Parameter.saveJobContactData.contactTelExt)
            addFormDataPart("contact_online", checkJobEditStep2Parameter.saveJobContactData.contactOnline)
            addFormDataPart("contact_other", checkJobEditStep2Parameter.saveJobContactData.contactOther)
        }

        return serviceApi.checkJobEditStep2(apiRequestBuilder.build())
    }

    /**
     * Sends only the screening questions, with nothing from steps 1 or 2.
     */
    override fun checkJobEditStep3(checkJobEditStep3Parameter: CheckJobEditStep3Parameter): Observable<Response<CheckJobEditStep3Result>> {
        val apiRequestBuilder = ApiRequest.Builder(0).apply {
            setType(ApiRequest.FORM)
            RequestParamsBuilder.addCommonParams(this, JOB_MODULE, "checkJobEditStep3", "2")
            // Each non-empty question becomes one more part under the same repeated key
            // "questions[]", in the order question1, question2, question3. Example: "A", "" and
            // "C" give two parts, A then C. If all three are empty, only the common fields are
            // sent.
            if (checkJobEditStep3Parameter.question1 != "") {
                addFormDataPart("questions[]", checkJobEditStep3Parameter.question1)
            }
            if (checkJobEditStep3Parameter.question2 != "") {
                addFormDataPart("questions[]", checkJobEditStep3Parameter.question2)
            }
            if (checkJobEditStep3Parameter.question3 != "") {
                addFormDataPart("questions[]", checkJobEditStep3Parameter.question3)
            }
        }

        return serviceApi.checkJobEditStep3(apiRequestBuilder.build())
    }

    /**
     * Sends the whole job in one request: the id, step and double_check values, then the base
     * info, the contact data, the question ids and the questions. This method puts together the
     * fields that checkJobEditStep1, checkJobEditStep2 and checkJobEditStep3 send separately.
     */
    override fun saveJob(saveJobParam: SaveJobParameter): Observable<Response<SaveJobResult>> {
        val apiRequestBuilder = ApiRequest.Builder(0).apply {
            setType(ApiRequest.FORM)
            RequestParamsBuilder.addCommonParams(this, JOB_MODULE, "saveJob", "7")
            addFormDataPart("id", saveJobParam.jobId)
            // step and double_check are passed through from the caller unchanged. Any meaning they
            // have depends on the caller and on the service.
            addFormDataPart("step", saveJobParam.step)
            addFormDataPart("double_check", saveJobParam.doubleCheck)

            addFormDataPart("grade", saveJobParam.baseInfoData.grade)
            addFormDataPart("job_name", saveJobParam.baseInfoData.jobName)
            addFormDataPart("job_category", saveJobParam.baseInfoData.jobCategory)
            addFormDataPart("require_people_type", saveJobParam.baseInfoData.requirePeopleType)
            addFormDataPart("require_people_num", saveJobParam.baseInfoData.requirePeopleNum)
            addFormDataPart("require_people_min", saveJobParam.baseInfoData.requirePeopleMin)
            addFormDataPart("require_people_max", saveJobParam.baseInfoData.requirePeopleMax)
            addFormDataPart("salary_type", saveJobParam.baseInfoData.salaryType)
            addFormDataPart("salary_min", saveJobParam.baseInfoData.salaryMin)
            addFormDataPart("salary_max", saveJobParam.baseInfoData.salaryMax)
            addFormDataPart("salary_payment_method", saveJobParam.baseInfoData.salaryPaymentMethod)
            addFormDataPart("payday", saveJobParam.baseInfoData.payday)
            addFormDataPart("job_location", saveJobParam.baseInfoData.jobLocation)
            addFormDataPart("job_address", saveJobParam.baseInfoData.jobAddress)
            addFormDataPart("job_location_remark", saveJobParam.baseInfoData.jobLocationRemark)
            addFormDataPart("job_description", saveJobParam.baseInfoData.jobDescription)
            addFormDataPart("identity10", saveJobParam.baseInfoData.identity10)
            addFormDataPart("identity6", saveJobParam.baseInfoData.identity6)
            addFormDataPart("identity9", saveJobParam.baseInfoData.identity9)
            addFormDataPart("identity7", saveJobParam.baseInfoData.identity7)
            addFormDataPart("skill", saveJobParam.baseInfoData.skill)
            addFormDataPart("other_condition", saveJobParam.baseInfoData.otherCondition)
            addFormDataPart("trip", saveJobParam.baseInfoData.trip)
            addFormDataPart("trip_month", saveJobParam.baseInfoData.tripMonth)
            addFormDataPart("manage_response", saveJobParam.baseInfoData.manageResponse)
            addFormDataPart("work_start", saveJobParam.baseInfoData.workStart)
            addFormDataPart("vacation", saveJobParam.baseInfoData.vacation)
            addFormDataPart("vacation_comment", saveJobParam.baseInfoData.vacationComment)
            addFormDataPart("work_period", saveJobParam.baseInfoData.workPeriod)
            addFormDataPart("work_period_start", saveJobParam.baseInfoData.workPeriodStart)
            addFormDataPart("work_period_end", saveJobParam.baseInfoData.workPeriodEnd)
            addFormDataPart("work_period_interval_check", saveJobParam.baseInfoData.workPeriodIntervalCheck)
            addFormDataPart("work_period_interval", saveJobParam.baseInfoData.workPeriodInterval)
            addFormDataPart("work_scheduling_method", saveJobParam.baseInfoData.workSchedulingMethod)
            addFormDataPart("work_scheduling_update", saveJobParam.baseInfoData.workSchedulingUpdate)
            addFormDataPart("work_scheduling_update_description", saveJobParam.baseInfoData.workSchedulingUpdateDescription)
            addFormDataPart("staff_uniform", saveJobParam.baseInfoData.staffUniform)
            addFormDataPart("staff_uniform_remark", saveJobParam.baseInfoData.staffUniformRemark)
            addFormDataPart("education", saveJobParam.baseInfoData.education)
            addFormDataPart("subject", saveJobParam.baseInfoData.subject)
            addFormDataPart("cum_experience", saveJobParam.baseInfoData.cumExperience)
            addFormDataPart("language", saveJobParam.baseInfoData.language)
            addFormDataPart("expertise", saveJobParam.baseInfoData.expertise)
            addFormDataPart("license", saveJobParam.baseInfoData.license)
            addFormDataPart("car_license", saveJobParam.baseInfoData.carLicense)
            addFormDataPart("job_feature", saveJobParam.baseInfoData.jobFeature)
            addFormDataPart("job_feature13", saveJobParam.baseInfoData.jobFeature13)
            addFormDataPart("job_feature3", saveJobParam.baseInfoData.jobFeature3)
            // The form key job_feature9 takes its value from the expatriate property, not from a
            // jobFeature9 property, so search for expatriate when tracing this field.
            addFormDataPart("job_feature9", saveJobParam.baseInfoData.expatriate)

            addFormDataPart("contact_name", saveJobParam.contactData.contactName)
            addFormDataPart("contact_email", saveJobParam.contactData.contactEmail)
            addFormDataPart("contact_email_hidden", saveJobParam.contactData.contactEmailHidden)
            addFormDataPart("contact_address", saveJobParam.contactData.contactAddress)
            addFormDataPart("interview_location", saveJobParam.contactData.interviewLocation)
            addFormDataPart("interview_address", saveJobParam.contactData.interviewAddress)
            addFormDataPart("contact_mobile", saveJobParam.contactData.contactMobile)
            addFormDataPart("contact_tel_area", saveJobParam.contactData.contactTelArea)
            addFormDataPart("contact_tel_num", saveJobParam.contactData.contactTelNum)
            addFormDataPart("contact_tel_ext", saveJobParam.contactData.contactTelExt)
            addFormDataPart("contact_online", saveJobParam.contactData.contactOnline)
            addFormDataPart("contact_other", saveJobParam.contactData.contactOther)
            // auto_invite and auto_reply are sent only here, not by checkJobEditStep2.
            addFormDataPart("auto_invite", saveJobParam.contactData.autoInvite)
            addFormDataPart("auto_reply", saveJobParam.contactData.autoReply)

            // Empty ids are skipped, and there is no limit on how many are sent. Example: ["12",
            // "", "15"] gives two question_ids[] parts, 12 and 15.
            for (item in saveJobParam.moreQuestions.questionIds) {
                if (item.isNotEmpty()) {
                    addFormDataPart("question_ids[]", item)
                }
            }

            // Only the first three non-empty questions are sent
            for (i in saveJobParam.moreQuestions.questions.withIndex()) {
                // The limit applies to the position in the list, not to a count of non-empty
                // entries: entries at index 0 to 2 are sent if non-empty, and nothing at index 3
                // or later is sent. Example: ["a", "", "b", "c"] sends a and b, and c at index 3
                // is dropped even though only two parts were sent.
                if (i.index < 3 && i.value.isNotEmpty()) {
                    addFormDataPart("questions[]", i.value)
                }
            }
        }

        // The Observable is returned unsubscribed. When the request runs depends on the caller's
        // subscription.
        return serviceApi.saveJob(apiRequestBuilder.build())
    }

    /**
     * Holds the shared instance behind companion.instance. Because Kotlin objects are initialized
     * on first access, the JobRemoteDataSource is created when this holder is first touched,
     * normally through that getter.
     */
    object InstanceHolder {
        val instance = JobRemoteDataSource()
    }
}
