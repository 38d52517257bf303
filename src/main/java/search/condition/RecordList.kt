/*
 * Maps one saved set of search conditions to and from JSON through Gson, with every key a string
 * that defaults to empty. Many conditions come in pairs: a value field and a matching display-text
 * field. Fields declared as var can be changed after decoding, and three body properties hold
 * paging, timestamp and note state.
 */
package search.condition

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, and Gson
 * can build an instance in which any key missing from the JSON keeps its empty-string default. The
 * last property is read and written under the key "workExpDetailYearValue", although its Kotlin
 * name drops the Value part.
 */
data class RecordList(
    @SerializedName("text")val text:String="",
    @SerializedName("Jobtext")val Jobtext:String="",
    @SerializedName("JobValue")val JobValue:String="",
    @SerializedName("Regiontext")val Regiontext:String="",
    @SerializedName("RegionValue")val RegionValue:String="",
    @SerializedName("applyTime")var applyTime:String="",
    @SerializedName("applyTimeText")val applyTimeText:String="",
    @SerializedName("workExpTotal")var workExpTotal:String="",
    @SerializedName("workExpTotalText")val workExpTotalText:String="",
    @SerializedName("education")var education:String="",
    @SerializedName("educationText")val educationText:String="",
    @SerializedName("grade")val grade:String="",
    @SerializedName("gradeText")val gradeText:String="",
    @SerializedName("employmentStatus")var employmentStatus:String="",
    @SerializedName("employmentStatusText")val employmentStatusText:String="",
    @SerializedName("resumeUpdate")val resumeUpdate:String="",
    @SerializedName("resumeUpdateText")val resumeUpdateText:String="",
    @SerializedName("location")var location:String="",
    @SerializedName("locationText")var locationText:String="",
    @SerializedName("language")var language:String="",
    @SerializedName("languageText")var languageText:String="",
    @SerializedName("expertise")val expertise:String="",
    @SerializedName("expertiseText")val expertiseText:String="",
    @SerializedName("driverLicense")var driverLicense:String="",
    @SerializedName("driverLicenseText")val driverLicenseText:String="",
    @SerializedName("workPeriod")val workPeriod:String="",
    @SerializedName("workPeriodText")val workPeriodText:String="",
    @SerializedName("fastestWorkingDay")var fastestWorkingDay:String="",
    @SerializedName("fastestWorkingDayText")val fastestWorkingDayText:String="",
    @SerializedName("resumeStatus")var resumeStatus:String="",
    @SerializedName("hideTalkedTalent")val hideTalkedTalent:String="",
    @SerializedName("keyWord")var keyWord:String="",
    @SerializedName("jobIdentity")var jobIdentity:String="",
    @SerializedName("jobIdentityText")var jobIdentityText:String="",
    @SerializedName("gender")var gender:String="",
    @SerializedName("genderText")var genderText:String="",
    @SerializedName("ageMin")val ageMin:String="",
    @SerializedName("ageMax")val ageMax:String="",
    @SerializedName("workExpDetailListValue")val workExpDetailListValue:String="",
    @SerializedName("workExpDetailListText")val workExpDetailListText:String="",
    @SerializedName("workExpDetailYearValue")val workExpDetailYear:String="",
) {
    // These three are declared in the class body, so they are left out of the generated equals,
    // hashCode, copy and toString. Two records with the same conditions compare equal whatever
    // their pageTag, lastUpdated or remark.
    var pageTag: String?=null
    var lastUpdated:Long = 0L
    var remark=""
}
