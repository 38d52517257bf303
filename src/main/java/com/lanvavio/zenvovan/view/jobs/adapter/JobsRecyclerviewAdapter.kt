/*
 * Shows a list of job postings, or one of several full-list placeholder states, and sends taps on
 * them to a JobsActionInterface and to a bottom-sheet menu of job actions. Each row's
 * JobsListData.viewType picks its view holder, and onBindViewHolder fills it using the fixed
 * jobsType, so one adapter instance only ever binds one mode's content. onCreateViewHolder stores
 * the parent context and rebuilds the bottom sheet, so it must run before any menu tap is handled.
 * A menu pick goes through DialogItemCallback, which reads selectedPosition and hands the job to
 * checkPermissionThen, which gates every action except sharing on the member's role.
 */
package com.lanvavio.zenvovan.view.jobs.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import callback.ActionCallback
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.EmptyLayoutNoWifiBinding
import com.lanvavio.zenvovan.databinding.EmptyLayoutNologinBinding
import com.lanvavio.zenvovan.databinding.EmptyLayoutReloadOverThreeNoNetworkBinding
import com.lanvavio.zenvovan.databinding.ItemJobsListBinding
import com.lanvavio.zenvovan.databinding.ItemJobsNodataBinding
import com.lanvavio.zenvovan.databinding.LayoutPlanPauseBinding
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import com.lanvavio.zenvovan.storage.MemberLocalDataSource
import com.lanvavio.zenvovan.utils.FirebaseMap
import com.lanvavio.zenvovan.utils.preference.Preference
import com.lanvavio.zenvovan.view.dataPerformance.dataState.JobEffectRankStatus
import com.lanvavio.zenvovan.view.jobs.JobsActionInterface
import com.lanvavio.zenvovan.view.jobs.JobsListFragment
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBTSDialogItem
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialog
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import com.google.android.gms.internal.common.CommonViewUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import account.AccountManagerProvider
import app.common.ViewUtils

