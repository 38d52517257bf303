package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * messageStyle has no default, so no no-arg constructor exists and Gson builds this without
 * running the constructor. Keys absent from the JSON then come back null, not the defaults shown,
 * even though the types are non-null. Callers should expect that for every field. "samples" is
 * read into zalmeLinSample.
 */
data class InterviewEditResult(
    @SerializedName("is_login")
    val is_login: Boolean = false,
    @SerializedName("message_style")
    val messageStyle: String,
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("contact_talent_type")
    val  contactTalentType: String = "",
    @SerializedName("job_name")
    val job_name: String = "",
    @SerializedName("job_salary")
    val job_salary: String = "",
    @SerializedName("interview_time")
    val interview_time: InterviewTime = InterviewTime(),
    @SerializedName("interview_area")
    val interview_area: InterviewArea = InterviewArea(),
    @SerializedName("interview_address")
    val interview_address: InterviewAddress = InterviewAddress(),
    @SerializedName("contact_name")
    val contact_name: ContactName = ContactName(),
    @SerializedName("contact_tel")
    val contact_tel: ContactTel = ContactTel(),
    @SerializedName("contact_phone")
    val contact_phone: ContactPhone = ContactPhone(),
    @SerializedName("interview_remark")
    val interview_remark: InterviewRemark = InterviewRemark(),
    @SerializedName("samples")
    val zalmeLinSample: ArrayList<ZalmeLinSample> = arrayListOf()
)
