package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName

/**
 * Answer to other/getStorePermission: what the logged-in store may do with its jobs.
 */
data class StorePermissionResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("permissions")
    val permissions: StorePermissions? = null
)
