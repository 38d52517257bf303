/*
 * Fetches one job's details through JobsRepository and turns the returned JobInfoData into a flat
 * list of sectioned preview rows for display. getJobInfo subscribes on the io scheduler, delivers
 * results on the main thread, toggles isLoading and publishes one or two JobInfoState values into
 * jobInfoResult; isLoading, jobsRepository and compositeDisposable come from JobsBaseViewModel,
 * since they are not declared here. getVacanciesPreviewItemList concatenates five section builders
 * in a fixed order. Each builder drops empty fields and adds its LABEL header only when at least
 * one row survives, so a section with no data vanishes entirely.
 */
package com.lanvavio.zenvovan.viewModel.jobs

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.JobInfoParameter
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobInfoData
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import vacancies.preview.ContactType
import vacancies.preview.ItemViewType
import vacancies.preview.VacanciesPreviewContactData
import vacancies.preview.VacanciesPreviewItem
import vacancies.preview.VacanciesPreviewWelfareData
import app.state.JobInfoState

/**
 * Builds on JobsBaseViewModel, passing both constructor arguments straight through to it.
 */
class VacanciesPreviewViewModel(
    jobsRepository: JobsRepository,
    storePermissionRepository: StorePermissionUseCaseImpl
) : JobsBaseViewModel(jobsRepository, storePermissionRepository) {
    var isQuickRecruit: Boolean = false
    var haveAd: Boolean = false
    /**
     * Holds the latest job-info outcome; errors are posted with postValue, while responses are
     * assigned with value on the main thread.
     */
    var jobInfoResult = MutableLiveData<JobInfoState>()
    fun getJobInfo(jobId: String) {
        // Loading is raised before subscribing and cleared in both callbacks and again in
        // doFinally, which also runs when the subscription is disposed through
        // compositeDisposable.
        isLoading.postValue(true)
        val jobInfoParameter = JobInfoParameter(jobId)
        compositeDisposable.add(
            jobsRepository.JobInfo(jobInfoParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLoading.postValue(false) }
                .subscribeBy(
                    onError = { error ->
                        isLoading.postValue(false)
                        jobInfoResult.postValue(JobInfoState.JobInfoError(error.message.toString()))
                    },
                    onNext = { result ->
                        isLoading.postValue(false)
                        result.body()?.let {
                            // A response whose body is null reaches no branch, so jobInfoResult
                            // keeps its previous state and only the loading flag changes.
                            if (!it.is_login) {
                                // Assigning value directly works because observeOn moved onNext to
                                // the main thread, which LiveData.setValue requires.
                                jobInfoResult.value = JobInfoState.JobInfoErrorNotLogin(it.message)
                            } else {
                                jobInfoResult.value = JobInfoState.JobInfoSuccess(it)
                            }
                            // Checked whatever is_login is, so a body with a non-empty
                            // message_style sets a second state after the login/success one.
                            // Values are set on the main thread, so active observers receive both
                            // states in order.
                            if (it.message_style != "") {
                                jobInfoResult.value = JobInfoState.JobInfoFailure(it.message_style, it.message_data)
                            }
                        }
                    }
                )
        )
    }

    /**
     * Sections come in this order: job info, job conditions, skills, welfare, contact. For
     * example, if only contact_name and bonus are non-empty, the list is [LABEL 福利及制度, WELFARE,
     * LABEL 應徵與面試, CONTACT person], which is four items.
     */
    fun getVacanciesPreviewItemList(jobInfoData: JobInfoData): List<VacanciesPreviewItem> {
        return mutableListOf<VacanciesPreviewItem>().apply {
            addAll(getJobInfoViewList(jobInfoData))
            addAll(getOtherCaseViewList(jobInfoData))
            addAll(getSkillCaseViewList(jobInfoData))
            addAll(getJobFeatureList(jobInfoData))
            addAll(getContactList(jobInfoData))
        }
    }

    /**
     * Pairs each of seven job-info fields with the Chinese title shown beside it, then keeps only
     * the pairs whose content is non-empty.
     */
    private fun getJobInfoViewList(jobInfoData: JobInfoData): List<VacanciesPreviewItem> {
        return mutableListOf<VacanciesPreviewItem>().apply {
            // 支薪方式
            val salaryPaymentMethod = "支薪方式" to jobInfoData.salaryPaymentMethod
            // 發薪資日
            val payday = "發薪資日" to jobInfoData.payday
            // 上班時段
            val workPeriod = "上班時段" to jobInfoData.work_period
            // 排班制度
            val workSchedulingMethod = "排班制度" to jobInfoData.workSchedulingMethod
            // 休假制度
            val vacation = "休假制度" to jobInfoData.vacation
            // 員工制服
            val staffUniform = "員工制服" to jobInfoData.staff_uniform
            // 職務類別
            val jobCategory = "職務類別" to jobInfoData.job_category
            val jobInfoViewList =
                listOf(salaryPaymentMethod, payday, workPeriod, workSchedulingMethod, vacation, staffUniform, jobCategory)
                    .toVacanciesPreviewItem()
            // If all seven fields are empty, this section contributes nothing, not even its
            // header.
            if (jobInfoViewList.isNotEmpty()) {
                add(
                    VacanciesPreviewItem(
                        viewType = ItemViewType.LABEL,
                        title = "職缺資訊"
                    )
                )
                addAll(jobInfoViewList)
            }
        }
    }

    /**
     * Builds the job-conditions section in the same way from seven fields, ending with identity.
     */
    private fun getOtherCaseViewList(jobInfoData: JobInfoData): List<VacanciesPreviewItem> {
        return mutableListOf<VacanciesPreviewItem>().apply {
            // 工作性質
            val grade = "工作性質" to jobInfoData.grade
            // 工作經驗
            val cumExperience = "工作經驗" to jobInfoData.cum_experience
            // 需求人數
            val requirePeople = "需求人數" to jobInfoData.require_people
            // 可上班日
            val workStart = "可上班日" to jobInfoData.work_start
            // 管理責任
            val manageResponse = "管理責任" to jobInfoData.manage_response
            // 是否出差
            val trip = "是否出差" to jobInfoData.trip
            // Only the content is tested for emptiness, so this row appears whenever identity is
            // non-empty, whatever its title.
            val identity = "" to jobInfoData.identity
            val otherCaseViewList =
                listOf(grade, cumExperience, requirePeople, workStart, manageResponse, trip, identity)
                    .toVacanciesPreviewItem()
            if (otherCaseViewList.isNotEmpty()) {
                add(
                    VacanciesPreviewItem(
                        viewType = ItemViewType.LABEL,
                        title = "職缺條件"
                    )
                )
                addAll(otherCaseViewList)
            }
        }
    }

    /**
     * Builds the skills section from eight requirement fields, using the same keep-if-non-empty
     * rule and header logic as the sections above.
     */
    private fun getSkillCaseViewList(jobInfoData: JobInfoData): List<VacanciesPreviewItem> {
        return mutableListOf<VacanciesPreviewItem>().apply {
            // 教育程度
            val education = "教育程度" to jobInfoData.education
            // 科系限制
            val subject = "科系限制" to jobInfoData.subject
            // 語言能力
            val language = "語言能力" to jobInfoData.language
            // 電腦專長
            val expertise = "電腦專長" to jobInfoData.expertise
            // 工作技能
            val skill = "工作技能" to jobInfoData.skill
            // 所需證照
            val license = "所需證照" to jobInfoData.license
            // 需備駕照
            val carLicense = "需備駕照" to jobInfoData.car_license
            // 其他條件
            val otherCondition = "其他條件" to jobInfoData.other_condition
            val skillCaseViewList =
                listOf(education, subject, language, expertise, skill, license, carLicense, otherCondition)
                    .toVacanciesPreviewItem()
            if (skillCaseViewList.isNotEmpty()) {
                add(
                    VacanciesPreviewItem(
                        viewType = ItemViewType.LABEL,
                        title = "技能條件"
                    )
                )
                addAll(skillCaseViewList)
            }
        }
    }

    private fun getJobFeatureList(jobInfoData: JobInfoData): List<VacanciesPreviewItem> {
        // Unlike the text sections, all welfare data goes into a single WELFARE row instead of one
        // row per field.
        val statutoryList = jobInfoData.statutory
        // Null entries are removed first, so a features list of [null, null] counts as empty in
        // the check below.
        val jobFeatureList = jobInfoData.job_features.filterNotNull()
        val bonus = jobInfoData.bonus
        val welfareData =
            VacanciesPreviewWelfareData(statutory = statutoryList, features = jobFeatureList, otherDescription = bonus)
        // The section appears if any one of the three parts is non-empty, but the row always
        // carries all three, including any empty ones.
        if (statutoryList.isEmpty().not() || jobFeatureList.isEmpty().not() || bonus.isEmpty().not()) {
            return listOf(
                VacanciesPreviewItem(
                    viewType = ItemViewType.LABEL,
                    title = "福利及制度"
                ),
                VacanciesPreviewItem(
                    viewType = ItemViewType.WELFARE,
                    welfareData = welfareData
                )
            )
        }
        // With no statutory items, no non-null features and an empty bonus, the welfare section is
        // omitted completely.
        return emptyList()
    }

    /**
     * Contact rows are keyed by ContactType instead of a text title, so the row's type, not a
     * string, tells the list what kind of contact it shows.
     */
    private fun getContactList(jobInfoData: JobInfoData): List<VacanciesPreviewItem> {
        return mutableListOf<VacanciesPreviewItem>().apply {
            // 聯絡人
            val person = ContactType.PERSON to jobInfoData.contact_name
            // 市內電話
            val telPhone = ContactType.TEL_PHONE to jobInfoData.contact_tel
            // 行動電話
            val cellPhone = ContactType.CELL_PHONE to jobInfoData.contact_mobile
            // 電子郵件
            val email = ContactType.EMAIL to jobInfoData.contact_email
            // 面試地址
            val interviewAddress = ContactType.INTERVIEW_ADDRESS to jobInfoData.interviewAddress
            // 聯絡地址
            val address = ContactType.ADDRESS to jobInfoData.contact_address
            // Only this contact field has no Chinese label comment, but it goes through the same
            // filtering as the others.
            val online = ContactType.ONLINE to jobInfoData.contact_online
            // 其他
            val other = ContactType.OTHER to jobInfoData.contact_other
            val skillCaseViewList =
                listOf(person, telPhone, cellPhone, email, interviewAddress, address, online, other)
                    .toContactVacanciesPreviewItem()
            if (skillCaseViewList.isNotEmpty()) {
                add(
                    VacanciesPreviewItem(
                        viewType = ItemViewType.LABEL,
                        title = "應徵與面試"
                    )
                )
                addAll(skillCaseViewList)
            }
        }
    }

    /**
     * Like toVacanciesPreviewItem, but the resulting CONTACT rows carry a
     * VacanciesPreviewContactData holding the ContactType and its content.
     */
    private fun List<Pair<ContactType, String>>.toContactVacanciesPreviewItem() =
        mapNotNull { item ->
            val contactType = item.first
            val content = item.second
            // Only an empty string is dropped; content of a single space is not empty, so it still
            // yields a row.
            when (content.isEmpty()) {
                true -> null
                false -> {
                    VacanciesPreviewItem(
                        viewType = ItemViewType.CONTACT,
                        contactData = VacanciesPreviewContactData(contactType = contactType, content = content)
                    )
                }
            }
        }

    /**
     * Uses mapNotNull, so rows keep the order of the input pairs and empty contents simply leave
     * gaps closed. For example, three pairs with contents "A", "" and "B" give two TEXT rows, A
     * then B.
     */
    private fun List<Pair<String, String>>.toVacanciesPreviewItem() =
        mapNotNull { item ->
            val title = item.first
            val content = item.second
            // No trimming is done, so whitespace-only content still counts as non-empty and
            // produces a row.
            when (content.isEmpty()) {
                true -> null
                false -> {
                    VacanciesPreviewItem(
                        viewType = ItemViewType.TEXT,
                        title = title,
                        content = content
                    )
                }
            }
        }
}
