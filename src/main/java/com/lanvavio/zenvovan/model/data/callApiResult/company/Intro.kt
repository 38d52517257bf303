/*
 * Holds one text and value pair that Gson reads from JSON.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

data class Intro(

	@SerializedName("text")
	var text: String = "",
	@SerializedName("value")
	var value: String = ""
)
