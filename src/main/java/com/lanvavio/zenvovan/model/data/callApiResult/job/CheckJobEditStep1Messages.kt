/*
 * Holds the per-field messages that step one of job editing returns, and it is read through the
 * messages property of CheckJobEditStep1Result. Gson matches each JSON key to the property named
 * in its @SerializedName, so renaming a property does not change the key it reads.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String that defaults to empty. Because all parameters have defaults, Kotlin
 * generates a no-argument constructor, so a key missing from the response leaves its field as "".
 * The key "grade" fills jobGrade.
 */
data class CheckJobEditStep1Messages(
    @SerializedName("job_name")
    val jobName: String = "",   // 職缺名稱
    @SerializedName("grade")
    val jobGrade: String = "",  // 職務類別
    @SerializedName("job_category")
    val jobCategory: String = "",   // 工作性質
    @SerializedName("require_people")
    val requirePeople: String = "", // 招募人數
    @SerializedName("salary")    // 薪資範圍
    val salary: String = "",
    @SerializedName("payday")
    val payday: String = "",    // 發薪日
    @SerializedName("job_location")
    val jobLocation: String = "",   // 工作地點
    @SerializedName("job_address")
    val jobAddress: String = "",   // 工作詳細地址
    @SerializedName("job_location_remark")
    val jobLocationRemark: String = "",   // 工作地點備註
    @SerializedName("job_description")
    val jobDescription: String = "", // 工作內容描述
    @SerializedName("vacation_comment")
    val vacationComment: String = "",   // 假期制度補充說明
    @SerializedName("work_period_interval")
    val workPeriodInterval: String = "", // 可工作時段
    @SerializedName("work_scheduling_update_description")
    val workSchedulingUpdateDescription: String = "", // 排班說明補充
    @SerializedName("staff_uniform_remark")
    val staffUniformRemark: String = "" // 制服提供說明
)
