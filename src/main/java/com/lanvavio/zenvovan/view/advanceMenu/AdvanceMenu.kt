/*
 * Runs an advanced talent filter screen. It is opened through newIntent with a MenuType and the
 * current conditions as extras, and it lays out its rows by that type. It copies each string extra
 * into the matching view and into AdvanceMenuViewModel. Choice rows report edits through
 * setupSelection, while the location, language, expertise and work-experience detail rows open
 * SearchMenuActivity, and their answers come back in onActivityResult, dispatched by result code.
 * The view model's lists, once observed, take the location, language and expertise handed in, its
 * menuStatus drives the clear icons and the confirm button, and confirm returns the keyword plus
 * getBackValue's bundle under result code 31.
 */
package com.lanvavio.zenvovan.view.advanceMenu

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.text.InputType
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.core.view.updateLayoutParams
import app.common.ViewUtils
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActivityAdvancedMenuBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.utils.customView.CustomSelection
import com.lanvavio.zenvovan.view.talent.SearchMenuActivity
import com.lanvavio.zenvovan.viewModel.advanceMenu.AdvanceMenuViewModel
import com.lanvavio.zenvovan.utils.customView.MenuTypeStr
import app.click.handlers.AdvanceMenuHideTalkedListener
import app.click.handlers.AdvanceMenuResumeListener
import app.click.handlers.AdvanceMenuSearchWatcher
import app.click.handlers.MenuType
import com.lanvavio.zenvovan.manager.historicalRecord.RecordList
import app.menu.SearchMenuType
import listener.RequiredListener
import listener.ShowToastListener
import listener.ValueChangeListener

@SuppressLint("NotifyDataSetChanged")
class AdvanceMenu : BaseBindingActivity<ActivityAdvancedMenuBinding>() {
    /**
     * Built on first access by its plain constructor, which happens in onCreate on the UI thread.
     * LazyThreadSafetyMode.NONE drops the lock around that first access.
     */
    val viewModel: AdvanceMenuViewModel by lazy(LazyThreadSafetyMode.NONE) { AdvanceMenuViewModel() }
    /**
     * Starts as DEFAULT_TYPE and is replaced only by a "menuType" extra. It must be read before
     * the layout switch in onCreate, since it picks the hints, the visible rows and the time
     * lists.
     */
    private var menuType = MenuType.DEFAULT_TYPE
    /**
     * Set from the "keyword" extra only when that extra is non-empty, and then shown in the name
     * field.
     */
    var keyword = ""
    /**
     * Hold the raw "resumeStatus" and "hideTalkedTalent" extras. A value of exactly "1" checks the
     * matching switch, and restoreSwitches copies both into the view model whenever one of its
     * lists arrives.
     */
    var resumeStatus = ""
    var hideTalkedTalent = ""
    /**
     * Value and text pairs for location, language and expertise handed in through extras. Each is
     * kept only when non-empty and is applied to the view model as a Data pair when the matching
     * list is observed, not at once.
     */
    var location = ""
    var locationText = ""
    var language = ""
    var languageText = ""
    var expertise = ""
    var expertiseText = ""
    private val emptyTextW = ""
    private val emptyTextX = ""
    private val emptyTextY = ""
    private val emptyTextZ = ""

    /**
     * Passed to each AgeTextWatcher to tell the minimum age field from the maximum one.
     */
    enum class AgeBound { MIN, MAX }

