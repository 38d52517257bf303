/*
 * Wraps one required intro string; it has no default value.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class SaveCompanyIntroParameter(
    val intro: String
)
