/*
 * Holds an email plus ibon and famiport flags, each with its URL.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to true and every string defaults to empty.
 */
data class GetCompanyAuditingData(
    @SerializedName("email")
    val email: String = "",
    @SerializedName("ibon")
    val ibon: Boolean = true,
    @SerializedName("ibon_url")
    val ibon_url: String = "",
    @SerializedName("famiport")
    val famiport: Boolean = true,
    @SerializedName("famiport_url")
    val famiport_url: String = "",
)
