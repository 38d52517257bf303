/*
 * Holds three question strings that Gson reads from the keys question1 to question3, each empty
 * when absent; toString prints all three.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class Step3Messages(
    @SerializedName("question1")
    val question1: String = "",
    @SerializedName("question2")
    val question2: String = "",
    @SerializedName("question3")
    val question3: String = ""
) {
    override fun toString(): String {
        return "Step3Messages(question1=$question1, question2=$question2, question3=$question3)"
    }
}
