/*
 * Holds one job posting as decoded by Gson from a JSON object, covering the company, pay,
 * location, working conditions, candidate requirements, contact channels and listing flags. Each
 * property is bound to its JSON key through @SerializedName, so the Kotlin names can change
 * without changing the mapping, but the key strings must match the server exactly. Because every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor. Gson can
 * then build the object with those defaults and overwrite only the keys present in the payload.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.jobs

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON keeps its default: empty strings, false flags, empty lists, and -1
 * for companyId. Coordinates default to 0.0, so a missing latitude or longitude cannot be told
 * apart from a real 0.0 value. Gson fills fields by reflection and skips Kotlin's null checks. A
 * key sent as explicit JSON null can therefore leave a String or list property holding null
 * despite its non-null type, while Boolean, Int and Double properties keep their defaults. Pay,
 * staff counts and headcount arrive as free text, for example "salary", and are not parsed into
 * numbers here.
 */
data class JobInfoData(
    @SerializedName("job_name")
    val job_name: String = "",
    @SerializedName("company_id")
    val companyId: Int = -1,
    @SerializedName("company_name")
    val companyName: String = "",
    @SerializedName("industry")
    val industry: String = "",
    @SerializedName("staffs")
    val staffs: String = "",
    @SerializedName("company_location")
    val companyLocation: String = "",
    @SerializedName("is_fast_reply")
    val isFastReply: Boolean = false,
    @SerializedName("is_verified")
    val isVerified: Boolean = false,
    @SerializedName("have_prevention")
    val havePrevention: Boolean = false,
    @SerializedName("grade")
    val grade: String = "",
    @SerializedName("require_people")
    val require_people: String = "",
    @SerializedName("salary")
    val salary: String = "",
    @SerializedName("high_annual_salary")
    val highAnnualSalary: String = "",
    @SerializedName("salary_payment_method")
    val salaryPaymentMethod: String = "",
    @SerializedName("payday")
    val payday: String  = "",
    @SerializedName("job_description")
    val job_description: String = "",
    @SerializedName("job_address")
    val job_address: String = "",
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
    @SerializedName("job_location_remark")
    val jobLocationRemark: String = "",
    @SerializedName("job_category")
    val job_category: String = "",
    @SerializedName("identity")
    val identity:String = "",
    @SerializedName("manage_response")
    val manage_response: String = "",
    @SerializedName("trip")
    val trip: String = "",
    @SerializedName("work_start")
    val work_start: String = "",
    @SerializedName("vacation")
    val vacation: String = "",
    @SerializedName("work_period")
    val work_period: String = "",
    @SerializedName("work_scheduling_method")
    val workSchedulingMethod: String = "",
    @SerializedName("staff_uniform")
    val staff_uniform: String = "",
    @SerializedName("work_shift")
    val workShift: String = "",
    @SerializedName("education")
    val education: String = "",
    @SerializedName("subject")
    val subject: String = "",
    @SerializedName("cum_experience")
    val cum_experience: String = "",
    @SerializedName("language")
    val language: String = "",
    @SerializedName("expertise")
    val expertise: String = "",
    @SerializedName("skill")
    val skill: String = "",
    @SerializedName("license")
    val license: String = "",
    @SerializedName("car_license")
    val car_license: String = "",
    @SerializedName("other_condition")
    val other_condition: String = "",
    @SerializedName("job_features")
    val job_features: List<String> = mutableListOf(),
    @SerializedName("statutory")
    val statutory: List<String> = emptyList(),
    @SerializedName("mrt")
    val mrt: List<String> = mutableListOf(),
    @SerializedName("contact_name")
    val contact_name: String = "",
    @SerializedName("contact_mobile")
    val contact_mobile: String = "",
    @SerializedName("contact_address")
    val contact_address: String = "",
    @SerializedName("contact_email")
    val contact_email: String = "",
    @SerializedName("contact_tel")
    val contact_tel: String = "",
    @SerializedName("contact_online")
    val contact_online: String = "",
    @SerializedName("contact_other")
    val contact_other: String = "",
    @SerializedName("bonus")
    val bonus: String = "",
    @SerializedName("interview_address")
    val interviewAddress: String = "",
    @SerializedName("job_update")
    val jobUpdate: String = "",
    @SerializedName("share_link")
    val share_link: String = "",
    @SerializedName("job_status")
    val job_status: String = "",
    @SerializedName("questions")
    val questions: ArrayList<String> = arrayListOf(),
    @SerializedName("have_ad")
    val haveAd: Boolean = false,
    @SerializedName("is_quick_recruit")
    val isQuickRecruit: Boolean = false
)
