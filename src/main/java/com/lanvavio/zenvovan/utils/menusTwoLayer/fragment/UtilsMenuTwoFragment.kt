package com.lanvavio.zenvovan.utils.menusTwoLayer.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentUtilsMenuTwoBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType
import com.lanvavio.zenvovan.storage.AppVersionCheckManager
import com.lanvavio.zenvovan.utils.menusTwoLayer.SearchResponseData
import com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.KeywordSearchAdapter
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.SkillMenuCallback
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.SkillSingleMenuAdapter
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.UtilsMenuTwoMainAdapter
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.UtilsMenuTwoSelectTagAdapter
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.UtilsMenuTwoSelectTagAllAdapter
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.UtilsMenuTwoSubAdapter
import com.lanvavio.zenvovan.utils.sharedParameter.BackMode
import com.lanvavio.zenvovan.utils.sharedParameter.ListType
import com.lanvavio.zenvovan.utils.sharedParameter.SearchKeywordViewType
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.talent.MenuType
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import com.google.android.flexbox.FlexboxLayoutManager
import listener.ItemClickListener
import listener.TagClickListener
import timber.log.Timber
import app.common.ViewUtils

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION")
class UtilsMenuTwoFragment : BaseFragment(), TagClickListener {

    private var menuType: MenuType? = null
    private var isTagHidden = false
    private var activity: UtilsMenuTwoActivity? = null
    private var imageView: ImageView? = null
    private lateinit var binding: FragmentUtilsMenuTwoBinding
    private var hasLoaded = false
    private var hasPendingRefresh = false

    enum class PageType {
        SKILL_MAIN_LEVEL, SKILL_THREE_LEVEL, DOUBLE_MAIN
    }

    enum class SkillMenuType {
        SINGLE, DOUBLE
    }

    private var pageType: PageType = PageType.DOUBLE_MAIN
    private var skillMenuType: SkillMenuType = SkillMenuType.SINGLE
    private var categoryTitle: String = ""
    private val allLabel: String = ""
    private val selectedItems = HashMap<String, String>()

    private var categoryText = ""
    private var hasAllOption = true
    private var fieldName = ""
    private var maxSelect = 10
    private var listData = arrayListOf<ListDataType>()
    private var selectedText = ""
    private var selectedValues = ""
    private var valueList = arrayListOf<String>()
    private var textList = arrayListOf<String>()

    val selectedTagList: ArrayList<SearchResponseData>
        get() = selectedItems.mapTo(ArrayList()) {
            SearchResponseData(it.value, it.key)
        }

    private val mainAdapter: UtilsMenuTwoMainAdapter by lazy {
        UtilsMenuTwoMainAdapter(requireContext())
    }

    private val subAdapter: UtilsMenuTwoSubAdapter by lazy {
        UtilsMenuTwoSubAdapter(requireContext())
    }

    private val skillAdapter: SkillSingleMenuAdapter by lazy {
        SkillSingleMenuAdapter(requireContext())
    }

    private val keywordAdapter: KeywordSearchAdapter by lazy {
        KeywordSearchAdapter(requireContext())
    }

    private val selectTagAllAdapter: UtilsMenuTwoSelectTagAllAdapter by lazy {
        UtilsMenuTwoSelectTagAllAdapter()
    }

    private val selectTagAdapter: UtilsMenuTwoSelectTagAdapter by lazy {
        UtilsMenuTwoSelectTagAdapter()
    }

