package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import fa.b_2

/**
 * Every field defaults to an empty string, so a missing key yields "" rather than null; job_id is
 * a string here.
 */
data class Messages(

    @b_2("contact_name")
    val contact_name: String = "",

    @b_2("contact_phone")
    val contact_phone: String = "",

    @b_2("contact_tel_phone")
    val contact_tel_phone: String = "",

    @b_2("interview_location")
    val interview_location: String = "",

    @b_2("interview_remark")
    val interview_remark: String = "",

    @b_2("interview_time")
    val interview_time: String = "",

    @b_2("job_id")
    val job_id: String = ""
)
