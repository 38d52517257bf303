/*
 * Holds the step-two job edit payload: contact details, interview location and address, and
 * several on/off settings. Each is its own type, so Gson can map the nested JSON object behind
 * every key.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so a parsed payload can be changed in place. Four settings
 * (contact_email_hidden, contact_online, auto_invite and auto_reply) share EditableBoolean. Any
 * key missing from the JSON leaves its field as a fresh default instance.
 */
data class JobEditStep2Data(
    @SerializedName("contact_address")
    var contactAddress: ContactAddress = ContactAddress(),
    @SerializedName("interview_location")
    var interviewLocation: InterviewLocation = InterviewLocation(),
    @SerializedName("interview_address")
    var interviewAddress: InterviewAddress = InterviewAddress(),
    @SerializedName("contact_email")
    var contactEmail: ContactEmail = ContactEmail(),
    @SerializedName("contact_email_hidden")
    var contactEmailHidden: EditableBoolean = EditableBoolean(),
    @SerializedName("contact_mobile")
    var contactMobile: ContactMobile = ContactMobile(),
    @SerializedName("contact_name")
    var contactName: ContactName = ContactName(),
    @SerializedName("contact_online")
    var contactOnline: EditableBoolean = EditableBoolean(),
    @SerializedName("contact_other")
    var contactOther: ContactOther = ContactOther(),
    @SerializedName("contact_tel")
    var contactTel: ContactTel = ContactTel(),
    @SerializedName("auto_invite")
    var autoInvite: EditableBoolean = EditableBoolean(),
    @SerializedName("auto_reply")
    var autoReply: EditableBoolean = EditableBoolean()
)
