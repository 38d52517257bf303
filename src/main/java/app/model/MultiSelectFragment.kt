/*
 * Lets the user pick one or more entries from a two-level menu, with groups in one list and the
 * items of the chosen group in another, and keeps the picks in selectedItems as value-to-text
 * pairs. onCreateView inflates and checks the layout and builds the binding. onViewCreated then
 * reads the arguments into selectedItems, wires the listeners and adapters, and loads the group
 * list for pickerType through applyDataList. Item taps arrive in onSelect, which hands them to
 * toggleItem or toggleSelection depending on hasAllOption. refreshAdapters and updateConfirmButton
 * then redraw the lists, the tag panels and the confirm label from that same map.
 */
package app.model

import A.ActionCallback
import A.SelectAdapterFactory
import A6.ResultAdapterFactory
import D.LanguageClickHandler
import E5.NavigationClickListener
import E5.NavigationClickListener2
import E5.DialogClickListener2
import E5.ResponseHandler
import E8.ControllerHolder
import G4.AccountClickListener
import G4.SearchResultsFactory
import I5.DispatchingFunction0
import L5.SearchClickListener
import com.lanvavio.zenvovan.view.base.BaseFragment
import W5.SearchMenuType
import Y3.TalentMenuStore
import a0.SelectedTagFactory
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType
import com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity
import com.google.android.flexbox.FlexboxLayoutManager
import J7.KeyboardUtils
import app.ui.binding.SearchBinding
import s4.CompanyInfo2
import t4.ResultAdapter
import t4.SearchResultsState
import t4.SelectedItemsAdapter
import t4.SelectedTagAdapter
import t4.SkillAdapter
import t4.TalentFragment
import z4.CloseAction
import z4.EmptyState
import z4.MenuKind
import pc.ItemSelectionCallback
import Z7.CallbackWrapper

/**
 * The fragment sets itself as callback on both tag adapters in onViewCreated, and onSelect below
 * is how it answers ItemSelectionCallback.
 */
class MultiSelectFragment : BaseFragment(), ItemSelectionCallback {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException, so the other methods must only run after the view
     * exists.
     */
    lateinit var binding: SearchBinding

    var loaded = false

    var isLoading = false

    /**
     * Must be set before onViewCreated, because that method picks the menu to load and the item
     * click handler from it; null falls into the else branch and loads nothing.
     */
    var pickerType: SearchMenuType? = null

    /**
     * Once true, refreshAdapters never shows the selected-tag views again; the location branch of
     * onViewCreated sets it.
     */
    var isFixedMode = false

    /**
     * Only read by onBackAction, which moves from SKILL_THREE_LEVEL back to SKILL_MAIN_LEVEL.
     */
    var skillLevel: SkillLevel = SkillLevel.DOUBLE_MAIN

    var selectMode: SelectMode = SelectMode.SINGLE

    var groupTitle: String = ""

    val groupKey: String = ""

    /**
     * Keys are item values and entries are display texts; being a HashMap, its iteration order,
     * and so the tag order from buildSelectedList, is not the order of selection.
     */
    val selectedItems: HashMap<String, String> = HashMap()

    /**
     * Text of the current group; toggleItem appends "全部" to it when a whole group is picked.
     */
    var selectedText: String = ""

    /**
     * Filled from the "hasAll" argument; it decides both whether the leading "all" item stays in
     * the item list and which toggle path onSelect takes.
     */
    var hasAllOption = true

    var fieldName = ""

    /**
     * 1 means single choice, where each tap replaces the selection, and 999 means no counter on
     * the confirm button.
     */
    var maxSelection: Int = 10

    /**
     * Holds the last non-empty list given to applyDataList.
     */
    var dataList: ArrayList<ListDataType<Data>> = arrayListOf<ListDataType<Data>>()

    var closeIcon: ImageView? = null

    /**
     * Incoming texts joined by "、", paired by position with the comma-joined selectedValues below.
     */
    var selectedTexts: String = ""

    var selectedValues: String = ""

