/*
 * Shows a paged list of talent search results and keeps the filter state that drives each search.
 * Filter choices come back through onActivityResult, are written into the shared RecordList,
 * counted into the badges, saved to ApplyCollectVisitManager, and turned into a multipart request
 * by requestTalents, which hands it to TalentViewModelOld. Results, errors and collect outcomes
 * come back through the LiveData observers registered in onViewCreated, which fill
 * ApplyCollectVisitAdapter or show the empty page. A history menu shows the saved RecordList and
 * can clear it, which resets every filter and reloads page 1. The binding and adapters are created
 * in onCreateView and onViewCreated, and the refresh and badge methods assume both have already
 * run.
 */
package com.lanvavio.zenvovan.view.talent.fragment

import request.RequestParamsHelper
import extension.printLog
import extension.sendEvent
import extension.setExpanded
import callback.ActionCallback

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.databinding.FragmentSearchTalentBinding
import com.lanvavio.zenvovan.dto.request.CollectBo
import com.lanvavio.zenvovan.dto.request.SearchTalentsBo
import com.lanvavio.zenvovan.manager.historicalRecord.RecordList
import com.lanvavio.zenvovan.source.repository.TalentListRepository
import com.lanvavio.zenvovan.storage.ApplyCollectVisitManager
import com.lanvavio.zenvovan.utils.FirebaseMap
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.talent.HistoricalRecord.HistoricalRecordOpeningMenuAdapter
import com.lanvavio.zenvovan.view.talent.MenuActivity
import com.lanvavio.zenvovan.view.talent.MenuType
import com.lanvavio.zenvovan.view.talent.TalentClickHelper
import com.lanvavio.zenvovan.view.talent.TalentFragment
import com.lanvavio.zenvovan.view.talent.adapter.ApplyCollectVisitAdapter
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.jcodecraeer.xrecyclerview.XRecyclerView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import okhttp3.MultipartBody

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * updateFilterBadge is passed unchanged into ApplyCollectVisitAdapter. Nothing else in this
 * fragment reads it.
 */
