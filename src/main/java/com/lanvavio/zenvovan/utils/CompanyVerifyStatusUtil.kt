/*
 * Maps server status strings "1" to "5" onto enum entries that carry an optional icon and a
 * background colour, which defaults to company_verify_status_background unless an entry overrides
 * it. TEMP_NOT_VERIFY has no icon and is also the result for any unknown string.
 */
package com.lanvavio.zenvovan.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.lanvavio.zenvovan.R

object CompanyVerifyStatusUtil {

    enum class CompanyVerifyStatusType(val status: String, @DrawableRes val imgRes: Int? = null, @ColorRes val backgroundColorRes: Int = R.color.company_verify_status_background) {
        NOT_VERIFY("1", R.drawable.ic_company_verify_not_verify),
        VERIFYING("2", R.drawable.ic_company_verify_verifying),
        VERIFY_FAILURE("3", R.drawable.ic_company_verify_failure, R.color.company_verify_status_failure_background),
        VERIFY_SUCCESS("4", R.drawable.ic_company_verify_success),
        TEMP_NOT_VERIFY("5");

        /**
         * Returns true only for NOT_VERIFY and VERIFY_FAILURE.
         */
        fun isNeedShowActionButton(): Boolean {
            return NOT_VERIFY.takeIf { it == this } != null || VERIFY_FAILURE.takeIf { it == this } != null
        }

        /**
         * Returns true for every entry except TEMP_NOT_VERIFY.
         */
        fun isNeedShowStatus(): Boolean {
            return NOT_VERIFY.takeIf { it == this } != null
                    || VERIFYING.takeIf { it == this } != null
                    || VERIFY_FAILURE.takeIf { it == this } != null
                    || VERIFY_SUCCESS.takeIf { it == this } != null

        }
    }

    /**
     * The lookup compares the status strings exactly. For example, "4" gives VERIFY_SUCCESS, and
     * "9" gives TEMP_NOT_VERIFY.
     */
    fun findByStatus(status: String): CompanyVerifyStatusType {
        return CompanyVerifyStatusType.values().find { it.status == status } ?: CompanyVerifyStatusType.TEMP_NOT_VERIFY
    }
}
