/*
 * Payload of a delete reply, listing talent IDs read from delete_talent_ids.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.collect

import com.google.gson.annotations.SerializedName

/**
 * deleteFolderId has no SerializedName and is a var, so it can be set after parsing.
 */
data class DeleteCollectData (
    @SerializedName("delete_talent_ids")
    val deleteTalentIds: List<Int> = mutableListOf(),
    var deleteFolderId: String = ""
)