class SearchTalentFragment(
    private val updateFilterBadge: ViewPager2? = null,
) : BaseFragment() {

    companion object;

    /**
     * Assigned in onCreateView. Every badge, visibility and list method reads it, so calling them
     * before the view exists throws for an uninitialized lateinit.
     */
    lateinit var binding: FragmentSearchTalentBinding
    lateinit var historicalRecordOpeningMenuAdapter: HistoricalRecordOpeningMenuAdapter
    /**
     * Assigned in onViewCreated only while an activity is attached. onActivityResult checks
     * isInitialized before it touches this adapter.
     */
    lateinit var applyCollectVisitAdapter: ApplyCollectVisitAdapter

    /** Set before launching VallaRiaActivity so onActivityResult can mark-as-read. */
    var pendingTalentId: String? = null

    private val viewModel: TalentViewModelOld by viewModel()
    /**
     * Current page number. requestTalents sets it, and onLoadMore pre-increments it. The
     * loadMoreComplete and onTalentEmptyData observers read it so that the empty view appears only
     * for page 1.
     */
    private var page = 1
    /**
     * Sent as the per_page form field, converted to a string.
     */
    private val perPage = 30
    private var talentId: String = ""
    private var resumeId: String = ""
    /**
     * filterCount is rebuilt in the result-code-31 branch: one for each non-empty filter value,
     * plus one for any age bound. jobTypeCount and areaCount come straight from the "count" extra.
     */
    private var filterCount: Int = 0
    private var jobTypeCount: Int = 0
    private var areaCount: Int = 0
    private var hideRecordMenu = 0
    /**
     * The single source of search criteria. The clear callback replaces it with a fresh
     * RecordList, onActivityResult changes it field by field, requestTalents reads it, and refresh
     * saves it.
     */
    private var recordList: RecordList = RecordList()
    /**
     * The history adapter is handed this same list and shows it. The list is changed in place, so
     * every change here must be followed by a notifyDataSetChanged on that adapter.
     */
    private var historicalRecords: ArrayList<RecordList> = ArrayList()

    /**
     * Resets all criteria to a fresh RecordList and sets all three counts to zero. It then redraws
     * the badges and reloads page 1 behind the shimmer. It does not call refresh, so the stored
     * search is not written here. Each caller clears the storage itself before it invokes this
     * callback.
     */
    val clearFilterConditionCallback = object : ActionCallback {
        override fun onAction() {
            recordList = RecordList()
            jobTypeCount = 0
            areaCount = 0
            filterCount = 0
            refreshJobTypeBadge()
            refreshAreaBadge()
            refreshFilterBadge()

            emptyPage?.setVisible(false)
            showShimmer()
            requestTalents(1, true)
        }
    }

    /**
     * The menu is hidden before refreshRecordText runs because that method reads the menu's
     * visibility to set the expand indicator.
     */
    fun hideRecordMenuView() {
        binding.recordMenu.consLayoutRecordMenu.visibility = View.GONE
        refreshRecordText()
    }

    /**
     * This method and showShimmer are exact opposites: one of the shimmer layout and the results
     * list is visible at a time.
     */
    fun showRecyclerView() {
        binding.shimmerLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Stores the page and hideRecordMenu, copies recordList into a SearchTalentsBo, encodes that
     * as multipart form data and posts it. Only onLoadMore passes clear=false. Every other caller
     * asks for page 1 or for a page number from the view model with clear=true. Results arrive
     * later through the loadMoreComplete observer.
     */
    fun requestTalents(page: Int, clear: Boolean) {
        this.page = page
        this.hideRecordMenu = 1
        if (clear) hideRecordMenu = 0
        // The analytics event fires only when recordList.text parses as an Int. For example, "123"
        // sends it, while "" or "abc" does not.
        if (recordList.text.toIntOrNull() != null) {
            analytics.sendEvent(FirebaseMap.SEARCH_TALENT, FirebaseMap.CATEGORY, FirebaseMap.TALENT_SEARCH_PAGE)
        }
        val searchTalentsBo = SearchTalentsBo()
        // The SearchTalentsBo property names do not match the RecordList fields they are copied
        // from; for example, keyword receives regionValue. The form keys below follow the
        // SearchTalentsBo properties, so changing either mapping changes what the server gets
        // under each key.
        searchTalentsBo.apply {
            keyword = recordList.regionValue
            sortBy = recordList.jobValue
            area = recordList.text
            location = recordList.fastestWorkingDay
            gender = recordList.workExpTotal
            experience = recordList.education
            industryType = recordList.grade
            education = recordList.employmentStatus
            jobType = recordList.resumeUpdate
            availability = recordList.location
            skill = recordList.language
            language = recordList.expertise
            ageGroup = recordList.gender
            salaryMin = recordList.ageMin
            salaryMax = recordList.ageMax
            certificate = recordList.driverLicense
            expectedSalary = recordList.workPeriod
            residence = recordList.hideTalkedTalent
            // workMode carries resumeStatus only when it equals "1". Any other value, including
            // empty, is sent as an empty string.
            workMode = if (recordList.resumeStatus == "1") recordList.resumeStatus else ""
            priority = recordList.jobIdentity
            sourceType = recordList.workExpDetailListValue
            channel = recordList.workExpDetailYear
            // The qualified this is needed because SearchTalentsBo has its own page and perPage
            // inside apply. Both values are converted to strings, for example page 2 becomes "2".
            this.page = this@SearchTalentFragment.page.toString()
            perPage = this@SearchTalentFragment.perPage.toString()
        }

        // Every field is added as a form part even when it is empty, so the request always carries
        // the same set of keys.
        val builder = MultipartBody.Builder()
        RequestParamsHelper.addActionParams(builder, "talentSearch", "getSearchTalents", "2")
        builder.addFormDataPart("aa", searchTalentsBo.keyword)
        builder.addFormDataPart("ab", searchTalentsBo.sortBy)
        builder.addFormDataPart("ad", searchTalentsBo.area)
        builder.addFormDataPart("ae", searchTalentsBo.location)
        builder.addFormDataPart("af", searchTalentsBo.gender)
        builder.addFormDataPart("ag", searchTalentsBo.experience)
        builder.addFormDataPart("ai", searchTalentsBo.industryType)
        builder.addFormDataPart("aj", searchTalentsBo.education)
        builder.addFormDataPart("al", searchTalentsBo.jobType)
        builder.addFormDataPart("av", searchTalentsBo.availability)
        builder.addFormDataPart("aw", searchTalentsBo.skill)
        builder.addFormDataPart("ax", searchTalentsBo.language)
        builder.addFormDataPart("ao", searchTalentsBo.ageGroup)
        builder.addFormDataPart("an_min", searchTalentsBo.salaryMin)
        builder.addFormDataPart("an_max", searchTalentsBo.salaryMax)
        builder.addFormDataPart("bb", searchTalentsBo.certificate)
        builder.addFormDataPart("be", searchTalentsBo.expectedSalary)
        builder.addFormDataPart("bh", searchTalentsBo.workMode)
        builder.addFormDataPart("ah", searchTalentsBo.priority)
        builder.addFormDataPart("bi", searchTalentsBo.residence)
        builder.addFormDataPart("as", searchTalentsBo.sourceType)
        builder.addFormDataPart("ac", searchTalentsBo.channel)
        builder.addFormDataPart("page", searchTalentsBo.page)
        builder.addFormDataPart("per_page", searchTalentsBo.perPage)

        // The request body, the page number and the label from pKeyword are passed to the view
        // model together. The outcome comes back only through the observers registered in
        // onViewCreated.
        viewModel.postSearchTalents(builder.build(), this.page, pKeyword())
    }

    /**
     * Builds a label naming which of gender and age are set. When both are set they are joined
     * with "、", and the result is wrapped in the filter_not_set format. For example, gender "1"
     * with only ageMax "40" gives both titles joined, then formatted. With neither set, the result
     * is an empty string.
     */
    private fun pKeyword(): String {
        var pKeyword = ""
        if (recordList.gender.isNotEmpty()) pKeyword += getString(R.string.title_gender)
        if (recordList.ageMax.isNotEmpty() || recordList.ageMin.isNotEmpty()) {
            if (recordList.gender.isNotEmpty()) pKeyword += "、"
            pKeyword += getString(R.string.filter_age)
        }
        if (pKeyword.isNotEmpty()) {
            pKeyword = getString(R.string.filter_not_set, pKeyword)
        }
        return pKeyword
    }

    fun showShimmer() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * Saves the current recordList to storage on a background thread, so the history menu can show
     * it later. It then hides the empty page and reloads page 1 behind the shimmer without waiting
     * for the save.
     */
    fun refresh() {
        AsyncTask.execute {
            ApplyCollectVisitManager.setSearch(ApplyCollectVisitManager.Type.SearchTalents, recordList)
        }
        emptyPage?.setVisible(false)
        showShimmer()
        requestTalents(1, true)
    }

    /**
     * Any count of zero or below takes the else branch, which also sets filterCount back to 0 and
     * the label to "0" before hiding it.
     */
    fun refreshFilterBadge() {
        if (filterCount > 0) {
            binding.filterCount.visibility = View.VISIBLE
            binding.filterCount.text = filterCount.toString()
            binding.filterCount.setTextColor(ContextCompat.getColor(ServiceTalentApplication.application, R.color.white))
            binding.filterTitle.setTextColor(ContextCompat.getColor(ServiceTalentApplication.application, R.color.white))
            binding.filterIcon.setBackgroundResource(R.drawable.icon_recommend_filter_selected)
        } else {
            filterCount = 0
            binding.filterCount.text = "0"
            binding.filterCount.visibility = View.GONE
            binding.filterTitle.setTextColor(ContextCompat.getColor(ServiceTalentApplication.application, R.color.color_333333))
            binding.filterIcon.setBackgroundResource(R.drawable.icon_recommend_filter_normal)
        }
    }

    /**
     * Same selected and normal styling as the filter badge, driven by jobTypeCount. The count is
     * not clamped here.
     */
    fun refreshJobTypeBadge() {
        if (jobTypeCount > 0) {
            binding.jobTypeCount.visibility = View.VISIBLE
            binding.jobTypeCount.text = jobTypeCount.toString()
            binding.jobTypeCount.setTextColor(ContextCompat.getColor(ServiceTalentApplication.application, R.color.white))
            binding.jobTypeTitle.setTextColor(ContextCompat.getColor(ServiceTalentApplication.application, R.color.white))
            binding.jobTypeIcon.setBackgroundResource(R.drawable.jobtype_selected)
        } else {
            binding.jobTypeCount.visibility = View.GONE
            binding.jobTypeTitle.setTextColor(ContextCompat.getColor(ServiceTalentApplication.application, R.color.color_333333))
            binding.jobTypeIcon.setBackgroundResource(R.drawable.jobtype)
        }
    }

    /**
     * Same pattern as the job type badge, driven by areaCount.
     */
    fun refreshAreaBadge() {
        if (areaCount > 0) {
            binding.areaCount.visibility = View.VISIBLE
            binding.areaCount.text = areaCount.toString()
            binding.areaCount.setTextColor(ContextCompat.getColor(ServiceTalentApplication.application, R.color.white))
            binding.areaTitle.setTextColor(ContextCompat.getColor(ServiceTalentApplication.application, R.color.white))
            binding.areaIcon.setBackgroundResource(R.drawable.area_selected)
        } else {
            binding.areaCount.visibility = View.GONE
            binding.areaTitle.setTextColor(ContextCompat.getColor(ServiceTalentApplication.application, R.color.color_333333))
            binding.areaIcon.setBackgroundResource(R.drawable.area_normal)
        }
    }

    /**
     * The indicator is expanded exactly when the history menu is visible.
     */
    fun refreshRecordText() {
        binding.textRecord.setExpanded(binding.recordMenu.consLayoutRecordMenu.visibility == View.VISIBLE)
    }

    /**
     * Branches on resultCode alone for the job type, area and filter results. Only the last branch
     * also checks requestCode: it needs RESULT_OK together with request code 30, which is the code
     * onTalentStatusChanged uses to start VallaRiaActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The count is reset before reading. If data is null, the count stays 0 but the badge is
        // not redrawn, while refresh still reloads with the unchanged criteria.
        if (resultCode == MenuType.JOB_TYPE.resultCode) {
            jobTypeCount = 0
            data?.let {
                // The "text" extra ends up in recordList.jobText and the "value" extra in
                // recordList.jobValue. jobValue is the field requestTalents sends.
                val jobValue = it.getStringExtra("text") ?: ""
                val jobText = it.getStringExtra("value") ?: ""
                val num = it.getStringExtra("count") ?: "0"
                recordList.jobValue = jobText
                recordList.jobText = jobValue
                // The "count" extra must be an integer string, because toInt throws
                // NumberFormatException on anything else. A missing count becomes "0".
                jobTypeCount = num.toInt()
                refreshJobTypeBadge()
            }
            refresh()
            scrollToTop()
        } else if (resultCode == MenuType.AREA.resultCode || resultCode == MenuType.AREA_NOT_CHINA.resultCode) {
            areaCount = 0
            data?.let {
                val regionValue = it.getStringExtra("text") ?: ""
                val regionText = it.getStringExtra("value") ?: ""
                val num = it.getStringExtra("count") ?: "0"
                recordList.regionValue = regionText
                recordList.regionText = regionValue
                areaCount = num.toInt()
                refreshAreaBadge()
            }
            refresh()
            scrollToTop()
        } else if (resultCode == 31) {
            filterCount = 0
            data?.extras?.let {
                // Each key is handled on its own, so the order of the bundle's keys does not
                // matter. Keys ending in "Text" store display text only and never count. Value
                // keys add one when non-empty. For example, language "en", gender "" and ageMin
                // "20" give 1 here plus 1 after the loop, so the total is 2.
                for (key in it.keySet()) {
                    if (key != null) {
                        when (key) {
                            "languageText" -> {
                                it.getString(key)?.let { a -> recordList.languageText = a }
                            }

                            "workStartText" -> {
                                it.getString(key)?.let { a -> recordList.fastestWorkingDayText = a }
                            }

                            "workStatusText" -> {
                                it.getString(key)?.let { a -> recordList.employmentStatusText = a }
                            }

                            "workPeriodText" -> {
                                it.getString(key)?.let { a -> recordList.workPeriodText = a }
                            }

                            "language" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                        filterCount++
                                    recordList.language = a
                                }
                            }

                            "gradeText" -> {
                                it.getString(key)?.let { a -> recordList.gradeText = a }
                            }

                            "workExpText" -> {
                                it.getString(key)?.let { a -> recordList.workExpTotalText = a }
                            }

                            "ageMax" -> {
                                it.getString(key)?.let { a -> recordList.ageMax = a }
                            }

                            "ageMin" -> {
                                it.getString(key)?.let { a -> recordList.ageMin = a }
                            }

                            "gender" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                        filterCount++
                                    recordList.gender = a
                                }
                            }

                            "workPeriod" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                        filterCount++
                                    recordList.workPeriod = a
                                }
                            }

                            "genderText" -> {
                                it.getString(key)?.let { a -> recordList.genderText = a }
                            }

                            "resumeUpdateText" -> {
                                it.getString(key)?.let { a -> recordList.resumeUpdateText = a }
                            }

                            "workStatus" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                        filterCount++
                                    recordList.employmentStatus = a
                                }
                            }

                            "expertiseText" -> {
                                it.getString(key)?.let { a -> recordList.expertiseText = a }
                            }

                            "workExpDetailListValue" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                    filterCount++
                                    recordList.workExpDetailListValue = a
                                }
                            }

                            "workExpDetailListText" -> {
                                it.getString(key)?.let { a -> recordList.workExpDetailListText = a }
                            }

                            "education" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                        filterCount++
                                    recordList.education = a
                                }
                            }

                            "identity" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                    filterCount++
                                    recordList.jobIdentity = a
                                }
                            }

                            "identityText" -> {
                                it.getString(key)?.let { a -> recordList.jobIdentityText = a }
                            }

                            "locationText" -> {
                                it.getString(key)?.let { a -> recordList.locationText = a }
                            }

                            "hideTalkedTalent" -> {
                                // Only the exact value "1" is stored and counted. Any other string
                                // is stored as empty, so requestTalents sends an empty residence
                                // field.
                                it.getString(key)?.let { a ->
                                    if (a == "1") {
                                        recordList.hideTalkedTalent = a
                                        filterCount++
                                    } else {
                                        recordList.hideTalkedTalent = ""
                                    }
                                }
                            }

                            "grade" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                        filterCount++
                                    recordList.grade = a
                                }
                            }

                            "expertise" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                        filterCount++
                                    recordList.expertise = a
                                }
                            }

                            "workExpDetailYearValue" -> {
                                // Stored as the value requestTalents sends under channel, but it
                                // is never counted toward the badge.
                                it.getString(key)?.let { a -> recordList.workExpDetailYear = a }
                            }

                            "workStart" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                        filterCount++
                                    recordList.fastestWorkingDay = a
                                }
                            }

                            "SearchText" -> {
                                // A non-empty SearchText counts once and becomes recordList.text.
                                // requestTalents sends it as area and uses it for the numeric
                                // analytics check.
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty()) {
                                        filterCount++
                                    }
                                    recordList.text = a
                                }
                            }

                            "carLicense" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                        filterCount++
                                    recordList.driverLicense = a
                                }
                            }

                            "educationText" -> {
                                it.getString(key)?.let { a -> recordList.educationText = a }
                            }

                            "resumeStatus" -> {
                                // As with hideTalkedTalent, only "1" is kept and counted. This
                                // keeps workMode in requestTalents to either "1" or empty.
                                it.getString(key)?.let { a ->
                                    if (a == "1") {
                                        recordList.resumeStatus = a
                                        filterCount++
                                    } else {
                                        recordList.resumeStatus = ""
                                    }
                                }
                            }

                            "workExp" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                        filterCount++
                                    recordList.workExpTotal = a
                                }
                            }

                            "resumeUpdate" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                        filterCount++
                                    recordList.resumeUpdate = a
                                }
                            }

                            "carLicenseText" -> {
                                it.getString(key)?.let { a -> recordList.driverLicenseText = a }
                            }

                            "location" -> {
                                it.getString(key)?.let { a ->
                                    if (a.isNotEmpty())
                                        filterCount++
                                    recordList.location = a
                                }
                            }
                        }
                    }
                }
            }

            // The age range counts once, whether one bound or both are set, because the ageMin and
            // ageMax keys above never add to the count.
            if (recordList.ageMax.isNotEmpty() || recordList.ageMin.isNotEmpty()) {
                filterCount++
            }
            // The badge is drawn first. refresh then saves the new criteria and reloads page 1,
            // and the menu is closed and the list scrolled to the top after the request is
            // started.
            refreshFilterBadge()
            refresh()
            hideRecordMenuView()
            scrollToTop()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 30) {
            // The pending id is consumed once: it is cleared before any further check, so a
            // repeated result cannot mark the row again.
            val id = pendingTalentId ?: return
            pendingTalentId = null
            if (!::applyCollectVisitAdapter.isInitialized) return
            // Compares each row's m_id as a string with the stored id. A miss gives -1, getOrNull
            // then returns null, and the branch exits without changes.
            val position = applyCollectVisitAdapter.list.indexOfFirst { it.m_id.toString() == id }
            val talent = applyCollectVisitAdapter.list.getOrNull(position) ?: return
            // Shows the current local time in HH:mm followed by a fixed suffix, for example
            // "14:05" plus the suffix.
            talent.read_time = SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(Date()) + "．你已看過"
            // The notify is posted to the view's queue. If the view is already gone, view is null
            // and nothing is redrawn.
            view?.post { applyCollectVisitAdapter.notifyDataSetChanged() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentSearchTalentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val bundle = arguments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // emptyPage wraps the included empty layout. Every later use goes through a safe call.
        emptyPage = EmptyPage(binding.includeSearchEmptyPage)

        // The first search for page 1 is started before any observer or list adapter is set up
        // below.
        showShimmer()
        requestTalents(1, true)

        // Reloads the saved search off the main thread, then replaces the history list on the UI
        // thread. The menu toggles at once without waiting for that load.
        binding.recordMenu.recordTitle.setOnClickListener {
            AsyncTask.execute {
                val record = ApplyCollectVisitManager.getSearch(ApplyCollectVisitManager.Type.SearchTalents)
                activity?.runOnUiThread {
                    historicalRecords.clear()
                    record?.let { r -> historicalRecords.add(r) }
                    historicalRecordOpeningMenuAdapter.notifyDataSetChanged()
                }
            }
            binding.recordMenu.consLayoutRecordMenu.visibility =
                if (binding.recordMenu.consLayoutRecordMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            refreshRecordText()
        }

        // Wipes the stored search in the background and empties the history list. It then closes
        // the menu and resets every filter, which also reloads page 1.
        binding.recordMenu.recordClear.setOnClickListener {
            AsyncTask.execute {
                ApplyCollectVisitManager.setSearch(ApplyCollectVisitManager.Type.SearchTalents, null)
            }
            historicalRecords.clear()
            historicalRecordOpeningMenuAdapter.notifyDataSetChanged()
            hideRecordMenuView()
            clearFilterConditionCallback.onAction()
        }

        // Emits false on the history adapter's clickSubject. The subscription below ignores the
        // value and performs the same full reset as the clear button.
        binding.recordMenu.recordDelete.setOnClickListener {
            historicalRecordOpeningMenuAdapter.clickSubject.onNext(false)
        }

        // Each layout opens MenuActivity with a different MenuType. The selections are handled in
        // onActivityResult by matching that type's result code.
        binding.sortLayout.setOnClickListener {
            activity?.let { it1 -> MenuActivity.startMenuActivity(MenuType.JOB_TYPE, it1) }
        }

        binding.filterLayout.setOnClickListener {
            activity?.let { it1 -> MenuActivity.startMenuActivity(MenuType.FILTER_RECOMMEND, it1) }
        }
        binding.contentLayout.setOnClickListener {
            activity?.let { it1 -> MenuActivity.startMenuActivity(MenuType.AREA, it1) }
        }
        // Toggles the history menu like the title does, but without reloading the saved search.
        binding.resultLayout.setOnClickListener {
            binding.recordMenu.consLayoutRecordMenu.visibility =
                if (binding.recordMenu.consLayoutRecordMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            refreshRecordText()
        }
        // This fill loads on a background thread and adds to historicalRecords on the UI thread
        // with an adapter notify. The title click above reloads the list itself.
        AsyncTask.execute {
            ApplyCollectVisitManager.getSearch(ApplyCollectVisitManager.Type.SearchTalents)?.let {
                activity?.runOnUiThread {
                    historicalRecords.add(it)
                    historicalRecordOpeningMenuAdapter.notifyDataSetChanged()
                }
            }
        }

        // The background fill above posts its UI work to the main thread queue. That work runs
        // after onViewCreated returns, by which time this adapter has been assigned.
        binding.recordMenu.recordRecyclerView.layoutManager = LinearLayoutManager(context)
        historicalRecordOpeningMenuAdapter =
            HistoricalRecordOpeningMenuAdapter(historicalRecords)
        binding.recordMenu.recordRecyclerView.adapter = historicalRecordOpeningMenuAdapter

        // Adding the subscription to compositeDisposable ties its disposal to the fragment's
        // disposable set. Every emission, whatever its value, clears storage and history,
        // collapses the menu and resets the filters.
        compositeDisposable.add(
            historicalRecordOpeningMenuAdapter.clickSubject.subscribe {
                AsyncTask.execute {
                    ApplyCollectVisitManager.setSearch(ApplyCollectVisitManager.Type.SearchTalents, null)
                }
                historicalRecords.clear()
                historicalRecordOpeningMenuAdapter.notifyDataSetChanged()
                binding.textRecord.setExpanded(false)
                binding.recordMenu.consLayoutRecordMenu.visibility = View.GONE
                clearFilterConditionCallback.onAction()
            }
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)

        // The adapter sends row clicks to TalentClickHelperImpl, which calls back into this
        // fragment's view model and fields.
        activity?.let {
            applyCollectVisitAdapter =
                ApplyCollectVisitAdapter(
                    TalentClickHelperImpl(requireActivity()), it, updateFilterBadge
                )
        }
        binding.recyclerView.adapter = applyCollectVisitAdapter
        // onLoadMore pre-increments page, so after page 1 the next request asks for 2. onRefresh
        // goes back to page 1 with clear=true.
        binding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onLoadMore() {
                requestTalents(++page, false)
            }

            override fun onRefresh() {
                requestTalents(1, true)
            }
        })

        // Any non-null collect state reloads page 1 and swaps the shimmer for the list.
        viewModel.isCollect.observe(viewLifecycleOwner) {
            if (it != null) {
                requestTalents(1, true)
                showRecyclerView()
            }
        }
        viewModel.onTalent.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }

        // The emitted value is used as the page number for a cleared request.
        viewModel.onAdvanceMenuTalent.observe(viewLifecycleOwner) {
            if (it != null) {
                requestTalents(it, true)
                showRecyclerView()
            }
        }
        // A null result also fails the status check, so a toast is shown with a possibly null
        // message.
        viewModel.publicStatusResult.observe(viewLifecycleOwner) {
            if (it?.status != true) {
                Toast.makeText(context, it?.message, Toast.LENGTH_SHORT).show()
            }
        }
        // A successful collect shows a toast and reloads from page 1.
        viewModel.onCollect.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(context, getString(R.string.collect_add_success), Toast.LENGTH_SHORT).show()
                requestTalents(1, true)
            }
        }
        // Ends the pull or load spinner first. An empty non-null page shows the empty view only
        // on page 1.
        viewModel.loadMoreComplete.observe(viewLifecycleOwner) { talents ->
            binding.recyclerView.refreshComplete()
            talents?.let { applyCollectVisitAdapter.appendToList(it) }
            if (talents != null && talents.isEmpty() && page == 1) emptyPage?.setVisible(true)
        }
        // The adapter takes the returned talents. The empty view appears when the adapter's list
        // is empty afterwards.
        viewModel.onUnCollect.observe(viewLifecycleOwner) { talents ->
            if (talents != null) {
                applyCollectVisitAdapter.updateTalents(talents)
                if (applyCollectVisitAdapter.list.isEmpty()) emptyPage?.setVisible(true)
                Toast.makeText(context, getString(R.string.collect_remove_success), Toast.LENGTH_SHORT).show()
            }
        }

        // Any network failure stops the spinner and shows the empty page, whatever page was being
        // loaded.
        viewModel.isNetworkConnectFailed.observe(viewLifecycleOwner) {
            binding.recyclerView.refreshComplete()
            emptyPage?.setVisible(true)
        }
        // Shows the list and ends any spinner, without showing the empty page.
        viewModel.onNoLogin.observe(viewLifecycleOwner, Observer {
            showRecyclerView()
            binding.recyclerView.refreshComplete()
        })
        // An empty result past page 1 leaves the rows already loaded on screen.
        viewModel.onTalentEmptyData.observe(viewLifecycleOwner) {
            if (page == 1) {
                emptyPage?.setVisible(true)
            }
        }
    }

    /**
     * Same reload as refresh, but without saving the criteria. Any exception, such as an
     * uninitialized binding, is only logged.
     */
    override fun reloadData() {
        try {
            emptyPage?.setVisible(false)
            showShimmer()
            requestTalents(1, true)
        } catch (e: Exception) {
            "reload e: ${e.message}".printLog()
        }
    }

    /**
     * An inner class, so that the click handlers can use the fragment's viewModel, analytics and
     * fields directly.
     */
    inner class TalentClickHelperImpl(
        activity: Activity,
    ) : TalentClickHelper(activity) {

        /**
         * isChecked false posts a collect request, with the stored folder id or an empty string.
         * True posts an uncollect request instead. The outcome arrives through the onCollect or
         * onUnCollect observers.
         */
        override fun onStyleZeroClickChecked(
            talentId: String,
            resumeId: String,
            isChecked: Boolean
        ) {
            if (!isChecked) {
                analytics.sendEvent(FirebaseMap.COLLECT_TALENT,
                    FirebaseMap.CATEGORY,
                    FirebaseMap.TALENT_SEARCH_PAGE
                )
                this@SearchTalentFragment.talentId = talentId
                this@SearchTalentFragment.resumeId = resumeId
                viewModel.postCollect(TalentListRepository().buildCollectBody(CollectBo()
                            .apply {
                                this.talentId = talentId
                                this.resumeId = resumeId
                                this.folderId = ApplyCollectVisitManager.getFolderId() ?: ""
                            }))
            } else {
                this@SearchTalentFragment.talentId = talentId
                viewModel.postUnCollect(TalentListRepository().buildUncollectBody(talentId))
                (TalentFragment.instance.fragments[1] as SearchTalentFragment?)?.reloadData()
            }
        }

        /**
         * pendingTalentId is set before the activity starts, so that the request-code-30 branch of
         * onActivityResult can find this row. The position is passed as a string extra.
         */
        override fun onTalentStatusChanged(position: Int, talentId: String, resumeId: String) {
            analytics.sendEvent(FirebaseMap.VIEW_TALENT_RESUME,
                FirebaseMap.CATEGORY,
                FirebaseMap.TALENT_SEARCH_PAGE
            )
            val intent = Intent(activity, VallaRiaActivity::class.java)
            val bundle = Bundle().apply {
                putString("position", position.toString())
                putString("talent_id", talentId)
                putString("resume_id", resumeId)
            }
            intent.putExtras(bundle)
            pendingTalentId = talentId
            startActivityForResult(intent, 30)

        }

        /**
         * Posts an uncollect for the talent. The updated list arrives through the onUnCollect
         * observer.
         */
        override fun onTalentClick(talentId: String) {
            this@SearchTalentFragment.talentId = talentId
            viewModel.postUnCollect(TalentListRepository().buildUncollectBody(talentId))
            (TalentFragment.instance.fragments[1] as SearchTalentFragment?)?.reloadData()
        }

        /**
         * Opens MessagesJobs with both ids and the messages type. Nothing starts if the fragment
         * has no context.
         */
        override fun onStyleZeroClick(talentId: String, resumeId: String) {
            analytics.sendEvent(FirebaseMap.MESSAGE_TALENT,
                FirebaseMap.CATEGORY,
                FirebaseMap.TALENT_SEARCH_PAGE
            )
            val intent = Intent()
            context?.let {
                intent.setClass(it, MessagesJobs::class.java)
                intent.putExtra("resume_id", resumeId)
                intent.putExtra("talent_id", talentId)
                intent.putExtra(
                    "type",
                    MessagesJobs.SelectJobList.messages
                )
                startActivity(intent)
            }
        }
    }

}
