/*
 * Models the three possible outcomes of a company info request as a closed hierarchy.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CompanyInfoResult

sealed class CompanyInfoState {
    data class Success(val data: CompanyInfoResult) : CompanyInfoState()

    data class Error(val message: String) : CompanyInfoState()

    /**
     * Unlike Error, Failure keeps the whole result object, just as Success does.
     */
    data class Failure(val data: CompanyInfoResult) : CompanyInfoState()

}
