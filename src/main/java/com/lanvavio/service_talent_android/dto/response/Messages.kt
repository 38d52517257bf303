/*
 * Holds a single verification code string read from the verify_code key.
 */
package com.lanvavio.service_talent_android.dto.response

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("verify_code")
    var verify_code: String = ""
)
