/*
 * Holds one entry of the apply-talents API result as Gson reads it. Each annotated property takes
 * the JSON key named in its SerializedName. The first four properties have no annotation, so Gson
 * would match them by their own names. Every property has a default, which stays in place when the
 * response lacks that key.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.applyTalents

import androidx.annotation.Keep
import app.cydevex.list.JobVacanciesType
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these fields, which Gson matches by
 * reflection. All constructor parameters have defaults, so Kotlin also generates a no-argument
 * constructor, which Gson can use. isLocked starts true, so an entry without is_locked counts as
 * locked. job_tags and collect_talent_ids start as empty collections, not null.
 */
@Keep
data class ApplyTalentsDataList(
    var jobVacanciesType:JobVacanciesType = JobVacanciesType.DEFAULT,
    val jobAdTipIconGifPath: String = "",
    val jobAdTipText: String = "",
    val jobAdTipButton: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("m_id")
    var m_id: Int = 0,
    @SerializedName("resume_id")
    var resume_id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("location")
    var location: String = "",
    @SerializedName("gender")
    var gender: String = "",
    @SerializedName("photo_style")
    var photo_style: String = "",
    @SerializedName("photo_url")
    var photo_url: String = "",
    @SerializedName("age")
    var age: String = "",
    @SerializedName("total_exp")
    var total_exp: String = "",
    @SerializedName("work_exp")
    var work_exp: String = "",
    @SerializedName("list_click_style")
    var list_click_style: String = "",
    @SerializedName("talk_click_style")
    var talk_click_style: String = "",
    @SerializedName("collect_click_style")
    var collect_click_style: String = "",
    @SerializedName("invite_click_style")
    var invite_click_style: String = "",
    @SerializedName("work_start_tag")
    var work_start_tag: String = "",
    @SerializedName("apply_jobs")
    var apply_jobs: String = "",
    @SerializedName("education")
    var education: String = "",
    @SerializedName("is_readed")
    var is_readed: Boolean = false,
    @SerializedName("job_tags")
    var job_tags: ArrayList<String> = arrayListOf(),
    @SerializedName("read_time")
    var read_time: String = "",
    @SerializedName("is_short_resume")
    var is_short_resume: String = "",
    @SerializedName("is_collect")
    var is_collect: Boolean = false,
    @SerializedName("is_locked")
    var isLocked: Boolean = true,
    @SerializedName("is_quick_recruit_talent")
    var isQuickRecruitTalent: Boolean = false,
    @SerializedName("collect_talent_ids")
    var collect_talent_ids: HashSet<Int> = hashSetOf()
)
