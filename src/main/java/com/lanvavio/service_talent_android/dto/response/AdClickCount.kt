/*
 * Gson-parsed click-count reply; success stays false when the key is absent.
 */
package com.lanvavio.service_talent_android.dto.response

import com.google.gson.annotations.SerializedName

data class AdClickCount(
        @SerializedName("success")
        var success: Boolean = false
)
