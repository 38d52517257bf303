package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName

/**
 * A store's rights over its jobs. A main store may do everything; a branch store may only edit
 * the second step of a job. Without a login nothing is allowed.
 */
data class StorePermissions(
    @SerializedName("allow_create_job")
    val allowCreateJob: Boolean = false,
    @SerializedName("allow_edit_job")
    val allowEditJob: Boolean = false,
    @SerializedName("allow_open_job")
    val allowOpenJob: Boolean = false,
    @SerializedName("allow_close_job")
    val allowCloseJob: Boolean = false,
    @SerializedName("allow_delete_job")
    val allowDeleteJob: Boolean = false,
    @SerializedName("only_allow_edit_job_step2")
    val onlyAllowEditJobStep2: Boolean = false
) {
    fun hasEditPermission(): Boolean = allowEditJob || onlyAllowEditJobStep2

    companion object {
        val DEFAULT_MAIN = StorePermissions(
            allowCreateJob = true,
            allowEditJob = true,
            allowOpenJob = true,
            allowCloseJob = true,
            allowDeleteJob = true
        )
        val DEFAULT_BRANCH = StorePermissions(onlyAllowEditJobStep2 = true)
    }
}
