/*
 * Supplies a Koin definition chosen by kind: 0 creates a JobsApi from the Retrofit registered
 * under NetworkModule.baseQualifier, and other values build a PauseJobProcessViewModel over
 * JobsRepository.instance.
 */
package app.di

import network.api.JobsApi
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class JobDefinition(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> scope.get<Retrofit>(NetworkModule.baseQualifier)
            .create(JobsApi::class.java)

        else -> PauseJobProcessViewModel(JobsRepository.instance)
    }
}
