/*
 * Holds one platform choice and whether it is currently checked.
 */
package closejob

import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobByOtherPlatformFragment

data class CloseJobPlatform(
    var isSelect: Boolean = false,
    val platformType: CloseJobByOtherPlatformFragment.JobPlatform
)
