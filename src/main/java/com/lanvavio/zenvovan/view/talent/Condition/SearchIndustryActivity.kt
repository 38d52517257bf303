/*
 * Runs a two-pane multi-select picker for one of four lists (job type, work location, residence,
 * computer expertise), chosen by the "title" intent extra. onCreate loads that list's groups from
 * IndustryDataRepository into a matching companion list and hands it to a title adapter for groups
 * and a content adapter for items. For job type only, onCreate also restores earlier picks from
 * the intent's text and value strings. Adapter callbacks come back through onIndustrySelected,
 * onDataUpdated and checkLimit; the running count lives in x and drives the submit label, and the
 * current list is pushed through y. rebuildSelectedText turns the picks into joined names and
 * values, and back or destroy clears the shared lists.
 */
package com.lanvavio.zenvovan.view.talent.Condition

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType
import com.lanvavio.zenvovan.view.base.BaseActivity
import toast.ToastHolder
import tw.com.bankcomp518.R
import v2.IndustryDataRepository
import w2.IndustrySelectionState
import y1.ValueTextPair
import y4.BackClickListener
import y4.ClearClickListener
import y4.ContentListAdapter
import y4.ContentObserver
import y4.IndustrySelectListener
import y4.ListObserver
import y4.SubmitClickListener
import y4.TitleListAdapter

@Suppress("NAME_SHADOWING")
class SearchIndustryActivity : BaseActivity(), IndustrySelectListener {
    /**
     * Last group title handed in by onDataUpdated, stored as given.
     */
    var allTitle = ""
    /**
     * Total selected count for the current list, summed from group counts; observed by
     * ContentObserver, and a null value is read as 0.
     */
    val x = MutableLiveData<Int>()
    /**
     * Current groups list, set after each onDataUpdated and observed by ListObserver.
     */
    val y = MutableLiveData<ArrayList<ListDataType<Data>>>()
    /**
     * Lazy, so the adapter receives whatever searchTitle holds at first use; onCreate sets
     * searchTitle before setupTitleList first touches it, and any earlier access would pass an
     * empty title.
     */
    private val titleAdapter by lazy {
        TitleListAdapter(
            this@SearchIndustryActivity,
            searchTitle
        )
    }
    private val contentAdapter by lazy {
        ContentListAdapter(
            this@SearchIndustryActivity,
            searchTitle
        )
    }

    /**
     * Chooses which of the four lists the screen works on. Most methods compare it with string
     * resources, but onDataUpdated and countForTitle compare it with literal titles, so both must
     * agree for the same branch to be taken.
     */
    var searchTitle: String = ""
    /**
     * Earlier picks passed in the intent as joined value and text strings; onCreate splits them to
     * restore selection.
     */
    var jobTypeValue: String = ""
    var jobTitleList: String = ""
    var locationValue: String = ""
    var locationStr: String = ""
    var advancedLocationStr: String = ""
    var expertiseValue: String = ""
    var expertiseText: String = ""
    /**
     * Output of rebuildSelectedText; every entry keeps its trailing separator, so two picked names
     * give "A、B、".
     */
    var selectedNames = StringBuffer()
    var selectedValues = StringBuffer()

    companion object {
        // Companion fields, so these lists outlive one activity instance until clearAllData or
        // onDestroy resets them.
        var jobTypeData = ArrayList<ListDataType<Data>>()
        var locationData = ArrayList<ListDataType<Data>>()
        var residenceData = ArrayList<ListDataType<Data>>()
        var expertiseData = ArrayList<ListDataType<Data>>()

        // Zeroes every group count and item flag in the given list, refreshes both adapters,
        // disables the clear button and restores the plain submit label; x is left unchanged.
        internal fun clearSelection(
            activity: SearchIndustryActivity, data: ArrayList<ListDataType<Data>>,
        ) {
            for (group in data) {
                group.count = 0
                group.list.forEach { it.isSelected = false }
            }
            activity.notifyAdapters()
            activity.findViewById<Button>(R.id.clMenuBottomClearButton).isEnabled = false
            activity.updateSubmitButton(0)
        }
    }

