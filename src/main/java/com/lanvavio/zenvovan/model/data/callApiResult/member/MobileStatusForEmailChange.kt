/*
 * Maps the server's mobile-status strings to constants.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

/**
 * 手機驗證狀態
 */
enum class MobileStatusForEmailChange(val value: String) {
    HAS_MOBILE("has_mobile"),
    NO_MOBILE("no_mobile"),
    PASS_MOBILE("pass_mobile"),
    INVALID("invalid");

    companion object {
        fun from(value: String?): MobileStatusForEmailChange {
            // A null or unmatched string, such as "foo", yields INVALID.
            return entries.find { it.value == value } ?: INVALID
        }
    }
}
