/*
 * Result states of saving company welfare data. Success and Failure both wrap a
 * SaveCompanyWelfareResult, and Error holds a message.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyWelfareResult

sealed class SaveCompanyWelfareState {
    data class Success(val data: SaveCompanyWelfareResult) : SaveCompanyWelfareState()

    data class Failure(val data: SaveCompanyWelfareResult) : SaveCompanyWelfareState()

    /**
     * The message has a fixed default, so Error() can be built without arguments.
     */
    data class Error(
        val message: String = "\u9023\u7dda\u767c\u751f\u932f\u8aa4\uff0c\u8acb\u7a0d\u5f8c\u518d\u8a66\uff01"
    ) : SaveCompanyWelfareState()
}
