/*
 * Holds one talent list row as parsed by Gson, with a default for each JSON field absent from the
 * response. The companion extension works on a parsed list in place: it picks each row's view type
 * from its ad data, then can put a header row at the front.
 */
package com.lanvavio.zenvovan.dto.response

import app.talent.ui.ViewType
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and field names through code shrinking, so the serialized names still map to
 * these properties.
 */
@Keep
data class TalentDataList (
    var jobVacanciesType: ViewType = ViewType.DEFAULT,
    var notVerifyWarningData:NotVerifyWarningData = NotVerifyWarningData(),
    @SerializedName("age") var age: String = "",
    @SerializedName("collect_click_style") var collect_click_style: String = "",
    @SerializedName("education") var education: String = "",
    @SerializedName("gender") var gender: String = "",
    @SerializedName("job_tags") var job_tags: ArrayList<String> = arrayListOf(),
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
    @SerializedName("is_locked") var isLocked: Boolean = true,
    @SerializedName("is_quick_recruit_talent") var isQuickRecruitTalent: Boolean = false,
    @SerializedName("is_vip") var isVip: Boolean = true,
    @SerializedName("collect_talent_ids") var collect_talent_ids: HashSet<Int> = hashSetOf(),
    @SerializedName("ad_data") var adData: ArrayList<AdData> = arrayListOf()
) {
    companion object{
        /**
         * Changes the list it is called on. The text argument is only checked for being non-empty
         * and is not stored in the inserted row.
         */
        fun ArrayList<TalentDataList>.translateType(employmentServicesActHintText: String="") {
            this.forEachIndexed { index, talentDataList ->
                talentDataList.apply {
                    // Only rows still at DEFAULT are reclassified, so a type that was already set
                    // is kept.
                    if (this.jobVacanciesType == ViewType.DEFAULT)
                        // Examples: one ad with non-empty content gives BANNER; three ads whose
                        // first has content give GUIDE_TO_PAY; no ads, or an empty first content,
                        // gives DEFAULT.
                        this.jobVacanciesType =
                            if (this.adData.size == 1 && this.adData[0].adContent.isNotEmpty()) // 廣告圖文
                                ViewType.BANNER
                            else if (this.adData.size > 1 && this.adData[0].adContent.isNotEmpty()) // 付費指南
                                ViewType.GUIDE_TO_PAY
                            else
                                ViewType.DEFAULT
                }
            }

            // The insert comes after the loop, so the header row is not reclassified. Every
            // existing row moves down one index.
            if(employmentServicesActHintText.isNotEmpty()){
                this.add(0, TalentDataList(jobVacanciesType = ViewType.EMPLOYMENT_SERVICES_ACT))
            }
        }
    }
}
