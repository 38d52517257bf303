/*
 * Holds one value and text pair that Gson reads from JSON.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

data class Prevention(

	@SerializedName("value")
	var value: String = "",
	@SerializedName("text")
	var text: String = ""
)
