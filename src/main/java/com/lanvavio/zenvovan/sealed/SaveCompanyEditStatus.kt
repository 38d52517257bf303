/*
 * Sealed outcome of saving a company edit.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyWelfareResult

sealed class SaveCompanyEditStatus {
    data class Success(val data: SaveCompanyWelfareResult) : SaveCompanyEditStatus()
    /**
     * Unlike Error, Failure keeps the whole SaveCompanyWelfareResult rather than a message, so the
     * response body stays available.
     */
    data class Failure(val data: SaveCompanyWelfareResult) : SaveCompanyEditStatus()
    data class Error(val message:String) : SaveCompanyEditStatus()
}
