/*
 * Ties each server verification status code to an icon and background colour, and decides whether
 * the status and its action button appear.
 */
package app.ui

import com.lanvavio.zenvovan.R

/**
 * 企業版使用者是否已進行完全驗證
 */
enum class VerifyStatus(val status: String, val imgRes: Int? = null,
                        val backgroundColorRes: Int = R.color.white) {
    NOT_VERIFY("1", R.drawable.ic_not_verify),
    VERIFYING("2", R.drawable.common11),
    VERIFY_FAILURE("3", R.drawable.common8, R.color.alertText),
    VERIFY_SUCCESS("4", R.drawable.common7),
    /**
     * Code "5" has no icon, uses the default white background, and is the only value that
     * isNeedShowStatus rejects.
     */
    TEMP_NOT_VERIFY("5");

    fun isNeedShowActionButton(): Boolean =
        arrayListOf(NOT_VERIFY,
            VERIFY_FAILURE).contains(this)

    fun isNeedShowStatus(): Boolean =
        arrayListOf(NOT_VERIFY,
                VERIFYING,
                VERIFY_FAILURE,
                VERIFY_SUCCESS).contains(this)

}
