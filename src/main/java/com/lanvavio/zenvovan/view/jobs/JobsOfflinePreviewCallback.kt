/*
 * A confirm callback that starts the job preview for the fragment's stored
 * closeJobsViewModel.jobId, as onPreviewJob does, and does nothing when the fragment has no
 * context.
 */
package com.lanvavio.zenvovan.view.jobs

import com.lanvavio.zenvovan.utils.ActionCallback

class JobsOfflinePreviewCallback(val fragment: JobsOfflineFragment) : ActionCallback {

    override fun onConfirm() {
        val context = fragment.context
        context?.let {
            fragment.startActivityForResult(
                VacanciesPreviewActivity.createIntent(
                    it,
                    fragment.closeJobsViewModel.jobId,
                    isOpen = false
                ),
                30
            )
        }
    }


}