    /**
     * Parallel to textList; used to preselect only when no "value" argument is given.
     */
    var valueList: ArrayList<String> = ArrayList<String>()

    var textList: ArrayList<String> = ArrayList<String>()

    /**
     * Each adapter is built on the first read of .value and reused afterwards; the get...Adapter
     * helpers below cast these values to their adapter types.
     */
    val selectAdapterDelegate = lazy(SelectAdapterFactory(9, this))
    val valueAdapterDelegate = lazy(ActionCallback(8, this))
    val skillAdapterDelegate = lazy(DispatchingFunction0(7, this))
    val menuAdapterDelegate = lazy(SearchResultsFactory(7, this))
    val resultAdapterDelegate = lazy(SelectedTagFactory(4))
    val tagAdapterDelegate = lazy(ResultAdapterFactory(3))

    var menuActivity: UtilsMenuTwoActivity? = null

    override fun initView() {
    }

    /**
     * DOUBLE_MAIN is the starting value; only the step from SKILL_THREE_LEVEL to SKILL_MAIN_LEVEL
     * appears in this class.
     */
    enum class SkillLevel {
        SKILL_MAIN_LEVEL,
        SKILL_THREE_LEVEL,
        DOUBLE_MAIN
    }


    enum class SelectMode {
        SINGLE,
        DOUBLE
    }

    companion object {
        // Drops a leading "whole area" / "all" entry from a sub list
        @JvmStatic
        fun removeAllOption(list: ArrayList<Data>) {
            // Only index 0 is checked, so the list must not be empty, since get(0) on an empty
            // list throws; for example ["全區", "A"] becomes ["A"], and a first text such as "X全部"
            // is removed because of the endsWith test.
            if (list.get(0).text == "全區" || list.get(0).text.endsWith("全部")) {
                list.removeAt(0)
            }
        }
    }

