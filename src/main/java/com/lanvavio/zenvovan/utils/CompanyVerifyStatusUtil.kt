package com.lanvavio.zenvovan.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

object CompanyVerifyStatusUtil {

    enum class CompanyVerifyStatusType(val status: String, @DrawableRes val imgRes: Int? = null, @ColorRes val backgroundColorRes: Int = 2131034160) {
        NOT_VERIFY("1", 2131165845),
        VERIFYING("2", 2131165847),
        VERIFY_FAILURE("3", 2131165846, 2131034412),
        VERIFY_SUCCESS("4", 2131165848),
        TEMP_NOT_VERIFY("5");

        fun isNeedShowActionButton(): Boolean {
            // True only for NOT_VERIFY and VERIFY_FAILURE.
            return NOT_VERIFY.takeIf { it == this } != null || VERIFY_FAILURE.takeIf { it == this } != null
        }

        fun isNeedShowStatus(): Boolean {
            // True for every status except TEMP_NOT_VERIFY.
            return NOT_VERIFY.takeIf { it == this } != null
                    || VERIFYING.takeIf { it == this } != null
                    || VERIFY_FAILURE.takeIf { it == this } != null
                    || VERIFY_SUCCESS.takeIf { it == this } != null

        }
    }

    fun findByStatus(status: String): CompanyVerifyStatusType {
        // Any unknown, empty or unmatched status string falls back to TEMP_NOT_VERIFY.
        return CompanyVerifyStatusType.values().find { it.status == status } ?: CompanyVerifyStatusType.TEMP_NOT_VERIFY
    }
}