    companion object {
        private const val initialValue: Int = 0

        /**
         * The filter of [menuType] opened on a talent list's current [conditions] (the extras the
         * visited and search pages both hand it); a page adds its own extras to the intent.
         */
        fun newIntent(context: Context, menuType: MenuType, conditions: RecordList): Intent =
            Intent(context, AdvanceMenu::class.java).putExtras(Bundle().apply {
                // menuType is stored as a Serializable and read back in onCreate by a cast. The
                // onCreate extras loop skips it, because Bundle.getString returns null for a
                // non-string value.
                putSerializable("menuType", menuType)
                putString("grade", conditions.grade)
                putString("workPeriod", conditions.workPeriod)
                putString("hideTalkedTalent", conditions.hideTalkedTalent)
                putString("resumeStatus", conditions.resumeStatus)
                putString("resumeUpdate", conditions.resumeUpdate)
                putString("location", conditions.location)
                putString("locationText", conditions.locationText)
                putString("education", conditions.education)
                // Several keys differ from the RecordList property names: workExpTotal goes under
                // "workExp", employmentStatus under "workStatus", fastestWorkingDay under
                // "workStart", driverLicense under "carLicense" and jobIdentity under "identity".
                // A reader must use these keys, not the property names.
                putString("workExp", conditions.workExpTotal)
                putString("workStatus", conditions.employmentStatus)
                putString("workStart", conditions.fastestWorkingDay)
                putString("carLicense", conditions.driverLicense)
                putString("language", conditions.language)
                putString("languageText", conditions.languageText)
                putString("expertise", conditions.expertise)
                putString("expertiseText", conditions.expertiseText)
                putString("identity", conditions.jobIdentity)
                putString("identityText", conditions.jobIdentityText)
            })
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAdvancedMenuBinding = ActivityAdvancedMenuBinding::inflate

    /**
     * Wires one choice row to the view model: the row's own messages show as short toasts, a
     * required check reruns checkSelect with no argument, and every change is stored under the
     * row's type. The type given here is the key setSelectValueAndText files the value under, so
     * passing the wrong MenuTypeStr sends a row's choice to another filter.
     */
    private fun setupSelection(view: CustomSelection, type: MenuTypeStr) {
        view.setupRecyclerView()
        view.setShowToastCallBack(object : ShowToastListener {
            override fun onShowToast(msg: String) {
                Toast.makeText(this@AdvanceMenu, msg, Toast.LENGTH_SHORT).show()
            }
        })
        view.setInterfaceForRequired(object : RequiredListener {
            override fun checkRequired() {
                viewModel.checkSelect()
            }
        })
        view.setInterfaceForChange(object :
            ValueChangeListener {
            override fun onUpdate(value: String, text: String) {
                viewModel.setSelectValueAndText(type, value, text)
                // Reports a real selection only when both parts are present. For example, value
                // "2" with empty text is still stored, but checkSelect receives false.
                viewModel.checkSelect(value.isNotEmpty() && text.isNotEmpty())
            }
        })
    }

    /**
     * Puts the row's hint back in the hint colour, replacing a chosen text shown in the darker
     * colour. It is used when a choice is cleared or comes back empty. The language and location
     * versions below do the same for their rows.
     */
    fun showExpertiseHint() {
        val hint = getString(R.string.str_expertise_hint)
        binding.advancedFilterMenuComputerLicenseViewTxtvText.text = hint
        ViewUtils.setTextColorRes(binding.advancedFilterMenuComputerLicenseViewTxtvText, R.color.c999999)
    }

    fun showLanguageHint() {
        val hint = getString(R.string.str_language_hint)
        binding.advancedFilterMenuLanguageViewTxtvText.text = hint
        ViewUtils.setTextColorRes(binding.advancedFilterMenuLanguageViewTxtvText, R.color.c999999)
    }

    fun showLocationHint() {
        val hint = getString(R.string.str_location_hint)
        binding.advancedFilterMenuLiveAreaViewTxtvText.text = hint
        ViewUtils.setTextColorRes(binding.advancedFilterMenuLiveAreaViewTxtvText, R.color.c999999)
    }

    /**
     * Pushes the switch values taken from the extras into the view model. Each list observer calls
     * this, so the view model holds them again whenever any list is delivered.
     */
    private fun restoreSwitches() {
        viewModel.resumeStatus = resumeStatus
        viewModel.hideTalkedTalent = hideTalkedTalent
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == SearchMenuType.JOB_TYPE.resultCode) {

        }
        else if (resultCode == SearchMenuType.LOCATION.resultCode) {
            // Missing extras fall back to empty strings and a count of "0". The view model always
            // takes the returned pair, but the row shows the text only when text and value are
            // both non-empty; for example, a text with an empty value still leaves the hint
            // showing.
            data?.let {
                val jobLocationValue = it.getStringExtra("text") ?: ""
                val location = it.getStringExtra("value") ?: ""
                val area = it.getStringExtra("count") ?: "0"

                viewModel.locationListSelect.text = jobLocationValue
                viewModel.locationListSelect.value = location
                // 解析回傳的數量
                // toInt throws NumberFormatException if the returned "count" is not a plain
                // integer, even though the result is not used.
                area.toInt()
                if (jobLocationValue.isNotEmpty() && location.isNotEmpty()) {
                    binding.advancedFilterMenuLiveAreaViewTxtvText.text = jobLocationValue
                    binding.advancedFilterMenuLiveAreaViewTxtvText.setTextColor(
                        ContextCompat.getColor(this, R.color.c666666)
                    )
                } else {
                    showLocationHint()
                }
            }
        }
        else if (resultCode == SearchMenuType.AREA.resultCode) {
            // Only the view model's region choice changes; no view on this screen is updated for
            // it.
            data?.let {
                val jobRegionValue = it.getStringExtra("text") ?: ""
                val region = it.getStringExtra("value") ?: ""
                val area = it.getStringExtra("count") ?: "0"

                viewModel.regionListSelect.text = jobRegionValue
                viewModel.regionListSelect.value = region
                area.toInt()
            }
        }
        else if (resultCode == SearchMenuType.EXPERTISE.resultCode) {
            // Follows the same rule as the location answer, but for the expertise pair and the
            // expertise row's text view.
            data?.let {
                val jobExpertiseValue = it.getStringExtra("text") ?: ""
                val expertise = it.getStringExtra("value") ?: ""
                val area = it.getStringExtra("count") ?: "0"

                viewModel.expertiseListSelect.text = jobExpertiseValue
                viewModel.expertiseListSelect.value = expertise
                area.toInt()

                if (jobExpertiseValue.isNotEmpty() && expertise.isNotEmpty()) {
                    binding.advancedFilterMenuComputerLicenseViewTxtvText.text = jobExpertiseValue
                    binding.advancedFilterMenuComputerLicenseViewTxtvText.setTextColor(
                        ContextCompat.getColor(this, R.color.c666666)
                    )
                } else {
                    showExpertiseHint()
                }
            }
        }
        else if (resultCode == SearchMenuType.WORK_EXP_DETAIL.resultCode) {
            // The detail text is written into emailField, and that text change shows or hides the
            // detail's clear through the doOnTextChanged listener set in onCreate.
            data?.let {
                val workExpDetailListText = it.getStringExtra("text") ?: ""
                val workExpDetailListValue = it.getStringExtra("value") ?: ""
                viewModel.workExpDetailListSelect.text = workExpDetailListText
                viewModel.workExpDetailListSelect.value = workExpDetailListValue
                val hasText = viewModel.workExpDetailListSelect.text.isNotEmpty()
                binding.emailField.setText(viewModel.workExpDetailListSelect.text)
                // The years row is emptied on every new detail and shown only while a detail text
                // exists, so years picked for an earlier detail are dropped.
                binding.selectionEight.setValue("")
                ViewUtils.setVisible(binding.selectionEight, hasText)
            }
        }
        // 依欄位名稱處理回傳的選擇結果
        else if (resultCode == 313) {
            // Answers under this code are routed by their "fieldName" extra. Only "language", the
            // field name the language row sends, is handled; any other name changes nothing before
            // the closing checkSelect.
            data?.let {
                val filedName = it.getStringExtra("fieldName") ?: ""
                val text = it.getStringExtra("text") ?: ""
                val value = it.getStringExtra("value") ?: ""
                val count = it.getStringExtra("count") ?: "0"

                //語言能力
                if (filedName.equals("language")) {
                    viewModel.languageSelect.text = text
                    viewModel.languageSelect.value = value
                    count.toInt()
                    if (text.isNotEmpty() && value.isNotEmpty()) {
                        binding.advancedFilterMenuLanguageViewTxtvText.text = text
                        binding.advancedFilterMenuLanguageViewTxtvText.setTextColor(
                            ContextCompat.getColor(this, R.color.c666666)
                        )
                    } else {
                        showLanguageHint()
                    }
                }
            }
        }
        // Runs after every branch, so the clear icons and the confirm button follow each returned
        // answer.
        viewModel.checkSelect()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here: menuType is read first, then the layout is chosen, every row is
        // wired, the extras are copied in, lists are requested, listeners are attached and the
        // observers are registered.
        super.onCreate(savedInstanceState)
        // Keeps the keyboard hidden when the screen opens, even though the name field can take
        // input.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        intent?.let {
            it.extras?.let { extras ->
                extras["menuType"]?.let { value ->
                    menuType = value as MenuType
                    viewModel.menuType = menuType
                }
            }
        }
        //關鍵字
        binding.nameField.addTextChangedListener(AdvanceMenuSearchWatcher(this))
        // The work-experience detail's clear shows only while a detail is shown (MessageTextWatcher kind 0).
        binding.emailField.doOnTextChanged { text, _, _, _ -> ViewUtils.setVisible(binding.footerText, !text.isNullOrEmpty()) }
        //根據不同型別 調整view
        when (menuType) {
            // The default filter shows the expertise header and hides the footer. It is the only
            // case that leaves statusText untouched.
            MenuType.DEFAULT_TYPE -> {
                val hint = getString(R.string.str_search_hint)
                binding.nameField.hint = hint
                binding.selectionFour.visibility = View.VISIBLE
                binding.selectionNine.visibility = View.VISIBLE
                binding.selectionSix.setTitle("更新時間")
                binding.header.visibility = View.VISIBLE
                binding.footer.visibility = View.GONE
            }
            // The applicants' filter hides the grade and work-period rows, the expertise header
            // and the footer, and gives the time row its application-time title.
            MenuType.APPLY_LIST -> {
                val hint = getString(R.string.str_search_apply_hint)
                binding.nameField.hint = hint
                binding.selectionFour.visibility = View.GONE
                binding.selectionNine.visibility = View.GONE
                binding.selectionSix.setTitle("應徵時間")
                val status = getString(R.string.str_notify_txt)
                binding.statusText.text = status
                binding.header.visibility = View.GONE
                binding.footer.visibility = View.GONE
            }
            // Searching and visiting talent set exactly the same views, with both header and
            // footer visible.
            MenuType.SEARCH_TALENT -> {
                val hint = getString(R.string.str_search_talent_hint)
                binding.nameField.hint = hint
                binding.selectionFour.visibility = View.VISIBLE
                binding.selectionNine.visibility = View.VISIBLE
                binding.selectionSix.setTitle("更新時間")
                val status = getString(R.string.str_auto_search_txt)
                binding.statusText.text = status
                binding.header.visibility = View.VISIBLE
                binding.footer.visibility = View.VISIBLE
            }
            MenuType.VISIT_TALENT -> {
                val hint = getString(R.string.str_search_hint)
                binding.nameField.hint = hint
                binding.selectionFour.visibility = View.VISIBLE
                binding.selectionNine.visibility = View.VISIBLE
                binding.selectionSix.setTitle("更新時間")
                val status = getString(R.string.str_auto_search_txt)
                binding.statusText.text = status
                binding.header.visibility = View.VISIBLE
                binding.footer.visibility = View.VISIBLE
            }
        }
        //設定recyclerview
        setupSelection(binding.selectionFour, MenuTypeStr.GRADE)
        // These rows are wired the same way for every menu type. The time and work-start rows are
        // handled below, because their list type depends on menuType.
        setupSelection(binding.selectionNine, MenuTypeStr.WORK_PERIOD)
        setupSelection(binding.selectionTwo, MenuTypeStr.EDUCATION)
        setupSelection(binding.selectionSeven, MenuTypeStr.WORK_EXP)
        setupSelection(binding.selectionEleven, MenuTypeStr.WORK_STATUS)
        setupSelection(binding.selectionOne, MenuTypeStr.CAR_LICENSE)
        setupSelection(binding.selectionFive, MenuTypeStr.IDENTITY)
        setupSelection(binding.selectionThree, MenuTypeStr.GENDER)
        setupSelection(binding.selectionEight, MenuTypeStr.WORK_EXP_DETAIL)
        //調整recyclerView的物件
        val selectionBinding = binding.selectionEight.selectionBinding
        // The work-experience years row accepts digits only in both of its inputs, and its list
        // sits directly under them with no top margin.
        selectionBinding.titleView.inputType = InputType.TYPE_CLASS_NUMBER
        selectionBinding.actionView.inputType = InputType.TYPE_CLASS_NUMBER
        selectionBinding.recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 0
        }
        //應徵時間or更新時間
        if (menuType == MenuType.APPLY_LIST) {
            // Only the applicants' filter uses the application-time and application-work-start
            // lists. The extras loop accepts either key for these two rows, so each row takes
            // whichever value was handed in.
            setupSelection(binding.selectionSix, MenuTypeStr.APPLY_TIME)
            binding.selectionSix.setMenuTypeAndUpdateList(MenuTypeStr.APPLY_TIME)
            setupSelection(binding.selectionTen, MenuTypeStr.APPLY_WORK_START)
            binding.selectionTen.setMenuTypeAndUpdateList(MenuTypeStr.APPLY_WORK_START)
        } else {
            setupSelection(binding.selectionSix, MenuTypeStr.RESUME_UPDATE)
            binding.selectionSix.setMenuTypeAndUpdateList(MenuTypeStr.RESUME_UPDATE)
            setupSelection(binding.selectionTen, MenuTypeStr.WORK_START)
            binding.selectionTen.setMenuTypeAndUpdateList(MenuTypeStr.WORK_START)
        }
        //年齡
        val includedHeaderView = binding.includedHeader
        // Sets up the age header; each of the two fields gets its own AgeTextWatcher holding its
        // bound and this activity.
        includedHeaderView.apply {
            title.run {
                text = "年齡"
                divider.visibility = View.GONE
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            minAgeText.run {
                hint = "最低"
                addTextChangedListener(AgeTextWatcher(AgeBound.MIN, this@AdvanceMenu))
            }
            maxAgeText.run {
                hint = "最高"
                addTextChangedListener(AgeTextWatcher(AgeBound.MAX, this@AdvanceMenu))
            }
            unitText.visibility = View.GONE
            helperText.visibility = View.GONE
        }
        //獲取從從前頁傳進來的值
        intent?.let { intent ->
            intent.extras?.let { extras ->
                for (key in extras.keySet()) {
                    // Visits every key that holds a String. A key equal to some MenuTypeStr value
                    // first goes straight into the view model, and then the when below updates the
                    // views, so one key can do both. Every case stands on its own and does not
                    // depend on the order in which the keys are visited.
                    key?.let { k ->
                        extras.getString(k)?.let { result ->
                            //這邊直接呼叫setSelectValueAndText設定value
                            MenuTypeStr.values().find { it.value == k }?.let { type ->
                                viewModel.setSelectValueAndText(type, result)
                            }
                            when (k) {
                                "keyword" -> {
                                    if (result.isNotEmpty()) {
                                        keyword = result
                                        binding.nameField.setText(keyword)
                                    }
                                }
                                "resumeStatus" -> {
                                    resumeStatus = result
                                    // Only the exact string "1" checks the switch; "0", an empty
                                    // string or any other value leaves it unchecked. No listener
                                    // is attached yet, so this does not fire the switch handlers.
                                    binding.notifySwitch.isChecked = resumeStatus.equals("1")
                                }
                                "hideTalkedTalent" -> {
                                    hideTalkedTalent = result
                                    binding.autoSwitch.isChecked = hideTalkedTalent.equals("1")
                                }
                                "location" -> {
                                    if (result.isNotEmpty()) {
                                        location = result
                                    }
                                }
                                "locationText" -> {
                                    if (result.isNotEmpty()) {
                                        locationText = result
                                        binding.advancedFilterMenuLiveAreaViewTxtvText.text = locationText
                                        binding.advancedFilterMenuLiveAreaViewTxtvText.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.c666666
                                            )
                                        )
                                    }
                                }
                                //語言能力
                                "language" -> {
                                    if (result.isNotEmpty()) {
                                        language = result
                                    }
                                }
                                "languageText" -> {
                                    if (result.isNotEmpty()) {
                                        languageText = result
                                        binding.advancedFilterMenuLanguageViewTxtvText.text = languageText
                                        binding.advancedFilterMenuLanguageViewTxtvText.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.c666666
                                            )
                                        )
                                    }
                                }
                                "expertise" -> {
                                    if (result.isNotEmpty()) {
                                        expertise = result
                                    }
                                }
                                "expertiseText" -> {
                                    if (result.isNotEmpty()) {
                                        expertiseText = result
                                        binding.advancedFilterMenuComputerLicenseViewTxtvText.text = expertiseText
                                        binding.advancedFilterMenuComputerLicenseViewTxtvText.setTextColor(
                                            ContextCompat.getColor(
                                                this, R.color.c666666
                                            )
                                        )
                                    }
                                }
                                // The MenuTypeStr cases only move the views, since the view model
                                // already received these values just above.
                                MenuTypeStr.GRADE.value -> {
                                    binding.selectionFour.setValue(result)
                                }
                                MenuTypeStr.WORK_PERIOD.value -> {
                                    binding.selectionNine.setValue(result)
                                }
                                MenuTypeStr.RESUME_UPDATE.value, MenuTypeStr.APPLY_TIME.value -> {
                                    binding.selectionSix.setValue(result)
                                }
                                MenuTypeStr.EDUCATION.value -> {
                                    binding.selectionTwo.setValue(result)
                                }
                                MenuTypeStr.WORK_EXP.value -> {
                                    binding.selectionSeven.setValue(result)
                                }
                                MenuTypeStr.WORK_STATUS.value -> {
                                    binding.selectionEleven.setValue(result)
                                }
                                MenuTypeStr.WORK_START.value, MenuTypeStr.APPLY_WORK_START.value -> {
                                    binding.selectionTen.setValue(result)
                                }
                                MenuTypeStr.CAR_LICENSE.value -> {
                                    binding.selectionOne.setValue(result)

                                }
                                //身分
                                MenuTypeStr.IDENTITY.value -> {
                                    binding.selectionFive.setValue(result)
                                }
                                //性別
                                MenuTypeStr.GENDER.value -> {
                                    binding.selectionThree.setValue(result)
                                }
                                //年齡
                                MenuTypeStr.AGE_MIN.value -> {
                                    binding.includedHeader.minAgeText.setText(result)
                                }
                                MenuTypeStr.AGE_MAX.value -> {
                                    binding.includedHeader.maxAgeText.setText(result)
                                }
                                "workExpDetailListValue" -> {
                                    // The detail's value goes only into the view model; its text,
                                    // handled next, is what appears on screen.
                                    viewModel.workExpDetailListSelect.value = result

                                }
                                "workExpDetailListText" -> {
                                    viewModel.workExpDetailListSelect.text = result
                                    binding.emailField.setText(result)
                                    // The years row is shown only when a detail text was handed
                                    // in.
                                    ViewUtils.setVisible(binding.selectionEight, result.isNotEmpty())

                                }
                                "workExpDetailYearValue" -> {
                                    binding.selectionEight.setValue(result)
                                }
                                MenuTypeStr.WORK_EXP_DETAIL.value -> {
                                    // Any value under this key hides contentRow, an empty one
                                    // included.
                                    ViewUtils.hideView(binding.contentRow)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Requested only after the extras are read, so the observers below find location, language
        // and expertise already filled in.
        viewModel.getAllList()
        // Attached only after the extras loop has set both switches, so those initial checks do
        // not reach these listeners.
        binding.notifySwitch.setOnCheckedChangeListener(AdvanceMenuResumeListener(this))
        binding.autoSwitch.setOnCheckedChangeListener(AdvanceMenuHideTalkedListener(this))
        // The place of living opens the area picker (app/ui/handlers/LaterClickListener kind 2);
        // its answer comes back through onActivityResult under the LOCATION result code.
        binding.sectionTwo.setOnClickListener {
            val select = viewModel.locationListSelect
            startActivityForResult(SearchMenuActivity.newIntent(this, SearchMenuType.LOCATION, getString(R.string.fl_filter_location), select.value, select.text, 5), 300)
        }
        // Its clear (app/zenvovan/callbacks/ClickActionListener kind 2).
        binding.sectionTwoTitle.setOnClickListener {
            // Each row's clear replaces its choice with an empty Data, restores the hint and
            // rechecks the status. The language and expertise clears below work the same way.
            viewModel.locationListSelect = Data()
            showLocationHint()
            viewModel.checkSelect()
        }
        // The language row opens the language menu
        // under the field name its answer (313) is read by; its clear (SecondaryClickListener kind 0) empties it.
        binding.sectionOne.setOnClickListener {
            val select = viewModel.languageSelect
            startActivityForResult(SearchMenuActivity.newIntent(this, SearchMenuType.LANGUAGE, "語言能力", select.value, select.text, 3, "language"), SearchMenuType.LANGUAGE.resultCode)
        }
        binding.optionText.setOnClickListener {
            viewModel.languageSelect = Data()
            showLanguageHint()
            viewModel.checkSelect()
        }
        // The expertise row (hidden on the applicants' filter) opens the expertise menu.
        binding.header.setOnClickListener {
            val select = viewModel.expertiseListSelect
            startActivityForResult(SearchMenuActivity.newIntent(this, SearchMenuType.EXPERTISE, "電腦專長", select.value, select.text, 5), SearchMenuType.EXPERTISE.resultCode)
        }
        // Its clear (app/click/RetryOnClickListener JOB_SELECTED_TELL).
        binding.titleText.setOnClickListener {
            viewModel.expertiseListSelect = Data()
            showExpertiseHint()
            viewModel.checkSelect()
        }
        // The close icon closes the screen.
        binding.avatar.setOnClickListener { finish() }
        // Clear all (account/ActionClickListener kind 1): the view model first, then the fields.
        binding.headerRow.content.setOnClickListener {
            // Clears the view model first and then empties every selection, both age fields and
            // the detail field. Emptying the detail field also hides its clear through the text
            // listener. Unchecking the switches here does reach their listeners, because those are
            // attached by now.
            viewModel.clearAll()
            for (selection in listOf(binding.selectionOne, binding.selectionTwo, binding.selectionThree, binding.selectionFour,
                binding.selectionFive, binding.selectionSix, binding.selectionSeven, binding.selectionEight,
                binding.selectionNine, binding.selectionTen, binding.selectionEleven)) selection.setValue("")
            binding.includedHeader.maxAgeText.setText("")
            binding.includedHeader.minAgeText.setText("")
            binding.emailField.setText("")
            // Only location is reset among the handed-in pairs, so a later delivery of the
            // location list does not bring back the old choice.
            location = ""
            binding.nameField.setText("")
            binding.notifySwitch.isChecked = false
            binding.autoSwitch.isChecked = false
            showLocationHint()
            showLanguageHint()
            showExpertiseHint()
            // Nothing is selected after clearing, so the clear stays disabled until a filter changes.
            binding.headerRow.content.isEnabled = false
        }
        binding.headerRow.secondButton.setOnClickListener {
            // The confirm (ViewClickHandler kind 1): the name field text is sent under both
            // "SearchText" and "keyword", with the view model's choices, as result 31.
            val result = Intent()
            val data = Bundle()
            data.putString("SearchText", binding.nameField.text.toString())
            data.putString("keyword", binding.nameField.text.toString())
            result.putExtras(viewModel.getBackValue(data))
            setResult(31, result)
            finish()
        }
        // The work-experience detail opens the job-type menu for one pick (app/dispatch4/TalentClickListener
        // kind 2); its clear (app/ui/handlers/ActionClickListener kind 1) empties the detail and its years.
        binding.emailField.setOnClickListener {
            // Opens the job-type menu with the current detail and a count of 1. The answer arrives
            // under the WORK_EXP_DETAIL result code.
            val select = viewModel.workExpDetailListSelect
            startActivityForResult(SearchMenuActivity.newIntent(this, SearchMenuType.WORK_EXP_DETAIL, getString(R.string.fl_filter_work_exp_detail), select.value, select.text, 1), SearchMenuType.WORK_EXP_DETAIL.resultCode)
        }
        binding.footerText.setOnClickListener {
            // Resets both the detail and its years in the view model, and then empties and hides
            // the years row.
            viewModel.workExpDetailListSelect = Data()
            viewModel.workExpDetailYearSelect = Data()
            binding.emailField.setText("")
            binding.selectionEight.setValue("")
            ViewUtils.hide(binding.selectionEight)
            viewModel.checkSelect()
        }

        // 觀察資料變化: each list, once offered, takes the choices handed over in the extras
        // (app/callbacks/CallbackDispatcher2 kind 3, app/callbacks/CallbackRouter kind 6,
        // app/dispatch/AdImpressionCountConsumer kind 11, app/callbacks/MultiActionHandler kind 4, and
        // the expertise like the language).
        viewModel.locationList.observe(this) {
            // Restores the handed-in location only if one was given. Every delivery of the list
            // applies it again until clear-all empties the field.
            restoreSwitches()
            if (location != "") viewModel.locationListSelect = Data(location, locationText)
            viewModel.checkSelect()
        }
        // The region and job lists only restore the switches and recheck the status.
        viewModel.regionList.observe(this) { restoreSwitches(); viewModel.checkSelect() }
        viewModel.jobList.observe(this) { restoreSwitches(); viewModel.checkSelect() }
        viewModel.languageList.observe(this) {
            restoreSwitches()
            if (language != "") viewModel.languageSelect = Data(language, languageText)
            viewModel.checkSelect()
        }
        viewModel.expertiseList.observe(this) {
            restoreSwitches()
            if (expertise != "") viewModel.expertiseListSelect = Data(expertise, expertiseText)
            viewModel.checkSelect()
        }
        // Each row's clear shows while it holds a choice; confirm needs a choice or a keyword
        // (app/zenvovan/lambdas/LambdaDispatcher kind 7).
        viewModel.menuStatus.observe(this) { status ->
            binding.sectionTwoTitle.visibility = if (viewModel.locationListSelect.value != "") View.VISIBLE else View.GONE
            // Each clear icon depends only on whether its row's value is non-empty. The clear-all
            // control is enabled on every status, which undoes its own disabling after the next
            // check. Confirm is enabled when a filter is selected or the name field holds text;
            // for example, no selection with a keyword of "abc" still enables it.
            binding.optionText.visibility = if (viewModel.languageSelect.value != "") View.VISIBLE else View.GONE
            binding.titleText.visibility = if (viewModel.expertiseListSelect.value != "") View.VISIBLE else View.GONE
            binding.headerRow.content.isEnabled = true
            binding.headerRow.secondButton.isEnabled = status.selected || binding.nameField.text.isNotEmpty()
        }

        // Runs the status check once at the end of onCreate, so the buttons start in a known state
        // before any list arrives.
        viewModel.checkSelect()

    }
}
