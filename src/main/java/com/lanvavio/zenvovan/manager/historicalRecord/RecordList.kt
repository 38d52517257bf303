/*
 * Holds one record of 41 string fields as mutable properties and gives it value semantics by hand.
 * The constructor takes 41 string arguments, each defaulting to empty, and copies each into a
 * property. equals, hashCode and toString then walk those same 41 properties in one fixed order.
 * Three further properties, label, timeStamp and remark, are set after construction and play no
 * part in equality, hashing or the printed form.
 */
package com.lanvavio.zenvovan.manager.historicalRecord

/**
 * This is a plain class, so equality covers only the listed properties. A new field must be added
 * to the constructor, equals, hashCode and toString, or comparisons will silently ignore it.
 */
class RecordList(
    text: String = "",
    Jobtext: String = "",
    JobValue: String = "",
    Regiontext: String = "",
    RegionValue: String = "",
    applyTime: String = "",
    applyTimeText: String = "",
    workExpTotal: String = "",
    workExpTotalText: String = "",
    education: String = "",
    educationText: String = "",
    grade: String = "",
    gradeText: String = "",
    employmentStatus: String = "",
    employmentStatusText: String = "",
    resumeUpdate: String = "",
    resumeUpdateText: String = "",
    location: String = "",
    locationText: String = "",
    language: String = "",
    languageText: String = "",
    expertise: String = "",
    expertiseText: String = "",
    driverLicense: String = "",
    driverLicenseText: String = "",
    workPeriod: String = "",
    workPeriodText: String = "",
    fastestWorkingDay: String = "",
    fastestWorkingDayText: String = "",
    resumeStatus: String = "",
    hideTalkedTalent: String = "",
    keyWord: String = "",
    jobIdentity: String = "",
    jobIdentityText: String = "",
    gender: String = "",
    genderText: String = "",
    ageMin: String = "",
    ageMax: String = "",
    workExpDetailListValue: String = "",
    workExpDetailListText: String = "",
    workExpDetailYear: String = ""
) {
    /**
     * Every constructor argument defaults to an empty string, so RecordList() gives a record with
     * all 41 strings empty, and it compares equal to any other such record.
     */
    var text: String = text
    /**
     * The parameters Jobtext, JobValue, Regiontext and RegionValue are spelled differently from
     * their properties. Named arguments must use the parameter spelling, e.g. RecordList(Jobtext =
     * x), while reads use jobText.
     */
    var jobText: String = Jobtext
    var jobValue: String = JobValue
    var regionText: String = Regiontext
    var regionValue: String = RegionValue
    var applyTime: String = applyTime
    var applyTimeText: String = applyTimeText
    var workExpTotal: String = workExpTotal
    var workExpTotalText: String = workExpTotalText
    var education: String = education
    var educationText: String = educationText
    var grade: String = grade
    var gradeText: String = gradeText
    var employmentStatus: String = employmentStatus
    var employmentStatusText: String = employmentStatusText
    var resumeUpdate: String = resumeUpdate
    var resumeUpdateText: String = resumeUpdateText
    var location: String = location
    var locationText: String = locationText
    var language: String = language
    var languageText: String = languageText
    var expertise: String = expertise
    var expertiseText: String = expertiseText
    var driverLicense: String = driverLicense
    var driverLicenseText: String = driverLicenseText
    var workPeriod: String =  workPeriod
    var workPeriodText: String = workPeriodText
    var fastestWorkingDay: String =  fastestWorkingDay
    var fastestWorkingDayText: String = fastestWorkingDayText
    var resumeStatus: String = resumeStatus
    var hideTalkedTalent: String =  hideTalkedTalent
    var keyWord: String = keyWord

    /**
     * These are declared in the reverse of constructor order, but equals, hashCode and toString
     * all take jobIdentity before jobIdentityText, so the order here has no effect on their
     * results.
     */
    var jobIdentityText: String = jobIdentityText
    var jobIdentity: String = jobIdentity
    var gender: String =  gender
    var genderText: String = genderText
    var ageMin: String = ageMin
    var ageMax: String = ageMax
    var workExpDetailListValue: String = workExpDetailListValue
    var workExpDetailListText: String = workExpDetailListText
    var workExpDetailYear: String = workExpDetailYear
    /**
     * label, timeStamp and remark are left out of equals, hashCode and toString. Two records that
     * differ only in these three count as the same record and print the same.
     */
    var label: String? = null
    /**
     * Starts at 0 until a caller assigns it; no constructor argument sets it.
     */
    var timeStamp: Long = 0L
    var remark: String = ""

    companion object {
        /**
         * Compile-time constant, inlined at each use site.
         */
        const val defaultFlag: Int = 0
    }

    /**
     * Folds the 41 string hashes in constructor order as result = 31 * result + next, with Int
     * overflow wrapping silently. With every field empty, each String hash is 0, so every step
     * gives 31 * 0 + 0 and RecordList() hashes to 0. Because the fields are var, changing one
     * while the record is a HashMap key or HashSet element moves it to a different hash, so take
     * it out, change it, then put it back.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + jobText.hashCode()
        result = 31 * result + jobValue.hashCode()
        result = 31 * result + regionText.hashCode()
        result = 31 * result + regionValue.hashCode()
        result = 31 * result + applyTime.hashCode()
        result = 31 * result + applyTimeText.hashCode()
        result = 31 * result + workExpTotal.hashCode()
        result = 31 * result + workExpTotalText.hashCode()
        result = 31 * result + education.hashCode()
        result = 31 * result + educationText.hashCode()
        result = 31 * result + grade.hashCode()
        result = 31 * result + gradeText.hashCode()
        result = 31 * result + employmentStatus.hashCode()
        result = 31 * result + employmentStatusText.hashCode()
        result = 31 * result + resumeUpdate.hashCode()
        result = 31 * result + resumeUpdateText.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + locationText.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + languageText.hashCode()
        result = 31 * result + expertise.hashCode()
        result = 31 * result + expertiseText.hashCode()
        result = 31 * result + driverLicense.hashCode()
        result = 31 * result + driverLicenseText.hashCode()
        result = 31 * result + workPeriod.hashCode()
        result = 31 * result + workPeriodText.hashCode()
        result = 31 * result + fastestWorkingDay.hashCode()
        result = 31 * result + fastestWorkingDayText.hashCode()
        result = 31 * result + resumeStatus.hashCode()
        result = 31 * result + hideTalkedTalent.hashCode()
        result = 31 * result + keyWord.hashCode()
        result = 31 * result + jobIdentity.hashCode()
        result = 31 * result + jobIdentityText.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + genderText.hashCode()
        result = 31 * result + ageMin.hashCode()
        result = 31 * result + ageMax.hashCode()
        result = 31 * result + workExpDetailListValue.hashCode()
        result = 31 * result + workExpDetailListText.hashCode()
        // This must stay in step with equals: a field hashed here but not compared in equals would
        // break the equals/hashCode contract.
        result = 31 * result + workExpDetailYear.hashCode()
        return result
    }

    override fun toString(): String {
        // For Jobtext, JobValue, Regiontext and RegionValue the labels use the constructor
        // parameter spelling, not the property names. label, timeStamp and remark are left out.
        return "RecordList(text=$text, Jobtext=$jobText, JobValue=$jobValue, Regiontext=$regionText, " +
                "RegionValue=$regionValue, applyTime=$applyTime, applyTimeText=$applyTimeText, workExpTotal=$workExpTotal, " +
                "workExpTotalText=$workExpTotalText, education=$education, educationText=$educationText, grade=$grade, " +
                "gradeText=$gradeText, employmentStatus=$employmentStatus, employmentStatusText=$employmentStatusText, " +
                "resumeUpdate=$resumeUpdate, resumeUpdateText=$resumeUpdateText, location=$location, locationText=$locationText, " +
                "language=$language, languageText=$languageText, expertise=$expertise, expertiseText=$expertiseText, " +
                "driverLicense=$driverLicense, driverLicenseText=$driverLicenseText, workPeriod=$workPeriod, " +
                "workPeriodText=$workPeriodText, fastestWorkingDay=$fastestWorkingDay, " +
                "fastestWorkingDayText=$fastestWorkingDayText, resumeStatus=$resumeStatus, hideTalkedTalent=$hideTalkedTalent, " +
                "keyWord=$keyWord, jobIdentity=$jobIdentity, jobIdentityText=$jobIdentityText, gender=$gender, genderText=$genderText, " +
                "ageMin=$ageMin, ageMax=$ageMax, workExpDetailListValue=$workExpDetailListValue, "+
                "workExpDetailListText=$workExpDetailListText, "+
                "workExpDetailYear=$workExpDetailYear)"
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits before the 41 field comparisons.
        if (this === other) return true
        // RecordList is final, so the is-check admits only this exact class and the comparison
        // stays symmetric.
        if (other !is RecordList) return false
        // String != here is structural (equals), not a reference comparison. The first differing
        // field returns false, e.g. records differing only in jobValue stop at the third check.
        if (text != other.text) return false
        if (jobText != other.jobText) return false
        if (jobValue != other.jobValue) return false
        if (regionText != other.regionText) return false
        if (regionValue != other.regionValue) return false
        if (applyTime != other.applyTime) return false
        if (applyTimeText != other.applyTimeText) return false
        if (workExpTotal != other.workExpTotal) return false
        if (workExpTotalText != other.workExpTotalText) return false
        if (education != other.education) return false
        if (educationText != other.educationText) return false
        if (grade != other.grade) return false
        if (gradeText != other.gradeText) return false
        if (employmentStatus != other.employmentStatus) return false
        if (employmentStatusText != other.employmentStatusText) return false
        if (resumeUpdate != other.resumeUpdate) return false
        if (resumeUpdateText != other.resumeUpdateText) return false
        if (location != other.location) return false
        if (locationText != other.locationText) return false
        if (language != other.language) return false
        if (languageText != other.languageText) return false
        if (expertise != other.expertise) return false
        if (expertiseText != other.expertiseText) return false
        if (driverLicense != other.driverLicense) return false
        if (driverLicenseText != other.driverLicenseText) return false
        if (workPeriod != other.workPeriod) return false
        if (workPeriodText != other.workPeriodText) return false
        if (fastestWorkingDay != other.fastestWorkingDay) return false
        if (fastestWorkingDayText != other.fastestWorkingDayText) return false
        if (resumeStatus != other.resumeStatus) return false
        if (hideTalkedTalent != other.hideTalkedTalent) return false
        if (keyWord != other.keyWord) return false
        if (jobIdentity != other.jobIdentity) return false
        if (jobIdentityText != other.jobIdentityText) return false
        if (gender != other.gender) return false
        if (genderText != other.genderText) return false
        if (ageMin != other.ageMin) return false
        if (ageMax != other.ageMax) return false
        if (workExpDetailListValue != other.workExpDetailListValue) return false
        if (workExpDetailListText != other.workExpDetailListText) return false
        // This is the last field checked, so reaching the return means all 41 matched, which keeps
        // equality consistent with hashCode over the same set.
        if (workExpDetailYear != other.workExpDetailYear) return false

        return true
    }
}