    /**
     * Builds the view binding by hand: each required child is looked up by id, and a missing one
     * throws a NullPointerException that names the resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the view for the framework to attach;
        // attaching it here as well would add it twice.
        val rootView: View = inflater.inflate(2131427493, container, false)

        val clearButton: Button? = ViewBindings.findChildViewById(rootView, 2131231072)
        if (clearButton == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131231072)}")
        }

        val confirmButton: Button? = ViewBindings.findChildViewById(rootView, 2131231073)
        if (confirmButton == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131231073)}")
        }

        val cancelButton: Button? = ViewBindings.findChildViewById(rootView, 2131231074)
        if (cancelButton == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131231074)}")
        }

        val searchLayout: ConstraintLayout? = ViewBindings.findChildViewById(rootView, 2131231310)
        if (searchLayout == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131231310)}")
        }

        val searchInput: EditText? = ViewBindings.findChildViewById(rootView, 2131231661)
        if (searchInput == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131231661)}")
        }

        val searchIcon: ImageView? = ViewBindings.findChildViewById(rootView, 2131232099)
        if (searchIcon == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232099)}")
        }

        val topLayout: LinearLayoutCompat? = ViewBindings.findChildViewById(rootView, 2131232242)
        if (topLayout == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232242)}")
        }

        // Checked only for presence; this view is not kept in SearchBinding.
        if (ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, 2131232255) == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232255)}")
        }

        val categoryLayout: LinearLayoutCompat? = ViewBindings.findChildViewById(rootView, 2131232256)
        if (categoryLayout == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232256)}")
        }

        val titleText: TextView? = ViewBindings.findChildViewById(rootView, 2131232257)
        if (titleText == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232257)}")
        }

        val bottomLayout: LinearLayoutCompat? = ViewBindings.findChildViewById(rootView, 2131232258)
        if (bottomLayout == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232258)}")
        }

        val selectedLayout: LinearLayoutCompat? = ViewBindings.findChildViewById(rootView, 2131232259)
        if (selectedLayout == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232259)}")
        }

        val skillList: RecyclerView? = ViewBindings.findChildViewById(rootView, 2131232629)
        if (skillList == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232629)}")
        }

        val menuList: RecyclerView? = ViewBindings.findChildViewById(rootView, 2131232630)
        if (menuList == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232630)}")
        }

        val groupList: RecyclerView? = ViewBindings.findChildViewById(rootView, 2131232631)
        if (groupList == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232631)}")
        }

        val selectedTagList: RecyclerView? = ViewBindings.findChildViewById(rootView, 2131232632)
        if (selectedTagList == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232632)}")
        }

        val selectedPanelList: RecyclerView? = ViewBindings.findChildViewById(rootView, 2131232633)
        if (selectedPanelList == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232633)}")
        }

        val itemList: RecyclerView? = ViewBindings.findChildViewById(rootView, 2131232634)
        if (itemList == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131232634)}")
        }

        val expandText: TextView? = ViewBindings.findChildViewById(rootView, 2131233391)
        if (expandText == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131233391)}")
        }

        val selectedLabel: TextView? = ViewBindings.findChildViewById(rootView, 2131233392)
        if (selectedLabel == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131233392)}")
        }

        // These two views must exist in the layout but are not stored in the binding either.
        if (ViewBindings.findChildViewById<View>(rootView, 2131233524) == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131233524)}")
        }

        if (ViewBindings.findChildViewById<View>(rootView, 2131233525) == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(2131233525)}")
        }

        // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
        val constraintLayout = rootView as ConstraintLayout

        val binding = SearchBinding(
            constraintLayout,
            clearButton,
            confirmButton,
            cancelButton,
            searchLayout,
            searchInput,
            searchIcon,
            topLayout,
            categoryLayout,
            titleText,
            bottomLayout,
            selectedLayout,
            skillList,
            menuList,
            groupList,
            selectedTagList,
            selectedPanelList,
            itemList,
            expandText,
            selectedLabel
        )
        this.binding = binding
        return constraintLayout
    }

    /**
     * Arguments are read first so that hasAllOption, maxSelection and selectedItems are ready
     * before they are handed to the adapters further down.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = getArguments()
        if (args != null) {
            args.getBoolean("firstRowIsCommonItem")
            var str: String? = args.getString("text")
            if (str == null) {
                str = ""
            }
            this.selectedTexts = str
            var str2: String? = args.getString("value")
            if (str2 == null) {
                str2 = ""
            }
            this.selectedValues = str2
            // When only values arrive, texts are rebuilt: each comma-separated value is matched to
            // a group whose value is its prefix, then to an item with that exact value, and the
            // matched texts are joined with "、".
            if (this.selectedTexts.length == 0 && this.selectedValues.length > 0) {
                val tempList = ArrayList<ListDataType<Data>>()
                when (this.pickerType) {
                    SearchMenuType.LOCATION -> {}
                    else -> {}
                }
                var str3 = ""
                for (str4 in this.selectedValues.split(",")) {
                    for (group in tempList) {
                        if (str4.startsWith(group.value)) {
                            for (data in group.list) {
                                if (str4 == data.getValue()) {
                                    str3 = str3 + data.getText() + '、'
                                }
                            }
                        }
                    }
                }
                // Drops the trailing separator, so "a、b、" becomes "a、b".
                if (str3.endsWith("、")) {
                    str3 = str3.dropLast(1)
                }
                this.selectedTexts = str3
            }
            var str5: String? = args.getString("fieldName")
            if (str5 == null) {
                str5 = ""
            }
            this.fieldName = str5
            // getBoolean and getInt give false and 0 when a key is absent, so a missing "maxSel"
            // replaces the default of 10 with 0.
            this.hasAllOption = args.getBoolean("hasAll")
            this.maxSelection = args.getInt("maxSel")
            // 8 is View.GONE; the tag area is hidden for single choice or when nothing is
            // preselected.
            if (this.maxSelection == 1 || this.selectedValues.length == 0) {
                this.binding.selectedTagList.setVisibility(8)
                this.binding.selectedLayout.setVisibility(8)
                this.binding.selectedLabel.setVisibility(8)
            }
            var arrayList: ArrayList<String>? = args.getStringArrayList("textList")
            if (arrayList != null) {
                this.textList = arrayList
            }
            arrayList = args.getStringArrayList("valueList")
            if (arrayList != null) {
                this.valueList = arrayList
            }
            // Values and texts are paired by index, so "a,b" with "A、B" gives {a=A, b=B}. Empty
            // parts such as the one after a trailing comma are skipped. If the texts run short,
            // the IndexOutOfBoundsException is caught and printed and only that value is dropped.
            if (this.selectedValues != "") {
                val valueParts = this.selectedValues.split(",")
                val textParts = this.selectedTexts.split("、")
                val size3 = valueParts.size
                for (index in 0 until size3) {
                    try {
                        if (valueParts.get(index).length > 0) {
                            selectedItems[valueParts.get(index)] = textParts.get(index)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                updateConfirmButton()
            } else if (this.selectedValues == "" && this.valueList.size > 0) {
                var index = 0
                val list2 = valueList
                for (value in list2) {
                    selectedItems.put(value, textList[index])
                    index++
                }

            }
        }
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        binding.searchInput.setOnFocusChangeListener(SearchFocusListener(this))
        binding.searchIcon.setOnClickListener(AccountClickListener(3, this))
        binding.cancelButton.setOnClickListener(NavigationClickListener2(3, this))
        binding.expandText.setOnClickListener(DialogClickListener2(6, this))
        binding.confirmButton.setOnClickListener(SearchClickListener(7, this))
        binding.clearButton.setOnClickListener(NavigationClickListener(5, this))
        // isFixedMode is only true here if it was set before the view was created; the location
        // branch below sets it later and hides the same views itself.
        if (this.maxSelection == 1 || this.isFixedMode) {
            binding.selectedLabel.setVisibility(8)
            binding.selectedLayout.setVisibility(8)
            binding.selectedTagList.setVisibility(8)
        }
        (tagAdapterDelegate.value as ResultAdapter).items = buildSelectedList()
        (tagAdapterDelegate.value as ResultAdapter).callback = this
        // Each buildSelectedList call makes a new list, so the two tag adapters never hold the
        // same list object.
        binding.selectedTagList.setAdapter(tagAdapterDelegate.value as ResultAdapter)
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.c1(0)
        binding.selectedPanelList.setLayoutManager(flexboxLayoutManager)
        getResultAdapter().groupKey = groupKey
        getResultAdapter().items = buildSelectedList()
        getResultAdapter().callback = this
        binding.selectedPanelList.setAdapter(getResultAdapter())
        // Both the group list and the item list get selectedItems so they can mark chosen entries;
        // applyDataList hands the map over again when it loads data.
        binding.menuList.setLayoutManager(LinearLayoutManager(context))
        binding.menuList.setAdapter(getMenuAdapter())
        getMenuAdapter().listener = ControllerHolder(this)
        binding.groupList.setLayoutManager(LinearLayoutManager(context))
        binding.groupList.setAdapter(getSelectAdapter())
        getSelectAdapter().selectedMap = selectedItems
        getSelectAdapter().onGroupClick = CallbackWrapper(this)
        binding.itemList.setLayoutManager(LinearLayoutManager(context))
        binding.itemList.setAdapter(getValueAdapter())
        getValueAdapter().hasAll = hasAllOption
        getValueAdapter().selectedMap = selectedItems
        // Language items get their own click handler; every other picker type uses
        // ResponseHandler.
        if (this.pickerType == SearchMenuType.LANGUAGE) {
            getValueAdapter().onItemClick = LanguageClickHandler(this)
        } else {
            getValueAdapter().onItemClick = ResponseHandler(this)
        }
        // Runs on every path; the earlier call only ran when a "value" string was given, not when
        // preselection came from valueList.
        updateConfirmButton()
        when (this.pickerType) {
            // Location pickers hide the category and tag views and switch to fixed mode, then load
            // one of two stored location lists.
            SearchMenuType.LOCATION, SearchMenuType.AREA_NOT_CHINA -> {
                binding.categoryLayout.setVisibility(8)
                binding.selectedLayout.setVisibility(8)
                binding.selectedTagList.setVisibility(8)
                binding.selectedLabel.setVisibility(8)
                this.isFixedMode = true
                this.groupTitle = "地區"

                if (this.pickerType == SearchMenuType.LOCATION) {
                    applyDataList(TalentMenuStore.locations1)
                } else {
                    applyDataList(TalentMenuStore.locations2)
                }
            }

            SearchMenuType.JOB_TYPE -> {
                this.groupTitle = "職務"
                applyDataList(TalentMenuStore.getMenuList(MenuKind.JOB_TYPE))
            }

            SearchMenuType.INDUSTRY, SearchMenuType.JOB_INDUSTRY -> {
                this.groupTitle = "產業"
                applyDataList(TalentMenuStore.getMenuList(MenuKind.INDUSTRY))
            }

            SearchMenuType.SUBJECT -> {
                this.groupTitle = "科系"
                applyDataList(TalentMenuStore.getMenuList(MenuKind.SUBJECT))
            }

            SearchMenuType.EXPERTISE -> {
                this.groupTitle = "電腦專長"
                applyDataList(TalentMenuStore.getMenuList(MenuKind.EXPERTISE))
            }

            SearchMenuType.LANGUAGE -> {
                this.groupTitle = "語言能力"
                applyDataList(TalentMenuStore.getMenuList(MenuKind.LANGUAGE))
            }

            // Skills bypass applyDataList and use their own list, which is made visible here (0 is
            // View.VISIBLE); any exception while copying the skill list leaves it empty instead of
            // breaking the view.
            SearchMenuType.SKILL -> {
                this.groupTitle = "工作技能"
                val skill = TalentMenuStore.getAppMenu().skill
                val convertToListDataType = runCatching {
                    arrayListOf(*skill.toTypedArray())
                }.getOrElse { ArrayList() }
                binding.skillList.setVisibility(0)
                binding.skillList.setLayoutManager(LinearLayoutManager(context))
                (skillAdapterDelegate.value as SkillAdapter).items = convertToListDataType
                binding.skillList.setAdapter(skillAdapterDelegate.value as SkillAdapter)
                (skillAdapterDelegate.value as SkillAdapter).onItemClick = MenuClickListener(this)
            }
            // Other picker types, including null, fall to the else branch and leave every list
            // empty.
            SearchMenuType.EMPLOYEE_WELFARE -> {
                this.groupTitle = "員工福利"
                applyDataList(TalentMenuStore.getMenuList(MenuKind.EMPLOYEE_WELFARE))
            }
            else -> {

            }
        }
    }




    /**
     * Redraws every list after selectedItems changes; reading the skill adapter builds it even for
     * non-skill pickers. An empty selection hides the tag views and gives the panel adapter a
     * single EmptyState.EMPTY placeholder. A non-empty selection with multiple choice outside
     * fixed mode shows the tag views and refills the panel. In any other case the panel items are
     * left as they were, while the tag adapter is always rebuilt.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapters() {
        (skillAdapterDelegate.value as SkillAdapter).refresh()
        getSelectAdapter().refresh()
        getValueAdapter().refresh()
        getMenuAdapter().refresh()
        if (this.selectedItems.isEmpty()) {
            binding.selectedLayout.setVisibility(8)
            binding.selectedTagList.setVisibility(8)
            binding.selectedLabel.setVisibility(8)
            val list = ArrayList<CompanyInfo2>()
            list.add(CompanyInfo2(null, null, EmptyState.EMPTY, 7))
            getResultAdapter().items = list
        } else if (this.maxSelection > 1 && !this.isFixedMode) {
            binding.selectedLabel.setVisibility(0)
            binding.selectedLayout.setVisibility(0)
            binding.selectedTagList.setVisibility(0)
            getResultAdapter().items = buildSelectedList()
        }
        (tagAdapterDelegate.value as ResultAdapter).items = buildSelectedList()
        (tagAdapterDelegate.value as ResultAdapter).refresh()

        getResultAdapter().refresh()
    }



    /**
     * Handles back in priority order: an open selected panel is closed and the header switches to
     * close-only; a visible search layout loses focus and the keyboard is hidden; otherwise the
     * hosting activity finishes with a custom transition.
     */
    fun onBackPressed() {
        if (binding.selectedPanelList.getVisibility() == 0) {
            binding.selectedPanelList.setVisibility(8)
            setBackButtonMode(CloseAction.CLOSE)
        } else if (binding.searchLayout.getVisibility() == 0) {
            val menuTwoActivity = menuActivity
            if (menuTwoActivity != null) {
                KeyboardUtils.hideKeyboard(menuTwoActivity)
            }
            binding.searchInput.clearFocus()
        } else {
            val activity: Activity? = menuActivity

            if (activity != null) {
                activity.finish()
                activity.overridePendingTransition(2130772008, 2130771981)
            }
        }
    }

