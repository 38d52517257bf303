/*
 * Carries three required strings, statutory, welfare and bonus, with no defaults.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class SaveCompanyWelfareParameter(
    val statutory: String,
    val welfare: String,
    val bonus: String
)
