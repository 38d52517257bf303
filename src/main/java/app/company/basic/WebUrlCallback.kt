/*
 * Kind-dispatch callback on the company view model. Kind 0 sends an edited TextFieldValue to
 * updateWebUrl and returns Unit. Any other kind passes data as an ApiResponse to
 * getCompanyWelfareEditFinally and returns that call's result.
 */
package app.company.basic

import androidx.compose.ui.text.input.TextFieldValue
import app.api2.ApiResponse
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import kotlin.jvm.functions.Function1

class WebUrlCallback(private val viewModel: CompanyViewModel, private val kind: Int) : Function1<Any, Any?> {

    override fun invoke(data: Any): Any? {
        return when (kind) {
            0 -> {
                val fieldValue = data as TextFieldValue
                viewModel.updateWebUrl(fieldValue)
                kotlin.Unit
            }
            else -> {
                val response = data as ApiResponse
                CompanyViewModel.getCompanyWelfareEditFinally(viewModel, response)
            }
        }
    }
}
