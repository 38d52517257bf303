/*
 * A two-level picker: a category list drives a sub-item list, and taps on sub items, keyword
 * search results or selected-tag chips all add or remove entries in selectedItems, a map from item
 * value to display text. onViewCreated first seeds that map from the fragment arguments. It then
 * wires every listener and binds the menu data chosen by menuType, with skills going through an
 * extra list level first. After each change the handlers call refreshAdapters and then
 * updateSelectionText, which keeps the lists, the tag rows and the confirm counter in step with
 * the map. The confirm button hands the map and fieldName to the activity, and the back controls
 * either collapse an open panel or finish the activity.
 */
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
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.utils.menusTwoLayer.SearchResponseData
import com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.KeywordSearchAdapter
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.SkillSingleMenuAdapter
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.UtilsMenuTwoMainAdapter
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.UtilsMenuTwoSelectTagAdapter
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.UtilsMenuTwoSelectTagAllAdapter
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.UtilsMenuTwoSubAdapter
import com.lanvavio.zenvovan.utils.sharedParameter.BackMode
import app.menu.MenuType
import app.listing.model.EmptyState
import com.lanvavio.zenvovan.view.base.BaseFragment
import app.menu.SearchMenuType
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.ItemClickListener
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.TagClickListener
import selecttag.SelectTagCallback
import timber.log.Timber
import app.common.ViewUtils

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION")
class UtilsMenuTwoFragment : BaseFragment(), TagClickListener {

    /**
     * Read in onViewCreated to pick the data source and the sub-item tap rule. Nothing in this
     * class assigns it, so it has to be set before the view is created.
     */
    var menuType: SearchMenuType? = null
    /**
     * Set to true for the location menus, and from then on refreshAdapters keeps the selected-tag
     * row hidden. The check in onViewCreated that reads it runs before the menuType switch sets
     * it.
     */
    private var isTagHidden = false
    /**
     * Receives toasts, keyboard hiding, the final selection and the finish call. While it is null,
     * each of those calls is skipped.
     */
    var activity: UtilsMenuTwoActivity? = null
    private var imageView: ImageView? = null
    private lateinit var binding: FragmentUtilsMenuTwoBinding
    private var hasLoaded = false
    private var hasPendingRefresh = false

    /**
     * SKILL_THREE_LEVEL marks that a tapped skill's categories are bound into the main and sub
     * lists.
     */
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
    /**
     * Current selection, from item value to display text. The adapters receive this map at
     * construction or through selectMap, and later changes only notify them.
     */
    private val selectedItems = HashMap<String, String>()

    private var categoryText = ""
    private var hasAllOption = true
    private var fieldName = ""
    /**
     * Selection cap, replaced by the maxSel argument. A value of 1 makes every toggle replace the
     * whole selection.
     */
    private var maxSelect = 10
    /**
     * Categories searched by the keyword box. Only bindListData assigns it, so it holds the last
     * category list that was bound.
     */
    private var listData = arrayListOf<ListDataType<Data>>()
    private var selectedText = ""
    private var selectedValues = ""
    /**
     * Parallel value and text lists from the arguments. They are paired by index and seed the
     * selection only when no value argument is given.
     */
    private var valueList = arrayListOf<String>()
    private var textList = arrayListOf<String>()

    /**
     * Builds a new list on every read, in HashMap order rather than tap order. Adapters therefore
     * have to be handed it again after each change.
     */
    val selectedTagList: ArrayList<SearchResponseData>
        get() = selectedItems.mapTo(ArrayList()) {
            SearchResponseData(it.value, it.key)
        }

    private val mainAdapter: UtilsMenuTwoMainAdapter by lazy {
        UtilsMenuTwoMainAdapter(selectedItems)
    }

    /**
     * Calls requireContext, so the first access must happen while the fragment is attached.
     */
    private val subAdapter: UtilsMenuTwoSubAdapter by lazy {
        UtilsMenuTwoSubAdapter(requireContext())
    }