    /**
     * Appends the picks to selectedNames and selectedValues without clearing them first;
     * rebuildSelectedText clears them before calling this.
     */
    internal fun collectSelections(data: ArrayList<ListDataType<Data>>) {
        val selectedValueTextPairs = ArrayList<ValueTextPair>()

        for (listDataType in data) {
            val items = listDataType.list
            for (i in 0 until items.size) {
                // A selected first entry is taken in place of the group's other entries.
                if (items[0].isSelected) {
                    // With the first entry selected, the same pair is added once per item, so a
                    // group of 4 adds it 4 times; distinct() below removes the repeats only as far
                    // as ValueTextPair equality allows.
                    selectedValueTextPairs.add(ValueTextPair(items[0].text, items[0].value))
                } else if (items[i].isSelected) {
                    selectedValueTextPairs.add(ValueTextPair(items[i].text, items[i].value))
                }
            }
        }

        // Names are always joined with "、"; job-type values also use "、", while location and
        // residence values use ",". Any other title appends nothing here, because expertise is
        // handled in rebuildSelectedText.
        for (pair in selectedValueTextPairs.distinct()) {
            if (searchTitle == getString(R.string.selectHopeJobTypeTitle)) {
                selectedNames.append("${pair.text}、")
                selectedValues.append("${pair.value}、")
            } else if (searchTitle == getString(R.string.selectWorkLocation)) {
                selectedNames.append("${pair.text}、")
                selectedValues.append("${pair.value},")
            } else if (searchTitle == getString(R.string.placeResidence)) {
                selectedNames.append("${pair.text}、")
                selectedValues.append("${pair.value},")
            }
        }
    }

    /**
     * Moves the highlight in the group list from the stored index to the tapped one and shows that
     * group's data in the content pane; tapping the current group only re-marks it as selected.
     */
    override fun onIndustrySelected(
        index: Int,
        data: ArrayList<ListDataType<Data>>
    ) {
        if (index == IndustrySelectionState.selectedIndex) {
            titleAdapter.titleList[IndustrySelectionState.selectedIndex].isSelected = true
        } else {
            titleAdapter.titleList[index].isSelected = true
            titleAdapter.titleList[IndustrySelectionState.selectedIndex].isSelected = false
        }
        titleAdapter.notifyDataSetChanged()
        // Stored only after the flags are flipped, because the un-highlighting above needs the old
        // index.
        IndustrySelectionState.selectedIndex = index
        contentAdapter.contentList = data
        contentAdapter.currentIndex = index
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * Empties both buffers and refills them for the current list; an unknown title returns with
     * both left empty.
     */
    internal fun rebuildSelectedText() {
        selectedNames.delete(0, selectedNames.length)
        selectedValues.delete(0, selectedValues.length)

        val data = when (searchTitle) {
            getString(R.string.selectHopeJobTypeTitle) -> jobTypeData
            getString(R.string.selectWorkLocation) -> locationData
            getString(R.string.placeResidence) -> residenceData
            getString(R.string.selectComputerExpertise) -> {
                // Expertise takes every selected item in every group, without the first-entry rule
                // in collectSelections, and returns before collectSelections runs.
                val selectedValueTextPairs = ArrayList<ValueTextPair>()
                for (listDataType in expertiseData) {
                    for (item in listDataType.list) {
                        if (item.isSelected) {
                            selectedValueTextPairs.add(ValueTextPair(item.text, item.value))
                        }
                    }
                }
                for (pair in selectedValueTextPairs.distinct()) {
                    if (searchTitle == getString(R.string.selectComputerExpertise)) {
                        selectedNames.append("${pair.text}、")
                        selectedValues.append("${pair.value},")
                    }
                }
                return
            }
            else -> return
        }
        collectSelections(data)
    }

    /**
     * Shows a centred custom toast and returns true once the count has reached the limit. For
     * example, with limit 3 and x at 3, %d in the text becomes 3; with x at 2 it returns false and
     * shows nothing.
     */
    internal fun showLimitToast(limit: Int, text: String): Boolean {
        if ((x.value ?: 0) >= limit) {
            val message = String.format(text, limit)
            // Cancels any earlier toast kept in ToastHolder, so repeated taps don't stack several
            // toasts.
            ToastHolder.toast?.cancel()
            val toast = Toast(this)
            ToastHolder.toast = toast
            val inflater = layoutInflater
            val layout =
                inflater.inflate(
                    R.layout.custom_blue_toast, findViewById(R.id.customBlueToastContainer)
                )
            layout.findViewById<TextView>(R.id.textView).text = message
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout
            toast.show()
            return true
        }
        return false
    }

    /**
     * Highlights the first group and attaches the title adapter; an empty list throws on data[0].
     */
    internal fun setupTitleList(data: ArrayList<ListDataType<Data>>) {
        data[0].isSelected = true
        titleAdapter.titleList = data
        findViewById<RecyclerView>(R.id.titleList).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.titleList).adapter = titleAdapter
        findViewById<ConstraintLayout>(R.id.recyListLayout).visibility = View.VISIBLE
    }

