/*
 * Gson model for a company's verification status, banner texts, files and items.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys missing from the JSON leave empty strings and lists
 * instead of null.
 */
data class CompanyVerifyEditData(
    @SerializedName("verify_status")
    val verifyStatus: String = "",
    @SerializedName("verify_banner_title")
    val verifyBannerTitle: String = "",
    @SerializedName("verify_banner_content")
    val verifyBannerContent: String = "",
    @SerializedName("verify_files")
    val verifyFiles: List<UploadFileParam> = emptyList(),
    @SerializedName("verify_items")
    val verifyItems: List<String> = emptyList()
)
