/*
 * Bundles SalaryMax, SalaryMin and SalaryType objects with a tip string and an is_editable flag,
 * all read from JSON.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave each nested object as a fresh default instance.
 */
data class Salary(
    @SerializedName("salary_max")
    var salaryMax: SalaryMax = SalaryMax(),
    @SerializedName("salary_min")
    var salaryMin: SalaryMin = SalaryMin(),
    @SerializedName("salary_type")
    var salaryType: SalaryType = SalaryType(),
    @SerializedName("salary_tip")
    var salaryTip: String = "",
    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
