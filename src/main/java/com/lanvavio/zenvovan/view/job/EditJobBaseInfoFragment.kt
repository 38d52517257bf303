/*
 * Shows the first page of the job editor as a RecyclerView of JobItem rows bound to the shared
 * edit cache in the activity-scoped JobViewModel. The save and next buttons are enabled only while
 * the cached base info passes a local completeness check. The buttons and back both run the
 * server-side step-1 check through EditJobBaseInfoViewModel. Its result feeds handleCheckResult or
 * dispatchCheckMode in JobBaseFragment. On failure, each row's error message is written from the
 * result and the list is redrawn.
 */
package com.lanvavio.zenvovan.view.job

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.view.job.JobActivity.ExitAction
import com.lanvavio.zenvovan.viewModel.job.EditJobBaseInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.form.adapter.JobEditAdapter
import com.lanvavio.zenvovan.databinding.FragmentJobPage1Binding
import app.form.model.JobItem
import callback.JobEditCallback
import app.state.CheckJobEditStep1State

class EditJobBaseInfoFragment : JobBaseFragment<FragmentJobPage1Binding>(), FormValidator {
    /**
     * Created on first access, which happens in the click handlers, the result observer and
     * onBackPressed.
     */
    private val editViewModelLazy = viewModel<EditJobBaseInfoViewModel>()
    private val adapterLazy = lazy { JobEditAdapter() }
    val adapter: JobEditAdapter get() = adapterLazy.value
    /**
     * Failure handling and clearErrors write messages into these rows and then call
     * notifyDataChanged so the adapter redraws them.
     */
    private var items = arrayListOf<JobItem>()

    /**
     * Builds a fresh list on every call, from onViewCreated and onRefresh, so any error or tip
     * text on the previous rows is dropped. Rows without a fieldName never receive a field error
     * from a check failure.
     */
    fun initForm() {
        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = layoutManager
        items = arrayListOf(
            JobItem(viewType = 7),
            JobItem(viewType = 5, title = "基本條件"),
            JobItem(viewType = 8, fieldName = "jobName", title = "職務名稱", hintText = "最佳建議10字以內"),
            JobItem(viewType = 10, fieldName = "jobGrade", title = "職位性質", subTitle = "(單選)"),
            JobItem(viewType = 3, fieldName = "jobCategory", title = "職缺類別", subTitle = "(上限3筆)", hintText = "請選擇"),
            JobItem(viewType = 9, fieldName = "requirePeople", title = "需求人數", hintText = "輸入招募人數 ex.1,2,3"),
            JobItem(viewType = 6, fieldName = "salary", title = "薪資待遇"),
            JobItem(viewType = 11, fieldName = "annualSalary14Month", title = "年薪14個月以上"),
            JobItem(viewType = 10, fieldName = "salaryPaymentMethod", title = "支薪方式", subTitle = "(單選)"),
            JobItem(viewType = 8, fieldName = "payday", title = "發薪資日", hintText = "例：每月5日"),
            JobItem(viewType = 10, fieldName = "workStart", title = "最快上班日", subTitle = "(單選)", mustFill = true),
            JobItem(viewType = 1, fieldName = "jobLocation", title = "工作縣市區", hintText = "請選擇"),
            JobItem(viewType = 8, fieldName = "jobAddress", title = "詳細地址", hintText = "輸入公司完整地址"),
            JobItem(viewType = 8, fieldName = "jobLocationRemark", title = "地點備註", hintText = "可補充說明，其他上班地點"),
            JobItem(viewType = 11, fieldName = "expatriate", title = "國外駐點工作"),
            JobItem(
                viewType = 2,
                fieldName = "jobDescription",
                title = "工作內容",
                hintText = "詳細描述工作職掌、應徵條件、特殊需求",
                // The sample link, as model/local/job/JobList gives this row.
                actionText = "查看範本"
            ),
            JobItem(viewType = 3, fieldName = "otherCase", title = "職缺條件", hintText = "請選擇"),
            JobItem(viewType = 3, fieldName = "skillCase", title = "技能條件", hintText = "請選擇")
        )
        adapter.items = items
        adapter.listener = listener
        adapter.changeCallback = this
        // The adapter edits the same cacheEditData that updateButtons validates and the check
        // sends, so typed values drive both.
        adapter.editParam = jobViewModel.cacheEditData
        binding!!.recyclerView.adapter = adapter
        // The save button appears only for an existing job that is not being cloned. jobId and
        // isCloneJob are read from the arguments in the base class's onViewCreated, which runs
        // before initForm.
        binding!!.cancelButton.visibility =
            if (jobId.isEmpty() || isCloneJob) View.GONE else View.VISIBLE
    }

