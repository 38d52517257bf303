/*
 * Dispatches on `kind`. Kind 0 returns the verbatim text of the VerbatimAnnotation passed as
 * `second`, kind 1 creates a TalentApi through the scope's service factory, and any other kind
 * builds an EditQuestionViewModel over the JobRepository singleton.
 */
package app.di.definitions

import com.lanvavio.zenvovan.model.source.repository.job.JobRepository
import com.lanvavio.zenvovan.viewModel.job.EditQuestionViewModel
import di.Qualifiers
import network.ServiceFactory
import org.koin.core.scope.Scope
import talent.TalentApi

class EditQuestionDefinition(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            0 -> (second as VerbatimAnnotation).verbatim
            1 -> (first as Scope).get<ServiceFactory>(Qualifiers.serviceFactory).create(TalentApi::class.java)
            else -> EditQuestionViewModel(JobRepository.getInstance())
        }
}
