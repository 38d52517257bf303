/*
 * Holds a set of labelled text values that Gson fills from JSON by the snake_case keys in each
 * @SerializedName, keeping the Kotlin property names separate from the wire names. Every field
 * defaults to an empty string, so a key absent from the JSON reads as "". The class is
 * Serializable, so a whole instance can be passed as one value, and isEmptyMenu is its only logic.
 */
package com.lanvavio.zenvovan.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keeps the class and its fields from being removed or renamed by code shrinking, since Gson finds
 * them by reflection.
 */
@Keep
data class Menu(
    @SerializedName("job_type")
    var jobType: String = "",

    @SerializedName("location")
    var location: String = "",

    @SerializedName("grade")
    var grade: String = "",

    @SerializedName("work_period")
    var workPeriod: String = "",

    @SerializedName("resume_update")
    var resumeUpdate: String = "",

    @SerializedName("apply_time")
    var applyTime: String = "",

    @SerializedName("education")
    var education: String = "",

    @SerializedName("work_exp")
    var workExp: String = "",

    @SerializedName("work_status")
    var workStatus: String = "",

    @SerializedName("work_start")
    var workStart: String = "",

    @SerializedName("apply_work_start")
    var applyWorkStart: String = "",

    @SerializedName("car_license")
    var carLicense: String = "",

    @SerializedName("language")
    var language: String = "",

    @SerializedName("expertise")
    var expertise: String = "",

    @SerializedName("industry")
    var industry: String = "",

    @SerializedName("statutory")
    var statutory: String = "",

    @SerializedName("skill")
    var skill: String = "",

    @SerializedName("job_salary")
    var jobSalary: String = "",

    @SerializedName("job_identity")
    var jobIentity: String = "",

    @SerializedName("business_trip")
    var businessTrip: String = "",

    @SerializedName("business_trip_time")
    var businessTripTime: String = "",

    @SerializedName("manage_response")
    var manageResponse: String = "",

    @SerializedName("job_work_start")
    var jobWorkStart: String = "",

    @SerializedName("job_vacation")
    var jobVacation: String = "",

    @SerializedName("job_education")
    var jobEducation: String = "",

    @SerializedName("job_work_period")
    var jobWorkPeriod: String = "",

    @SerializedName("department")
    var department: String = "",

    @SerializedName("job_work_exp")
    var jobWorkExp: String = "",

    @SerializedName("license")
    var license: String = "",

    @SerializedName("job_feature")
    var jobFeature: String = "",

    @SerializedName("language_level")
    var languageLevel: String = ""
) : Serializable {

    // Returns true when at least one of the five checked fields is empty, not only when all are.
    // For example, a location of "" with the other four set still gives true.
    fun isEmptyMenu(): Boolean {
        // The other fields are not checked here.
        return listOf(jobType, location, education, industry, statutory).any { it.isEmpty() }
    }
}