class JobsRecyclerviewAdapter(
    private val baseBottomSheetDialogItems: List<BaseBTSDialogItem>,
    val jobsType: JobsListFragment.JobsType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set on every onCreateViewHolder call from the parent; reading it before the first call
     * throws, and checkPermissionThen reads it to choose how the toast is shown.
     */
    lateinit var context: Context
    /**
     * Nothing in this class assigns it, so the owner must set it before a share is picked from the
     * menu.
     */
    lateinit var jobsActionInterface: JobsActionInterface
    /**
     * Rows in display order; getItemViewType reads each row's viewType straight from here, so the
     * adapter must be notified after this list is replaced or changed.
     */
    var dataList: MutableList<JobsListData> = mutableListOf()
    /**
     * Index into dataList of the job the menu acts on; DialogItemCallback reads it when an option
     * is picked, not when the sheet opens.
     */
    var selectedPosition = 0

    /**
     * Created on first use, which in this class is the first time copy is picked.
     */
    private val analytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private var showOpenNewFeatureTipsKey: Boolean by Preference<Boolean>(SHOW_TIPS_SP_NAME, SHOW_OPEN_TIPS_SP_KEY, true)
    private var showCloseNewFeatureTipsKey: Boolean by Preference<Boolean>(SHOW_TIPS_SP_NAME, SHOW_CLOSE_TIPS_SP_KEY, true)

    /**
     * Replaced by a new dialog on every onCreateViewHolder call, so DialogItemCallback only
     * dismisses the most recently built one.
     */
    var bottomSheetDialog: BaseBottomSheetDialog? = null

    /**
     * Handles a pick from the bottom-sheet menu for the job at selectedPosition and then closes
     * the sheet.
     */
    inner class DialogItemCallback : Function2<View, BaseBTSDialogItem, Unit> {
        override fun invoke(itemView: View, itemData: BaseBTSDialogItem) {
            // A selectedPosition outside dataList returns here, before the dismiss below, so the
            // sheet stays open.
            val job = dataList.getOrNull(selectedPosition) ?: return

            // Matches the picked item's display text against fixed labels, so an item whose text
            // matches none of them only closes the sheet. Each role-checked option passes the job
            // and a different integer code to JobActionListener, and share is the only option that
            // skips checkPermissionThen.
            when (itemData.getDisplayText()) {
                "開啟" -> checkPermissionThen(this@JobsRecyclerviewAdapter, itemView, JobActionListener(this@JobsRecyclerviewAdapter, job, 3))
                "關閉" -> checkPermissionThen(this@JobsRecyclerviewAdapter, itemView, JobActionListener(this@JobsRecyclerviewAdapter, job, 2))
                "編輯" -> checkPermissionThen(this@JobsRecyclerviewAdapter, itemView, JobActionListener(this@JobsRecyclerviewAdapter, job, 0))
                "複製" -> {
                    // Logged before the role check, so copy picks by viewers are counted too.
                    ViewUtils.logEvent(analytics, FirebaseMap.copyEvent,FirebaseMap.copyCategory,FirebaseMap.copyLabel)
                    checkPermissionThen(this@JobsRecyclerviewAdapter, itemView, JobActionListener(this@JobsRecyclerviewAdapter, job, 1))
                }
                "分享" -> jobsActionInterface.onShareLink(job.share_link)
                "刪除" -> checkPermissionThen(this@JobsRecyclerviewAdapter, itemView, JobActionListener(this@JobsRecyclerviewAdapter, job, 4))
            }

            bottomSheetDialog?.dismiss()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept for checkPermissionThen, which needs it to decide between CustomToast and a plain
        // Toast.
        context = parent.context
        bottomSheetDialog = BaseBottomSheetDialog(parent.context, baseBottomSheetDialogItems, DialogItemCallback())
        val inflater = LayoutInflater.from(parent.context)

        // These codes are the ones stored in JobsListData.viewType; any code not listed gets the
        // no-data layout, the same as 0.
        return when (viewType) {
            0 -> JobsListNoDataViewHolder(ItemJobsNodataBinding.inflate(inflater, parent, false))
            1 -> JobsListViewHolder(ItemJobsListBinding.inflate(inflater, parent, false))
            2 -> JobListPlanPauseViewHolder(LayoutPlanPauseBinding.inflate(inflater, parent, false))
            98 -> JobListNoLoginViewHolder(EmptyLayoutNologinBinding.inflate(inflater, parent, false))
            99 -> JobListNoNetworkViewHolder(EmptyLayoutNoWifiBinding.inflate(inflater, parent, false))
            100 -> JobListReloadOverThreeViewHolder(EmptyLayoutReloadOverThreeNoNetworkBinding.inflate(inflater, parent, false))
            else -> JobsListNoDataViewHolder(ItemJobsNodataBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Each row picks its own layout, so one list can mix job rows and placeholder rows.
     */
    override fun getItemViewType(position: Int): Int = dataList[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = jobsType
        when (holder) {
            is JobsListViewHolder -> {
                val job = dataList[position]
                holder.jobName.text = job.job_name
                // Listeners are rebuilt on every bind and hold this bind's position and job, so
                // they only stay current if the row is rebound after dataList changes.
                holder.actionImage.setOnClickListener(PositionClickListener(this, position))
                holder.editImage.setOnClickListener(JobItemClickListener(this, job, 1))
                holder.jobType.text = job.job_grade
                holder.jobSalary.text = job.job_salary
                holder.viewsCount.text = job.visit_num.toString()
                holder.applyCount.text = job.apply_num.toString()
                // ONLINE shows job_update and OFFLINE shows job_endate; any other mode gives an
                // empty string, and the next line hides updateText for null or empty text.
                val text = when(type){
                    JobsListFragment.JobsType.ONLINE -> job.job_update
                    JobsListFragment.JobsType.OFFLINE -> job.job_endate
                    else -> ""
                }
                holder.updateText.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                holder.updateText.text = text
                holder.mainLayout.setOnClickListener(JobItemClickListener(this, job, 2))
                holder.performanceLayout.setOnClickListener(JobItemClickListener(this, job, 0))
                // Closed jobs get a fixed lock image and label in place of a rank.
                if (type==JobsListFragment.JobsType.OFFLINE) {
                    holder.performanceImage.setImageResource(R.drawable.bg_couner_job_lock)
                    holder.performanceText.text = "職缺成效"
                } else {
                    // A rankLevel that matches none of the three statuses uses the same drawable
                    // as Flush.
                    holder.performanceImage.setImageResource(when (job.rankLevel) {
                        JobEffectRankStatus.Good.level -> R.drawable.bg_couner_job_y
                        JobEffectRankStatus.Flush.level -> R.drawable.bg_couner_job_g
                        JobEffectRankStatus.Behind.level -> R.drawable.bg_couner_job_r
                        else -> R.drawable.bg_couner_job_g
                    })
                    // A null or empty rankName falls back to a default label.
                    holder.performanceText.text = job.rankName?.takeIf { it.isNotEmpty() } ?: "排名一般"
                }

                ViewUtils.setVisible(holder.exposedTag, job.haveAd)
            }

            is JobsListNoDataViewHolder -> {
                // Buttons are shown and given listeners only in ONLINE mode; jobsType never
                // changes, so OFFLINE holders never carry those listeners.
                when (type) {
                    JobsListFragment.JobsType.ONLINE -> {
                        holder.titleText.text = "目前沒有開啟中的職缺"
                        holder.subTitleText.text = "需先刊登職缺才能開始徵才唷"
                        ViewUtils.show(holder.addJobButton)
                        ViewUtils.show(holder.pausePlanText)
                        CommonViewUtils.setOnClickListener(holder.addJobButton, EmptyStateClickListener(this, 0))
                        CommonViewUtils.setOnClickListener(holder.pausePlanText, EmptyStateClickListener(this, 1))
                    }
                    JobsListFragment.JobsType.OFFLINE -> {
                        holder.titleText.text = "目前沒有關閉中的職缺"
                        holder.subTitleText.text = "所有職缺都關閉時可將方案暫停"
                        ViewUtils.hide(holder.addJobButton)
                        ViewUtils.hide(holder.pausePlanText)
                    }
                    else -> {}
                }
            }

            is JobListPlanPauseViewHolder -> {
                CommonViewUtils.setOnClickListener(holder.startPlanButton, EmptyStateClickListener(this, 2))
            }

            is JobListNoLoginViewHolder -> {
                holder.titleText.text = "快去登入才能看到職缺喔～"
                holder.goToLoginButton.setOnClickListener(EmptyRetryClickListener(this, 0))
            }

            is JobListNoNetworkViewHolder -> {
                holder.goWifiButton.setOnClickListener(EmptyRetryClickListener(this, 1))
            }

            is JobListReloadOverThreeViewHolder -> {
                holder.goFacebookButton.setOnClickListener(EmptyRetryClickListener(this, 2))
            }
        }
    }

    companion object {
        private const val SHOW_TIPS_SP_NAME = "SHOW_TIPS_SP_NAME"
        private const val SHOW_OPEN_TIPS_SP_KEY = "SHOW_OPEN_TIPS_SP_KEY"
        private const val SHOW_CLOSE_TIPS_SP_KEY = "SHOW_CLOSE_TIPS_SP_KEY"

        // Runs the action for admins and editors; viewers only get a no-permission toast.
        fun checkPermissionThen(adapter: JobsRecyclerviewAdapter, view: View, action: ActionCallback){
            // A role other than viewer, admin or editor, including an unknown value, falls through
            // with no action and no message.
            val role = AccountManagerProvider.get(MemberLocalDataSource).role
            when (role) {
                "viewer" -> {
                   // CustomToast is used when the adapter's context is an Activity; otherwise a
                   // plain Toast is shown from the tapped view's context.
                   adapter.context.takeIf { it is Activity }?.let {
                        CustomToast().show(it as Activity, "權限不足無法操作")
                    } ?: run {
                        Toast.makeText(view.context, "權限不足無法操作", Toast.LENGTH_SHORT).show()
                    }
                }
                "admin", "editor" -> {
                    action.onAction()
                }
            }
        }
    }

}