    /**
     * For skill pickers, back only steps from the third level to the main level and hides the
     * skill list; at any other skill level it does nothing. Every other picker type switches the
     * header to close-only.
     */
    fun onBackAction() {
        if (this.pickerType == SearchMenuType.SKILL) {
            if (this.skillLevel == SkillLevel.SKILL_THREE_LEVEL) {
                this.skillLevel = SkillLevel.SKILL_MAIN_LEVEL
                binding.skillList.setVisibility(8)
                setBackButtonMode(CloseAction.BOTH)
                return
            }
            return
        }
        setBackButtonMode(closeAction = CloseAction.CLOSE)
    }

    /**
     * Does nothing when menuActivity is null. BOTH shows the back and close buttons, BACK shows
     * only back, and every other value, such as CLOSE, shows only close.
     */
    fun setBackButtonMode(closeAction: CloseAction) {

        val menuTwoActivity = this.menuActivity ?: return
        when (closeAction) {
            CloseAction.BOTH -> {
                menuTwoActivity.binding.backButton.setVisibility(0);
                menuTwoActivity.binding.closeButton.setVisibility(0);
            }

            CloseAction.BACK -> {
                menuTwoActivity.binding.backButton.setVisibility(0);
                menuTwoActivity.binding.closeButton.setVisibility(8);

            }

            else -> {
                menuTwoActivity.binding.backButton.setVisibility(8);
                menuTwoActivity.binding.closeButton.setVisibility(0);
            }
        }
    }