    private val skillAdapter: SkillSingleMenuAdapter by lazy {
        SkillSingleMenuAdapter(selectedItems)
    }

    private val keywordAdapter: KeywordSearchAdapter by lazy {
        KeywordSearchAdapter(selectedItems)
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
     * the first row of subAdapter.list, and an unbound or empty sub list has no "all" row.
     */
    fun toggleSelection(position: Int, itemValue: String, itemText: String, commonRowText: String) {
        // value of the first ("all") row of the current sub list
        val subTitle = subAdapter.list.getOrNull(0)?.value.orEmpty()
        // Single choice: any tap replaces whatever is held.
        if (maxSelect == 1) {
            selectedItems.clear()
            selectedItems[itemValue] = itemText
            return
        }
        // If this category's "all" entry is held, a tap on this category drops it. A tap on a different
        // item then adds that item in its place, so "all" and single items of one category never coexist.
        if (subTitle.isNotEmpty() && selectedItems.containsKey(subTitle) && itemValue.startsWith(subTitle)) {
            // Example: sub list first row A00 is held. Tapping A0012 drops A00 and adds A0012,
            // while tapping A00 itself only drops it.
            selectedItems.remove(subTitle)
            if (itemValue != subTitle) {
                selectedItems[itemValue] = itemText
            }
        } else if (selectedItems.containsKey(commonRowText)) {
            selectedItems.remove(commonRowText)
        } else if (selectedItems.containsKey(itemValue)) {
            // A held item is toggled off.
            selectedItems.remove(itemValue)
        } else if (selectedItems.size < maxSelect) {
            if (position == 0) {
                // the "all" row replaces every single selection of this category
                selectedItems.toMap(HashMap()).keys.forEach { key ->
                    if (key.startsWith(subTitle)) {
                        // Keys are removed from the live map while the loop walks the toMap copy,
                        // so the iteration is not disturbed.
                        selectedItems.remove(key)
                    }
                }
                // The label is the category text plus 全部, so category 台北 gives 台北全部.
                selectedItems[itemValue] = categoryText + "全部"
            } else {
                selectedItems[itemValue] = itemText
            }
        } else {
            activity?.showToast("最多只能選${maxSelect}筆")
        }
    }

    /**
     * Plain toggle for menus without an all row. It keeps the same single-choice and cap rules as
     * toggleSelection but does no category grouping.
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
            activity?.showToast("最多只能選${maxSelect}筆")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so no view can be touched before this runs.
        binding = FragmentUtilsMenuTwoBinding.inflate(inflater, container!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            getBoolean("firstRowIsCommonItem")
            // text holds display names joined by 、, and value holds values joined by commas. The
            // two are paired by index further down.
            selectedText = getString("text").orEmpty()
            selectedValues = getString("value").orEmpty()
            if (selectedText.isEmpty() && selectedValues.isNotEmpty()) {
                val value = selectedValues.split(",")
                val text = ArrayList<ListDataType<Data>>().apply {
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

                // Drops the trailing separator, so X、Y、 becomes X、Y.
                selectedText = if (tt.endsWith("、")) tt.dropLast(1) else tt

            }
            fieldName = getString("fieldName").orEmpty()
            hasAllOption = getBoolean("hasAll")
            // Bundle.getInt yields 0 when maxSel is absent.
            maxSelect = getInt("maxSel")
            // The selected-tag row starts hidden for single choice or an empty initial selection.
            // refreshAdapters shows it once something is picked.
            if (maxSelect == 1 || selectedValues.isEmpty()) {
                binding.fourthRecyclerView.visibility = View.GONE
                binding.secondLabel.visibility = View.GONE
                binding.fourthLayout.visibility = View.GONE
            }
            getStringArrayList("textList")?.let { textList = it }
            getStringArrayList("valueList")?.let { valueList = it }
            // Example: value a,b with text X、Y gives {a=X, b=Y}. Empty values are skipped. A value
            // with no text at its index throws, is caught, and is left out.
            if (selectedValues != "") {
                val valueArray = selectedValues.split(",")
                val textArray = selectedText.split("、")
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

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                editable?.toString()?.run {
                    // A query of 全 or 全部 is handled like an empty box.
                    if (this.isNotEmpty() && this != "全" && this != "全部") {
                        // Case-insensitive substring match over the text of every sub item in
                        // every category of listData, flattened into one result list.
                        val results = listData.flatMapTo(ArrayList<SearchResponseData>()) { listDataType ->
                            listDataType.list.filter { it.text.lowercase().contains(this.lowercase()) }
                                .map {
                                    SearchResponseData(
                                        text = it.text,
                                        value = it.value
                                    )
                                }
                        }
                        binding.titleText.text = "共${results.size}筆"
                        binding.thirdLayout.visibility = View.VISIBLE

                        // With no hits, one EMPTY-state row is still added, so the adapter can
                        // show the message built from the query and categoryTitle.
                        if (results.isEmpty()) {
                            results.add(
                                SearchResponseData(
                                    viewType = EmptyState.EMPTY
                                )
                            )

                            keywordAdapter.emptyKeyword = getString(R.string.keyword_search_no_data)
                                .format(binding.editText.text.toString(), categoryTitle)
                            binding.firstLayout.visibility = View.GONE
                        } else {
                            binding.firstLayout.visibility = View.VISIBLE
                        }

                        keywordAdapter.apply {
                            keyword = binding.editText.text.toString()
                            this.selectMap = selectedItems
                            items = results
                            notifyDataSetChanged()
                        }

                        binding.imageView.visibility = View.VISIBLE
                        binding.secondRecyclerView.visibility = View.VISIBLE
                    } else {
                        binding.imageView.visibility = View.GONE
                        binding.secondRecyclerView.visibility = View.GONE
                        binding.firstLayout.visibility = View.GONE
                        binding.titleText.text = "共0筆"
                    }
                }
            }
        })

        // The menu container is visible only while the search box has focus.
        binding.editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.menuContainer.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }

        // Closes the search. Clearing the text runs the watcher's empty branch, and for single
        // skill menus a three-level page drops back to the main level.
        binding.imageView.setOnClickListener {
            activity?.let { ViewUtils.hideKeyboard(it) }
            binding.editText.setText("")
            binding.imageView.visibility = View.GONE

            when (skillMenuType) {
                SkillMenuType.SINGLE -> {
                    if (pageType == PageType.SKILL_THREE_LEVEL) {
                        pageType = PageType.SKILL_MAIN_LEVEL
                        binding.firstRecyclerView.visibility = View.GONE
                    }
                    setBackMode(BackMode.BOTH)
                }
                SkillMenuType.DOUBLE -> {
                    binding.firstRecyclerView.visibility = View.VISIBLE
                    setBackMode(BackMode.BOTH)
                }
            }
            refreshAdapters()
            updateSelectionText()
        }

        // Both controls go through the same staged back handling.
        binding.thirdButton.setOnClickListener { onBackPressed() }
        binding.firstLabel.setOnClickListener { onBackPressed() }

        binding.secondButton.setOnClickListener {
            // Confirm passes the field name and the live selection map to the activity.
            activity?.onItemsSelected(fieldName, selectedItems)
        }

        binding.firstButton.setOnClickListener {
            // Clear-all empties the map, then redraws the lists and the counter.
            selectedItems.clear()
            refreshAdapters()
            updateSelectionText()
        }

        if (maxSelect == 1 || isTagHidden) {
            binding.fourthLayout.visibility = View.GONE
            binding.secondLabel.visibility = View.GONE
            binding.fourthRecyclerView.visibility = View.GONE
        }

        // Horizontal strip of selected tags. A tap goes through onTagClick, so tapping a held tag
        // removes it.
        selectTagAdapter.items = selectedTagList
        selectTagAdapter.callback = object : SelectTagCallback {
            override fun onItemClick(list: ArrayList<SearchResponseData>, position: Int) {
                onTagClick(list[position].value, list[position].text)
            }
        }
        binding.fourthRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.fourthRecyclerView.adapter = selectTagAdapter
        binding.fifthRecyclerView.layoutManager =
            FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
            }

        // Flexbox panel of all selected tags. Its taps reach onTagClick through adapterCallback.
        selectTagAllAdapter.apply {
            allTitle = allLabel
            list = selectedTagList
            adapterCallback = this@UtilsMenuTwoFragment
        }
        binding.fifthRecyclerView.adapter = selectTagAllAdapter

        binding.secondRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.secondRecyclerView.adapter = keywordAdapter
        keywordAdapter.callback = object : KeywordSearchCallback {
            override fun onItemClick(data: SearchResponseData, selectItem: String) {
                // A search result tap uses the same toggle rules as a sub-list tap.
                val itemValue = data.value
                val itemText = data.text
                if (hasAllOption) {
                    toggleSelection(99, itemValue, itemText, "")
                } else {
                    toggleItem(itemValue, itemText)
                }
                refreshAdapters()
                updateSelectionText()
                // Clicking imageView afterwards clears the query and closes the results after
                // every pick.
                binding.imageView.performClick()
            }
        }

        binding.thirdRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.thirdRecyclerView.adapter = mainAdapter
        mainAdapter.selectMap = selectedItems
        mainAdapter.utilsMenuTwoMainCallBack = object : UtilsMenuTwoMainCallBack {
            override fun onItemClick(list: ArrayList<ListDataType<Data>>, position: Int) {
                // A category tap marks that category, remembers its text for all-row labels, and
                // shows its sub items.
                val mainItem = list.getOrNull(position) ?: return
                mainAdapter.selectItem = mainItem.value
                categoryText = mainItem.text
                // Works on a copy, so removing the all row does not change the list held in the
                // menu store.
                val subItemList = ArrayList(mainItem.list)
                if (!hasAllOption) {
                    removeAllOption(subItemList)
                }
                subAdapter.list = subItemList
                mainAdapter.notifyDataSetChanged()
                subAdapter.notifyDataSetChanged()
            }
        }

        binding.sixthRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.sixthRecyclerView.adapter = subAdapter
        // The sub adapter's single-select flag follows hasAllOption.
        subAdapter.isSingleSelect = hasAllOption
        subAdapter.selectMap = selectedItems

        // Languages keep one entry each, and the keys are compared on the part before the colon.
        if (menuType == SearchMenuType.LANGUAGE) {
            subAdapter.callback = object : ItemClickListener {
                override fun onItemClick(position: Int, itemValue: String, itemText: String) {
                    // one entry per language: keys share the part before ':'
                    val matchedKey = selectedItems.keys.firstOrNull { key ->
                        key.split(":")[0] == itemValue.split(":")[0]
                    }
                    // Example: with en:2 held, tapping en:3 swaps the level to en:3 and tapping
                    // en:2 removes it. A new language is added only while below the cap.
                    if (matchedKey == null) {
                        if (maxSelect == 1) selectedItems.clear()
                        if (selectedItems.size < maxSelect) {
                            selectedItems[itemValue] = itemText
                        } else {
                            activity?.showToast("最多只能選${maxSelect}筆")
                        }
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
        // Sets the confirm label and the clear button state before any data is bound.
        updateSelectionText()

        // LOCATION and AREA_NOT_CHINA share the region list, and only LOCATION gets the filtered
        // variant.
        when (menuType) {
            // The location menus hide the search header and the tag row and mark tags hidden for
            // later refreshes.
            SearchMenuType.LOCATION, SearchMenuType.AREA_NOT_CHINA -> {
                binding.secondLayout.visibility = View.GONE
                binding.fourthRecyclerView.visibility = View.GONE
                binding.fourthLayout.visibility = View.GONE
                isTagHidden = true
                categoryTitle = "地區"
                if(menuType == SearchMenuType.LOCATION) {
                    bindListData(TalentMenuStore.filteredLocations)
                }else{
                    bindListData(TalentMenuStore.locations2)
                }
            }
            // Work experience detail reuses the job type menu.
            SearchMenuType.JOB_TYPE, SearchMenuType.WORK_EXP_DETAIL -> {
                categoryTitle = "職務"
                bindListData(TalentMenuStore.getMenuList(MenuType.JOB_TYPE))
            }
            // JOB_INDUSTRY reuses the industry menu.
            SearchMenuType.INDUSTRY, SearchMenuType.JOB_INDUSTRY -> {
                categoryTitle = "產業"
                bindListData(TalentMenuStore.getMenuList(MenuType.INDUSTRY))
            }
            SearchMenuType.SUBJECT -> {
                categoryTitle = "科系"
                bindListData(TalentMenuStore.getMenuList(MenuType.SUBJECT))
            }
            SearchMenuType.EXPERTISE -> {
                categoryTitle = "電腦專長"
                bindListData(TalentMenuStore.getMenuList(MenuType.EXPERTISE))
            }
            SearchMenuType.LANGUAGE -> {
                categoryTitle = "語言能力"
                bindListData(TalentMenuStore.getMenuList(MenuType.LANGUAGE))
            }
            SearchMenuType.SKILL -> {
                categoryTitle = "工作技能"
                // Skills load into a separate list. Main and sub lists are bound only after a
                // skill is tapped.
                bindSkillData(TalentMenuStore.getAppMenu().skill)
            }
            SearchMenuType.EMPLOYEE_WELFARE -> {
                categoryTitle = "員工福利"
                bindListData(TalentMenuStore.getMenuList(MenuType.EMPLOYEE_WELFARE))
            }
            else -> {}
        }
    }

    override fun reloadData() {}

    /**
     * Binds a category list to the main adapter and preselects its first category. That category's
     * sub items go to the sub adapter, with the all row removed when hasAllOption is false.
     */
    private fun bindListData(listData: ArrayList<ListDataType<Data>>) {
        // An empty list binds nothing and leaves listData unchanged.
        listData.firstOrNull()?.let {
            mainAdapter.apply {
                items = listData
                selectItem = it.value
            }
            categoryText = it.text
            mainAdapter.selectMap = selectedItems
            // Copy, so removeAllOption leaves the caller's list intact.
            val subItemList = ArrayList(it.list)
            subAdapter.apply {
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
            // Search now covers only these categories.
            this.listData = listData
        }
    }

    /**
     * Shows the skill list in firstRecyclerView. A tap on a skill binds that skill's categories
     * through bindListData.
     */
    private fun bindSkillData(listData: Collection<ListDataType<ListDataType<Data>>>) {
        // Any failure while copying is logged and leaves the skill list empty.
        val skillList = try {
            arrayListOf(*listData.toTypedArray())
        } catch (t: Throwable) {
            Timber.e(t)
            ArrayList()
        }
        binding.firstRecyclerView.visibility = View.VISIBLE
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(context)
        skillAdapter.items = skillList
        binding.firstRecyclerView.adapter = skillAdapter
        skillAdapter.callback = object : SkillListCallback {
            override fun onItemClick(item: ListDataType<ListDataType<Data>>) {
                // Moves to the three-level page and retitles the search with the skill text. The
                // skill's categories then replace the main, sub and search data.
                pageType = PageType.SKILL_THREE_LEVEL
                categoryTitle = item.text
                setBackMode(BackMode.BOTH)
                bindListData(item.list)
            }
        }
    }

    /**
     * Shows the back and close controls as the mode asks. BACK shows only back, and any mode other
     * than BOTH or BACK shows only close. Nothing changes while activity is null.
     */
    private fun setBackMode(backMode: BackMode) {
        activity?.apply {
            when (backMode) {
                BackMode.BOTH -> {
                    binding.back.visibility = View.VISIBLE
                    binding.close.visibility = View.VISIBLE
                }
                BackMode.BACK -> {
                    binding.back.visibility = View.VISIBLE
                    binding.close.visibility = View.GONE
                }
                else -> {
                    binding.back.visibility = View.GONE
                    binding.close.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles back in stages: it first hides an open flexbox tag panel, then leaves an active
     * search, and only after that finishes the activity with the menu exit animation.
     */
    fun onBackPressed() {
        if (binding.fifthRecyclerView.visibility == View.VISIBLE) {
            binding.fifthRecyclerView.visibility = View.GONE
            setBackMode(BackMode.CLOSE)
        } else if (binding.menuContainer.visibility == View.VISIBLE) {
            activity?.let { ViewUtils.hideKeyboard(it) }
            // Clearing focus fires the focus listener, which hides menuContainer.
            binding.editText.clearFocus()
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
            SearchMenuType.SKILL -> {
                when (pageType) {
                    PageType.SKILL_THREE_LEVEL -> {
                        pageType = PageType.SKILL_MAIN_LEVEL
                        binding.firstRecyclerView.visibility = View.GONE
                        setBackMode(BackMode.BOTH)
                    }
                    PageType.SKILL_MAIN_LEVEL, PageType.DOUBLE_MAIN -> Unit
                }
            }

            else -> setBackMode(BackMode.CLOSE)
        }
    }

    /**
     * Redraws every list from selectedItems and shows or hides the selected-tag row to match.
     * Handlers call it after each change and before updateSelectionText.
     */
    private fun refreshAdapters() {
        skillAdapter.notifyDataSetChanged()
        mainAdapter.notifyDataSetChanged()
        subAdapter.notifyDataSetChanged()
        keywordAdapter.notifyDataSetChanged()

        if (selectedItems.isEmpty()) {
            binding.secondLabel.visibility = View.GONE
            binding.fourthRecyclerView.visibility = View.GONE
            binding.fourthLayout.visibility = View.GONE
            // An empty selection gets one EMPTY-state row instead of an empty list.
            selectTagAllAdapter.list = arrayListOf(
                SearchResponseData(
                    viewType = EmptyState.EMPTY
                )
            )
        } else if (maxSelect > 1) {
            // With multi-select, the row is shown and refilled unless tags are hidden for this
            // menu.
            if (!isTagHidden) {
                binding.fourthLayout.visibility = View.VISIBLE
                binding.secondLabel.visibility = View.VISIBLE
                binding.fourthRecyclerView.visibility = View.VISIBLE
                selectTagAllAdapter.list = selectedTagList
            }
        }
        selectTagAdapter.apply {
            items = selectedTagList
            notifyDataSetChanged()
        }
        selectTagAllAdapter.notifyDataSetChanged()
    }

    /**
     * Enables clear only while something is selected. For multi-select the confirm label carries a
     * count, such as 3 of 10 shown as (3/10).
     */
    private fun updateSelectionText() {
        val hasSelectedItems = selectedItems.isNotEmpty()
        binding.firstButton.isEnabled = hasSelectedItems

        // 999 stands for no selection limit
        val optimalString = if (maxSelect > 1 && maxSelect != 999) {
            getString(R.string.ui_confirm) + " (${selectedItems.size}/${maxSelect})"
        } else {
            getString(R.string.ui_confirm)
        }
        binding.secondButton.text = optimalString
    }

    /**
     * Drops the leading all row, found by its text 全區 or a text ending in 全部. Reads list[0], so
     * the list needs at least one entry.
     */
    private fun removeAllOption(list: ArrayList<Data>) {
        if (list[0].text == "全區" || list[0].text.endsWith("全部")) {
            list.removeAt(0)
        }
    }

    companion object

    /**
     * Holds one fragment instance, created the first time InstanceHolder is accessed.
     */
    object InstanceHolder {
        val instance = UtilsMenuTwoFragment()
    }

    /**
     * A tag tap follows the same toggle rules as a search result, passing 99 when there is an all
     * row, then refreshes.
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
