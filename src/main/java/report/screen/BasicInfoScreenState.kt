/*
 * Immutable screen state for the company basic-info form, holding field strings, per-field status
 * strings, several ApiResponse fields and the error messages from a save result.
 */
package report.screen

import api.ApiResponse
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyBasicResult

/**
 * Every property has a default, so an empty state needs no arguments; copy replaces chosen fields
 * and keeps the rest.
 */
data class BasicInfoScreenState(
    val isLoading: Boolean = false,
    val address: String = "",
    val addressStatus: String = "",
    val bossName: ApiResponse = ApiResponse(),
    val capital: String = "",
    val capitalStatus: String = "",
    val companyName: String = "",
    val contactName: ApiResponse = ApiResponse(),
    val fax: String = "",
    val industry: String = "",
    val phone: String = "",
    val phoneStatus: String = "",
    val staffs: ApiResponse = ApiResponse(),
    val webUrl: ApiResponse = ApiResponse(),
    val capitalE: ApiResponse = ApiResponse(),
    val capitalW: ApiResponse = ApiResponse(),
    val errorMessages: SaveCompanyBasicResult.BasicResultMessagesData = SaveCompanyBasicResult.BasicResultMessagesData(),
)
