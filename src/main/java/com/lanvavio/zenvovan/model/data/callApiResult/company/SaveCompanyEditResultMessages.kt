/*
 * Holds the message strings from saving a company edit, one each for intro, services, statutory
 * and bonus.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

data class SaveCompanyEditResultMessages(
	@SerializedName("intro")
	val intro: String = "",
	@SerializedName("services")
	val services: String = "",
	@SerializedName("statutory")
	val statutory: String = "",
	@SerializedName("bonus")
	val bonus: String = ""
)
