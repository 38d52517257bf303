/*
 * Callback bound to a CompanyViewModel whose kind picks the action. Kind 0 forwards an edited
 * TextFieldValue to updateBossName and returns Unit. Any other kind passes data as an xa.b_2 to
 * getCompanyBasicEditStart and returns that call's result.
 */
package app.company.basic

import androidx.compose.ui.text.input.TextFieldValue
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import kotlin.jvm.functions.Function1

class BossNameCallback(private val viewModel: CompanyViewModel, private val kind: Int) : Function1<Any, Any?> {

    override fun invoke(data: Any): Any? {
        return when (kind) {
            0 -> {
                val fieldValue = data as TextFieldValue
                viewModel.updateBossName(fieldValue)
                kotlin.Unit
            }
            else -> {
                val subscription = data as xa.b_2
                CompanyViewModel.getCompanyBasicEditStart(viewModel, subscription)
            }
        }
    }
}
