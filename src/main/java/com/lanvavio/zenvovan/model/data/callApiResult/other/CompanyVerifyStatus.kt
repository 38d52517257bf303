/*
 * Carries the company verification status with its tip, popup and dispatch license texts, each
 * mapped by Gson from the snake_case JSON key in its SerializedName.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName

/**
 * Each text defaults to an empty string, so a key the response omits is read as empty rather than
 * null.
 */
data class CompanyVerifyStatus(
    @SerializedName("verify_status")
    val verifyStatus: String = "",
    @SerializedName("verify_tip_title")
    val verifyTipTitle: String = "",
    @SerializedName("verify_tip_content")
    val verifyTipContent: String = "",
    @SerializedName("verify_tip_button")
    val verifyTipButton: String = "",
    @SerializedName("verify_popup_title")
    val verifyPopupTitle: String = "",
    @SerializedName("verify_popup_content")
    val verifyPopupContent: String = "",
    @SerializedName("dispatch_license_tip_style")
    val dispatchLicenseTipStyle: String = "",
    @SerializedName("dispatch_license_tip_title")
    val dispatchLicenseTipTitle: String = "",
    @SerializedName("dispatch_license_tip_content")
    val dispatchLicenseTipContent: String = ""
)
