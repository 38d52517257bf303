/*
 * Lets the user pick licence qualifications, either by browsing a two-level menu or by keyword
 * search, and returns the chosen set to the caller. The `selected` map is the one shared state: it
 * is seeded from the `value` and `text` extras, changed only through `clickTag`, and turned back
 * into the result extras by the primary button. Every toggle runs `updateSelectedTags`, which
 * rebuilds the summary lists and refreshes all five adapters. `step` and the visibility of the
 * overlay lists decide what the back key unwinds first.
 */
package com.lanvavio.zenvovan.utils.licenseMenu

import com.lanvavio.zenvovan.utils.licenseMenu.adapter.KeywordSearchAdapter
import com.lanvavio.zenvovan.utils.licenseMenu.adapter.LicenseAdapter
import com.lanvavio.zenvovan.utils.licenseMenu.adapter.TagAdapter
import com.lanvavio.zenvovan.databinding.ActivityResumeLicenseBinding
import app.common.ViewUtils
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.utils.menusTwoLayer.SearchResponseData
import app.listing.model.CloseAction
import app.listing.model.EmptyState
import com.lanvavio.zenvovan.utils.licenseMenu.adapter.ResultAdapter
import com.lanvavio.zenvovan.utils.licenseMenu.adapter.SelectedTagAdapter

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Serves as the selection callback for its own adapters, so a tap in any list ends up in
 * `clickTag`.
 */
class ResumeLicenseActivity : BaseActivity(), ItemSelectionCallback {

    /**
     * FIRST shows the category list; SECOND shows the licences inside the tapped category.
     */
    enum class Step { FIRST, SECOND }

    lateinit var binding: ActivityResumeLicenseBinding

    var step = Step.FIRST
        private set
    /**
     * Raw incoming extras: comma-separated codes, "、"-separated display texts, and a field name
     * that is passed back unchanged.
     */
    var values = ""
    var texts = ""
    var fieldName = ""
    /**
     * Maps each chosen code to its display text and is the only record of what is selected.
     */
    val selected = HashMap<String, String>()
    val licenseData = ArrayList<Data>()

