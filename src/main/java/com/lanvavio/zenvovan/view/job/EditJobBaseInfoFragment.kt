package com.lanvavio.zenvovan.view.job

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.view.job.JobActivity.CheckMode
import com.lanvavio.zenvovan.viewModel.job.EditJobBaseInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.form.adapter.JobEditAdapter
import app.ui.binding.JobFormBinding
import app.form.model.JobItem
import t5.FormValidator
import callback.JobEditCallback

class EditJobBaseInfoFragment : JobBaseFragment<JobFormBinding>(), FormValidator {
    private val editViewModelLazy = viewModel<EditJobBaseInfoViewModel>()
    private val adapterLazy = lazy { JobEditAdapter() }
    val adapter: JobEditAdapter get() = adapterLazy.value
    private var items = arrayListOf<JobItem>()

    fun initForm() {
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // Each call rebuilds the item list, so earlier error and tip messages are discarded along
        // with the old items.
        items = arrayListOf(
            JobItem(type = 7),
            JobItem(type = 5, label = "基本條件"),
            JobItem(type = 8, key = "jobName", label = "職務名稱", placeHolder = "最佳建議10字以內"),
            JobItem(type = 10, key = "jobGrade", label = "職位性質", subText = "(單選)"),
            JobItem(type = 3, key = "jobCategory", label = "職缺類別", subText = "(上限3筆)", placeHolder = "請選擇"),
            JobItem(type = 9, key = "requirePeople", label = "需求人數", placeHolder = "輸入招募人數 ex.1,2,3"),
            JobItem(type = 6, key = "salary", label = "薪資待遇"),
            JobItem(type = 11, key = "annualSalary14Month", label = "年薪14個月以上"),
            JobItem(type = 10, key = "salaryPaymentMethod", label = "支薪方式", subText = "(單選)"),
            JobItem(type = 8, key = "payday", label = "發薪資日", placeHolder = "例：每月5日"),
            JobItem(type = 10, key = "workStart", label = "最快上班日", subText = "(單選)", isRequired = true),
            JobItem(type = 1, key = "jobLocation", label = "工作縣市區", placeHolder = "請選擇"),
            JobItem(type = 8, key = "jobAddress", label = "詳細地址", placeHolder = "輸入公司完整地址"),
            JobItem(type = 8, key = "jobLocationRemark", label = "地點備註", placeHolder = "可補充說明，其他上班地點"),
            JobItem(type = 11, key = "expatriate", label = "國外駐點工作"),
            JobItem(
                type = 2,
                key = "jobDescription",
                label = "工作內容",
                placeHolder = "詳細描述工作職掌、應徵條件、特殊需求"
            ),
            JobItem(type = 3, key = "otherCase", label = "職缺條件", placeHolder = "請選擇"),
            JobItem(type = 3, key = "skillCase", label = "技能條件", placeHolder = "請選擇")
        )
        adapter.items = items
        adapter.listener = listener
        adapter.changeCallback = this
        // The adapter writes straight into the shared cached edit data, which updateButtons later
        // reads to decide enablement.
        adapter.editParam = jobViewModel.cacheEditData
        binding.recyclerView.adapter = adapter
        // Retry stays hidden for a new job (empty jobId) and for a clone, and shows only when
        // editing an existing job.
        binding.retryButton.visibility =
            if (jobId.isEmpty() || isCloneJob) View.GONE else View.VISIBLE
    }

    override fun updateButtons() {
        val baseInfoData = jobViewModel.cacheEditData.baseInfoData
        val isFormValid = baseInfoData.run {
            jobName.value.isNotEmpty() &&
                    jobGrade.value.isNotEmpty() &&
                    jobCategory.value.isNotEmpty() &&
                    workStart.value.isNotEmpty()
        }
        val isRequireValid = baseInfoData.run {
            // Headcount type "1" needs min and max, "3" needs a single number, and any other type
            // adds no requirement.
            when (requirePeople.type.value) {
                "1" -> requirePeople.min.value.isNotEmpty() && requirePeople.max.value.isNotEmpty()
                "3" -> requirePeople.num.value.isNotEmpty()
                else -> true
            }
        }
        val isOtherValid = baseInfoData.run {
            jobLocation.value.isNotEmpty() &&
                    jobAddress.value.isNotEmpty() &&
                    jobDescription.value.isNotEmpty() &&
                    salary.salaryType.value.isNotEmpty()
        }
        val isActionVisible = isFormValid && isRequireValid && isOtherValid
        // The retry and next buttons enable only when every required field is filled; for a range
        // headcount both minimum and maximum are needed.
        binding.retryButton.isEnabled = isActionVisible
        binding.nextButton.isEnabled = isActionVisible
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataChanged() {
        // A refresh can arrive while the list is still laying out; the exception is logged rather
        // than allowed to crash the screen.
        try {
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReset() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initForm()
        binding.run {
            retryButton.setOnClickListener { onRefresh() }
            nextButton.setOnClickListener {
                // Old messages are cleared before validating, so only the new check result's
                // errors show.
                clearErrors()
                editViewModelLazy.value.checkJobEditStep1(jobViewModel.cacheEditData, CheckMode.BY_SELF_TO_SAVE)
            }
        }
        jobViewModel.isLoading().observe(viewLifecycleOwner) {
        }
        editViewModelLazy.value.isLoading().observe(viewLifecycleOwner) {
        }
        // Whenever step-one data reloads or changes, enablement is recomputed and the list
        // redrawn.
        jobViewModel.jobEditStep1UpdateUse.observe(
            viewLifecycleOwner,
            Observer {
                updateButtons()
                notifyDataChanged()
            })
        editViewModelLazy.value.checkJobStep1Result.observe(viewLifecycleOwner) { triple ->
            handleCheckResult(triple.first, triple.second, triple.third, triple.fourth)
        }
        // Runs once up front so the buttons reflect cached data before any update arrives.
        updateButtons()
    }

    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> JobFormBinding = JobFormBinding::inflate

    override fun setListener(listener: JobEditCallback) {
        this.listener = listener
    }

    override fun onBackPressed() {
        clearErrors()
        editViewModelLazy.value.checkJobEditStep1(jobViewModel.cacheEditData, CheckMode.BY_BACK)
    }

    /**
     * Rebuilding the form resets the items and their messages, then enablement is rechecked
     * against the cache.
     */
    override fun onRefresh() {
        initForm()
        updateButtons()
    }

    fun clearErrors() {
        for (item in items) {
            item.errorMessg = ""
            item.tipMessg = ""
        }
        // The other-condition error list is emptied along with the per-item messages.
        jobViewModel.otherCaseErrorList.i(listOf())
        notifyDataChanged()
    }
}
