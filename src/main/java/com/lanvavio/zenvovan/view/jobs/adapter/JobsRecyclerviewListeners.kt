package com.lanvavio.zenvovan.view.jobs.adapter

import android.content.Intent
import android.provider.Settings
import android.view.View
import callback.ActionCallback
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData

/**
 * The row's more-actions icon: remembers the row and opens the adapter's action sheet.
 */
class PositionClickListener(private val adapter: JobsRecyclerviewAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.selectedPosition = position
        adapter.jobsActionInterface.onTabSelected(adapter.jobsType)
        adapter.bottomSheetDialog?.show()
    }
}

/**
 * Taps on a job row: kind 0 the performance report, 1 the edit icon, 2 the row itself (preview).
 */
class JobItemClickListener(private val adapter: JobsRecyclerviewAdapter, private val job: JobsListData, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val jobId = job.job_id.toString()
        when (kind) {
            0 -> adapter.jobsActionInterface.onJobPerformance(jobId)
            1 -> JobsRecyclerviewAdapter.checkPermissionThen(adapter, view, JobActionListener(adapter, job, 0))
            else -> adapter.jobsActionInterface.onPreviewJob(jobId)
        }
    }
}

/**
 * An entry of the action sheet, run once the role allows it: 0 edit, 1 copy, 2 close, 3 open,
 * 4 delete.
 */
class JobActionListener(private val adapter: JobsRecyclerviewAdapter, private val job: JobsListData, private val kind: Int) : ActionCallback {
    override fun onAction() {
        val jobId = job.job_id.toString()
        val position = adapter.dataList.indexOf(job)
        when (kind) {
            0 -> adapter.jobsActionInterface.onEditJob(jobId, false)
            1 -> adapter.jobsActionInterface.onEditJob(jobId, true)
            2 -> adapter.jobsActionInterface.onCloseJob(jobId, position, false)
            3 -> adapter.jobsActionInterface.onOpenJob(position, jobId)
            else -> adapter.jobsActionInterface.onDeleteJob(position, jobId)
        }
    }
}

/**
 * Buttons of the empty and paused rows: 0 add a job, 1 pause the plan, 2 restart the plan.
 */
class EmptyStateClickListener(private val adapter: JobsRecyclerviewAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> adapter.jobsActionInterface.onAddJob()
            1 -> adapter.jobsActionInterface.onPausePlan()
            else -> adapter.jobsActionInterface.onStartPlan()
        }
    }
}

/**
 * Buttons of the error rows: 0 log in, 1 the network settings, 2 the fan page after three failed
 * reloads.
 */
class EmptyRetryClickListener(private val adapter: JobsRecyclerviewAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> adapter.jobsActionInterface.onLoginRequired()
            1 -> view.context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            else -> adapter.jobsActionInterface.onFacebookClick()
        }
    }
}
