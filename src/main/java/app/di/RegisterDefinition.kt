package app.di

import app.api2.ApiService
import com.lanvavio.zenvovan.model.old.register.RegisterModel
import com.lanvavio.zenvovan.viewModel.main.MainShareViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition chosen by kind: 0 builds a RegisterModel over the scope's ApiService, and every
 * other value yields a new MainShareViewModel.
 */
class RegisterDefinition(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> RegisterModel(scope.get<ApiService>())
        else -> MainShareViewModel()
    }
}
