/*
 * Shows an employer's job list in a RecyclerView, with a card, empty-state, create, login or
 * footer row chosen by each entry's viewType. Binding copies a JobsListData into the card's views
 * and attaches click listeners that capture the job and its index. A FilterDialog is built with
 * ItemActionHandler as its callback, and that handler reads selectedPosition to find the job its
 * menu applies to. Menu actions are gated first by the job's quick-recruit flag and then by the
 * account role from AccountPrefs. The context is stored when view holders are created, and the
 * role checks and messages depend on it.
 */
package app.jobs.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.zenvovan.callbacks.ClickHandler
import app.zenvovan.handlers.ScoreClickListener
import app.zenvovan.listeners.CheckBoxClickListener
import app.zenvovan.listeners.JobActionClickListener
import app.callbacks.MultiActionHandler
import app.common.ViewUtils
import app.dispatch.CallbackDispatcher
import app.filter.FilterDialog
import app.filter.FilterOption
import app.jobs2.JobsClickListener
import app.messages.actions.ClickDispatcher
import app.messages.actions.ComposedActionTask
import app.messages.actions.EmailOrRenewTask
import app.messages.actions.InterviewTask
import app.messages.actions.SendJobMessageTask
import app.preference.Preference
import app.talent.state.AccountPrefs
import app.tasks.OpenJobTask
import toast.ToastHolder
import app.ui.binding.ItemBtnBinding
import app.ui.binding.ItemJobBinding
import app.ui.binding.ItemJobCreateBinding
import app.ui.binding.ItemLoginBtnBinding
import app.ui.binding.ItemLoginBtnTwoBinding
import app.ui.binding.ItemNoJobBinding
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import com.lanvavio.zenvovan.view.jobs.JobsActionInterface
import com.lanvavio.zenvovan.view.jobs.JobsFragment.JobsListType
import com.lanvavio.zenvovan.view.jobs.JobsFragment.JobsListType.OFFLINE
import com.lanvavio.zenvovan.view.jobs.JobsFragment.JobsListType.ONLINE
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/**
 * jobsType is fixed per adapter and picks the ONLINE or OFFLINE text, icons and empty-state
 * buttons for every row.
 */
