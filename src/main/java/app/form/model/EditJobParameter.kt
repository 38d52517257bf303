/*
 * Collects a job being edited across several screens into one mutable holder and turns it into a
 * SaveJobParameter for the save call. Screens write into jobId, baseInfoData, contactData and
 * questions. isBaseInfoEmpty tells whether the step-one data still equals its defaults, and
 * toSaveJobParameter copies everything into a new request object. Because this is a data class
 * with var properties, its equals and hashCode follow the current values, so an instance that is
 * later mutated should not sit in a hashed collection.
 */
package app.form.model

import com.lanvavio.zenvovan.model.data.callApiParameter.SaveJobParameter
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep2Data
import com.lanvavio.zenvovan.model.data.callApiResult.job.Question

/**
 * 可編輯內容有可能分散在不同頁面，此處暫時放可編輯內容的暫存讓，各頁面能修改資料後，
 * 再取選擇過後的資料進行Api存儲
 */
data class EditJobParameter(
		var jobId: String = "",
		var baseInfoData: JobEditStep1Data = JobEditStep1Data(),
		var contactData: JobEditStep2Data = JobEditStep2Data(),
		var questions: ArrayList<Question> = ArrayList<Question>()
) {

	/**
	 * True only when baseInfoData equals a freshly constructed JobEditStep1Data(), so the answer
	 * rests entirely on that type's equals to decide what counts as a change.
	 */
	fun isBaseInfoEmpty(): Boolean = baseInfoData == JobEditStep1Data()

	/**
	 * Builds a new SaveJobParameter on every call and fills it from the current draft, passing
	 * step and doubleCheck through unchanged. Nothing is validated here, so default or empty draft
	 * values are sent as they are, and the draft itself is only read, never changed.
	 */
	fun toSaveJobParameter(step: String, doubleCheck: String): SaveJobParameter {
		return SaveJobParameter().apply {
			this.jobId = this@EditJobParameter.jobId
			this.step = step
			this.doubleCheck = doubleCheck
			// Inside this apply, unqualified names and this.baseInfoData belong to the
			// SaveJobParameter, so the draft must be reached through this@EditJobParameter;
			// dropping the label would point at the request's own data instead of the draft.
			this.baseInfoData.apply {
				// Each line reads the draft field's value and stores it under the request's name;
				// most names match, but jobGrade is stored as grade.
				this@EditJobParameter.baseInfoData.jobGrade.let { grade = it.value }
				this@EditJobParameter.baseInfoData.jobName.let { jobName = it.value }
				this@EditJobParameter.baseInfoData.jobCategory.let { jobCategory = it.value }
				this@EditJobParameter.baseInfoData.jobDescription.let { jobDescription = it.value }
				// The nested requirePeople group is flattened into four requirePeople* fields, and
				// salary below is flattened the same way.
				this@EditJobParameter.baseInfoData.requirePeople.type.let { requirePeopleType = it.value }
				this@EditJobParameter.baseInfoData.requirePeople.num.let { requirePeopleNum = it.value }
				this@EditJobParameter.baseInfoData.requirePeople.min.let { requirePeopleMin = it.value }
				this@EditJobParameter.baseInfoData.requirePeople.max.let { requirePeopleMax = it.value }
				this@EditJobParameter.baseInfoData.salary.salaryType.let { salaryType = it.value }
				this@EditJobParameter.baseInfoData.salary.salaryMin.let { salaryMin = it.value }
				this@EditJobParameter.baseInfoData.salary.salaryMax.let { salaryMax = it.value }
				this@EditJobParameter.baseInfoData.salaryPaymentMethod.let { salaryPaymentMethod = it.value }
				this@EditJobParameter.baseInfoData.payday.let { payday = it.value }
				this@EditJobParameter.baseInfoData.jobLocation.let { jobLocation = it.value }
				this@EditJobParameter.baseInfoData.jobAddress.let { jobAddress = it.value }
				this@EditJobParameter.baseInfoData.jobLocationRemark.let { jobLocationRemark = it.value }
				this@EditJobParameter.baseInfoData.identity10.let { identity10 = it.value }
				this@EditJobParameter.baseInfoData.identity6.let { identity6 = it.value }
				this@EditJobParameter.baseInfoData.identity9.let { identity9 = it.value }
				this@EditJobParameter.baseInfoData.identity7.let { identity7 = it.value }
				this@EditJobParameter.baseInfoData.skill.let { skill = it.value }
				this@EditJobParameter.baseInfoData.trip.let { trip = it.value }
				this@EditJobParameter.baseInfoData.tripMonth.let { tripMonth = it.value }
				this@EditJobParameter.baseInfoData.manageResponse.let { manageResponse = it.value }
				this@EditJobParameter.baseInfoData.workStart.let { workStart = it.value }
				this@EditJobParameter.baseInfoData.vacation.let { vacation = it.value }
				this@EditJobParameter.baseInfoData.vacationComment.let { vacationComment = it.value }
				this@EditJobParameter.baseInfoData.workPeriod.let { workPeriod = it.value }
				this@EditJobParameter.baseInfoData.workPeriodStart.let { workPeriodStart = it.value }
				this@EditJobParameter.baseInfoData.workPeriodEnd.let { workPeriodEnd = it.value }
				this@EditJobParameter.baseInfoData.workPeriodIntervalCheck.let { workPeriodIntervalCheck = it.value }
				this@EditJobParameter.baseInfoData.workPeriodInterval.let { workPeriodInterval = it.value }
				this@EditJobParameter.baseInfoData.jobFeature13.let { jobFeature13 = it.value }
				this@EditJobParameter.baseInfoData.workSchedulingMethod.let { workSchedulingMethod = it.value }
				this@EditJobParameter.baseInfoData.workSchedulingUpdate.let { workSchedulingUpdate = it.value }
				this@EditJobParameter.baseInfoData.workSchedulingUpdateDescription.let { workSchedulingUpdateDescription = it.value }
				this@EditJobParameter.baseInfoData.staffUniform.let { staffUniform = it.value }
				this@EditJobParameter.baseInfoData.staffUniformRemark.let { staffUniformRemark = it.value }
				this@EditJobParameter.baseInfoData.education.let { education = it.value }
				this@EditJobParameter.baseInfoData.subject.let { subject = it.value }
				this@EditJobParameter.baseInfoData.cumExperience.let { cumExperience = it.value }
				this@EditJobParameter.baseInfoData.language.let { language = it.value }
				this@EditJobParameter.baseInfoData.expertise.let { expertise = it.value }
				this@EditJobParameter.baseInfoData.license.let { license = it.value }
				this@EditJobParameter.baseInfoData.carLicense.let { carLicense = it.value }
				this@EditJobParameter.baseInfoData.jobFeature.let { jobFeature = it.value }
				this@EditJobParameter.baseInfoData.otherCondition.let { otherCondition = it.value }
				this@EditJobParameter.baseInfoData.jobFeature3.let { jobFeature3 = it.value }
				// jobFeature9 is sent as expatriate, not under a jobFeature name.
				this@EditJobParameter.baseInfoData.jobFeature9.let { expatriate = it.value }
			}
			// Contact fields copy across one to one, except that the nested contactTel is split
			// into separate area, number and extension fields.
			this.contactData.apply {
				this@EditJobParameter.contactData.interviewLocation.let { interviewLocation = it.value }
				this@EditJobParameter.contactData.interviewAddress.let { interviewAddress = it.value }
				this@EditJobParameter.contactData.contactName.let { contactName = it.value }
				this@EditJobParameter.contactData.contactEmail.let { contactEmail = it.value }
				this@EditJobParameter.contactData.contactEmailHidden.let { contactEmailHidden = it.value }
				this@EditJobParameter.contactData.contactAddress.let { contactAddress = it.value }
				this@EditJobParameter.contactData.contactMobile.let { contactMobile = it.value }
				this@EditJobParameter.contactData.contactTel.contactTelArea.let { contactTelArea = it.value }
				this@EditJobParameter.contactData.contactTel.contactTelNum.let { contactTelNum = it.value }
				this@EditJobParameter.contactData.contactTel.contactTelExt.let { contactTelExt = it.value }
				this@EditJobParameter.contactData.contactOther.let { contactOther = it.value }
				this@EditJobParameter.contactData.contactOnline.let { contactOnline = it.value }
				this@EditJobParameter.contactData.autoInvite.let { autoInvite = it.value }
				this@EditJobParameter.contactData.autoReply.let { autoReply = it.value }
			}
			// Both lists are mapped from the same questions list in the same order, so index i in
			// questionIds and in questions describes the same Question, and an empty draft list
			// gives two empty lists. Ids are sent as strings through toString, so an id of 12
			// becomes "12".
			this.moreQuestions.apply {
				questionIds = this@EditJobParameter.questions.map { it.id.toString() }
				questions = this@EditJobParameter.questions.map { it.question }
			}
		}
	}

}
