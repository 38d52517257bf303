/*
 * Has only two branches. Kind 0 saves a LinkUrl as [url, saved styles] using the SaverScope in
 * `first`. Every other kind, including 1, builds a JobViewModel from the JobRepository and
 * StorePermissionUseCaseImpl singletons.
 */
package app.di.definitions

import com.lanvavio.zenvovan.model.source.repository.job.JobRepository
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.viewModel.job.JobViewModel
import link.LinkUrl
import androidx.compose.runtime.saveable.SaverScope
class JobDefinition(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val scope = first as SaverScope
                val link = second as LinkUrl
                val url = link.url
                val saver = Savers.linkStylesSaver
                // The url goes into the list unchanged, and only the styles pass through
                // linkStylesSaver.
                arrayListOf(url, Savers.save(link.styles, saver, scope))
            }
            else -> JobViewModel(JobRepository.getInstance(), StorePermissionUseCaseImpl.getInstance())
        }
}