    /**
     * Adds or removes one selection when categories carry an "all" row. Callers with no row
     * position pass 99, so only a sub-list tap at position 0 takes the "all" branch. This reads
     * subAdapter.list[0], so the sub list must already be bound and non-empty.
     */
    fun toggleSelection(position: Int, itemValue: String, itemText: String, commonRowText: String) {
        // value of the first ("all") row of the current sub list
        val subTitle = subAdapter.list[0].value
        // A single-choice menu never toggles. The new item replaces whatever was held, and tapping
        // the selected item again keeps it selected.
        if (maxSelect == 1) {
            selectedItems.clear()
            selectedItems[itemValue] = itemText
            return
        }
        // If this category's "all" entry is held, any tap drops it. A tap on a different item then
        // adds that item in its place, so "all" and single items of one category never coexist.
        if (selectedItems.containsKey(subTitle)) {
            selectedItems.remove(subTitle)
            if (itemValue != subTitle) {
                selectedItems[itemValue] = itemText
            }
        } else if (selectedItems.containsKey(commonRowText)) {
            selectedItems.remove(commonRowText)
        } else if (selectedItems.containsKey(itemValue)) {
            selectedItems.remove(itemValue)
        } else if (selectedItems.size < maxSelect) {
            if (position == 0) {
                // the "all" row replaces every single selection of this category
                selectedItems.toMap(HashMap()).keys.forEach { key ->
                    if (key.startsWith(subTitle)) {
                        selectedItems.remove(key)
                    }
                }
                // The "all" entry is labelled from the category text of the last main row bound or
                // tapped, not from itemText.
                selectedItems[itemValue] = categoryText + "全部"
            } else {
                selectedItems[itemValue] = itemText
            }
        } else {
            activity?.let { CustomToast().show(it, "最多只能選${maxSelect}筆") }
        }
    }

