/*
 * Describes one talent record that Gson reads from JSON, with each property bound to a JSON key
 * through SerializedName. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor. Keys missing from the response therefore keep these empty strings,
 * zero, false and empty collections.
 */
package com.lanvavio.service_talent_android.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and its fields, which Gson
 * reaches only through reflection.
 */
@Keep
data class DataList(
    @SerializedName("age") var age: String = "",
    @SerializedName("collect_click_style") var collect_click_style: String = "",
    @SerializedName("education") var education: String = "",
    @SerializedName("gender") var gender: String = "",
    @SerializedName("job_tags") var job_tags: ArrayList<String> = ArrayList(),
    @SerializedName("list_click_style") var list_click_style: String = "",
    @SerializedName("location") var location: String = "",
    @SerializedName("m_id") var m_id: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("photo_style") var photo_style: String = "",
    @SerializedName("photo_url") var photo_url: String = "",
    @SerializedName("visit_jobs") var visit_jobs: String = "",
    @SerializedName("read_time") var read_time: String = "",
    @SerializedName("resume_id") var resume_id: String = "",
    @SerializedName("talk_click_style") var talk_click_style: String = "",
    @SerializedName("total_exp") var total_exp: String = "",
    @SerializedName("work_exp") var work_exp: String = "",
    @SerializedName("is_collect") var is_collect: Boolean = false,
    @SerializedName("collect_talent_ids") var collect_talent_ids: HashSet<Int> = HashSet()
)
