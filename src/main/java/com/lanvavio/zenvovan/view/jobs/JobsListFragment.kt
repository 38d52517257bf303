/*
 * Shows a two-page job list, with the online page first and the offline page second, in a
 * ViewPager2 with tabs. It connects that list to a shared jobs view model, to an activity-scoped
 * reload event and to local broadcasts that switch pages. All wiring happens in onViewCreated: it
 * collects reload events, observes view model data, registers the broadcast receiver, builds the
 * pager from the two singleton page fragments and restores the last page from the view model's
 * jobsPage. Adding a job first checks the job limit and then the store permission.
 * updateJobLimitUi colours the quota banner, and a one-time feature guide sheet is offered
 * whenever the view is created, unhidden or reloaded.
 */
package com.lanvavio.zenvovan.view.jobs

import com.lanvavio.zenvovan.view.job.JobActivity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.databinding.JobsListFragmentBinding
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListCareers
import com.lanvavio.zenvovan.storage.MemberLocalDataSource
import com.lanvavio.zenvovan.utils.FirebaseMap
import com.lanvavio.zenvovan.utils.customDialog.CustomNoRemainDialog.Companion.showCustomNoRemainDialog
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.utils.preference.Preference
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.jobs.adapter.JobsListViewPagerAdapter
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.main.MainShareViewModel
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import com.google.android.gms.internal.common.CommonViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import app.common.ViewUtils
import kotlinx.coroutines.launch
import account.AccountManagerProvider
import com.lanvavio.zenvovan.view.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class JobsListFragment : BaseFragment() {
    // View models are looked up on each use: this one page object is shown again by later main
    // screens, whose stores hold fresh view models (a cleared one drops its requests).
    private val sharedViewModel: JobsBaseViewModel get() = getSharedViewModel()
    private val viewModel: PauseJobProcessViewModel get() = getViewModel()
    /**
     * Looked up from the activity's ViewModelStore on every access, so all fragments of that
     * activity share one instance.
     */
    private val mainShareViewModel: MainShareViewModel get() = ViewModelProvider(requireActivity())[MainShareViewModel::class.java]
    private var loadingDialog: Dialog? = null
    /**
     * Set from the account's careers in onViewCreated; updateJobLimitUi turns "all" into "NoQuota"
     * once no jobs remain.
     */
    private var filterType = ""
    /**
     * The order matters: reloadData casts index 0 to JobsOnlineFragment and index 1 to
     * JobsOfflineFragment.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()
    private lateinit var jobsListViewPagerAdapter: JobsListViewPagerAdapter
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    lateinit var binding: JobsListFragmentBinding
    /**
     * Tab titles by pager position, in the same order as fragments.
     */
    private val statusLabels = arrayListOf("開啟中", "關閉中")
    /**
     * Persisted under the "clientInfo" preference store and true until the guide has been shown
     * once.
     */
    private var isNeedShowJobsFeatureGuide by Preference("clientInfo", "IS_NEED_SHOW_DATA_PERFORMANCE_GUIDE", true)

    companion object {

        // Always returns the same object, which is created the first time InstanceHolder is
        // touched.
        fun getInstance(): JobsListFragment {
            return InstanceHolder.instance
        }
    }

    fun showToast3(toastString: String) {
        CustomToast().show(requireActivity(), toastString)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = JobsListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    object InstanceHolder {
        val instance = JobsListFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so the receiver, which writes to binding,
        // stops before the view is gone.
        mLocalBroadcastManager.unregisterReceiver(mReceiver)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hide/show transaction does not run onViewCreated again, so the guide is also checked
        // here.
        if (!hidden) showFeatureGuide()
    }

    override fun onResume() {
        super.onResume()
        // Permissions are requested again on every resume, because openAddJob reads
        // storePermissions.allowCreateJob.
        getJobsViewModel().getOrUpdateStorePermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainShareViewModel.run {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view lifecycle is at least STARTED; it is
                // cancelled on stop and started again on the next start.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    reloadEvent.collect {
                        reloadData()
                    }
                }
            }
        }

        getJobsViewModel().run {
            // These empty observers do nothing with the values; they only keep this view
            // registered as an observer.
            isLoading.observe(viewLifecycleOwner) { }
            isReload.observe(viewLifecycleOwner) { }
            // A null value counts as false, so swiping is off until the view model posts true.
            viewpagerScrollEndalbe.observe(viewLifecycleOwner) { isScrollEndalbe ->
                binding.viewPager.isUserInputEnabled = isScrollEndalbe == true
            }
            goAddJobPage.observe(viewLifecycleOwner) {
                openAddJob()
            }
        }
        viewModel.openJobPauseProcessResult.observe(viewLifecycleOwner) { }
        val filter = IntentFilter().apply {
            addAction("jobsPage1")
            addAction("jobsPage2")
        }
        // The receiver is registered only when the application instance exists.
        ServiceTalentApplication.instance?.let {
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(it).apply {
                registerReceiver(mReceiver, filter)
            }
        }

        filterType = AccountManagerProvider.get(MemberLocalDataSource).careers
        jobsListViewPagerAdapter = JobsListViewPagerAdapter(this)
        activity?.let {
            loadingDialog = (it as BaseActivity).createLoadingDialog(it)
        }

        // Both pages are shared singletons, so each re-created view hands the same page objects to
        // a new adapter.
        fragments = arrayListOf(
                JobsOnlineFragment.getInstance(),
                JobsOfflineFragment.getInstance()
        )

        jobsListViewPagerAdapter.fragments = fragments

        // Any exception from pager setup is logged and setup continues with the tabs.
        try {
            binding.run {
                // With only two pages, a limit of 1 keeps the unselected page built. Saving is
                // off, so the pager does not restore its own page; jobsPage restores it below
                // instead.
                viewPager.offscreenPageLimit = 1
                viewPager.isSaveEnabled = false
                viewPager.adapter = jobsListViewPagerAdapter
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // attach() must follow the adapter assignment, because TabLayoutMediator needs the pager's
        // adapter to build its tabs.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurationStrategy { tab, position ->
            when (position) {
                0 -> {
                    tab.text = statusLabels[0]

                }
                1 -> {
                    tab.text = statusLabels[1]
                }
            }
        }).attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Stored first because the restore below reads jobsPage; a page change caused by
                // that restore also passes through here.
                getJobsViewModel().jobsPage = position
                when (position) {
                    0 -> {
                        ViewUtils.logEvent(analytics, FirebaseMap.jobsOnlineTab, FirebaseMap.paramKey, FirebaseMap.jobsListPage)
                    }
                    1 -> {
                        ViewUtils.logEvent(analytics, FirebaseMap.jobsOfflineTab, FirebaseMap.paramKey, FirebaseMap.jobsListPage)
                    }
                }
            }
        })

        // The main screen makes this tab's view anew on each return to it: the page shown last is shown again.
        binding.viewPager.setCurrentItem(getJobsViewModel().jobsPage, false)

        binding.rightIcon.setOnClickListener {
            openAddJob()
        }

        CommonViewUtils.setOnClickListener(binding.ivCheckList) {
            // The edit screen receives the currently selected page index (as CallbackRouter case 25).
            val intent = Intent(context, JobsListEditActivity::class.java)
            intent.putExtra("extrasViewCurrentItem", binding.viewPager.currentItem)
            startActivity(intent)
        }

        showFeatureGuide()
    }

    /**
     * Each page reloads itself. If either cast or reload throws, the exception is printed and
     * showFeatureGuide is skipped.
     */
    override fun reloadData() {
        try {
            (fragments[0] as JobsOnlineFragment).reloadData()
            (fragments[1] as JobsOfflineFragment).reloadData()
            showFeatureGuide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Switches the pager tab when a "jobsPage1" / "jobsPage2" local broadcast arrives
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or action is ignored, as is any action other than the two registered
            // ones.
            if (intent?.action != null) {
                when (intent?.getAction()) {
                    "jobsPage1" -> {
                        setJobsPageViewPager1()
                    }
                    "jobsPage2" -> {
                        setJobsPageViewPager2()
                    }
                }
            }
        }
    }

    private fun setJobsPageViewPager1() {
        // Assigning currentItem scrolls smoothly and fires onPageSelected, which updates jobsPage
        // and logs the tab event.
        binding.viewPager.currentItem = 0
    }

    private fun setJobsPageViewPager2() {
        binding.viewPager.currentItem = 1
    }

    enum class JobsType {
        NONE,
        ONLINE,
        OFFLINE
    }

    enum class KeepGoingAction {
        NONE,
        OPEN_JOB,
        EDIT_JOB,
        CLONE_JOB
    }

    fun openAddJob() {
        // The limit is checked before the permission, so a user with no quota sees the no-quota
        // dialog even without create permission.
        if (getJobsViewModel().isArriveJobLimitMax()) {
            requireActivity().showCustomNoRemainDialog(DialogStyle.NO_QUOTA)
        } else if (getJobsViewModel().storePermissions.allowCreateJob) {
            activity?.let { fragmentActivity ->
                JobActivity.createIntent(fragmentActivity, "")?.let {
                    // The activity starts JobActivity with request code 30, so the result goes to
                    // the activity's onActivityResult.
                    fragmentActivity.startActivityForResult(it, 30)
                }
            }
        } else {
            showToast3(getString(R.string.job_not_allow_create))
        }
    }

    fun getJobsViewModel(): JobsBaseViewModel = sharedViewModel

    private fun showFeatureGuide() {
        // All three must hold; (isVisible || !isHidden) is already true for a fragment that is not
        // hidden, even before its view is shown.
        if (AccountManagerProvider.get(MemberLocalDataSource).canShowFeatureGuide && isNeedShowJobsFeatureGuide &&
                (isVisible || !isHidden)
        ) {
            // Cleared before showing, so later calls from onHiddenChanged or reloadData do not
            // show the sheet again.
            isNeedShowJobsFeatureGuide = false

            (childFragmentManager.findFragmentByTag("JobsNewFeatureBottomSheetDialogFragment") as? BottomSheetDialogFragment
                    ?: JobsNewFeatureBottomSheetDialogFragment()
                            ).show(childFragmentManager, "JobsNewFeatureBottomSheetDialogFragment")
        }
    }

    fun updateJobLimitUi(jobsListCareers: JobsListCareers) {
        jobsListCareers.run {
            // Without a job limit the whole banner is hidden and the colours are left as they
            // were.
            if (have_job_limit) {
                binding.toolbarLayout.isVisible = true
                if (remain_jobs == 0) {
                    if (filterType == "all") {
                        filterType = "NoQuota"
                    }
                    // replace swaps every letter x in the localised text; with max_jobs 10, a
                    // template "x" becomes "10".
                    binding.titleText.text = (
                            getString(R.string.job_limit_exceeded_value)
                                    .replace("x", max_jobs.toString())
                            )
                    binding.searchIcon.setImageResource(R.drawable.icon_exceo_upplus)

                    // Colours are applied only while the fragment has a context.
                    context?.let {
                        val backgroundColor = ContextCompat.getColor(it, R.color.colorRedLight)
                        binding.toolbarLayout.setBackgroundColor(backgroundColor)
                        val textColor = ContextCompat.getColor(it, R.color.pink_accent_color)
                        binding.titleText.setTextColor(textColor)
                    }
                } else {
                    // x is replaced before y; with used_jobs 3 and remain_jobs 7, a template "x/y"
                    // becomes "3/7".
                    binding.titleText.text = (
                            getString(R.string.job_limit_remain_value)
                                    .replace("x", used_jobs.toString())
                                    .replace("y", remain_jobs.toString())
                            )
                    binding.searchIcon.setImageResource(R.drawable.icon_ntc_quota)

                    context?.let {
                        val backgroundColor = ContextCompat.getColor(it, R.color.colorYellowLight)
                        binding.toolbarLayout.setBackgroundColor(backgroundColor)
                        val textColor = ContextCompat.getColor(it, R.color.colorYellowTip)
                        binding.titleText.setTextColor(textColor)
                    }
                }
            } else {
                binding.toolbarLayout.isVisible = false
            }
        }
    }

    /**
     * Shows or hides rightIcon, the add-job button.
     */
    fun setCreateButtonVisible(isCheckListVisible: Boolean) {
        // The button's visibility simply follows the argument: true shows it and false hides it.
        if (isCheckListVisible) {
            binding.rightIcon.isVisible = true
        } else {
            binding.rightIcon.isVisible = false
        }
    }
}