    /**
     * Computes one flag from three groups of cached values. For example, requirePeople type "1"
     * with min "2" and max "" fails, which disables both buttons. Type "3" needs only num, and any
     * other type passes.
     */
    override fun updateButtons() {
        val baseInfoData = jobViewModel.cacheEditData.baseInfoData
        val isFormValid = baseInfoData.run {
            jobName.value.isNotEmpty() &&
                    jobGrade.value.isNotEmpty() &&
                    jobCategory.value.isNotEmpty() &&
                    workStart.value.isNotEmpty()
        }
        val isRequireValid = baseInfoData.run {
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
        binding!!.cancelButton.isEnabled = isActionVisible
        binding!!.doneButton.isEnabled = isActionVisible
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataChanged() {
        // Any exception from the redraw is printed and swallowed, so callers continue.
        try {
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReset() {}

    /**
     * initForm must run before the listeners so items and the adapter exist. updateButtons runs
     * last so the initial button state matches the cache.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initForm()
        binding!!.run {
            // The save button (shown only when editing a job) saves this page; next checks it and
            // moves on.
            cancelButton.setOnClickListener {
                clearErrors()
                // Errors are cleared before the check so messages from an earlier attempt do not
                // linger beside the new result.
                editViewModelLazy.value.checkJobEditStep1(jobViewModel.cacheEditData, ExitAction.BY_SELF_TO_SAVE)
            }
            doneButton.setOnClickListener {
                clearErrors()
                editViewModelLazy.value.checkJobEditStep1(jobViewModel.cacheEditData, ExitAction.BY_SELF_TO_NEXT_STEP)
            }
        }
        jobViewModel.isLoading.observe(viewLifecycleOwner) {
        }
        editViewModelLazy.value.isLoading.observe(viewLifecycleOwner) {
        }
        // The view model signals a change to page data; buttons are recomputed and the rows
        // redrawn.
        jobViewModel.jobEditStep1UpdateUse.observe(
            viewLifecycleOwner,
            Observer {
                updateButtons()
                notifyDataChanged()
            })
        editViewModelLazy.value.checkJobStep1Result.observe(viewLifecycleOwner) { state ->
            when (state) {
                // A warning (style "2" with message style "4") asks first; else the step goes on.
                is CheckJobEditStep1State.Success -> if (state.data.messageStyle == "2" && state.data.messageData.style == "4") {
                    // saveMode "1" is passed through, so confirming the dialog continues with the
                    // same exit action.
                    handleCheckResult(state.data.messageStyle, state.data.messageData, "1", state.checkMode)
                } else dispatchCheckMode("1", state.checkMode)
                is CheckJobEditStep1State.Failure -> {
                    // Each row shows the message the check gives for its field.
                    val messages = state.data.messages
                    // Only the fields named here take the check's message. Others, such as
                    // workStart or expatriate, keep whatever message they already had.
                    for (item in items) {
                        item.errorMessage = when (item.fieldName) {
                            "jobName" -> messages.jobName
                            "jobGrade" -> messages.jobGrade
                            "jobCategory" -> messages.jobCategory
                            "requirePeople" -> messages.requirePeople
                            "salary" -> messages.salary
                            "payday" -> messages.payday
                            "jobLocation" -> messages.jobLocation
                            "jobAddress" -> messages.jobAddress
                            "jobLocationRemark" -> messages.jobLocationRemark
                            "jobDescription" -> messages.jobDescription
                            else -> item.errorMessage
                        }
                    }
                    notifyDataChanged()
                    // checkMode is null here, so a failure can show a toast or dialog but never
                    // navigates or saves.
                    handleCheckResult(state.data.messageStyle, state.data.messageData, "1", null)
                }
                is CheckJobEditStep1State.Error -> showToast(state.message)
            }
        }
        updateButtons()
    }

    /**
     * Supplies the inflater the base binding fragment uses to create FragmentJobPage1Binding.
     */
    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentJobPage1Binding = { inflater, container, attach -> FragmentJobPage1Binding.inflate(inflater, container!!, attach) }

    override fun setListener(listener: JobEditCallback) {
        this.listener = listener
    }

    /**
     * Back runs the same check as the buttons. A successful result without a warning calls
     * listener.onPrevious through dispatchCheckMode.
     */
    override fun onBackPressed() {
        clearErrors()
        editViewModelLazy.value.checkJobEditStep1(jobViewModel.cacheEditData, ExitAction.BY_BACK)
    }

    /**
     * Rebuilds the rows from scratch and re-evaluates the buttons against the current cache.
     */
    override fun onRefresh() {
        initForm()
        updateButtons()
    }

    /**
     * Also empties the shared otherCase error list so that row's errors reset along with the
     * per-row messages.
     */
    fun clearErrors() {
        for (item in items) {
            item.errorMessage = ""
            item.tipMessage = ""
        }
        jobViewModel.otherCaseErrorList.value = listOf()
        notifyDataChanged()
    }
}
