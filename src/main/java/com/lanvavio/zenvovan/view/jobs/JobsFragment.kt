/*
 * Hosts a two-page job list (an online and an offline child fragment) in a tabbed ViewPager2,
 * together with a job-quota banner, an add-job button and a blocking loading dialog. onCreateView
 * builds the view binding by looking up each required child view. onViewCreated then wires
 * view-model observers, a local broadcast receiver that switches pages, and the pager adapter and
 * tab mediator. The activity-scoped JobsBaseViewModel drives loading, reloads, swipe enabling and
 * add-job requests through its LiveData. A one-time feature guide bottom sheet is checked on view
 * creation, on refresh and whenever the fragment is unhidden.
 */
package com.lanvavio.zenvovan.view.jobs

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.utils.customDialog.CustomNoRemainDialog.Companion.showCustomNoRemainDialog
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.view.jobs.adapter.JobsListViewPagerAdapter
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListCareers
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.main.MainShareViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import config.ConfigRepository
import databinding.FragmentJobsBinding
import extensions.bindSingleClick
import jobspage.JobsNewFeatureBottomSheetDialogFragment
import app.jobs2.JobsTrackingPageListener
import kotlinx.coroutines.launch
import logging.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import preference.Preference
import toast.showCustomToast

/**
 * binding is lateinit, so every public method that touches it (updateJobLimit,
 * updateLinkEdmVisibility, openAddJob's callers via the view model) needs onCreateView to have run
 * first, or it throws UninitializedPropertyAccessException.
 */
class JobsFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * see the same JobsBaseViewModel instance.
     */
    private val jobsViewModelLazy = sharedViewModel<JobsBaseViewModel>()
    /**
     * Scoped to this fragment alone, unlike the two activity-scoped view models around it.
     */
    private val pauseViewModelLazy = viewModel<PauseJobProcessViewModel>()
    private val mainShareViewModelLazy =
        activityViewModels<MainShareViewModel>()
    private lateinit var jobsListViewPagerAdapter: JobsListViewPagerAdapter
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    /**
     * Filled from config in onViewCreated; updateJobLimit turns "all" into "NoQuota" when no jobs
     * remain, and nothing here turns it back.
     */
    private var quotaStatus = ""
    /**
     * Position matters: index 0 must be JobsOnlineFragment and index 1 JobsOfflineFragment,
     * because refreshData casts by index.
     */
    private var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Tab labels, picked by pager position in the TabLayoutMediator callback, so there must be one
     * entry per page.
     */
    private val quotaArray = arrayListOf("開啟中", "關閉中")
    /**
     * Persisted flag, true until the guide is first shown; showJobsFeatureGuideIfNeeded clears it.
     */
    private var isNeedShowJobsFeatureGuide: Boolean by Preference(
        true,
        "clientInfo",
        "IS_NEED_SHOW_DATA_PERFORMANCE_GUIDE",
    )
    /**
     * Lets other components switch the visible page by broadcasting an action; it is registered in
     * onViewCreated and unregistered in onDestroy.
     */
    private val jobPageSwitchReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                // A null intent or any other action matches no branch and leaves the page
                // unchanged.
                when (intent?.action) {
                    "jobsPage1" -> binding.viewpager.currentItem = 0
                    "jobsPage2" -> binding.viewpager.currentItem = 1
                }
            }
        }

    private lateinit var binding: FragmentJobsBinding
    /**
     * Stays null when onViewCreated runs without an attached activity; the safe calls below then
     * do nothing.
     */
    private var loadingDialog: Dialog? = null

    enum class JobAction {
        NONE,
        OPEN_JOB,
        EDIT_JOB,
        CLONE_JOB,
    }

    enum class JobsListType {
        NONE,
        ONLINE,
        OFFLINE,
    }

    object Holder {
        /**
         * Created once, on the first access to Holder, and reused for the life of the process.
         */
        val instance = JobsFragment()
    }

    /**
     * Before onViewCreated the fragments list is empty, so fragments[0] throws
     * IndexOutOfBoundsException; the catch prints it and the refresh does nothing.
     */
    override fun refreshData() {
        try {
            (fragments[0] as JobsOnlineFragment).refreshData()
            (fragments[1] as JobsOfflineFragment).refreshData()
            // fails while the view binding has not been created yet
            with(binding) {
                showJobsFeatureGuideIfNeeded()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * missingId is updated before each lookup, so when one returns null the exception names the
     * first view that the layout lacks.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(2131427628, container, false)
        var missingId = 2131231977
        val ivAddJobs = ViewBindings.findChildViewById<ImageView>(root, 2131231977)
        if (ivAddJobs != null) {
            missingId = 2131232125
            val ivLinkEdm = ViewBindings.findChildViewById<ImageView>(root, 2131232125)
            if (ivLinkEdm != null) {
                missingId = 2131232128
                // Not passed into FragmentJobsBinding, but still required: the layout must contain
                // it or inflation fails here.
                val btnInternalTitle = ViewBindings.findChildViewById<TextView>(root, 2131232128)
                if (btnInternalTitle != null) {
                    missingId = 2131232133
                    val jobTabs = ViewBindings.findChildViewById<TabLayout>(root, 2131232133)
                    if (jobTabs != null) {
                        missingId = 2131232134
                        val layoutJobLimit = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131232134)
                        if (layoutJobLimit != null) {
                            missingId = 2131232135
                            val ivJobLimitIcon = ViewBindings.findChildViewById<ImageView>(root, 2131232135)
                            if (ivJobLimitIcon != null) {
                                missingId = 2131232136
                                val txvAdviceJobUpgrade = ViewBindings.findChildViewById<TextView>(root, 2131232136)
                                if (txvAdviceJobUpgrade != null) {
                                    missingId = 2131232147
                                    val viewpager = ViewBindings.findChildViewById<ViewPager2>(root, 2131232147)
                                    if (viewpager != null) {
                                        binding =
                                            FragmentJobsBinding(
                                                root as ConstraintLayout,
                                                ivAddJobs,
                                                ivLinkEdm,
                                                jobTabs,
                                                layoutJobLimit,
                                                ivJobLimitIcon,
                                                txvAdviceJobUpgrade,
                                                viewpager,
                                            )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object

    override fun onDestroyView() {
        // The dialog lives in its own window; dismissing it here keeps it from staying on screen
        // after the fragment's view is gone.
        loadingDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is assigned only when ServiceTalentApplication.instance was non-null, so the
        // check avoids an uninitialized-property exception.
        if (::mLocalBroadcastManager.isInitialized) {
            mLocalBroadcastManager.unregisterReceiver(jobPageSwitchReceiver)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fires when the fragment is revealed through a show/hide transaction, which does not call
        // onViewCreated again.
        if (!hidden) {
            with(binding) {
                showJobsFeatureGuideIfNeeded()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume because openAddJob reads storePermissions.allowCreateJob.
        jobsViewModel().getOrUpdateStorePermissions()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        mainShareViewModelLazy.value.let { mainShareViewModel ->
            viewLifecycleOwner.lifecycleScope.launch {
            }
        }

        jobsViewModel().let { jobsViewModel ->
            jobsViewModel.isLoading().observe(viewLifecycleOwner) {
                if (it) {
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
            }
            // Any emission, whatever its value, refreshes both child lists.
            jobsViewModel.isReload().observe(viewLifecycleOwner) {
                refreshData()
            }

            // The view model can turn off swiping between the two pages.
            jobsViewModel.viewpagerScrollEndalbe.observe(viewLifecycleOwner) {
                binding.viewpager.isUserInputEnabled = it
            }

            // Goes through openAddJob, so the same quota and permission checks apply as for the
            // add button.
            jobsViewModel.goAddJobPage.observe(viewLifecycleOwner) {
                openAddJob()
            }

            pauseViewModelLazy.value.openJobPauseProcessResult.observe(viewLifecycleOwner) {
            }
        }

        // The actions must match the branches in jobPageSwitchReceiver.
        val intentFilter = IntentFilter()
        intentFilter.addAction("jobsPage1")
        intentFilter.addAction("jobsPage2")
        ServiceTalentApplication.instance?.let {
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(it)
            mLocalBroadcastManager.registerReceiver(jobPageSwitchReceiver, intentFilter)
        }

        quotaStatus = ConfigRepository.Holder.instance.getConfig().quotaStatus

        // The adapter's list starts empty and is replaced at the next step with the two child
        // fragments.
        jobsListViewPagerAdapter =
            JobsListViewPagerAdapter(
                this,
            ).apply { fragments = ArrayList() }

        activity?.let { context ->
            loadingDialog =
                Dialog(context, 2131690246).apply {
                    setContentView(2131427453)
                    window?.setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    // Neither back press nor an outside touch can close it; only isLoading turning
                    // false dismisses it.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
        }
        // One list object is shared by this fragment and the adapter, so both see the same order
        // of pages.
        ArrayList<Fragment>(
            listOf(
                JobsOnlineFragment.InstanceHolder.instance,
                JobsOfflineFragment.InstanceHolder.instance,
            ),
        ).let {
            fragments = it
            jobsListViewPagerAdapter.fragments = it
        }
        try {
            // A limit of 1 keeps the other page alive off screen; with saving disabled the pager
            // does not restore its own state. Failures are logged rather than thrown.
            binding.viewpager.offscreenPageLimit = 1
            binding.viewpager.isSaveEnabled = false
            binding.viewpager.adapter = jobsListViewPagerAdapter
        } catch (e: Exception) {
            ErrorLogger
                .log(e)
        }

        TabLayoutMediator(binding.jobTabs, binding.viewpager) { tab, position ->
            tab.text = quotaArray[position]
        }.attach()

        binding.viewpager.registerOnPageChangeCallback(JobsTrackingPageListener(this))

        binding.ivLinkEdm.setOnClickListener {
        }

        binding.ivAddJobs.bindSingleClick {
            openAddJob()
        }
        // Covers the first display, since onHiddenChanged is not called for it.
        showJobsFeatureGuideIfNeeded()
    }

    /**
     * Order matters: the job limit is checked first and shows the no-quota dialog; only below the
     * limit is create permission checked, and a missing permission shows a toast.
     */
    fun openAddJob() {
        if (jobsViewModel().isArriveJobLimitMax()) {
            requireActivity().showCustomNoRemainDialog(
                DialogStyle.NO_QUOTA,
            )
            return
        }
        if (jobsViewModel().storePermissions.allowCreateJob) {
            activity?.let { context ->
                JobActivity.createIntent(context, "", false)?.let { intent ->
                    context.startActivityForResult(intent, 30)
                }
            }
        } else {
            showToast(getString(2131624422))
        }
    }

    fun jobsViewModel(): JobsBaseViewModel = jobsViewModelLazy.value

    /**
     * With a limit and remain_jobs 0, e.g. max_jobs 5, every "x" in the template becomes "5".
     * Otherwise, e.g. used 3 and remain 2, "x" becomes "3", then "y" becomes "2". Without a limit
     * the banner is hidden.
     */
    fun updateJobLimit(jobsListCareers: JobsListCareers) {
        if (jobsListCareers.have_job_limit) {
            binding.layoutJobLimit.visibility = View.VISIBLE
            if (jobsListCareers.remain_jobs == 0) {
                if (quotaStatus == "all") {
                    quotaStatus = "NoQuota"
                }
                binding.txvAdviceJobUpgrade.text =
                    getString(2131624783)
                        .replace("x", jobsListCareers.max_jobs.toString())
                binding.ivJobLimitIcon.setImageResource(2131165668)
                // Colours are applied only while attached to a context; text and icon change
                // regardless.
                getContext()?.let {
                    binding.layoutJobLimit.setBackgroundColor(ContextCompat.getColor(it, 2131034415))
                    binding.txvAdviceJobUpgrade.setTextColor(ContextCompat.getColor(it, 2131034418))
                }
            } else {
                binding.txvAdviceJobUpgrade.text =
                    getString(2131624850)
                        .replace("x", jobsListCareers.used_jobs.toString())
                        .replace("y", jobsListCareers.remain_jobs.toString())
                binding.ivJobLimitIcon.setImageResource(2131165518)
                getContext()?.let {
                    binding.layoutJobLimit.setBackgroundColor(ContextCompat.getColor(it, 2131034450))
                    binding.txvAdviceJobUpgrade.setTextColor(ContextCompat.getColor(it, 2131034453))
                }
            }
        } else {
            binding.layoutJobLimit.visibility = View.GONE
        }
    }

    fun showJobsFeatureGuideIfNeeded() {
        // The remote config flag gates the guide entirely; when it is off the stored flag stays
        // true.
        if (ConfigRepository.Holder.instance.getConfig().jobsFeatureGuideEnabled) {
            if (isNeedShowJobsFeatureGuide && (isVisible || !isHidden)) {
                // Cleared before showing, so the guide is offered at most once even if showing
                // fails.
                isNeedShowJobsFeatureGuide = false
                // Reuses a sheet already added under the tag, so a repeat call does not create a
                // second instance.
                var bottomSheetFragment =
                    childFragmentManager.findFragmentByTag("JobsNewFeatureBottomSheetDialogFragment") as? BottomSheetDialogFragment
                        ?: JobsNewFeatureBottomSheetDialogFragment()
                bottomSheetFragment.show(childFragmentManager, "JobsNewFeatureBottomSheetDialogFragment")
            }
        }
    }

    /**
     * The link icon is shown only for the online list.
     */
    fun updateLinkEdmVisibility(isOnlineList: Boolean) {
        if (isOnlineList) {
            binding.ivLinkEdm.visibility = View.VISIBLE
        } else {
            binding.ivLinkEdm.visibility = View.GONE
        }
    }

    fun showToast(it: String) {
        // requireActivity throws if the fragment is not attached.
        requireActivity().showCustomToast(it)
    }
}
