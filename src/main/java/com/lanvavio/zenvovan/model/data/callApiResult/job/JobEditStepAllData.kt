package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

/**
 * 職缺編輯的各步驟中，欲帶出來的資料
 */
data class JobEditStepAllData(
    var jobId: String = "",
    @SerializedName("job_name") var jobName: JobName = JobName(),
    @SerializedName("grade") var jobGrade: Grade = Grade(),
    @SerializedName("job_category") val jobCategory: JobCategory = JobCategory(),
    @SerializedName("require_people") val requirePeople: RequirePeople = RequirePeople(),

    @SerializedName("salary") val salary: Salary = Salary(),
    @SerializedName("salary_payment_method") val salaryPaymentMethod: EditableValueText = EditableValueText(),
    @SerializedName("payday") val payday: EditableValueText = EditableValueText(),

    @SerializedName("job_location") val jobLocation: JobLocation = JobLocation(),
    @SerializedName("job_address") val jobAddress: JobAddress = JobAddress(),
    @SerializedName("job_location_remark") val jobLocationRemark: EditableValueText = EditableValueText(),
    @SerializedName("job_description") val jobDescription: JobDescription = JobDescription(),
    @SerializedName("job_feature") val jobFeature: JobFeature = JobFeature(),
    @SerializedName("identity9") var identity9: EditableBoolean = EditableBoolean(),
    @SerializedName("identity7") var identity7: EditableBoolean = EditableBoolean(),
    @SerializedName("identity10") var identity10: EditableBoolean = EditableBoolean(),
    @SerializedName("identity6") var identity6: EditableBoolean = EditableBoolean(),
    @SerializedName("trip") val trip: Trip = Trip(),
    @SerializedName("trip_month") val tripMonth: TripMonth = TripMonth(),
    @SerializedName("manage_response") val manageResponse: ManageResponse = ManageResponse(),

    @SerializedName("work_start") val workStart: WorkStart = WorkStart(),
    @SerializedName("vacation") val vacation: Vacation = Vacation(),
    @SerializedName("vacation_comment") val vacationComment: EditableValueText = EditableValueText(),
    @SerializedName("work_period") val workPeriod: WorkPeriod = WorkPeriod(),
    @SerializedName("work_period_start") val workPeriodStart: WorkPeriodStart = WorkPeriodStart(),
    @SerializedName("work_period_end") val workPeriodEnd: WorkPeriodEnd = WorkPeriodEnd(),
    @SerializedName("work_period_interval_check") val workPeriodIntervalCheck: EditableBoolean = EditableBoolean(),
    @SerializedName("work_period_interval") val workPeriodInterval: EditableValueText = EditableValueText(),

    @SerializedName("work_scheduling_method") val workSchedulingMethod: EditableValueText = EditableValueText(),
    @SerializedName("work_scheduling_update") val workSchedulingUpdate: EditableValueText = EditableValueText(),
    @SerializedName("work_scheduling_update_description") val workSchedulingUpdateDescription: EditableValueText = EditableValueText(),
    @SerializedName("staff_uniform") val staffUniform: EditableValueText = EditableValueText(),
    @SerializedName("staff_uniform_remark") val staffUniformRemark: EditableValueText = EditableValueText(),
    @SerializedName("education") val education: Education = Education(),
    @SerializedName("subject") val subject: Subject = Subject(),
    @SerializedName("cum_experience") val cumExperience: CumExperience = CumExperience(),
    @SerializedName("language") val language: Language = Language(),
    @SerializedName("expertise") val expertise: Expertise = Expertise(),
    @SerializedName("skill") val skill: Skill = Skill(),
    @SerializedName("license") val license: License = License(),
    @SerializedName("car_license") val carLicense: CarLicense = CarLicense(),
    @SerializedName("other_condition") val otherCondition: OtherCondition = OtherCondition(),

    @SerializedName("contact_name") val contactName: ContactName = ContactName(),
    @SerializedName("contact_email") var contactEmail: ContactEmail = ContactEmail(),
    @SerializedName("contact_email_hidden") var contactEmailHidden: EditableBoolean = EditableBoolean(),
    //職缺編輯頁面-聯絡資訊
    @SerializedName("contact_address") var contactAddress: ContactAddress = ContactAddress(),
    @SerializedName("interview_location") var interviewLocation: InterviewLocation = InterviewLocation(),
    @SerializedName("interview_address") var interviewAddress: InterviewAddress = InterviewAddress(),
    //職缺編輯頁面 -- 聯絡資訊
    @SerializedName("job_feature3") var jobFeature3: EditableBoolean = EditableBoolean(),
    @SerializedName("job_feature9") var jobFeature9: EditableBoolean = EditableBoolean(),
    @SerializedName("contact_mobile") val contactMobile: ContactMobile = ContactMobile(),
    @SerializedName("contact_tel") val contactTel: ContactTel = ContactTel(),
    @SerializedName("contact_online") var contactOnline: EditableBoolean = EditableBoolean(),
    @SerializedName("contact_other") val contactOther: ContactOther = ContactOther(),

    @SerializedName("auto_invite") var autoInvite: EditableBoolean = EditableBoolean(),
    @SerializedName("auto_reply") var autoReply: EditableBoolean = EditableBoolean(),
    @SerializedName("questions") var questions: ArrayList<Question> = arrayListOf(),

    @SerializedName("job_feature13") var jobFeature13: EditableBoolean = EditableBoolean()
)