    /**
     * An empty list changes nothing, dataList included. Otherwise the first group becomes the
     * current one and its items fill the item list. The items are copied with the ArrayList copy
     * constructor, so removeAllOption shortens the copy and not the group's own list.
     */
    fun applyDataList(list: ArrayList<ListDataType<Data>>) {
        list.firstOrNull()?.let { firstItem ->

            getSelectAdapter().groups = (list)
            getSelectAdapter().selectedValue = (firstItem.value)
            selectedText = firstItem.text
            getSelectAdapter().selectedMap = (selectedItems)
            val listCopy = ArrayList(firstItem.list)

            if (this.hasAllOption) {
                getValueAdapter().items = (listCopy)
            } else {
                removeAllOption(listCopy)
                getValueAdapter().items = (listCopy)
            }
            getValueAdapter().selectedMap = (selectedItems)
            getSelectAdapter().refresh()
            getValueAdapter().refresh()
            dataList = list
        }
    }

    /**
     * Clear is enabled only while something is selected. With maxSelection 10 and 3 picks, the
     * label reads "<confirm text> (3/10)"; for 1, 0 or 999 it shows the plain text.
     */
    fun updateConfirmButton() {
        val z = selectedItems.size > 0
        binding.clearButton.setEnabled(z)
        if (maxSelection > 1 && maxSelection != 999) {
            binding.confirmButton.setText(getString(2131625030) + " (" + selectedItems.size + "/" + maxSelection + ")")
        } else {
            binding.confirmButton.setText(getString(2131625030))
        }
    }