    /**
     * This is plain toggling for menus without "all" rows. It follows the same single-choice and
     * size-limit rules as toggleSelection.
     */
    fun toggleItem(itemValue: String, itemText: String) {
        if (maxSelect == 1) {
            selectedItems.clear()
            selectedItems[itemValue] = itemText
            return
        }
        if (selectedItems.containsKey(itemValue)) {
            selectedItems.remove(itemValue)
        } else if (selectedItems.size < maxSelect) {
            selectedItems[itemValue] = itemText
        } else {
            activity?.let { CustomToast().show(it, "最多只能選${maxSelect}筆") }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUtilsMenuTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments arrive with values joined by "," and, when present, texts joined by "、" in
        // the same order.
        arguments?.run {
            getBoolean("firstRowIsCommonItem")
            selectedText = getString("text").orEmpty()
            selectedValues = getString("value").orEmpty()
            // When only values are given, texts are rebuilt by matching each value against its
            // category prefix. The lookup list here is always empty, so selectedText stays empty.
            if (selectedText.isEmpty() && selectedValues.isNotEmpty()) {
                val value = selectedValues.split(",")
                val text = ArrayList<ListDataType>().apply {
                    when (menuType?.ordinal) {
                        else -> Unit
                    }
                }
                var tt = ""
                value.forEach { valueString ->
                    text.forEach { listDataType ->
                        if (valueString.startsWith(listDataType.value)) {
                            listDataType.list.forEach { dataValue ->
                                if (valueString == dataValue.value) {
                                    tt = tt.plus("${dataValue.text}、")
                                }
                            }
                        }
                    }
                }

                // This drops the trailing separator left by the loop above, so "X、Y、" becomes
                // "X、Y".
                selectedText = if (tt.endsWith("、")) tt.dropLast(1) else tt

            }
            fieldName = getString("fieldName").orEmpty()
            hasAllOption = getBoolean("hasAll")
            maxSelect = getInt("maxSel")
            // Tags are hidden for single choice or an empty preset, and refreshAdapters shows them
            // again once something is selected with maxSelect above 1.
            if (maxSelect == 1 || selectedValues.isEmpty()) {
                binding.rvSelectTag.visibility = View.GONE
                binding.tvSelectTagTitle.visibility = View.GONE
                binding.layoutSelectTag.visibility = View.GONE
            }
            getStringArrayList("textList")?.let { textList = it }
            getStringArrayList("valueList")?.let { valueList = it }
            if (selectedValues != "") {
                val valueArray = selectedValues.split(",")
                val textArray = selectedText.split("、")
                // Values and texts pair by index. If there are fewer texts than values, as with
                // "a,b,c" and "X、Y", the lookup for "c" throws and is caught, so "c" is skipped
                // and a and b are still loaded. Empty values from a trailing comma are skipped.
                for (index in valueArray.indices) {
                    try {
                        if (valueArray[index].isNotEmpty()) selectedItems[valueArray[index]] =
                            textArray[index]
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                updateSelectionText()
            } else if (selectedValues == "" && valueList.size > 0) {
                val valueNameList = valueList
                val texNameList = textList
                valueNameList.forEachIndexed { index, s -> selectedItems[s] = texNameList[index] }
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                editable?.toString()?.run {
                    // Typing "全" or "全部" alone is treated as no query, since nearly every
                    // category's "all" row would match it.
                    if (this.isNotEmpty() && this != "全" && this != "全部") {
                        // Matching is a case-insensitive substring test over every second-level
                        // item of the currently bound listData.
                        val results = listData.flatMapTo(ArrayList<SearchResponseData>()) { listDataType ->
                            listDataType.list.filter { it.text.lowercase().contains(this.lowercase()) }
                                .map {
                                    SearchResponseData(
                                        keyName = it.text,
                                        keyValue = it.value
                                    )
                                }
                        }
                        binding.tvResultCount.text = "共${results.size}筆"
                        binding.layoutResultCount.visibility = View.VISIBLE

                        // An empty result still gets one EMPTY row, so the adapter can show the
                        // no-data message instead of a blank list.
                        if (results.isEmpty()) {
                            results.add(
                                SearchResponseData(
                                    viewType = SearchKeywordViewType.EMPTY
                                )
                            )

                            keywordAdapter.emptyStr = getString(R.string.keyword_search_no_data)
                                .format(binding.etSearch.text.toString(), categoryTitle)
                            binding.layoutResultHeader.visibility = View.GONE
                        } else {
                            binding.layoutResultHeader.visibility = View.VISIBLE
                        }

                        keywordAdapter.apply {
                            searchKeyword = binding.etSearch.text.toString()
                            // This passes the live selection map, so rows reflect later toggles
                            // after each notify without being reassigned.
                            this.selectMap = selectedItems
                            list = results
                            notifyDataSetChanged()
                        }

                        binding.ivClearSearch.visibility = View.VISIBLE
                        binding.rvKeyword.visibility = View.VISIBLE
                    } else {
                        binding.ivClearSearch.visibility = View.GONE
                        binding.rvKeyword.visibility = View.GONE
                        binding.layoutResultHeader.visibility = View.GONE
                        binding.tvResultCount.text = "共0筆"
                    }
                }
            }
        })

        binding.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.layoutSearchResult.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }

        // Clearing returns a three-level skill page to its main level before redrawing, and it is
        // also triggered after every keyword pick.
        binding.ivClearSearch.setOnClickListener {
            activity?.let { ViewUtils.hideKeyboard(it) }
            binding.etSearch.setText("")
            binding.ivClearSearch.visibility = View.GONE

            when (skillMenuType) {
                SkillMenuType.SINGLE -> {
                    if (pageType == PageType.SKILL_THREE_LEVEL) {
                        pageType = PageType.SKILL_MAIN_LEVEL
                        binding.rvSkill.visibility = View.GONE
                    }
                    setBackMode(BackMode.BOTH)
                }
                SkillMenuType.DOUBLE -> {
                    binding.rvSkill.visibility = View.VISIBLE
                    setBackMode(BackMode.BOTH)
                }
            }
            refreshAdapters()
            updateSelectionText()
        }

        binding.btnCancel.setOnClickListener { onBackPressed() }
        binding.btnClose.setOnClickListener { onBackPressed() }

        binding.btnConfirm.setOnClickListener {
            activity?.onItemsSelected(fieldName, selectedItems)
        }

        binding.btnReset.setOnClickListener {
            selectedItems.clear()
            refreshAdapters()
            updateSelectionText()
        }

        // This check runs before the menu-type switch below sets isTagHidden, so for location
        // menus the tags are hidden there instead.
        if (maxSelect == 1 || isTagHidden) {
            binding.layoutSelectTag.visibility = View.GONE
            binding.tvSelectTagTitle.visibility = View.GONE
            binding.rvSelectTag.visibility = View.GONE
        }

        // selectedTagList builds a new list on every read, so the tag adapters hold snapshots and
        // refreshAdapters reassigns them.
        selectTagAdapter.list = selectedTagList
        selectTagAdapter.adapterCallback = this
        binding.rvSelectTag.adapter = selectTagAdapter
        binding.rvSelectTagAll.layoutManager =
            FlexboxLayoutManager(context).apply {
                d1(0)
            }

        selectTagAllAdapter.apply {
            allTitle = allLabel
            list = selectedTagList
            adapterCallback = this@UtilsMenuTwoFragment
        }
        binding.rvSelectTagAll.adapter = selectTagAllAdapter

        binding.rvKeyword.layoutManager = LinearLayoutManager(context)
        binding.rvKeyword.adapter = keywordAdapter
        keywordAdapter.callback = object : ItemClickListener {
            override fun onItemClick(position: Int, itemValue: String, itemText: String) {
                if (hasAllOption) {
                    toggleSelection(99, itemValue, itemText, "")
                } else {
                    toggleItem(itemValue, itemText)
                }
                refreshAdapters()
                updateSelectionText()
                // Picking a search result ends the search, clearing the text and closing the
                // result list.
                binding.ivClearSearch.performClick()
            }
        }

        binding.rvMain.layoutManager = LinearLayoutManager(context)
        binding.rvMain.adapter = mainAdapter
        // The main and sub adapters share the same selectedItems map, so every toggle is visible
        // to them after a notify.
        mainAdapter.selectMap = selectedItems
        mainAdapter.callback = object : ItemClickListener {
            override fun onItemClick(position: Int, itemValue: String, itemText: String) {
                val mainItem = listData.getOrNull(position) ?: return
                mainAdapter.title = itemValue
                categoryText = itemText
                // The sub list is copied so that removeAllOption does not remove the row from the
                // shared listData.
                val subItemList = ArrayList(mainItem.list)
                if (!hasAllOption) {
                    removeAllOption(subItemList)
                }
                subAdapter.list = subItemList
                mainAdapter.notifyDataSetChanged()
                subAdapter.notifyDataSetChanged()
            }
        }

        binding.rvSub.layoutManager = LinearLayoutManager(context)
        binding.rvSub.adapter = subAdapter
        // isSingleSelect is tied to hasAllOption rather than maxSelect.
        subAdapter.isSingleSelect = hasAllOption
        subAdapter.selectMap = selectedItems

        // Language items allow one entry per language. Keys compare on the part before ':', so
        // selecting "en:3" while "en:2" is held replaces it, and tapping "en:2" again removes it.
        if (menuType == MenuType.LANGUAGE) {
            subAdapter.callback = object : ItemClickListener {
                override fun onItemClick(position: Int, itemValue: String, itemText: String) {
                    // one entry per language: keys share the part before ':'
                    val matchedKey = selectedItems.keys.firstOrNull { key ->
                        key.split(":")[0] == itemValue.split(":")[0]
                    }
                    if (matchedKey == null) {
                        selectedItems[itemValue] = itemText
                    } else {
                        selectedItems.remove(matchedKey)
                        if (matchedKey != itemValue) {
                            selectedItems[itemValue] = itemText
                        }
                    }
                    refreshAdapters()
                    updateSelectionText()
                }
            }
        } else {
            subAdapter.callback = object : ItemClickListener {
                override fun onItemClick(position: Int, itemValue: String, itemText: String) {
                    if (hasAllOption) {
                        toggleSelection(position, itemValue, itemText, "")
                    } else {
                        toggleItem(itemValue, itemText)
                    }
                    refreshAdapters()
                    updateSelectionText()
                }
            }
        }
        updateSelectionText()

        // The cases are chosen by enum ordinal. Ordinals 0 and 8 share the region list, and only
        // MenuType.LOCATION gets the filtered variant.
        when (menuType?.ordinal ?: -1) {
            0, 8 -> {
                binding.layoutSearchBar.visibility = View.GONE
                binding.rvSelectTag.visibility = View.GONE
                binding.layoutSelectTag.visibility = View.GONE
                isTagHidden = true
                categoryTitle = "地區"
                if(menuType == MenuType.LOCATION) {
                    bindListData(AppVersionCheckManager.getFilteredLocations())
                }else{
                    bindListData(AppVersionCheckManager.getLocationList())
                }
            }
            9 -> {
                categoryTitle = "職務"
                bindListData(AppVersionCheckManager.getListByType(ListType.JOB_TYPE))
            }
            1 -> {
                categoryTitle = "產業"
                bindListData(AppVersionCheckManager.getListByType(ListType.INDUSTRY))
            }
            10 -> {
                categoryTitle = "科系"
                bindListData(AppVersionCheckManager.getListByType(ListType.SUBJECT))
            }
            2 -> {
                categoryTitle = "電腦專長"
                bindListData(AppVersionCheckManager.getListByType(ListType.EXPERTISE))
            }
            3 -> {
                categoryTitle = "語言能力"
                bindListData(AppVersionCheckManager.getListByType(ListType.LANGUAGE))
            }
            4 -> {
                categoryTitle = "工作技能"
                bindSkillData(AppVersionCheckManager.getAppMenu().skill)
            }
            5 -> {
                categoryTitle = "員工福利"
                bindListData(AppVersionCheckManager.getListByType(ListType.EMPLOYEE_WELFARE))
            }
            else -> {}
        }
    }

    override fun initData() {}

    /**
     * An empty list leaves every adapter and this.listData unchanged, so keyword search keeps
     * using the previous data. Otherwise the first main row becomes the current category.
     */
    private fun bindListData(listData: ArrayList<ListDataType>) {
        listData.firstOrNull()?.let {
            mainAdapter.apply {
                list = listData
                title = it.value
            }
            categoryText = it.text
            mainAdapter.selectMap = selectedItems
            val subItemList = ArrayList(it.list)
            subAdapter.apply {
                // Without the "all" option, the leading "all" row is removed from the copied sub
                // list before binding.
                if (hasAllOption) {
                    list = subItemList
                } else {
                    removeAllOption(subItemList)
                    list = subItemList
                }
                selectMap = selectedItems
            }
            mainAdapter.notifyDataSetChanged()
            subAdapter.notifyDataSetChanged()
            this.listData = listData
        }
    }

    private fun bindSkillData(listData: Collection<ListDataType>) {
        // A failed copy falls back to an empty skill list instead of aborting view setup.
        val skillList = try {
            arrayListOf(*listData.toTypedArray())
        } catch (t: Throwable) {
            Timber.b(t)
            ArrayList()
        }
        binding.rvSkill.visibility = View.VISIBLE
        binding.rvSkill.layoutManager = LinearLayoutManager(context)
        skillAdapter.list = skillList
        binding.rvSkill.adapter = skillAdapter
        skillAdapter.listener = object : SkillMenuCallback {
            // A skill tap rebinds the main and sub lists to just that one skill and moves to the
            // three-level page.
            override fun SkillMenuClick(item: ListDataType) {
                pageType = PageType.SKILL_THREE_LEVEL
                categoryTitle = item.text
                setBackMode(BackMode.BOTH)
                bindListData(arrayListOf(item))
            }
        }
    }

    private fun setBackMode(backMode: BackMode) {
        // Icons change only while the fragment has an activity reference, and nothing happens when
        // it is null.
        activity?.apply {
            when (backMode) {
                BackMode.BOTH -> {
                    binding.ivBack.visibility = View.VISIBLE
                    binding.ivClose.visibility = View.VISIBLE
                }
                BackMode.BACK -> {
                    binding.ivBack.visibility = View.VISIBLE
                    binding.ivClose.visibility = View.GONE
                }
                else -> {
                    binding.ivBack.visibility = View.GONE
                    binding.ivClose.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Each back press undoes one layer: first the expanded tag panel, then the search overlay by
     * dropping focus, and only then does it close the activity with the top-down animation.
     */
    fun onBackPressed() {
        if (binding.rvSelectTagAll.visibility == View.VISIBLE) {
            binding.rvSelectTagAll.visibility = View.GONE
            setBackMode(BackMode.CLOSE)
        } else if (binding.layoutSearchResult.visibility == View.VISIBLE) {
            activity?.let { ViewUtils.hideKeyboard(it) }
            binding.etSearch.clearFocus()
        } else {
            activity?.apply {
                finish()
                overridePendingTransition(
                    R.anim.alpha_alone,
                    R.anim.menus_top_down_anim
                )
            }
        }
    }

    private fun navigateBack() {
        when (menuType) {
            MenuType.SKILL -> {
                when (pageType) {
                    PageType.SKILL_THREE_LEVEL -> {
                        pageType = PageType.SKILL_MAIN_LEVEL
                        binding.rvSkill.visibility = View.GONE
                        setBackMode(BackMode.BOTH)
                    }
                    PageType.SKILL_MAIN_LEVEL, PageType.DOUBLE_MAIN -> Unit
                }
            }

            else -> setBackMode(BackMode.CLOSE)
        }
    }

    private fun refreshAdapters() {
        skillAdapter.notifyDataSetChanged()
        mainAdapter.notifyDataSetChanged()
        subAdapter.notifyDataSetChanged()
        keywordAdapter.notifyDataSetChanged()

        // With nothing selected, the tag panel gets a single EMPTY placeholder row. With a
        // single-choice menu it is never shown.
        if (selectedItems.isEmpty()) {
            binding.tvSelectTagTitle.visibility = View.GONE
            binding.rvSelectTag.visibility = View.GONE
            binding.layoutSelectTag.visibility = View.GONE
            selectTagAllAdapter.list = arrayListOf(
                SearchResponseData(
                    viewType = SearchKeywordViewType.EMPTY
                )
            )
        } else if (maxSelect > 1) {
            if (!isTagHidden) {
                binding.layoutSelectTag.visibility = View.VISIBLE
                binding.tvSelectTagTitle.visibility = View.VISIBLE
                binding.rvSelectTag.visibility = View.VISIBLE
                selectTagAllAdapter.list = selectedTagList
            }
        }
        selectTagAdapter.apply {
            list = selectedTagList
            notifyDataSetChanged()
        }
        selectTagAllAdapter.notifyDataSetChanged()
    }

    private fun updateSelectionText() {
        val hasSelectedItems = selectedItems.isNotEmpty()
        binding.btnReset.isEnabled = hasSelectedItems

        // 999 stands for no selection limit
        val optimalString = if (maxSelect > 1 && maxSelect != 999) {
            getString(R.string.ui_confirm) + " (${selectedItems.size}/${maxSelect})"
        } else {
            getString(R.string.ui_confirm)
        }
        binding.btnConfirm.text = optimalString
    }

    private fun removeAllOption(list: ArrayList<Data>) {
        // This expects a non-empty list. Only a first row labelled "全區" or ending in "全部" counts
        // as the "all" row.
        if (list[0].text == "全區" || list[0].text.endsWith("全部")) {
            list.removeAt(0)
        }
    }

    companion object

    object InstanceHolder {
        val instance = UtilsMenuTwoFragment()
    }

    /**
     * A tag tap reuses the toggle rules with position 99, so removing a tag never triggers the
     * "all" replacement.
     */
    override fun onTagClick(value: String, text: String) {
        if (hasAllOption) {
            toggleSelection(99, value, text, "")
        } else {
            toggleItem(value, text)
        }
        refreshAdapters()
        updateSelectionText()
    }

}
