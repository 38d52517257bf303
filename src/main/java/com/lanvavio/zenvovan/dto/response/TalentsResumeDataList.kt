/*
 * Holds one talent's resume as Gson parses it from a JSON response. Gson matches each JSON key to
 * a property through its @SerializedName annotation, not through the Kotlin name. Single values
 * arrive as nullable strings and flags arrive as booleans. Repeated sections come in as lists of
 * separate record types, and three of those lists share the SchoolRecord type. The object carries
 * no logic: reading code takes fields straight off it. Because every property is a var, callers
 * may also change it in place after parsing.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin on the JVM also emits a no-argument
 * constructor. Gson can build the object through it, and any key absent from the JSON keeps its
 * default: empty strings, empty lists, a fresh AdProps, and false for each flag except isLocked.
 * isLocked starts as true, so a payload without is_locked yields a locked resume. As a data class,
 * its equals, hashCode, toString and copy cover all properties, nested lists included. copy is
 * shallow, so a copy shares those list instances with its source.
 */
data class TalentsResumeDataList(
    @SerializedName("photo_style")
    var photoStyle: String? = "",
    @SerializedName("photo_url")
    var photoUrl: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("age")
    var age: String? = "",
    @SerializedName("education")
    var education: String? = "",
    @SerializedName("work_status")
    var workStatus: String? = "",
    @SerializedName("resume_update")
    var resumeUpdate: String? = "",
    @SerializedName("personality_tags")
    var personalityTags: ArrayList<PersonalityTags> = arrayListOf(),
    @SerializedName("contact_location")
    var contactLocation: String? = "",
    @SerializedName("latest_job")
    var latestJob: String? = "",
    @SerializedName("identity")
    var identity: String? = "",
    @SerializedName("telephone")
    var telephone: String? = "",
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("is_verified_mobile")
    var isVerifiedMobile: Boolean = false,
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("is_verified_email")
    var isVerifyiedEmail: Boolean = false,

    @SerializedName("contact_time")
    var contactTime: String? = "",
    @SerializedName("links")
    var links: ArrayList<Links> = arrayListOf(),
    @SerializedName("mbti_result")
    var mbtiResult: String? = "",
    @SerializedName("mbti_result_url")
    var mbtiResultUrl: String? = "",
    @SerializedName("mbti_result_icon")
    var mbtiResultIcon: String? = "",
    @SerializedName("answers")
    var answers: ArrayList<Answer> = arrayListOf(),
    @SerializedName("education_record")
    var educationRecord: ArrayList<EducationRecord> = arrayListOf(),

    @SerializedName("work_record")
    var workRecord: ArrayList<WorkRecord> = arrayListOf(),
    @SerializedName("total_seniority")
    var totalSeniority: String? = "",
    @SerializedName("seniority_record")
    var seniorityRecord: String? = "",
    @SerializedName("job_name")
    var jobName: String? = "",
    @SerializedName("job_category")
    var jobCategory: String? = "",
    @SerializedName("grade")
    var grade: String? = "",
    @SerializedName("work_period")
    var workPeriod: String? = "",
    @SerializedName("job_location")
    var jobLocation: String? = "",
    @SerializedName("work_start")
    var workStart: String? = "",
    @SerializedName("vacation")
    var vacation: String? = "",
    @SerializedName("hope_payment")
    var hopePayment: String? = "",
    @SerializedName("hope_industry")
    var hopeIndustry: String? = "",
    @SerializedName("drive_car")
    var driveCar: String? = "",
    @SerializedName("drive_license")
    var driveLicense: String? = "",
    @SerializedName("language")
    var language: String? = "",
    @SerializedName("expertise")
    var expertise: String? = "",
    @SerializedName("license")
    var license: String? = "",
    @SerializedName("other_expertise")
    var otherExpertise: String? = "",
    @SerializedName("attachments")
    var attachments: ArrayList<Attachments> = arrayListOf(),
    @SerializedName("chinese_intro")
    var chineseIntro: String? = "",
    @SerializedName("english_intro")
    var englishIntro: String? = "",
    @SerializedName("school_chief")
    var schoolChief: ArrayList<SchoolRecord> = arrayListOf(),
    @SerializedName("school_community")
    var schoolCommunity: ArrayList<SchoolRecord> = arrayListOf(),
    @SerializedName("school_competition")
    var schoolCompetition: ArrayList<SchoolRecord> = arrayListOf(),
    @SerializedName("is_short_resume")
    var isShortResume: Boolean = false,
    @SerializedName("is_card_mode")
    var isCardMode: Boolean = false,
    @SerializedName("is_locked")
    var isLocked: Boolean = true,
    @SerializedName("is_quick_recruit_talent")
    var isQuickRecruitTalent: Boolean = false,
    @SerializedName("contact_talent_type")
    var contactTalentType: String = "",
    @SerializedName("ad_props")
    var adProps: AdProps = AdProps()
)