    /**
     * These helpers cast the lazy values; each call returns the same adapter instance.
     */
    fun getSelectAdapter(): SelectedItemsAdapter {
        return selectAdapterDelegate.value as SelectedItemsAdapter
    }

    fun getResultAdapter(): SelectedTagAdapter {
        return resultAdapterDelegate.value as SelectedTagAdapter
    }

    fun getValueAdapter(): TalentFragment {
        return valueAdapterDelegate.value as TalentFragment
    }

    fun getMenuAdapter(): SearchResultsState {
        return menuAdapterDelegate.value as SearchResultsState
    }

    /**
     * With hasAllOption, type 99 is passed, so the whole-group branch of toggleItem, which needs
     * type 0, is never taken from here. The redraw and the label update follow every tap, whether
     * or not the selection changed.
     */
    override fun onSelect(value: String, text: String) {
        if (hasAllOption) {
            toggleItem(value, 99, text, "")
        } else {
            toggleSelection(value, text)
        }
        refreshAdapters()
        updateConfirmButton()
    }

    /**
     * Adds one CompanyInfo2 per selected entry, with the text first and the value second, in
     * HashMap iteration order.
     */
    fun buildSelectedList(): ArrayList<CompanyInfo2> {
        val list = ArrayList<CompanyInfo2>()
        for (key in selectedItems.keys) {
            val text = selectedItems[key]
            if (text != null) {
                list.add(CompanyInfo2(text, key, null, 12))
            }
        }
        return list
    }

