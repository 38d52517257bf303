/*
 * Kind-dispatch callback on the company view model. Kind 0 sends an edited TextFieldValue to
 * updateContactPerson and returns Unit. Any other kind passes data as a Throwable to
 * getCompanyFinally and returns that call's result.
 */
package app.company.basic

import androidx.compose.ui.text.input.TextFieldValue
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import kotlin.jvm.functions.Function1

class ContactPersonCallback(private val viewModel: CompanyViewModel, private val kind: Int) : Function1<Any, Any?> {

    override fun invoke(data: Any): Any? {
        return when (kind) {
            0 -> {
                val fieldValue = data as TextFieldValue
                viewModel.updateContactPerson(fieldValue)
                kotlin.Unit
            }
            else -> {
                val exception = data as Throwable
                CompanyViewModel.getCompanyFinally(viewModel, exception)
            }
        }
    }
}
