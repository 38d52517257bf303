/*
 * Dispatches on `kind`. Kind 0 turns a TextIndent into a two-element list of saved TextUnit values
 * using the SaverScope in `first`. Kind 1 creates a JobsApi from the Koin scope's service factory,
 * and any other kind builds a CloseJobsReasonViewModel over the JobsRepository singleton.
 */
package app.di.definitions

import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import di.Qualifiers
import jobs.JobsApi
import network.ServiceFactory
import org.koin.core.scope.Scope
import androidx.compose.runtime.saveable.SaverScope
import style.TextIndent
import unit.TextUnit

class CloseJobsReasonDefinition(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val scope = first as SaverScope
                val indent = second as TextIndent
                val firstLine = TextUnit(indent.firstLine)
                val saver = Savers.textUnitSaver
                // The element order is firstLine then restLine, and both go through the same
                // textUnitSaver and scope.
                arrayListOf(Savers.save(firstLine, saver, scope), Savers.save(TextUnit(indent.restLine), saver, scope))
            }
            1 -> (first as Scope).get<ServiceFactory>(Qualifiers.serviceFactory).create(JobsApi::class.java)
            else -> CloseJobsReasonViewModel(JobsRepository.getInstance())
        }
}
