/*
 * Gson fills this class from the messages object of a SaveJobResult response, with one String per
 * key named in each @SerializedName, such as grade or contact_email; SaveJobResult uses a fresh
 * instance as its default when no messages arrive.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson then starts
 * from empty strings, and any key absent from the JSON stays empty rather than null. Property
 * names need not match keys: for example, the JSON key grade lands in jobGrade.
 */
data class SaveJobResultMessages(
    @SerializedName("grade")
    val jobGrade: String = "",
    @SerializedName("job_name")
    val jobName: String = "",
    @SerializedName("job_category")
    val jobCategory: String = "",
    @SerializedName("require_people")
    val requirePeople: String = "",
    @SerializedName("salary")
    val salary: String = "",
    @SerializedName("payday")
    val payday: String = "",
    @SerializedName("job_location")
    val jobLocation: String = "",
    @SerializedName("job_address")
    val jobAddress: String = "",
    @SerializedName("job_location_remark")
    val jobLocationRemark: String = "",
    @SerializedName("job_description")
    val jobDescription: String = "",
    @SerializedName("vacation_comment")
    val vacationComment: String = "",
    @SerializedName("work_period_interval")
    val workPeriodInterval: String = "",
    @SerializedName("work_scheduling_update_description")
    val workSchedulingUpdateDescription: String = "",
    @SerializedName("staff_uniform_remark")
    val staffUniformRemark: String = "",
    @SerializedName("contact_name")
    val contactName: String = "",
    @SerializedName("contact_email")
    val contactEmail: String = "",
    @SerializedName("contact_address")
    val contactAddress: String = "",
    @SerializedName("contact_mobile")
    val contactMobile: String = "",
    @SerializedName("contact_tel")
    val contactTel: String = "",
    @SerializedName("contact_other")
    val contactOther: String = "",
    @SerializedName("question1")
    val question1: String = "",
    @SerializedName("question2")
    val question2: String = "",
    @SerializedName("question3")
    val question3: String = "",
)