    /**
     * Called with the adapter's data after an item changes. It recomputes x from the current
     * list's group counts, then either copies the tapped group from data into the stored list or
     * keeps the stored list. It then publishes the list through y and refreshes both adapters.
     */
    override fun onDataUpdated(
        data: ArrayList<ListDataType<Data>>,
        itemPosition: Int,
        groupPosition: Int,
        allTitle: String
    ) {
        this.allTitle = allTitle
        var totalCount = 0
        // A title that matches none of the literals falls back to jobTypeData.
        totalCount = when (searchTitle) {
            "職缺種類" -> jobTypeData
            "工作地區" -> locationData
            "居住地" -> residenceData
            "電腦專長" -> expertiseData
            else -> jobTypeData
        }.sumOf { it.count }
        x.value = totalCount
        when (searchTitle) {
            "職缺種類" -> jobTypeData
            "工作地區" -> locationData
            "居住地" -> residenceData
            "電腦專長" -> expertiseData
            else -> jobTypeData
        }.let { groups ->
            if (!groups[groupPosition].list[itemPosition].isSelected) {
                when (searchTitle) {
                    "職缺種類" -> jobTypeData[groupPosition] = data[groupPosition]
                    "工作地區" -> locationData[groupPosition] = data[groupPosition]
                    "居住地" -> residenceData[groupPosition] = data[groupPosition]
                    "電腦專長" -> expertiseData[groupPosition] = data[groupPosition]
                }
            } else {
                when (searchTitle) {
                    "職缺種類" -> jobTypeData = groups
                    "工作地區" -> locationData = groups
                    "居住地" -> residenceData = groups
                    "電腦專長" -> expertiseData = groups
                }
            }
            when (searchTitle) {
                "職缺種類" -> y.value = jobTypeData
                "工作地區" -> y.value = locationData
                "居住地" -> y.value = residenceData
                "電腦專長" -> y.value = expertiseData
            }
        }
        notifyAdapters()
    }