    val licenseAdapter: LicenseAdapter by lazy { LicenseAdapter(this) }
    val tagAdapter: TagAdapter by lazy { TagAdapter(this) }
    val keywordAdapter: KeywordSearchAdapter by lazy { KeywordSearchAdapter(this) }
    val selectedTagAdapter: SelectedTagAdapter by lazy { SelectedTagAdapter() }
    val resultAdapter: ResultAdapter by lazy { ResultAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen to portrait on every API level except 26 and 27, where the orientation
        // is left as it is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityResumeLicenseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow(true)
        setupRootView(binding.contentLayout)

        // 取資料
        intent.extras?.let { b ->
            values = b.getString("value") ?: ""
            texts = b.getString("text") ?: ""
            fieldName = b.getString("fieldName") ?: ""

            // init
            val vArr = values.split(",")
            val tArr = texts.split("、")
            // Pairs codes and texts by position. For value "a,b,c" and text "A、B", a maps to A and
            // b maps to B. For c, `tArr[2]` throws, the exception is printed, and c is skipped. An
            // empty value string splits to one empty item, which the emptiness check drops.
            for (i in vArr.indices) try {
                if (vArr[i].isNotEmpty()) selected[vArr[i]] = tArr[i]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.headerBinding.titleText.text = "證照資格"
        binding.headerBinding.titleText.requestFocus()

        // 證照資格
        val licenses = TalentMenuStore.getAppMenu().license
        licenseAdapter.licenses = licenses
        licenseAdapter.notifyDataSetChanged()
        for (mainLicense in licenses) {
            for (license in mainLicense.list) {
                // Menu entries whose code is exactly seven characters long are left out of
                // `licenseData`.
                if (license.value.length != 7) {
                    licenseData.add(Data(license.value, license.text))
                }
            }
        }

        binding.headerBinding.divider.visibility = View.GONE

        resultAdapter.data = getSelectedInfos()
        resultAdapter.listener = this

        binding.thirdRecyclerView.adapter = resultAdapter


        // Lays the selected-tag chips out in rows that wrap.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        binding.fourthRecyclerView.layoutManager = flexboxLayoutManager

        selectedTagAdapter.title = "證照資格"
        selectedTagAdapter.data = getSelectedInfos()
        selectedTagAdapter.listener = this

        binding.fourthRecyclerView.adapter = selectedTagAdapter
        binding.firstRecyclerView.adapter = keywordAdapter
        keywordAdapter.data = selected
        // Choosing a search hit toggles it like any other tag, then empties the search box and
        // hides the hit list.
        keywordAdapter.listener = object : KeywordSearchAdapter.Listener {
            override fun clickItem(item: Data, position: Int) {
                clickTag(item.value, item.text)
                clearKeyword()
            }
        }

        binding.secondRecyclerView.adapter = licenseAdapter
        licenseAdapter.listener = object : LicenseAdapter.Listener {
            override fun clickItem(item: ListDataType<Data>, position: Int) {
                // Loads the tapped category's licences into the tag list before switching to the
                // second step, so that step opens already filled.
                tagAdapter.data = item.list
                tagAdapter.notifyDataSetChanged()
                setStep(Step.SECOND)
            }
        }

        binding.fifthRecyclerView.adapter = tagAdapter
        tagAdapter.listener = object : TagAdapter.Listener {
            override fun clickItem(item: Data, position: Int) {
                clickTag(item.value, item.text)
            }
        }

        // Opens the selected-tag overlay and switches the header to the back icon; the back key
        // closes the overlay before anything else.
        binding.subtitleView.setOnClickListener {
            binding.fourthRecyclerView.visibility = View.VISIBLE
            updateButton(CloseAction.BACK)
        }

        // `interceptBackPressed` always returns true, so each icon tap undoes exactly one level of
        // that method's chain.
        binding.headerBinding.secondIcon.setOnClickListener { if (!interceptBackPressed()) onBackPressed() }
        binding.headerBinding.firstIcon.setOnClickListener { if (!interceptBackPressed()) onBackPressed() }

        // The search hit list is visible only while the search box has focus, so clearing focus
        // also hides it.
        binding.editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.firstRecyclerView.visibility = View.VISIBLE
                } else {
                    binding.firstRecyclerView.visibility = View.GONE
                }
            }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                keywordAdapter.filter.filter(s)
            }
        })

        // HashMap `keys` and `values` iterate in the same order, so the two joined strings stay
        // paired by position, though not in the order the user picked them.
        binding.primaryButton.setOnClickListener {
            ViewUtils.hideKeyboard(this)
            val info = Bundle()
            info.putString("value", selected.keys.joinToString(","))
            info.putString("text", selected.values.joinToString("、"))
            info.putString("fieldName", fieldName)
            intent.putExtras(info)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Shows the licence list of the last tapped category again, without changing the
        // selection.
        binding.secondaryButton.setOnClickListener {
            ViewUtils.hideKeyboard(this)
            setStep(Step.SECOND)
        }
    }

    /**
     * Builds one row per selected entry, passing the display text first and the code second; the
     * order follows the map, not the order of selection.
     */
    fun getSelectedInfos(): ArrayList<SearchResponseData> {
        val infos = ArrayList<SearchResponseData>()
        for (key in selected.keys) {
            val value = selected[key] ?: continue
            infos.add(SearchResponseData(value, key))
        }
        return infos
    }


    /**
     * Unwinds in a fixed order: the tag overlay first, then the keyword list, then the second
     * step. Only when none of these is open does it finish the screen with a drag-down animation.
     */
    override fun interceptBackPressed(): Boolean {
        when {
            binding.fourthRecyclerView.visibility == View.VISIBLE -> {
                binding.fourthRecyclerView.visibility = View.GONE
                updateButton(CloseAction.CLOSE)
            }
            binding.firstRecyclerView.visibility == View.VISIBLE -> clearKeyword()
            step == Step.SECOND -> setStep(Step.FIRST)
            else -> {
                finish()
                overridePendingTransition(R.anim.dragdown_out, R.anim.fade_in)
            }
        }
        return true
    }

    /**
     * BACK shows the first header icon; any other action shows the second one instead.
     */
    fun updateButton(type: CloseAction) {
        when (type) {
            CloseAction.BACK -> {
                binding.headerBinding.firstIcon.visibility = View.VISIBLE
                binding.headerBinding.secondIcon.visibility = View.GONE
            }
            else -> {
                binding.headerBinding.firstIcon.visibility = View.GONE
                binding.headerBinding.secondIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stores the step before changing the views, so the back key sees the new step.
     */
    fun setStep(step: Step) {
        this.step = step
        when (step) {
            Step.FIRST -> {
                updateButton(CloseAction.CLOSE)
                binding.firstLinearLayout.visibility = View.VISIBLE
                // 下面元件
                binding.secondRecyclerView.visibility = View.VISIBLE
                binding.fifthRecyclerView.visibility = View.GONE
            }
            Step.SECOND -> {
                updateButton(CloseAction.BACK)
                binding.firstLinearLayout.visibility = View.GONE
                // 下面元件
                binding.secondRecyclerView.visibility = View.GONE
                binding.fifthRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Clearing focus also hides the keyword hit list through the focus listener.
     */
    fun clearKeyword() {
        ViewUtils.hideKeyboard(this)
        binding.editText.setText("")
        binding.editText.clearFocus()
    }

    /**
     * Rebuilds both summary lists from `selected` and then redraws every adapter, since any of
     * them may show selection state.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedTags() {
        resultAdapter.data = getSelectedInfos()
        selectedTagAdapter.data = getSelectedInfos()
        licenseAdapter.notifyDataSetChanged()
        tagAdapter.notifyDataSetChanged()
        resultAdapter.notifyDataSetChanged()
        selectedTagAdapter.notifyDataSetChanged()
        keywordAdapter.notifyDataSetChanged()
        // With nothing selected, the chip list gets a single EMPTY placeholder row in place of the
        // empty list it was just given, and the summary views are hidden.
        if (selected.size == 0) {
            binding.titleView.visibility = View.GONE
            binding.secondLinearLayout.visibility = View.GONE
            binding.thirdRecyclerView.visibility = View.GONE
            val tList = ArrayList<SearchResponseData>()
            tList.add(SearchResponseData(viewType = EmptyState.EMPTY))
            selectedTagAdapter.data = tList
        } else {
            binding.titleView.visibility = View.VISIBLE
            binding.secondLinearLayout.visibility = View.VISIBLE
            binding.thirdRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles the entry: tapping a code that is already selected removes it, and tapping any other
     * code adds it with the given text.
     */
    override fun clickTag(value: String, text: String) {
        if (selected.containsKey(value)) selected.remove(value) else selected[value] = text
        updateSelectedTags()
    }

}
