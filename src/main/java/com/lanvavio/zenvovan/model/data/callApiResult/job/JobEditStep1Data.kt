/*
 * Holds the first-step edit data of a job as one object that Gson fills from JSON, where each
 * annotated property reads the key named in its @SerializedName. Each property has a default, so
 * Kotlin emits a no-argument constructor, and Gson can build the object with every default in
 * place before it writes the keys it finds. Keys absent from the JSON therefore keep their
 * default, while an explicit JSON null is still stored into these non-null properties. The
 * unannotated properties copy, featuresSelectList and jobId match JSON keys by their own names
 * under Gson's default naming.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * As a data class, equals, hashCode and toString cover every property, nested values included.
 * Properties declared with val, such as jobAddress, salary and requirePeople, cannot be reassigned
 * from Kotlin code, so swapping one for a new object means building a new instance through the
 * generated copy function. The property named copy, a String that starts as "0", sits beside that
 * generated copy function without clashing, because Kotlin keeps properties and functions apart.
 * featuresSelectList starts as a new empty list for each instance, so instances never share one
 * list unless the same list is passed in or copied over.
 */
data class JobEditStep1Data(
    @SerializedName("cum_experience")
    var cumExperience: CumExperience = CumExperience(),
    @SerializedName("car_license")
    var carLicense: CarLicense = CarLicense(),
    @SerializedName("other_condition")
    var otherCondition: OtherCondition = OtherCondition(),
    @SerializedName("education")
    var education: Education = Education(),
    @SerializedName("expertise")
    var expertise: Expertise = Expertise(),
    @SerializedName("skill")
    var skill: Skill = Skill(),
    @SerializedName("identity10")
    var identity10: EditableBoolean = EditableBoolean(),
    @SerializedName("identity6")
    var identity6: EditableBoolean = EditableBoolean(),
    @SerializedName("identity9")
    var identity9: EditableBoolean = EditableBoolean(),
    @SerializedName("identity7")
    var identity7: EditableBoolean = EditableBoolean(),
    @SerializedName("job_address")
    val jobAddress: JobAddress = JobAddress(),
    @SerializedName("job_category")
    val jobCategory: JobCategory = JobCategory(),
    @SerializedName("job_feature")
    val jobFeature: JobFeature = JobFeature(),
    @SerializedName("job_description")
    val jobDescription: JobDescription = JobDescription(),
    @SerializedName("job_location")
    val jobLocation: JobLocation = JobLocation(),
    @SerializedName("job_name")
    val jobName: JobName = JobName(),
    @SerializedName("grade")
    val jobGrade: Grade = Grade(),
    @SerializedName("language")
    var language: Language = Language(),
    @SerializedName("license")
    var license: License = License(),
    @SerializedName("manage_response")
    var manageResponse: ManageResponse = ManageResponse(),
    @SerializedName("require_people")
    val requirePeople: RequirePeople = RequirePeople(),
    @SerializedName("salary")
    val salary: Salary = Salary(),
    @SerializedName("subject")
    var subject: Subject = Subject(),
    @SerializedName("trip")
    var trip: Trip = Trip(),
    @SerializedName("trip_month")
    var tripMonth: TripMonth = TripMonth(),
    @SerializedName("vacation")
    var vacation: Vacation = Vacation(),
    @SerializedName("work_period")
    var workPeriod: WorkPeriod = WorkPeriod(),
    @SerializedName("work_period_end")
    var workPeriodEnd: WorkPeriodEnd = WorkPeriodEnd(),
    @SerializedName("work_period_start")
    var workPeriodStart: WorkPeriodStart = WorkPeriodStart(),
    @SerializedName("job_work_start")
    var workStart: WorkStart = WorkStart(),
    var copy: String = "0",

    /** 工作福利 */
    var featuresSelectList : ArrayList<com.lanvavio.zenvovan.dto.response.Data> = ArrayList(),

    /** 職缺識別 */
    var jobId: String = "",

    /** 薪資給付方式 */
    @SerializedName("salary_payment_method")
    var salaryPaymentMethod: EditableValueText = EditableValueText(),

    /** 發薪日 */
    @SerializedName("payday")
    var payday: EditableValueText = EditableValueText(),

    /** 更多工作地點 */
    @SerializedName("job_location_remark")
    var jobLocationRemark: EditableValueText = EditableValueText(),

    /** 補充說明 */
    @SerializedName("vacation_comment")
    var vacationComment: EditableValueText = EditableValueText(),


    /** 其他非固定工時 */
    @SerializedName("work_period_interval_check")
    var workPeriodIntervalCheck: EditableBoolean = EditableBoolean(),

    /** 非固定工時說明 */
    @SerializedName("work_period_interval")
    var workPeriodInterval: EditableValueText = EditableValueText(),


    @SerializedName("job_feature13")
    var jobFeature13: EditableBoolean = EditableBoolean(),

    /** 排班方式 */
    @SerializedName("work_scheduling_method")
    var workSchedulingMethod: EditableValueText = EditableValueText(),

    /** 排班異動 */
    @SerializedName("work_scheduling_update")
    var workSchedulingUpdate: EditableValueText = EditableValueText(),

    /** 排班異動頻率說明 */
    @SerializedName("work_scheduling_update_description")
    var workSchedulingUpdateDescription: EditableValueText = EditableValueText(),


    /** 制服 */
    @SerializedName("staff_uniform")
    var staffUniform: EditableValueText = EditableValueText(),

    /** 制服說明 */
    @SerializedName("staff_uniform_remark")
    var staffUniformRemark: EditableValueText =EditableValueText(),


    @SerializedName("job_feature3")
    var jobFeature3: EditableBoolean = EditableBoolean(),

    @SerializedName("job_feature9")
    var jobFeature9: EditableBoolean = EditableBoolean(),
)
