/*
 * Holds the editable state of one job, split into a base-info step, a contact step and a question
 * list, and flattens it into a SaveJobParameter for saving. The four properties are filled
 * elsewhere. buildSaveParameter reads each nested field object's value, or its sub-parts, into the
 * matching slot of a new SaveJobParameter, so the result reflects the state at the moment of the
 * call. isBaseInfoDefault lets a caller tell whether the base-info step still equals a newly
 * constructed JobEditStep1Data.
 */
package com.lanvavio.zenvovan.view.job.data

import com.lanvavio.zenvovan.model.data.callApiParameter.SaveJobParameter
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep2Data
import com.lanvavio.zenvovan.model.data.callApiResult.job.Question

/**
 * All four properties are var and have empty or default-constructed values, so an instance can be
 * created with no arguments and filled in step by step. As a data class, its equals and copy cover
 * exactly these four properties, and copy shares the same baseInfoData, contactData and questions
 * objects rather than duplicating them.
 */
data class EditJobParameter(
    var jobId: String = "",
    var baseInfoData: JobEditStep1Data = JobEditStep1Data(),
    var contactData: JobEditStep2Data = JobEditStep2Data(),
    var questions: ArrayList<Question> = ArrayList()
) {
    companion object {
    }

    /**
     * Returns true only when baseInfoData equals a new default JobEditStep1Data by that class's
     * equals. Changing any field that equals compares makes it false, while replacing baseInfoData
     * with another default instance still counts as default.
     */
    fun isBaseInfoDefault(): Boolean {
        return baseInfoData == JobEditStep1Data()
    }

    /**
     * Builds a new SaveJobParameter on every call, and step and doubleCheck are passed through
     * unchanged. Every step-1, step-2 and question field is copied whichever step is given, and
     * nothing is validated here, so empty or default values are sent as they are.
     */
    fun buildSaveParameter(step:String,doubleCheck:String):SaveJobParameter {
        val saveJobParameter = SaveJobParameter()
        // Inside this block the receiver is the new SaveJobParameter, and this@EditJobParameter
        // reaches the source. Each nested run below rebinds this to one source field object, which
        // is why the target is named explicitly as saveJobParameter.
        saveJobParameter.run {
            this.jobId = this@EditJobParameter.jobId
            this.step = step
            this.doubleCheck = doubleCheck
            //step1
            this@EditJobParameter.baseInfoData.jobGrade.run {
                saveJobParameter.baseInfoData.grade = this.value
            }
            this@EditJobParameter.baseInfoData.jobName.run {
                saveJobParameter.baseInfoData.jobName = this.value
            }
            this@EditJobParameter.baseInfoData.jobCategory.run {
                saveJobParameter.baseInfoData.jobCategory = this.value
            }
            this@EditJobParameter.baseInfoData.jobDescription.run {
                saveJobParameter.baseInfoData.jobDescription = this.value
            }
            // requirePeople has no single value; it fans out into four target slots taken from the
            // values of its type, num, min and max sub-fields.
            this@EditJobParameter.baseInfoData.requirePeople.run {
                saveJobParameter.baseInfoData.requirePeopleType = this.type.value
                saveJobParameter.baseInfoData.requirePeopleNum = this.num.value
                saveJobParameter.baseInfoData.requirePeopleMin = this.min.value
                saveJobParameter.baseInfoData.requirePeopleMax = this.max.value
            }
            // salary likewise fans out into salaryType, salaryMin and salaryMax from its three
            // sub-fields.
            this@EditJobParameter.baseInfoData.salary.run {
                saveJobParameter.baseInfoData.salaryType = this.salaryType.value
                saveJobParameter.baseInfoData.salaryMin = this.salaryMin.value
                saveJobParameter.baseInfoData.salaryMax = this.salaryMax.value
            }
            this@EditJobParameter.baseInfoData.salaryPaymentMethod.run {
                saveJobParameter.baseInfoData.salaryPaymentMethod = this.value
            }
            this@EditJobParameter.baseInfoData.payday.run {
                saveJobParameter.baseInfoData.payday = this.value
            }
            this@EditJobParameter.baseInfoData.jobLocation.run {
                saveJobParameter.baseInfoData.jobLocation = this.value
            }
            this@EditJobParameter.baseInfoData.jobAddress.run {
                saveJobParameter.baseInfoData.jobAddress = this.value
            }
            this@EditJobParameter.baseInfoData.jobLocationRemark.run {
                saveJobParameter.baseInfoData.jobLocationRemark = this.value
            }
            this@EditJobParameter.baseInfoData.identity10.run {
                saveJobParameter.baseInfoData.identity10 = this.value
            }
            this@EditJobParameter.baseInfoData.identity6.run {
                saveJobParameter.baseInfoData.identity6 = this.value
            }
            this@EditJobParameter.baseInfoData.identity9.run {
                saveJobParameter.baseInfoData.identity9 = this.value
            }
            this@EditJobParameter.baseInfoData.identity7.run {
                saveJobParameter.baseInfoData.identity7 = this.value
            }
            this@EditJobParameter.baseInfoData.skill.run {
                saveJobParameter.baseInfoData.skill = this.value
            }
            this@EditJobParameter.baseInfoData.trip.run {
                saveJobParameter.baseInfoData.trip = this.value
            }
            this@EditJobParameter.baseInfoData.tripMonth.run {
                saveJobParameter.baseInfoData.tripMonth = this.value
            }
            this@EditJobParameter.baseInfoData.manageResponse.run {
                saveJobParameter.baseInfoData.manageResponse = this.value
            }
            this@EditJobParameter.baseInfoData.workStart.run {
                saveJobParameter.baseInfoData.workStart = this.value
            }
            this@EditJobParameter.baseInfoData.vacation.run {
                saveJobParameter.baseInfoData.vacation = this.value
            }
            this@EditJobParameter.baseInfoData.vacationComment.run {
                saveJobParameter.baseInfoData.vacationComment = this.value
            }
            this@EditJobParameter.baseInfoData.workPeriod.run {
                saveJobParameter.baseInfoData.workPeriod = this.value
            }
            this@EditJobParameter.baseInfoData.workPeriodStart.run {
                saveJobParameter.baseInfoData.workPeriodStart = this.value
            }
            this@EditJobParameter.baseInfoData.workPeriodEnd.run {
                saveJobParameter.baseInfoData.workPeriodEnd = this.value
            }
            this@EditJobParameter.baseInfoData.workPeriodIntervalCheck.run {
                saveJobParameter.baseInfoData.workPeriodIntervalCheck = this.value
            }
            this@EditJobParameter.baseInfoData.workPeriodInterval.run {
                saveJobParameter.baseInfoData.workPeriodInterval = this.value
            }
            this@EditJobParameter.baseInfoData.jobFeature13.run {
                saveJobParameter.baseInfoData.jobFeature13 = this.value
            }
            this@EditJobParameter.baseInfoData.workSchedulingMethod.run {
                saveJobParameter.baseInfoData.workSchedulingMethod = this.value
            }
            this@EditJobParameter.baseInfoData.workSchedulingUpdate.run {
                saveJobParameter.baseInfoData.workSchedulingUpdate = this.value
            }
            this@EditJobParameter.baseInfoData.workSchedulingUpdateDescription.run {
                saveJobParameter.baseInfoData.workSchedulingUpdateDescription = this.value
            }
            this@EditJobParameter.baseInfoData.staffUniform.run {
                saveJobParameter.baseInfoData.staffUniform = this.value
            }
            this@EditJobParameter.baseInfoData.staffUniformRemark.run {
                saveJobParameter.baseInfoData.staffUniformRemark = this.value
            }
            this@EditJobParameter.baseInfoData.education.run {
                saveJobParameter.baseInfoData.education = this.value
            }
            this@EditJobParameter.baseInfoData.subject.run {
                saveJobParameter.baseInfoData.subject = this.value
            }
            this@EditJobParameter.baseInfoData.cumExperience.run {
                saveJobParameter.baseInfoData.cumExperience = this.value
            }
            this@EditJobParameter.baseInfoData.language.run {
                saveJobParameter.baseInfoData.language = this.value
            }
            this@EditJobParameter.baseInfoData.expertise.run {
                saveJobParameter.baseInfoData.expertise = this.value
            }
            this@EditJobParameter.baseInfoData.license.run {
                saveJobParameter.baseInfoData.license = this.value
            }
            this@EditJobParameter.baseInfoData.carLicense.run {
                saveJobParameter.baseInfoData.carLicense = this.value
            }
            this@EditJobParameter.baseInfoData.jobFeature.run {
                saveJobParameter.baseInfoData.jobFeature = this.value
            }
            this@EditJobParameter.baseInfoData.otherCondition.run {
                saveJobParameter.baseInfoData.otherCondition = this.value
            }
            this@EditJobParameter.baseInfoData.jobFeature3.run {
                saveJobParameter.baseInfoData.jobFeature3 = this.value
            }
            // jobFeature9's value lands in the expatriate slot rather than a slot of the same
            // name, so renaming either side must keep this pairing.
            this@EditJobParameter.baseInfoData.jobFeature9.run {
                saveJobParameter.baseInfoData.expatriate = this.value
            }
            //step2
            this@EditJobParameter.contactData.interviewLocation.run {
                // Contact fields follow the same pattern as step 1, copying each value into
                // contactData under the same name.
                saveJobParameter.contactData.interviewLocation = this.value
            }
            this@EditJobParameter.contactData.interviewAddress.run {
                saveJobParameter.contactData.interviewAddress = this.value
            }
            this@EditJobParameter.contactData.contactName.run {
                saveJobParameter.contactData.contactName = this.value
            }
            this@EditJobParameter.contactData.contactEmail.run {
                saveJobParameter.contactData.contactEmail = this.value
            }
            this@EditJobParameter.contactData.contactEmailHidden.run {
                saveJobParameter.contactData.contactEmailHidden = this.value
            }
            this@EditJobParameter.contactData.contactAddress.run {
                saveJobParameter.contactData.contactAddress = this.value
            }
            this@EditJobParameter.contactData.contactMobile.run {
                saveJobParameter.contactData.contactMobile = this.value
            }
            // contactTel fans out into separate area, number and extension slots from its three
            // sub-fields.
            this@EditJobParameter.contactData.contactTel.run {
                saveJobParameter.contactData.contactTelArea = this.contactTelArea.value
                saveJobParameter.contactData.contactTelNum = this.contactTelNum.value
                saveJobParameter.contactData.contactTelExt = this.contactTelExt.value
            }
            this@EditJobParameter.contactData.contactOther.run {
                saveJobParameter.contactData.contactOther = this.value
            }
            this@EditJobParameter.contactData.contactOnline.run {
                saveJobParameter.contactData.contactOnline = this.value
            }
            this@EditJobParameter.contactData.autoInvite.run {
                saveJobParameter.contactData.autoInvite = this.value
            }
            this@EditJobParameter.contactData.autoReply.run {
                saveJobParameter.contactData.autoReply = this.value
            }
            //questions
            moreQuestions.questionIds = this@EditJobParameter.questions.map { it.id.toString() }
            // moreQuestions is resolved on the SaveJobParameter receiver. Its questionIds (set
            // just above) and questions are parallel lists mapped from one source list in the same
            // order, so index i in both refers to the same Question. For questions with numeric
            // ids 5 and 8, questionIds becomes ["5", "8"] and questions holds their two question
            // values in that order; an empty list gives two empty lists.
            moreQuestions.questions = this@EditJobParameter.questions.map { it.question }
        }
        // The instance configured inside the run block is returned, and the result of run itself
        // is discarded.
        return saveJobParameter
    }
}
