/*
 * Shows the first page of a job-edit form as a RecyclerView of JobItem rows, tied to the shared
 * cacheEditData from getJobViewModel(). The Next button and refreshData both clear old errors
 * first, then run EditJobBaseInfoViewModel.checkJobEditStep1, with BY_NEXT or BY_BACK. The
 * checkJobStep1Result observer finishes the activity on OK_BACK and otherwise recomputes the
 * button state. The Save button sends cacheEditData straight to jobEditStep1Update, and any
 * emission of jobEditStep1UpdateUse closes the activity. Button enablement is derived from the
 * required values in cacheEditData.
 */
package com.lanvavio.zenvovan.view.job

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.databinding.FragmentJobPage1Binding
import com.lanvavio.zenvovan.sealed.CheckJobEditStep1Status
import com.lanvavio.zenvovan.view.job.adapter.JobPage1Adapter
import com.lanvavio.zenvovan.view.job.data.JobItem
import com.lanvavio.zenvovan.view.job.data.JobList
import com.lanvavio.zenvovan.viewModel.job.EditJobBaseInfoViewModel
import listener.EditCompleteListener
import listener.JobPageHost
import org.koin.androidx.viewmodel.ext.android.viewModel

class JobBaseInfoBaseInfoPageFragment : JobPageBaseFragment<FragmentJobPage1Binding>(),
    EditCompleteListener {

    /**
     * Koin supplies this view model, separate from getJobViewModel(). It owns the step-1 check,
     * its result LiveData and its own loading flag.
     */
    private val viewModelLazy2 by viewModel<EditJobBaseInfoViewModel>()

    /**
     * Built once per fragment instance, so each setupAdapter call reuses this adapter and only
     * swaps its items and references.
     */
    private val adapterLazy by lazy {
        JobPage1Adapter()
    }

    /**
     * setupAdapter replaces this list and hands the same object to the adapter; clearInputs edits
     * its elements in place and then redraws.
     */
    var jobItems: ArrayList<JobItem> = ArrayList()

    override val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> FragmentJobPage1Binding
        get() = FragmentJobPage1Binding::inflate

    /**
     * setupAdapter reads mClickLister when it runs, so a host set after that call doesn't reach
     * the adapter until setupAdapter runs again.
     */
    override fun setJobActivity(mClickLister: JobPageHost) {
        this.mClickLister = mClickLister
    }

    /**
     * The observer in onViewCreated finishes the activity only when the result is OK_BACK; any
     * other result just refreshes the buttons.
     */
    override fun refreshData() {
        clearInputs()
        viewModelLazy2.checkJobEditStep1(
            getJobViewModel().cacheEditData,
            JobActivity.CheckAllBy.BY_BACK
        )
    }

    override fun bindListeners() {
        setupAdapter()
        updateButtonState()
    }

    /**
     * Blanks both error strings on every row and the otherCase error list, then redraws, so only
     * errors from the next check appear.
     */
    private fun clearInputs() {
        jobItems.forEach {
            it.errorMessage = ""
            it.subErrorMessage = ""
        }
        getJobViewModel().otherCaseErrorList.value = emptyList()

        refreshAdapter()
    }

    private fun getAdapter() = adapterLazy

    /**
     * List order is display order. field names the data key a row belongs to, and isRequired =
     * false marks a row as optional.
     */
    private fun setupAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        JobList()
        // Each call creates fresh JobItem objects, so error messages set on the previous list are
        // dropped.
        jobItems = arrayListOf(
            JobItem(viewType = 7, tipMessage = "小提醒:尚餘n筆職缺刊登筆數"),
            JobItem(
                viewType = 5,
                jobTitle = "基本條件"
            ),
            JobItem(
                field = "jobName",
                viewType = 8,
                jobTitle = "職務名稱",
                hintText = "最佳建議10字以內"
            ),
            JobItem(
                field = "jobGrade",
                viewType = 10,
                jobTitle = "職位性質",
                note = "(單選)",
                maxChoice = 1,
                column = 3
            ),
            JobItem(
                field = "jobCategory",
                viewType = 3,
                jobTitle = "職缺類別",
                note = "(上限3筆)",
                hintText = "請選擇"
            ),

            JobItem(
                field = "requirePeople",
                viewType = 9,
                jobTitle = "需求人數",
                hintText = "輸入招募人數 ex.1,2,3",
                inputCategory = "num"
            ),

            JobItem(
                field = "salary",
                viewType = 6,
                jobTitle = "薪資待遇"
            ),
            JobItem(
                field = "annualSalary14Month",
                viewType = 11,
                jobTitle = "年薪14個月以上",
                isRequired = false
            ),
            JobItem(
                field = "salaryPaymentMethod",
                jobTitle = "支薪方式",
                viewType = 10,
                note = "(單選)",
                isRequired = false,
                isMultipleTitle = true,
                maxChoice = 1,
                column = 3
            ),
            JobItem(
                field = "payday",
                viewType = 8,
                jobTitle = "發薪資日",
                hintText = "例：每月5日",
                isShortInput = true,
                isRequired = false
            ),

            JobItem(
                field = "workStart",
                viewType = 10,
                jobTitle = "最快上班日",
                note = "(單選)",
                maxChoice = 1,
                column = 3,
                isRequired = true
            ),
            JobItem(
                field = "jobLocation",
                viewType = 1,
                jobTitle = "工作縣市區",
                hintText = "請選擇"
            ),
            JobItem(
                field = "jobAddress",
                viewType = 8,
                jobTitle = "詳細地址",
                hintText = "輸入公司完整地址"
            ),
            JobItem(
                field = "jobLocationRemark",
                viewType = 8,
                jobTitle = "地點備註",
                hintText = "可補充說明，其他上班地點",
                isRequired = false
            ),

            JobItem(
                field = "expatriate",
                viewType = 11,
                jobTitle = "國外駐點工作",
                isRequired = false
            ),
            JobItem(
                field = "jobDescription",
                viewType = 2,
                jobTitle = "工作內容",
                hintText = "詳細描述工作職掌、應徵條件、特殊需求",
                sampleText = "查看範本"
            ),

            JobItem(
                field = "otherCase",
                viewType = 3,
                jobTitle = "職缺條件",
                hintText = "請選擇",
                isRequired = false
            ),

            JobItem(
                field = "skillCase",
                viewType = 3,
                jobTitle = "技能條件",
                hintText = "請選擇",
                isRequired = false
            )
        )
        // The adapter gets the rows, the host listener, this fragment and the same cacheEditData
        // object that updateButtonState and the Save click read.
        getAdapter().apply {
            this.items = jobItems
            this.clickListener = mClickLister
            this.fragment = this@JobBaseInfoBaseInfoPageFragment
            this.editParam = getJobViewModel().cacheEditData
        }

        binding.recyclerView.adapter = getAdapter()


        // Save shows only when editing an existing job. For example, jobId "" hides it, and a
        // non-empty jobId with isCloneJob true also hides it.
        binding.buttonJobPage1BottomOnSaveButton.apply {
            isVisible = jobId.isNotEmpty() && !isCloneJob
        }
    }

    /**
     * A full rebind is used because a check can change errors on any row. An exception is printed
     * and swallowed, which leaves the list as it was.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun refreshAdapter() {
        try {
            this.getAdapter().notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, since each new binding brings a new RecyclerView that needs
        // a layout manager and an adapter.
        setupAdapter()

        binding.apply {
            // Saves without running the step-1 check; only the button's enabled state guards this
            // call.
            buttonJobPage1BottomOnSaveButton.setOnClickListener {
                getJobViewModel().jobEditStep1Update(getJobViewModel().cacheEditData)
            }

            // Clears old errors first, then asks for a BY_NEXT check; the outcome arrives through
            // checkJobStep1Result.
            button.setOnClickListener {
                clearInputs()
                viewModelLazy2.checkJobEditStep1(
                    getJobViewModel().cacheEditData,
                    JobActivity.CheckAllBy.BY_NEXT
                )
            }
        }

        // Both loading sources drive the same mask, so whichever emits last decides whether it is
        // shown.
        getJobViewModel().isLoading.observe(viewLifecycleOwner, Observer {
            HsLoadingMaskView.isVisible(it)
        })

        viewModelLazy2.isLoading.observe(viewLifecycleOwner, Observer {
            HsLoadingMaskView.isVisible(it)
        })

        // Any emitted value closes the activity; the value itself is ignored.
        getJobViewModel().jobEditStep1UpdateUse.observe(viewLifecycleOwner, Observer {
            requireActivity().finish()
        })

        viewModelLazy2.checkJobStep1Result.observe(viewLifecycleOwner, Observer {
            // OK_BACK closes the screen. Every other status, including the results of a Next
            // check, only recalculates the buttons.
            when (it) {
                CheckJobEditStep1Status.OK_BACK -> {
                    requireActivity().finish()
                }

                else -> {
                    updateButtonState()
                }
            }
        })

        // Sets the initial enabled state from data already cached, for example when editing an
        // existing job.
        updateButtonState()

        // The adapter lives as long as the fragment: it lets go of this list view when the view
        // is destroyed (ViewBindingBaseFragment's onDestroyView is final).
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding.recyclerView.adapter = null
            }
        })
    }

    // Nothing extra to set up for this page.
    override fun initView() {}

    // Both buttons are enabled only when every required field is filled in.
    override fun updateButtonState() {
        // Reads the shared data on each call, so the result reflects the latest edits made through
        // the adapter.
        val baseInfoData = getJobViewModel().cacheEditData.baseInfoData

        // A field counts as filled when its value isn't the empty string, so a value of only
        // spaces passes. Rows marked optional are not checked. Example: jobName "Cook" with every
        // other field set, but requirePeople type "1", min "1", max "" makes this false and
        // disables both buttons.
        val isContentValid = baseInfoData.jobName.value != "" &&
                baseInfoData.jobGrade.value != "" &&
                baseInfoData.jobCategory.value != "" &&
                baseInfoData.workStart.value != "" &&
                isRequirePeopleFilled() &&
                baseInfoData.jobLocation.value != "" &&
                baseInfoData.jobAddress.value != "" &&
                baseInfoData.jobDescription.value != "" &&
                baseInfoData.salary.salaryType.value != ""

        // Save and Next share one flag, so they are always enabled or disabled together.
        binding.run {
            buttonJobPage1BottomOnSaveButton.isEnabled = isContentValid
            button.isEnabled = isContentValid
        }
    }

    // Type "1" needs a min and max count, type "3" needs an exact count, any other type needs nothing.
    private fun isRequirePeopleFilled(): Boolean {
        val requirePeople = getJobViewModel().cacheEditData.baseInfoData.requirePeople
        // Example: type "3" with num "2" gives true, and type "2" gives true whatever the counts
        // hold.
        return when (requirePeople.type.value) {
            "1" -> requirePeople.min.value.isNotEmpty() && requirePeople.max.value.isNotEmpty()
            "3" -> requirePeople.num.value.isNotEmpty()
            else -> true
        }
    }

    companion object
}
