package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b_2

/**
 * Missing data yields an all-default instance; isLogin assumes logged in when absent.
 */
data class GetJobRecruitmentResult(
    @b_2("data")
    val data: GetJobRecruitmentData = GetJobRecruitmentData(),
    @b_2("is_login")
    val isLogin: Boolean = true
)