    /**
     * Clears the shared lists, sets result code 303 and leaves through SearchBackHandler instead
     * of super.onBackPressed.
     */
    override fun onBackPressed() {
        clearAllData()
        setResult(303)
        SearchBackHandler.handleBack()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null) {
            // Overwritten below by the advancedLocationStr extra, which falls back to an empty
            // string.
            extras.getString("locationStr")?.let { advancedLocationStr = it }
            extras.getString("value")
            extras.getString("text")
        }
        setContentView(R.layout.activity_search_industry)
        intent?.apply {
            searchTitle = getStringExtra("title") ?: ""
            jobTypeValue = getStringExtra("jobTypeValue") ?: ""
            jobTitleList = getStringExtra("jobTitleList") ?: ""
            locationValue = getStringExtra("locationValue") ?: ""
            locationStr = getStringExtra("locationStr") ?: ""
            advancedLocationStr = getStringExtra("advancedLocationStr") ?: ""
            getStringExtra("advancedLocationValue")
        }
        // Each branch sets the heading and loads its list from IndustryDataRepository into the
        // matching companion field; only the job-type branch restores earlier picks.
        when (searchTitle) {
            getString(R.string.selectHopeJobTypeTitle) -> {
                findViewById<TextView>(R.id.tv_searchTitle).text =
                    getString(R.string.selectHopeJobTypeTitle)
                IndustryDataRepository.jobTypeCache.apply {
                    jobTypeData = this
                    setupTitleList(this)
                    setupContentList(this)
                    // distinct() stops a group that appears twice from being counted twice. This
                    // count is taken before markSelected adds the restored picks, which is why the
                    // label is refreshed again from x later.
                    val totalCount = this.distinct().sumOf { it.count }
                    updateSubmitButton(totalCount)
                    // Inside this branch, only the first arm of each when can match.
                    val jobTypes = when (searchTitle) {
                        // Names are split on both "、" and ","; the values below are split on ","
                        // only.
                        getString(R.string.selectHopeJobTypeTitle) -> jobTitleList.split("、", ",")
                        getString(R.string.selectWorkLocation) -> locationStr.split("、", ",")
                        getString(R.string.placeResidence) -> advancedLocationStr.split("、", ",")
                        getString(R.string.selectComputerExpertise) -> expertiseText.split(
                            "、",
                            ","
                        )
                        else -> locationStr.split("、", ",")
                    }
                    val jobTypeIds = when (searchTitle) {
                        getString(R.string.selectHopeJobTypeTitle) -> jobTypeValue.split(",")
                        getString(R.string.selectWorkLocation) -> locationValue.split(",")
                        getString(R.string.placeResidence) -> advancedLocationStr.split(",")
                        getString(R.string.selectComputerExpertise) -> expertiseValue.split(
                            "、",
                            ","
                        )
                        else -> locationValue.split(",")
                    }
                    val selectedData = ArrayList<Data>()
                    // Names and values are paired by position, so restoring runs only when both
                    // splits have the same size. For example, "A、B" with "1,2" pairs value 1 with
                    // A and value 2 with B, while "A、B" with "1" restores nothing.
                    if (jobTypeIds.size == jobTypes.size) {
                        for (i in 0 until jobTypes.size) {
                            if (jobTypeIds[i] != "," && jobTypes[i] != "、") {
                                selectedData.add(
                                    Data(
                                        jobTypeIds[i],
                                        jobTypes[i],
                                        isSelected = false
                                    )
                                )
                            }
                        }
                        if (searchTitle == getString(R.string.selectHopeJobTypeTitle)) {
                            markSelected(this, selectedData)
                            jobTypeData = this
                            IndustrySelectionState.jobTypeList = jobTypeData
                        } else if (searchTitle == getString(R.string.placeResidence)) {
                            markSelected(this, selectedData)
                            residenceData = this
                        } else if (searchTitle == getString(R.string.selectWorkLocation)) {
                            markSelected(this, selectedData)
                            locationData = this
                            IndustrySelectionState.locationList = locationData
                        } else if (searchTitle == getString(R.string.selectComputerExpertise)) {
                            markSelected(this, selectedData)
                            expertiseData = this
                        }
                    }
                    // Count after restoring; the label and ContentObserver pick this up.
                    x.value = this.distinct().sumOf { it.count }
                }
            }
            getString(R.string.selectWorkLocation) -> {
                findViewById<TextView>(R.id.tv_searchTitle).text =
                    getString(R.string.selectWorkLocation)
                IndustryDataRepository.getLocationData().apply {
                    locationData = this
                    setupTitleList(locationData)
                    setupContentList(locationData)
                }
            }
            getString(R.string.selectComputerExpertise) -> {
                findViewById<TextView>(R.id.tv_searchTitle).text =
                    getString(R.string.selectComputerExpertise)
                IndustryDataRepository.getExpectedComputerExpertiseData().apply {
                    expertiseData = this
                    setupTitleList(expertiseData)
                    setupContentList(expertiseData)
                }
            }
            getString(R.string.placeResidence) -> {
                findViewById<TextView>(R.id.tv_searchTitle).text =
                    getString(R.string.placeResidence)
                IndustryDataRepository.getResidenceCityData().apply {
                    residenceData = this
                    setupTitleList(residenceData)
                    setupContentList(residenceData)
                }
            }
        }
        // x is set only in the job-type branch, so the other lists start at count 0 with the plain
        // label.
        findViewById<Button>(R.id.clMenuBottomSubmitButton).isEnabled = true
        updateSubmitButton(x.value ?: 0)
        findViewById<Button>(R.id.clMenuBottomClearButton).isEnabled = false
        findViewById<ImageView>(R.id.btn_SearchDataBack).setOnClickListener(BackClickListener(this))
        findViewById<Button>(R.id.clMenuBottomClearButton).setOnClickListener(ClearClickListener(this))
        findViewById<Button>(R.id.clMenuBottomSubmitButton).setOnClickListener(SubmitClickListener(this))
        // Registered after x is set; LiveData delivers the latest value to an observer once the
        // activity is started.
        x.observe(this, ContentObserver(this))
        y.observe(this, ListObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared group index so the next opening starts on the first group.
        IndustrySelectionState.selectedIndex = 0
        clearAllData()
        ToastHolder.toast = null
    }

