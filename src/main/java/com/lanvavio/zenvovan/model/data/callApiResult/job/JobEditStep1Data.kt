package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b
import java.util.ArrayList

data class JobEditStep1Data(
    @b("cum_experience")
    var cumExperience: CumExperience = CumExperience(),
    @b("car_license")
    var carLicense: CarLicense = CarLicense(),
    @b("other_condition")
    var otherCondition: OtherCondition = OtherCondition(),
    @b("education")
    var education: Education = Education(),
    @b("expertise")
    var expertise: Expertise = Expertise(),
    @b("skill")
    var skill: Skill = Skill(),
    @b("identity10")
    var identity10: EditableBoolean = EditableBoolean(),
    @b("identity6")
    var identity6: EditableBoolean = EditableBoolean(),
    @b("identity9")
    var identity9: EditableBoolean = EditableBoolean(),
    @b("identity7")
    var identity7: EditableBoolean = EditableBoolean(),
    @b("job_address")
    val jobAddress: JobAddress = JobAddress(),
    @b("job_category")
    val jobCategory: JobCategory = JobCategory(),
    @b("job_feature")
    val jobFeature: JobFeature = JobFeature(),
    @b("job_description")
    val jobDescription: JobDescription = JobDescription(),
    @b("job_location")
    val jobLocation: JobLocation = JobLocation(),
    @b("job_name")
    val jobName: JobName = JobName(),
    @b("grade")
    val jobGrade: Grade = Grade(),
    @b("language")
    var language: Language = Language(),
    @b("license")
    var license: License = License(),
    @b("manage_response")
    var manageResponse: ManageResponse = ManageResponse(),
    @b("require_people")
    val requirePeople: RequirePeople = RequirePeople(),
    @b("salary")
    val salary: Salary = Salary(),
    @b("subject")
    var subject: Subject = Subject(),
    @b("trip")
    var trip: Trip = Trip(),
    @b("trip_month")
    var tripMonth: TripMonth = TripMonth(),
    @b("vacation")
    var vacation: Vacation = Vacation(),
    @b("work_period")
    var workPeriod: WorkPeriod = WorkPeriod(),
    @b("work_period_end")
    var workPeriodEnd: WorkPeriodEnd = WorkPeriodEnd(),
    @b("work_period_start")
    var workPeriodStart: WorkPeriodStart = WorkPeriodStart(),
    @b("job_work_start")
    var workStart: WorkStart = WorkStart(),
    var copy: String = "0",

    /** 工作福利 */
    var featuresSelectList : ArrayList<com.lanvavio.zenvovan.dto.response.Data> = ArrayList(),

    /** 職缺識別 */
    var jobId: String = "",

    /** 薪資給付方式 */
    @b("salary_payment_method")
    var salaryPaymentMethod: EditableValueText = EditableValueText(),

    /** 發薪日 */
    @b("payday")
    var payday: EditableValueText = EditableValueText(),

    /** 更多工作地點 */
    @b("job_location_remark")
    var jobLocationRemark: EditableValueText = EditableValueText(),

    /** 補充說明 */
    @b("vacation_comment")
    var vacationComment: EditableValueText = EditableValueText(),


    /** 其他非固定工時 */
    @b("work_period_interval_check")
    var workPeriodIntervalCheck: EditableBoolean = EditableBoolean(),

    /** 非固定工時說明 */
    @b("work_period_interval")
    var workPeriodInterval: EditableValueText = EditableValueText(),


    @b("job_feature13")
    var jobFeature13: EditableBoolean = EditableBoolean(),

    /** 排班方式 */
    @b("work_scheduling_method")
    var workSchedulingMethod: EditableValueText = EditableValueText(),

    /** 排班異動 */
    @b("work_scheduling_update")
    var workSchedulingUpdate: EditableValueText = EditableValueText(),

    /** 排班異動頻率說明 */
    @b("work_scheduling_update_description")
    var workSchedulingUpdateDescription: EditableValueText = EditableValueText(),


    /** 制服 */
    @b("staff_uniform")
    var staffUniform: EditableValueText = EditableValueText(),

    /** 制服說明 */
    @b("staff_uniform_remark")
    var staffUniformRemark: EditableValueText =EditableValueText(),


    @b("job_feature3")
    var jobFeature3: EditableBoolean = EditableBoolean(),

    @b("job_feature9")
    var jobFeature9: EditableBoolean = EditableBoolean(),
)
