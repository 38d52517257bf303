package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import fa.b_2

/**
 * Missing numeric ids default to 0 and text fields to "", so callers cannot tell absent from zero
 * or empty.
 */
data class NotReportedInterviews(

    @b_2("interview_id")
    val interviewId: Int = 0,

    @b_2("m_id")
    val mId: Int = 0,

    @b_2("resume_id")
    val resumeId: Int = 0,

    @b_2("job_id")
    val jobId: Int = 0,

    @b_2("photo_style")
    val photoStyle: String = "",

    @b_2("photo_url")
    val photoUrl: String = "",

    @b_2("name")
    val talentName: String = "",

    @b_2("job_name")
    val jobName: String = "",

    @b_2("interview_time")
    val interviewTime: String = ""
)
