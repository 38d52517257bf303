/*
 * Holds a menu payload whose JSON keys map to properties through Gson's @SerializedName, with most
 * keys holding a flat list of Data entries, some a list of ListDataType-wrapped entries, and skill
 * nesting ListDataType twice. Every constructor parameter has a default, so Kotlin also generates
 * a no-argument constructor and keys absent from the JSON keep their empty defaults. Callers can
 * use isEmptyAppMenu to decide whether the payload is usable. Java serialization of an instance
 * also needs Menu, ListDataType and Data to be Serializable.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property's declared type must match the nesting of its JSON value, since Gson parses by
 * that type; for example "skill" is read as a list whose items are ListDataType values that
 * themselves wrap ListDataType of Data, while "grade" is read as a plain list of Data.
 */
data class CheckAppMenu(
    @SerializedName("menu_version")
    var menuVersion: Menu = Menu(),
    @SerializedName("job_type")
    var jobType: ArrayList<ListDataType<Data>> = ArrayList(),
    @SerializedName("location")
    var locations: ArrayList<ListDataType<Data>> = ArrayList(),
    @SerializedName("grade")
    var grade: ArrayList<Data> = ArrayList(),
    @SerializedName("work_period")
    var workPeriod: ArrayList<Data> = ArrayList(),
    @SerializedName("resume_update")
    var resumeUpdate: ArrayList<Data> = ArrayList(),
    @SerializedName("apply_time")
    var applyTime: ArrayList<Data> = ArrayList(),
    @SerializedName("education")
    var education: ArrayList<Data> = ArrayList(),
    @SerializedName("work_exp")
    var workExp: ArrayList<Data> = ArrayList(),
    @SerializedName("work_status")
    var workStatus: ArrayList<Data> = ArrayList(),
    @SerializedName("work_start")
    var workStart: ArrayList<Data> = ArrayList(),
    @SerializedName("apply_work_start")
    var applyWorkStart: ArrayList<Data> = ArrayList(),
    @SerializedName("car_license")
    var carLicense: ArrayList<Data> = ArrayList(),
    @SerializedName("language")
    var language: ArrayList<Data> = ArrayList(),
    @SerializedName("expertise")
    var expertise: ArrayList<ListDataType<Data>> = ArrayList(),
    @SerializedName("industry")
    var industry: ArrayList<ListDataType<Data>> = ArrayList(),
    @SerializedName("statutory")
    var statutory: ArrayList<Data> = ArrayList(),
    @SerializedName("skill")
    var skill: ArrayList<ListDataType<ListDataType<Data>>> = ArrayList(),
    @SerializedName("job_salary")
    var jobSalary: ArrayList<Data> = ArrayList(),
    @SerializedName("job_identity")
    var jobIentity: ArrayList<Data> = ArrayList(),
    @SerializedName("business_trip")
    var businessTrip: ArrayList<Data> = ArrayList(),
    @SerializedName("business_trip_time")
    var businessTripTime: ArrayList<Data> = ArrayList(),
    @SerializedName("manage_response")
    var manageResponse: ArrayList<Data> = ArrayList(),
    @SerializedName("job_work_start")
    var jobWorkStart: ArrayList<Data> = ArrayList(),
    @SerializedName("job_vacation")
    var jobVacation: ArrayList<Data> = ArrayList(),
    @SerializedName("job_education")
    var jobEducation: ArrayList<Data> = ArrayList(),
    @SerializedName("job_work_period")
    var jobWorkPeriod: ArrayList<Data> = ArrayList(),
    @SerializedName("department")
    var department: ArrayList<ListDataType<Data>> = ArrayList(),
    @SerializedName("job_work_exp")
    var jobWorkExp: ArrayList<Data> = ArrayList(),
    @SerializedName("license")
    var license: ArrayList<ListDataType<Data>> = ArrayList(),
    @SerializedName("job_feature")
    var jobFeature: ArrayList<Data> = ArrayList(),
    @SerializedName("language_level")
    var languageLevel: ArrayList<ListDataType<Data>> = ArrayList(),
    @SerializedName("company_feature")
    var companyFeature: ArrayList<Data> = ArrayList(),
    @SerializedName("company_welfare")
    var companyWelfare: ArrayList<ListDataType<Data>> = ArrayList(),
    @SerializedName("company_prevention")
    var companyPrevention: ArrayList<Data> = ArrayList(),
    @SerializedName("payment_method")
    var paymentMethod: ArrayList<Data> = ArrayList(),
    @SerializedName("work_scheduling_method")
    var workSchedulingMethod: ArrayList<Data> = ArrayList(),
    @SerializedName("work_scheduling_update")
    var workSchedulingUpdate: ArrayList<Data> = ArrayList(),
    @SerializedName("staff_uniform")
    var staffUniform: ArrayList<Data> = ArrayList(),
    @SerializedName("job_require_people")
    var jobRequirePeople: ArrayList<Data> = ArrayList(),
    @SerializedName("employee_welfare")
    var employeeWelfare: ArrayList<ListDataType<Data>> = ArrayList()
) : Serializable {

    // The menu counts as empty when its version is empty or any of the required lists has no entries
    fun isEmptyAppMenu(): Boolean {
        // The version check runs first and returns early, so a payload whose version counts as
        // empty is reported empty whatever its lists hold, and the lists are only inspected once
        // the version passes.
        if (menuVersion.isEmptyMenu()) return true
        // Only these nine lists are required; others such as grade or skill may be empty without
        // affecting the result. any stops at the first empty list, so with jobType through
        // companyFeature filled and companyWelfare empty the result is true. Making another list
        // required means adding it to this array.
        return arrayOf(
            jobType, locations, education,
            industry, statutory, department,
            jobFeature, companyFeature, companyWelfare
        ).any { it.isEmpty() }
    }

}
