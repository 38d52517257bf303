/*
 * Describes one interview entry parsed by Gson, with numeric ids for the interview, member, resume
 * and job, plus photo, name, job name and time strings.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults (ids 0, text empty), which gives a no-argument constructor, so a
 * missing id reads as 0. The JSON key name fills talentName, and job_id is an Int here, unlike in
 * Messages.
 */
data class NotReportedInterviews(

    @SerializedName("interview_id")
    val interviewId: Int = 0,

    @SerializedName("m_id")
    val mId: Int = 0,

    @SerializedName("resume_id")
    val resumeId: Int = 0,

    @SerializedName("job_id")
    val jobId: Int = 0,

    @SerializedName("photo_style")
    val photoStyle: String = "",

    @SerializedName("photo_url")
    val photoUrl: String = "",

    @SerializedName("name")
    val talentName: String = "",

    @SerializedName("job_name")
    val jobName: String = "",

    @SerializedName("interview_time")
    val interviewTime: String = ""
)