    // The first entry of the current sub list stands for the whole group
    fun toggleItem(value: String, type: Int, text: String, groupId: String) {
        // The item list must not be empty, since its first entry is read even for single choice. A
        // selected "all" value is cleared by any tap, and a tap on another item selects that item
        // in its place: with "all" = A0 and {A0} selected, tapping A1 gives {A1}. Otherwise a
        // selected groupId is removed, a selected value is toggled off, and a new value is added
        // only while under maxSelection. At the limit a toast shows the maximum.
        val selectAllValue = getValueAdapter().items[0].value
        if (maxSelection == 1) {
            selectedItems.clear()
            selectedItems[value] = text
            return
        }
        if (selectedItems.containsKey(selectAllValue)) {
            selectedItems.remove(selectAllValue)
            if (value != selectAllValue) {
                selectedItems[value] = text
                return
            }
            return
        } else if (selectedItems.containsKey(groupId)) {
            selectedItems.remove(groupId)
            return
        } else if (selectedItems.containsKey(value)) {
            selectedItems.remove(value)
            return
        } else if (selectedItems.size < maxSelection) {
            if (type == 0) {
                // Iterates over a copy of the keys so that removing from selectedItems inside the
                // loop does not throw ConcurrentModificationException; with "all" = A, {A1, A2,
                // B1} becomes {B1, A}.
                val iterator = HashMap(selectedItems).keys.iterator()
                while (iterator.hasNext()) {
                    val selectedKey = iterator.next()
                    if (selectedKey.startsWith(selectAllValue)) {
                        selectedItems.remove(selectedKey)
                    }
                }
                // The whole group is stored under its "all" value, labelled with the current group
                // text.
                selectedItems[value] = selectedText + "全部"
                return
            }
            selectedItems[value] = text
            return
        } else {
            menuActivity?.showToast("最多只能選${maxSelection}筆")
            return
        }
    }

    /**
     * The plain toggle: single choice replaces, a selected value is removed, and a new value is
     * added only below the limit. With maxSelection 3 and three picks, a fourth new value only
     * shows the toast.
     */
    fun toggleSelection(value: String, text: String) {
        if (maxSelection == 1) {
            selectedItems.clear()
            selectedItems[value] = text
        } else if (selectedItems.containsKey(value)) {
            selectedItems.remove(value)
        } else if (selectedItems.size < maxSelection) {
            selectedItems[value] = text
        } else {
            menuActivity?.showToast("最多只能選${maxSelection}筆")
        }
    }
}
