package com.lanvavio.zenvovan.model.data.callApiResult.company

/**
 * Encodes true as "2", matching companyBasicStatusToBoolean.
 */
fun Boolean.companyBasicCheckedToString(): String = if (this) "2" else "0"
fun String.companyBasicStatusToBoolean(): Boolean = if (this == "2") true else false

/**
 * Maps the "2" status code to "1"; every other value, including empty, becomes "0".
 */
fun String.statusFormatForAPI(): String = if (this == "2") "1" else "0"
