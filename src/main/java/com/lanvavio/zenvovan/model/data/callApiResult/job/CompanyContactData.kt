package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b_2

/**
 * Contact data response; missing keys give an empty Data and false flags.
 */
data class CompanyContactData(
        @b_2("data")
        var data: Data = Data(),
        @b_2("is_login")
        var isLogin: Boolean = false,
        @b_2("success")
        var success: Boolean = false
)
