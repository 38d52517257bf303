/*
 * Wraps the list of Question entries found under the JSON key questions.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class QuestionsData(
    @SerializedName("questions")
    val questions: ArrayList<Question> = ArrayList()
)
