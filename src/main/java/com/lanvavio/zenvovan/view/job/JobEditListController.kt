/*
 * Binds a list of form items to a RecyclerView through a JobEditAdapter2, and keeps a separate
 * copy of the job parameter's base info for that adapter to work on. The controller receives the
 * original EditJobParameter and builds editJobParameterCopy from it at construction. bindItems
 * then connects the adapter to the items, the copy and the JobActivity, and attaches it to the
 * list. resetBaseInfo writes the copy's base info fields back into the original. applyErrors puts
 * validation messages on items, scrolls to the first one and redraws the list. Call bindItems
 * before applyErrors so that the items and the layout manager it sets are in place.
 */
package com.lanvavio.zenvovan.view.job

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.form.adapter.JobEditAdapter2
import app.form.model.EditJobParameter
import app.form.model.OtherCaseItem
import app.ui.KeyboardDismissScrollListener

/**
 * Silences the lint warning raised by the full notifyDataSetChanged call in applyErrors.
 */
@SuppressLint("NotifyDataSetChanged")
class JobEditListController(
    val context: Context?,
    val recyclerView: RecyclerView,
    private val jobInterface: JobActivity,
    private val editJobParameter: EditJobParameter
) {
    /**
     * Created on first access, which in the normal order is bindItems, and reused after that.
     */
    val adapter by lazy {
        JobEditAdapter2()
    }
    /**
     * Starts empty. bindItems replaces it with the caller's list, and applyErrors looks items up
     * in it by index.
     */
    var items: ArrayList<OtherCaseItem> = arrayListOf()
    /**
     * Built once at construction: baseInfoData and each of its fields named below are copied with
     * copy(), while other members of the parameter are carried over by the outer copy() as they
     * are. The adapter is given this object instead of the original, so the original's base info
     * is replaced only when resetBaseInfo copies these values back.
     */
    val editJobParameterCopy: EditJobParameter =
        editJobParameter.copy(
            baseInfoData = editJobParameter.baseInfoData.copy(
                cumExperience = editJobParameter.baseInfoData.cumExperience.copy(),
                carLicense = editJobParameter.baseInfoData.carLicense.copy(),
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

                otherCondition = editJobParameter.baseInfoData.otherCondition.copy()
            )
        )

    /**
     * Each call adds one more KeyboardDismissScrollListener and removes none, so calling it twice
     * leaves two listeners attached; no listener is added when context is null.
     */
    fun bindItems(items: ArrayList<OtherCaseItem>) {
        adapter.jobInterface = jobInterface
        this.items = items
        adapter.items = this.items
        // The adapter works on the copy, not on the original parameter.
        adapter.editJobParameter = editJobParameterCopy
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        context?.let { safeContext ->
            recyclerView.addOnScrollListener(
                KeyboardDismissScrollListener(safeContext)
            )
        }
        recyclerView.adapter = adapter
    }

    /**
     * 将复制的基本信息同步回原始数据
     */
    fun resetBaseInfo() {
        // Assigns references instead of copying again, so afterwards the original and the copy
        // share the same field objects; only the fields listed here are written back, and the rest
        // of the original is unchanged.
        editJobParameter.baseInfoData.apply {
            this.cumExperience = editJobParameterCopy.baseInfoData.cumExperience
            this.carLicense = editJobParameterCopy.baseInfoData.carLicense
            this.education = editJobParameterCopy.baseInfoData.education
            this.expertise = editJobParameterCopy.baseInfoData.expertise
            this.skill = editJobParameterCopy.baseInfoData.skill
            this.identity10 = editJobParameterCopy.baseInfoData.identity10
            this.identity6 = editJobParameterCopy.baseInfoData.identity6
            this.identity9 = editJobParameterCopy.baseInfoData.identity9
            this.identity7 = editJobParameterCopy.baseInfoData.identity7
            this.language = editJobParameterCopy.baseInfoData.language
            this.license = editJobParameterCopy.baseInfoData.license
            this.manageResponse = editJobParameterCopy.baseInfoData.manageResponse
            this.subject = editJobParameterCopy.baseInfoData.subject
            this.trip = editJobParameterCopy.baseInfoData.trip
            this.tripMonth = editJobParameterCopy.baseInfoData.tripMonth
            this.vacation = editJobParameterCopy.baseInfoData.vacation
            this.workPeriod = editJobParameterCopy.baseInfoData.workPeriod
            this.workPeriodEnd = editJobParameterCopy.baseInfoData.workPeriodEnd
            this.workPeriodStart = editJobParameterCopy.baseInfoData.workPeriodStart
            this.workStart = editJobParameterCopy.baseInfoData.workStart
            this.salaryPaymentMethod = editJobParameterCopy.baseInfoData.salaryPaymentMethod
            this.payday = editJobParameterCopy.baseInfoData.payday
            this.jobLocationRemark = editJobParameterCopy.baseInfoData.jobLocationRemark
            this.vacationComment = editJobParameterCopy.baseInfoData.vacationComment
            this.workPeriodIntervalCheck =
                editJobParameterCopy.baseInfoData.workPeriodIntervalCheck
            this.workPeriodInterval = editJobParameterCopy.baseInfoData.workPeriodInterval
            this.workSchedulingMethod = editJobParameterCopy.baseInfoData.workSchedulingMethod
            this.workSchedulingUpdate = editJobParameterCopy.baseInfoData.workSchedulingUpdate
            this.workSchedulingUpdateDescription =
                editJobParameterCopy.baseInfoData.workSchedulingUpdateDescription
            this.staffUniform = editJobParameterCopy.baseInfoData.staffUniform
            this.staffUniformRemark = editJobParameterCopy.baseInfoData.staffUniformRemark

            this.otherCondition = editJobParameterCopy.baseInfoData.otherCondition
        }
    }

    /**
     * Example with four items: entries ("a","",2), ("b","x",-1), ("c","y",3), ("d","z",5) give
     * this result. The first is skipped for its empty message and the second for its negative
     * index. The third scrolls to position 3 and sets items[3].errorMsg to "y". The fourth finds
     * no item at index 5, so it writes nothing.
     */
    fun applyErrors(errorList: List<OtherCaseErrorInfo>) {
        //滚动到第一个错误项，并把错误信息写入对应项
        if (errorList.isNotEmpty()) {
            val iterator = errorList.iterator()
            var first = true
            while (iterator.hasNext()) {
                val it = iterator.next()
                if (it.errorMsg.isEmpty()) {
                    continue
                }

                // Entries with a negative index are skipped entirely: they neither scroll nor
                // write.
                if (it.errorIndex >= 0) {
                    if (first) {
                        first = false
                        // Scrolls to the first usable entry in list order, not to the lowest
                        // index; the index is not checked against items, so it may point past the
                        // end of the list.
                        recyclerView.layoutManager?.scrollToPosition(it.errorIndex)
                    }
                    // getOrNull drops indices outside items, so such an entry has an effect only
                    // if it was the first usable one and caused the scroll.
                    val itemList = items.getOrNull(it.errorIndex)
                    if (itemList != null) {
                        itemList.errorMsg = it.errorMsg
                    }
                }
            }
            // Runs once after the loop whenever errorList is non-empty, even if every entry was
            // skipped; messages set on other items by earlier calls stay as they are.
            adapter.notifyDataSetChanged()
        }
    }

    data class OtherCaseErrorInfo(
        val fieldName: String, //字段名称
        val errorMsg: String,
        val errorIndex: Int
    ) {
        /**
         * The no-argument form gives an empty message, so applyErrors skips any entry built this
         * way.
         */
        constructor() : this("", "", 0)
    }

}
