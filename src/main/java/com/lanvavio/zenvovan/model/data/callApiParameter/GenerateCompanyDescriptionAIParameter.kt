/*
 * Bundles the business, foundedYears and extra strings, all required, into one parameter.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class GenerateCompanyDescriptionAIParameter(
    val business: String,
    val foundedYears: String,
    val extra: String
)
