/*
 * Wraps one required services string, which has no default value.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class SaveCompanyServiceParameter(
    val services: String
)
