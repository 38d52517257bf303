/*
 * Acts as a two-argument function where `kind` picks one of three results. Kind 0 flattens a
 * GeometricTransform into a list, kind 1 builds a JobApi through the Koin scope's service factory,
 * and any other kind builds a CloseJobsViewModel from singletons.
 */
package app.di.definitions

import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import di.Qualifiers
import job.JobApi
import network.ServiceFactory
import org.koin.core.scope.Scope
import style.GeometricTransform

class CloseJobsDefinition(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            // Only `second` is read here, and it must be a GeometricTransform or the cast throws
            // ClassCastException.
            0 -> {
                val transform = second as GeometricTransform
                arrayListOf(transform.scaleX, transform.skewX)
            }
            1 -> (first as Scope).get<ServiceFactory>(Qualifiers.serviceFactory).create(JobApi::class.java)
            else -> CloseJobsViewModel(JobsRepository.getInstance(), StorePermissionUseCaseImpl.getInstance())
        }
}
