/*
 * Supplies a Koin definition chosen by kind: 0 builds a CollectRepository over the scope's
 * ApiService, and any other value builds an EditAccountEmailViewModel over
 * MemberRepository1.instance.
 */
package app.di

import app.api2.ApiService
import com.lanvavio.zenvovan.model.source.repository.collect.CollectRepository
import com.lanvavio.zenvovan.model.source.repository.member.MemberRepository1
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CollectDefinition(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> CollectRepository(scope.get<ApiService>())
        else -> EditAccountEmailViewModel(MemberRepository1.instance)
    }
}
