/*
 * A no-argument function whose invoke returns a value chosen by index. Indices 0 to 4 select fixed
 * cases. Any other index, negatives included, builds login live data. Index 0 throws if the
 * application's analytics is null.
 */
package ui.base

import b0.o1_2
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.viewModel.login.LoginViewModel

internal class LicenseFieldFactory(
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> ServiceTalentApplication.analytics!!
            1 -> o1_2.a
            2 -> true
            3 -> t4.f_2()
            4 -> q5.e_2()
            else -> LoginViewModel.createLoginLiveData()
        }
}
