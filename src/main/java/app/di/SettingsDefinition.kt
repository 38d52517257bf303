/*
 * Koin definition that always builds a SystemSettingViewModel, taking its AccountModel from the
 * resolving scope, which must already provide one.
 */
package app.di

import com.lanvavio.zenvovan.model.old.account.AccountModel
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        SystemSettingViewModel(scope.get<AccountModel>())
}