    /**
     * Turning off change animations stops items from cross-fading on each notify; the cast assumes
     * the list keeps a SimpleItemAnimator subclass.
     */
    internal fun setupContentList(data: ArrayList<ListDataType<Data>>) {
        contentAdapter.contentList = data
        findViewById<RecyclerView>(R.id.ListContent).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.ListContent).adapter = contentAdapter
        (findViewById<RecyclerView>(R.id.ListContent).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    internal fun notifyAdapters() {
        titleAdapter.notifyDataSetChanged()
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the count over the list's limit, so 2 work locations give "確定送出 2/10"; the limits 5,
     * 10, 10 and 3 match checkLimit. A count of 0 or less shows the plain label.
     */
    private fun updateSubmitButton(totalCount: Int) {
        if (totalCount > 0) {
            when (searchTitle) {
                getString(R.string.selectHopeJobTypeTitle) -> findViewById<Button>(R.id.clMenuBottomSubmitButton).text =
                    String.format("確定送出 %s/5", totalCount)
                getString(R.string.selectWorkLocation) -> findViewById<Button>(R.id.clMenuBottomSubmitButton).text =
                    String.format("確定送出 %s/10", totalCount)
                getString(R.string.placeResidence) -> findViewById<Button>(R.id.clMenuBottomSubmitButton).text =
                    String.format("確定送出 %s/10", totalCount)
                getString(R.string.selectComputerExpertise) -> findViewById<Button>(R.id.clMenuBottomSubmitButton).text =
                    String.format("確定送出 %s/3", totalCount)
            }
        } else {
            findViewById<Button>(R.id.clMenuBottomSubmitButton).text = "確定送出"
        }
    }

    /**
     * Returns true after showing the toast when the current list's count is at or above its limit;
     * unknown titles return false.
     */
    override fun checkLimit(): Boolean {
        return when (searchTitle) {
            getString(R.string.selectHopeJobTypeTitle) -> showLimitToast(
                5, "最多只能選擇%d個類別喔"
            )
            // Work location and residence share a limit of 10.
            getString(R.string.selectWorkLocation),
            getString(R.string.placeResidence) -> showLimitToast(
                10, "最多只能選擇%d個地點喔"
            )
            getString(R.string.selectComputerExpertise) -> showLimitToast(3, "最多只能選擇%d個專長喔")
            else -> false
        }
    }

    /**
     * Highlights the first group and marks each item whose value equals a restored value, adding 1
     * to its group's count per match. A group holding values 1, 2 and 3, restored with 1 and 3,
     * gains a count of 2; a value listed twice counts twice.
     */
    internal fun markSelected(
        data: ArrayList<ListDataType<Data>>,
        selectedData: ArrayList<Data>
    ) {
        data[0].isSelected = true
        data.forEach { listDataType ->
            listDataType.list.forEach { it2 ->
                selectedData.forEach {
                    if (it2.value == it.value) {
                        it2.isSelected = true
                        listDataType.count++
                    }
                }
            }
        }
    }

    /**
     * Resets the job-type flags before dropping that list, empties the location and residence
     * lists in place, and leaves expertiseData unchanged.
     */
    internal fun clearAllData() {
        for (group in jobTypeData) {
            group.count = 0
            group.isSelected = false
            group.list.forEach { it.isSelected = false }
        }
        jobTypeData = ArrayList()
        locationData.clear()
        residenceData.clear()
    }

    /**
     * Also sets searchTitle as a side effect, then returns the summed group count as text, such as
     * "3", using literal titles with job type as the fallback.
     */
    fun countForTitle(title: String): String {
        searchTitle = title
        val data = when (searchTitle) {
            "職缺種類" -> jobTypeData
            "工作地區" -> locationData
            "居住地" -> residenceData
            "電腦專長" -> expertiseData
            else -> jobTypeData
        }
        return data.sumOf { it.count }.toString()
    }
}