class JobsListAdapter(
    items: List<FilterOption>,
    private val jobsType: JobsListType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every row comes from this list: its size is the item count, and each entry's viewType picks
     * the layout.
     */
    var jobs: MutableList<JobsListData> = mutableListOf()
    private val items: List<FilterOption>

    /**
     * Each onCreateViewHolder call replaces this with a new dialog, so it holds the one built most
     * recently.
     */
    var bottomSheetDialog: FilterDialog? = null
    /**
     * The analytics instance is created only when the copy action first logs an event.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    /**
     * ItemActionHandler acts on the job at this index, so it must point at the tapped row before
     * the dialog is used.
     */
    var selectedPosition = 0

    /**
     * This is set in onCreateViewHolder, so showMessage and the role check throw if they run
     * before any holder exists.
     */
    lateinit var context: Context
    lateinit var jobsActionInterface: JobsActionInterface

    init {
        // 初始化顯示
        Preference<Boolean?>(true, "SHOW_TIPS_SP_NAME", "SHOW_OPEN_TIPS_SP_KEY")
        Preference<Boolean?>(true, "SHOW_TIPS_SP_NAME", "SHOW_CLOSE_TIPS_SP_KEY")

        this.items = items
    }

    override fun getItemCount(): Int {
        return jobs.size
    }

    /**
     * The value returned here is what onCreateViewHolder receives and maps to a layout.
     */
    override fun getItemViewType(position: Int): Int {
        return jobs[position].viewType
    }

    /**
     * Rebinding a recycled holder resets its texts and listeners, so nothing from an earlier job
     * carries over.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        when (holder) {
            is JobCardViewHolder -> {
                val job = jobs[index]

                holder.jobNameText.text = job.job_name
                holder.logoImage.setOnClickListener(TalentFragment(this, index))

                holder.favoriteImage.setOnClickListener(JobActionClickListener(2, job, this))
                holder.locationText.text = job.job_grade
                holder.salaryText.text = job.job_salary

                // companyText shows the visit count and gradeText shows the application count.
                holder.companyText.text = job.visit_num.toString()
                holder.gradeText.text = job.apply_num.toString()

                // The tag shows the update text for ONLINE and the end date for OFFLINE, and it is
                // hidden when that value is null or empty.
                when (jobsType) {
                    ONLINE -> {
                        holder.tagText.text = job.job_update
                        holder.tagText.visibility = if (job.job_update.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    OFFLINE -> {
                        holder.tagText.text = job.job_endate
                        holder.tagText.visibility = if (job.job_endate.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    else -> {
                        // For any other list type, the tag stays visible with empty text.
                        holder.tagText.text = ""
                        holder.tagText.visibility = View.VISIBLE
                    }
                }

                // These listeners capture this job and index, so they stay correct only while the
                // list is not changed without a rebind.
                holder.jobsListContainer.setOnClickListener(CheckBoxClickListener(this, job, index))
                holder.actionBar.setOnClickListener(ActionBarClickListener(this, job))

                if (jobsType == OFFLINE) {
                    holder.arrowImage.setImageResource(R.drawable.ic_crop_square_black_24)
                    holder.dateText.text = "職缺成效"
                } else {
                    // rankLevel 3 gives a double up arrow, 2 an up arrow and 1 a down arrow, while
                    // any other value falls back to the up arrow.
                    holder.arrowImage.setImageResource(when (job.rankLevel) {
                        2 -> R.drawable.ic_arrow_up_24
                        3 -> R.drawable.ic_double_arrow_up_24
                        1 -> R.drawable.ic_arrow_down_24
                        else -> R.drawable.ic_arrow_up_24
                    })
                    // A null or empty rankName shows the default rank label, so level 1 with an
                    // empty name gives a down arrow and that label.
                    holder.dateText.text = job.rankName.takeIf { it?.isNotEmpty() == true } ?: "排名一般"
                }

                // The ad flag controls viewsText and the quick-recruit flag controls statusText.
                ViewUtils.setVisible(holder.viewsText, job.haveAd)
                ViewUtils.setVisible(holder.statusText, job.isQuickRecruitJob)
            }

            is EmptyStateViewHolder -> {
                // ONLINE shows both buttons and wires them, and OFFLINE hides both; other list
                // types leave them as the layout inflated them.
                when (jobsType) {
                    ONLINE -> {
                        holder.titleText.text = "目前沒有開啟中的職缺"

                        holder.messageText.text = "需先刊登職缺才能開始徵才唷"

                        val gotoJd = holder.gotoJdButton
                        ViewUtils.show(gotoJd)

                        val buyCredit = holder.buyCreditText
                        ViewUtils.show(buyCredit)

                        gotoJd.setOnDebouncedClickListener(JobsClickListener(1, this))
                        buyCredit.setOnDebouncedClickListener(MultiActionHandler(24, this))
                    }

                    OFFLINE -> {
                        holder.titleText.text = "目前沒有關閉中的職缺"

                        holder.messageText.text = "所有職缺都關閉時可將方案暫停"

                        ViewUtils.hide(holder.gotoJdButton)
                        ViewUtils.hide(holder.buyCreditText)
                    }

                    else -> {}
                }
            }

            is CreateJobViewHolder -> {
                val task = CallbackDispatcher(26, this)
                holder.createButton.setOnDebouncedClickListener(task)
            }

            is LoginPromptViewHolder -> {
                holder.messageText.text = "快去登入才能看到職缺喔～"
                holder.signInButton.setOnClickListener(ClickDispatcher(6, this))
            }

            is SignInButtonViewHolder -> {
                holder.loginButton.setOnClickListener(ClickHandler(7, this))
            }

            is FooterViewHolder -> {
                holder.confirmButton.setOnClickListener(ScoreClickListener(7, this))
            }
        }
    }

    // 建立 ViewHolder
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row shares the parent's context, and the permission messages use it later.
        context = group.context
        // The filter options given to the constructor are used only here.
        bottomSheetDialog = FilterDialog(group.context, items, ItemActionHandler())

        val inflater = LayoutInflater.from(group.context)

        // 98 is the login prompt, 99 the sign-in button, 1 a job card, 2 the create row and 100
        // the footer.
        return when (viewType) {
            98 -> {
                val binding = ItemLoginBtnBinding.inflate(inflater, group, false)
                val holder = LoginPromptViewHolder(binding.root)

                holder.messageText = binding.textSignInMessage
                holder.signInButton = binding.buttonSignIn
                holder
            }

            99 -> {
                val binding = ItemLoginBtnTwoBinding.inflate(inflater, group, false)
                val holder = SignInButtonViewHolder(binding.root)

                holder.loginButton = binding.buttonLogin30d
                holder
            }

            1 -> {
                val binding = ItemJobBinding.inflate(inflater, group, false)
                val holder = JobCardViewHolder(binding)

                holder
            }

            2 -> {
                val binding = ItemJobCreateBinding.inflate(inflater, group, false)
                val holder = CreateJobViewHolder(binding)

                holder
            }

            100 -> {
                val binding = ItemBtnBinding.inflate(inflater, group, false)
                val holder = FooterViewHolder(binding.root)

                holder.confirmButton = binding.confirmButton
                holder
            }

            else -> {
                // Any other viewType, for example 0, falls through to the empty-state layout.
                val binding = ItemNoJobBinding.inflate(inflater, group, false)
                EmptyStateViewHolder(binding)
            }
        }
    }

    /**
     * This is passed to FilterDialog as its click callback and receives the tapped view and the
     * chosen option.
     */
    inner class ItemActionHandler : Function2<View, FilterOption, Unit> {
        override fun invoke(v: View, data: FilterOption) {
            // An index outside the list gives null, so nothing runs and the dialog stays open.
            val clickedData = jobs.getOrNull(selectedPosition)

            // On a quick-recruit job, the four titles in actionTitles only show the no-permission
            // message, while share and copy still go through.
            clickedData?.let { jobInfo ->
                if (jobInfo.isQuickRecruitJob && actionTitles.contains(data.title)) {
                    showMessage()

                    bottomSheetDialog?.dismiss()
                } else {
                    when (data.title) {
                        "編輯" /* EDIT */ -> v.runIfPermitted { SendJobMessageTask(1, this@JobsListAdapter, jobInfo).invoke() }

                        "複製" -> {
                            // The copy click is logged before the role check, so it is recorded
                            // even when a viewer is refused.
                            AnalyticsTracker.logEvent(firebaseAnalytics, "click_createjob_copy", "screen", "job")
                            v.runIfPermitted { EmailOrRenewTask(2, this@JobsListAdapter, jobInfo).invoke() }
                        }

                        "分享" -> jobsActionInterface.shareJob(jobInfo.share_link)

                        "關閉" -> v.runIfPermitted { InterviewTask(3, this@JobsListAdapter, jobInfo).invoke() }

                        "開啟" -> v.runIfPermitted { OpenJobTask(4, this@JobsListAdapter, jobInfo).invoke() }

                        "刪除" -> v.runIfPermitted { ComposedActionTask(4, this@JobsListAdapter, jobInfo).invoke() }
                    }

                    // The dialog closes after any title, including one that no branch matches.
                    bottomSheetDialog?.dismiss()
                }
            }
        }
    }

    /**
     * It uses ToastHolder when the context is an Activity and a short plain Toast otherwise.
     */
    fun showMessage() {
        val noPermission = context.getString(R.string.no_permission)
        val activity = context as? Activity
        if (activity != null) {
            ToastHolder.show(activity, noPermission)
        } else {
            Toast.makeText(context, noPermission, Toast.LENGTH_SHORT).show()
        }
    }

    // Admins and editors run the action; viewers only get a no-permission message.
    private fun View.runIfPermitted(action: () -> Unit) {
        // The role is looked up at every call, and any role other than the three listed does
        // nothing and shows no message.
        val role = AccountPrefs.getInstance().loadAccountInfo().role

        when (role) {
            "admin", "editor" -> action.invoke()

            "viewer" -> {
                val activity = this@JobsListAdapter.context as? Activity
                if (activity != null) {
                    ToastHolder.show(activity, "權限不足無法操作")
                } else {
                    Toast.makeText(context, "權限不足無法操作", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        /**
         * These are the edit, close, open and delete titles that quick-recruit jobs may not use.
         */
        private val actionTitles = setOf("編輯", "關閉", "開啟", "刪除")
    }
}
