/*
 * Runs a RecyclerView of other-case job fields and lets its adapter edit a separate draft of the
 * job's base info, copying that draft back only when asked. bindItems gives the adapter the host,
 * the item list and draftParameter, then sets up the list. Call it before showErrors, because
 * showErrors writes messages into the same list object the adapter holds. applyBaseInfo moves the
 * draft's field objects into editJobParameter.baseInfoData, so the original stays untouched until
 * then.
 */
package com.lanvavio.zenvovan.view.job

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.utils.HideKeyboardOnScrollListener
import com.lanvavio.zenvovan.view.job.adapter.OtherCaseAdapter
import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import com.lanvavio.zenvovan.view.job.data.OtherCaseItem
import host.JobPageHost

/**
 * The lint suppression covers showErrors, which refreshes the whole list instead of single
 * positions.
 */
@SuppressLint("NotifyDataSetChanged")
class OtherCase(
    val context: Context? = null,
    val recyclerView: RecyclerView,
    val jobInterface: JobPageHost,
    val editJobParameter: EditJobParameter
) {

    /**
     * Built on first access, which normally happens in bindItems; the same instance is then reused
     * as the RecyclerView adapter.
     */
    val adapter: OtherCaseAdapter by lazy { OtherCaseAdapter() }
    /**
     * Set by bindItems to the same list reference the adapter gets, so messages written here show
     * up after a refresh.
     */
    private var items: ArrayList<OtherCaseItem> = arrayListOf()

    // Working copy of the job data; edits are written back by applyBaseInfo()
    val draftParameter = editJobParameter.copy(
        baseInfoData = editJobParameter.baseInfoData.copy(
            cumExperience = editJobParameter.baseInfoData.cumExperience.copy(),
            carLicense = editJobParameter.baseInfoData.carLicense.copy(),
            otherCondition = editJobParameter.baseInfoData.otherCondition.copy(),

            education = editJobParameter.baseInfoData.education.copy(),
            expertise = editJobParameter.baseInfoData.expertise.copy(),
            skill = editJobParameter.baseInfoData.skill.copy(),
            identity10 = editJobParameter.baseInfoData.identity10.copy(),
            identity6 = editJobParameter.baseInfoData.identity6.copy(),
            identity9 = editJobParameter.baseInfoData.identity9.copy(),
            identity7 = editJobParameter.baseInfoData.identity7.copy(),
            language = editJobParameter.baseInfoData.language.copy(),
            license = editJobParameter.baseInfoData.license.copy(),
            manageResponse = editJobParameter.baseInfoData.manageResponse.copy(),
            subject = editJobParameter.baseInfoData.subject.copy(),
            trip = editJobParameter.baseInfoData.trip.copy(),
            tripMonth = editJobParameter.baseInfoData.tripMonth.copy(),
            vacation = editJobParameter.baseInfoData.vacation.copy(),
            workPeriod = editJobParameter.baseInfoData.workPeriod.copy(),
            workPeriodEnd = editJobParameter.baseInfoData.workPeriodEnd.copy(),
            workPeriodStart = editJobParameter.baseInfoData.workPeriodStart.copy(),
            workStart = editJobParameter.baseInfoData.workStart.copy(),
            salaryPaymentMethod = editJobParameter.baseInfoData.salaryPaymentMethod.copy(),
            payday = editJobParameter.baseInfoData.payday.copy(),
            jobLocationRemark = editJobParameter.baseInfoData.jobLocationRemark.copy(),
            vacationComment = editJobParameter.baseInfoData.vacationComment.copy(),
            workPeriodIntervalCheck = editJobParameter.baseInfoData.workPeriodIntervalCheck.copy(),
            workPeriodInterval = editJobParameter.baseInfoData.workPeriodInterval.copy(),
            workSchedulingMethod = editJobParameter.baseInfoData.workSchedulingMethod.copy(),
            workSchedulingUpdate = editJobParameter.baseInfoData.workSchedulingUpdate.copy(),
            workSchedulingUpdateDescription = editJobParameter.baseInfoData.workSchedulingUpdateDescription.copy(),
            staffUniform = editJobParameter.baseInfoData.staffUniform.copy(),
            staffUniformRemark = editJobParameter.baseInfoData.staffUniformRemark.copy(),
        )
    )

    /**
     * Inside apply, the unqualified names resolve to the adapter's properties. The adapter's
     * editJobParameter is pointed at the draft, not the original.
     */
    fun bindItems(item: ArrayList<OtherCaseItem>) {
        adapter.apply {
            jobInterface = this@OtherCase.jobInterface
            items = item
            editJobParameter = draftParameter
        }

        recyclerView.apply {
            // The layout manager uses the application instance, so it works even when context is
            // null.
            layoutManager = LinearLayoutManager(ServiceTalentApplication.instance)
            // The keyboard-hiding listener is only added when a context was supplied.
            this@OtherCase.context?.let { addOnScrollListener(HideKeyboardOnScrollListener(it)) }
            adapter = this@OtherCase.adapter
        }
        items = item
    }

    /**
     * Only entries with a non-empty message and an index of zero or more are applied. The list
     * scrolls to the first such entry only. For example, with [("", 2), ("x", 5), ("y", 1)] it
     * scrolls to 5 and sets items 5 and 1. An index past the end still scrolls, but getOrNull
     * skips it. Items not named keep their old errorMsg. If an index repeats, the later message
     * wins.
     */
    fun showErrors(errorList: List<OtherCaseErrorInfo>) {
        if (errorList.isEmpty()) return
        var scrolled = false
        errorList.forEach { error ->
            if (error.errorMsg.isNotEmpty() && error.errorIndex >= 0) {
                if (!scrolled) {
                    recyclerView.layoutManager?.scrollToPosition(error.errorIndex)
                    scrolled = true
                }
                val errorItem = items.getOrNull(error.errorIndex)
                errorItem?.let { item ->
                    item.errorMsg = error.errorMsg
                }
            }
        }
        // Runs even when every entry was filtered out, as long as the list was non-empty.
        adapter.notifyDataSetChanged()
    }

    /**
     * Assigns the draft's objects by reference, so afterward the original and the draft share
     * them, and further draft edits show up in the original directly. Only these baseInfoData
     * fields are written back. Nothing else on draftParameter is copied.
     */
    fun applyBaseInfo() {
        editJobParameter.baseInfoData.apply {
            cumExperience = draftParameter.baseInfoData.cumExperience
            carLicense = draftParameter.baseInfoData.carLicense

            education = draftParameter.baseInfoData.education
            expertise = draftParameter.baseInfoData.expertise
            skill = draftParameter.baseInfoData.skill
            identity10 = draftParameter.baseInfoData.identity10
            identity6 = draftParameter.baseInfoData.identity6
            identity9 = draftParameter.baseInfoData.identity9
            identity7 = draftParameter.baseInfoData.identity7
            language = draftParameter.baseInfoData.language
            license = draftParameter.baseInfoData.license
            manageResponse = draftParameter.baseInfoData.manageResponse
            subject = draftParameter.baseInfoData.subject
            trip = draftParameter.baseInfoData.trip
            tripMonth = draftParameter.baseInfoData.tripMonth
            vacation = draftParameter.baseInfoData.vacation
            workPeriod = draftParameter.baseInfoData.workPeriod
            workPeriodEnd = draftParameter.baseInfoData.workPeriodEnd
            workPeriodStart = draftParameter.baseInfoData.workPeriodStart
            workStart = draftParameter.baseInfoData.workStart
            salaryPaymentMethod = draftParameter.baseInfoData.salaryPaymentMethod
            payday = draftParameter.baseInfoData.payday
            jobLocationRemark = draftParameter.baseInfoData.jobLocationRemark
            vacationComment = draftParameter.baseInfoData.vacationComment
            workPeriodIntervalCheck = draftParameter.baseInfoData.workPeriodIntervalCheck
            workPeriodInterval = draftParameter.baseInfoData.workPeriodInterval
            workSchedulingMethod = draftParameter.baseInfoData.workSchedulingMethod
            workSchedulingUpdate = draftParameter.baseInfoData.workSchedulingUpdate
            workSchedulingUpdateDescription =
                draftParameter.baseInfoData.workSchedulingUpdateDescription
            staffUniform = draftParameter.baseInfoData.staffUniform
            staffUniformRemark = draftParameter.baseInfoData.staffUniformRemark

            otherCondition = draftParameter.baseInfoData.otherCondition
        }
    }

    /**
     * errorIndex is a position in items. A default instance has an empty message, so showErrors
     * ignores it. fieldName is not read here.
     */
    data class OtherCaseErrorInfo(
        val fieldName: String = "",
        val errorMsg: String = "",
        val errorIndex: Int = 0
    )
}
