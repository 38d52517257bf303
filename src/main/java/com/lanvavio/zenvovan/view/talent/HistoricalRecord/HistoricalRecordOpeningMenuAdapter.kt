/*
 * Shows saved search records as a list of one-line summaries and reports taps on them. Each
 * RecordList is bound to a row whose title joins its non-empty condition texts with " + ". Tapping
 * a row emits that record on clickSubject, which an observer outside this adapter subscribes to.
 * The list is held by reference, so changes to it appear only after the owner notifies the
 * adapter.
 */
package com.lanvavio.zenvovan.view.talent.HistoricalRecord

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.HistoricalRecordOpeningMenuItemBinding
import com.lanvavio.zenvovan.manager.historicalRecord.RecordList
import io.reactivex.subjects.PublishSubject

class HistoricalRecordOpeningMenuAdapter(historicalRecordList: ArrayList<RecordList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var recordList: ArrayList<RecordList>

    /**
     * Hot stream of tapped records. PublishSubject replays nothing, so a subscriber only sees taps
     * made after it subscribed.
     */
    val clickSubject = PublishSubject.create<Any>()
    private val keyword = ""
    override fun getItemCount() = recordList.size

    init {
        recordList = historicalRecordList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HistoricaRecordOpeningMenuViewHolder(
            HistoricalRecordOpeningMenuItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoricaRecordOpeningMenuViewHolder) {
            val listDataInfo = recordList[position]
            Log.d("devTestAdv", "dto:" + listDataInfo)
            // Fragments are collected in a fixed order: job, region, keyword, the two hide flags,
            // the remaining criteria, and age last.
            val valueList = arrayListOf<String>()
            if (listDataInfo.jobText.isNotEmpty()) {
                valueList.add(listDataInfo.jobText)
            }
            if (listDataInfo.regionText.isNotEmpty()) {
                valueList.add(listDataInfo.regionText)
            }
            if (listDataInfo.text.isNotEmpty()) {
                // Only the keyword text and the gender text get fixed label prefixes; all other
                // texts are shown as they arrive.
                valueList.add("關鍵字：${listDataInfo.text}")
            }
            // The hide flags are strings and count as on only when exactly "1"; any other value,
            // including empty, adds nothing.
            if (listDataInfo.resumeStatus == "1") {
                valueList.add("隱藏查看過人才")
            }
            if (listDataInfo.hideTalkedTalent == "1") {
                valueList.add("隱藏已邀約過人才")
            }
            if (listDataInfo.gradeText.isNotEmpty()) {
                valueList.add(listDataInfo.gradeText)
            }
            if (listDataInfo.workPeriodText.isNotEmpty()) {
                valueList.add(listDataInfo.workPeriodText)
            }
            if (listDataInfo.resumeUpdateText.isNotEmpty()) {
                valueList.add(listDataInfo.resumeUpdateText)
            }
            if (listDataInfo.locationText.isNotEmpty()) {
                valueList.add(listDataInfo.locationText)
            }
            if (listDataInfo.educationText.isNotEmpty()) {
                valueList.add(listDataInfo.educationText)
            }
            if (listDataInfo.workExpTotalText.isNotEmpty()) {
                valueList.add(listDataInfo.workExpTotalText)
            }
            if (listDataInfo.employmentStatusText.isNotEmpty()) {
                valueList.add(listDataInfo.employmentStatusText)
            }
            if (listDataInfo.fastestWorkingDayText.isNotEmpty()) {
                valueList.add(listDataInfo.fastestWorkingDayText)
            }
            if (listDataInfo.driverLicenseText.isNotEmpty()) {
                valueList.add(listDataInfo.driverLicenseText)
            }
            if (listDataInfo.languageText.isNotEmpty()) {
                valueList.add(listDataInfo.languageText)
            }
            if (listDataInfo.expertiseText.isNotEmpty()) {
                valueList.add(listDataInfo.expertiseText)
            }
            if (listDataInfo.jobIdentityText.isNotEmpty()) {
                valueList.add(listDataInfo.jobIdentityText)
            }
            if (listDataInfo.genderText.isNotEmpty()) {
                valueList.add("性別${listDataInfo.genderText}")
            }
            // Age takes one of three forms. Min 20 and max 30 gives "20~30" plus the age suffix,
            // only min 20 gives a "20 and above" label, and only max 30 gives a "30 and below"
            // label; both empty adds nothing.
            if (listDataInfo.ageMin.isNotEmpty() && listDataInfo.ageMax.isNotEmpty()) {
                valueList.add("${listDataInfo.ageMin}~${listDataInfo.ageMax}歲")
            } else if (listDataInfo.ageMin.isNotEmpty()) {
                valueList.add("${listDataInfo.ageMin}歲以上")
            } else if (listDataInfo.ageMax.isNotEmpty()) {
                valueList.add("${listDataInfo.ageMax}歲以下")
            }
            Log.d("devTestAdv", "records:$valueList")
            // Example: job "Engineer", region "Taipei" and keyword "java" join as "Engineer +
            // Taipei + <keyword label>java". With every field empty, the title is an empty string.
            val records = valueList.joinToString(separator = " + ")
            holder.itemBinding.titleText.text = records
            // Each bind replaces the previous listener, so a recycled row emits the record at the
            // position it was last bound to.
            holder.itemView.setOnClickListener {
                clickSubject.onNext(recordList[position])
            }
        }
    }

}
