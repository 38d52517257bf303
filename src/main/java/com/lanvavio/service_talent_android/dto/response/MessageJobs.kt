/*
 * Holds a job list response: the MessageJobsData entries under the data key, the login flag and a
 * total count read separately from the list.
 */
package com.lanvavio.service_talent_android.dto.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MessageJobs(
    @SerializedName("data")

    var data: ArrayList<MessageJobsData> = ArrayList(),
    @SerializedName("is_login")
    var is_login: Boolean = false,
    @SerializedName("total")
    var total: Int = 0
)
