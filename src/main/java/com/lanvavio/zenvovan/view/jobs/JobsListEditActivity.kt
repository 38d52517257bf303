/*
 * Hosts a two-page tab screen for editing jobs. The first page is the shared
 * JobsOnlineEditFragment instance and the second is the shared CloseJobsFragment instance.
 * onCreate reads the starting page from the intent, wires up the pager adapter, tab titles and
 * page-change listener, and then selects that page. A tap on the subtitle calls checkSelectedItem
 * on the visible fragment, found by index.
 */
package com.lanvavio.zenvovan.view.jobs

import com.lanvavio.zenvovan.view.jobs.adapter.JobsListEditViewPagerAdapter
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvavio.zenvovan.databinding.ActivityJobsListEditBinding
import app.view.setOnDebouncedClickListener
import logging.logError
import app.jobs2.JobsPageChangeListener

class JobsListEditActivity : BaseActivity() {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    private lateinit var binding: ActivityJobsListEditBinding
    /**
     * Indexed by pager position, so the order must match the fragments list.
     */
    private val tabTitles = arrayListOf("開啟中", "關閉中")
    private lateinit var jobsListViewPagerAdapter: JobsListEditViewPagerAdapter

    var fragments: ArrayList<Fragment> = arrayListOf()
    private var initialTab: Int = DEFAULT_PAGE

    // Clears the jobs waiting to be opened or closed in each page's view model.
    fun clearWaitingJobLists() {
        fragments.forEach {
            when (it) {
                is JobsOnlineEditFragment -> {
                    it.openJobsViewModel?.clearWaitingCloseJobList()
                }
                is CloseJobsFragment -> {
                    it.getCloseJobsViewModel()?.clearWaitingOpenJobList()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJobsListEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRootView(binding.root)

        val extras = intent.extras
        // If extras exist but the key is absent, getInt returns 0, which is the same page as
        // DEFAULT_PAGE.
        initialTab = extras?.getInt("extrasViewCurrentItem") ?: DEFAULT_PAGE

        val viewPager = binding.viewPager
        jobsListViewPagerAdapter = JobsListEditViewPagerAdapter(supportFragmentManager, lifecycle)

        fragments = arrayListOf(
            JobsOnlineEditFragment.instance,
            CloseJobsFragment.InstanceHolder.instance
        )

        jobsListViewPagerAdapter.fragments = fragments
        try {
            // With only two pages, a limit of 1 keeps the page that is not showing created as
            // well.
            viewPager.offscreenPageLimit = 1
            // The pager does not restore its own position, so the page comes only from initialTab.
            viewPager.setSaveEnabled(false)
            viewPager.adapter = jobsListViewPagerAdapter
        } catch (e: Exception) {
            e.logError()
        }

        TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        viewPager.registerOnPageChangeCallback(
            JobsPageChangeListener(
                this,
                binding
            )
        )
        // This is set after the callback is registered, so starting on page 1 notifies
        // JobsPageChangeListener of the switch.
        viewPager.currentItem = initialTab

        binding.subtitleView.setOnDebouncedClickListener {
            // Position 0 is cast to JobsOnlineEditFragment and any other position to
            // CloseJobsFragment. If the list order changes, these casts fail.
            when (binding.viewPager.currentItem == 0) {
                true -> {
                    (fragments.get(0) as JobsOnlineEditFragment).checkSelectedItem()
                }
                false -> {
                    (fragments.get(1) as CloseJobsFragment).checkSelectedItem()
                }
            }
        }

        binding.imageView.setOnDebouncedClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity's references to the shared fragment instances.
        fragments.clear()
    }
}
