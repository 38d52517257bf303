/*
 * Holds an interview's ids, time, place, contact and remark as mutable strings, all empty by
 * default.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 * Area, number and extension stay separate from contactPhone, and nothing here joins or checks
 * them.
 */
data class ZalmeLinParameter(
    var jobId: String = "",
    var talentId: String = "",
    var resumeId: String = "",
    var oldInterviewId: String = "",
    var interviewTime: String = "",
    var interviewArea: String = "",
    var interviewAddress: String = "",
    var contactName: String = "",
    var contactTelArea: String = "",
    var contactTelNum : String = "",
    var contactTelExt : String = "",
    var contactPhone : String = "",
    var interviewRemark : String = ""
)
