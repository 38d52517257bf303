/*
 * Builds a grid selector from a ConstraintLayout: it inflates its layout, reads styled attributes,
 * and shows menu options from TalentMenuStore in a RecyclerView grid. The chosen options are kept
 * in selectedValues, a map from value to display text that is handed to the adapter. That map is
 * turned into a sorted comma-joined value string and a "、"-joined text string. setupRecyclerView
 * attaches the grid, the clear handler and the tap listener. Both setValue and taps update the
 * map, report to the change listener, refresh the clear button and ask the required listener to
 * check.
 */
package com.lanvavio.zenvovan.utils.customView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.CheckAppMenu
import com.lanvavio.zenvovan.dto.response.Data
import databinding.CustomSelectionBinding
import com.lanvavio.zenvovan.utils.customView.MenuTypeStr
import listener.RequiredListener
import listener.ShowToastListener
import listener.ValueChangeListener
import app.selection.CustomSelectionAdapter
import app.talent.state.TalentMenuStore
import styleable.CustomSelectionStyleable

class CustomSelection(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    // ---- View Binding ----
    private val binding: CustomSelectionBinding
    /**
     * Exposes the same binding so callers can reach the child views directly.
     */
    val selectionBinding: CustomSelectionBinding get() = binding

    // ---- Attrs ----
    private val maxSelect: Int
    private val spanCount: Int
    private val textSize: Int
    /**
     * A var because setMenuTypeAndUpdateList can replace it after construction; getList matches it
     * against MenuTypeStr values, and an unmatched string yields an empty list.
     */
    private var menuType: String = ""

    // ---- App Menu data ----
    private val checkAppMenu: CheckAppMenu?

    // ---- State ----
    private val selectedValues = hashMapOf<String, String>() // value -> text
    /**
     * Receives the current value and text strings after each change.
     */
    private var changeCallback: ValueChangeListener? = null

    // ---- Callbacks ----
    private var requiredCallback: RequiredListener? = null
    private var toastCallback: ShowToastListener? = null

    /**
     * The layout is inflated and bound before attributes are read, so the text views exist when
     * attribute strings are applied to them.
     */
    init {
        // Inflate
        val root = LayoutInflater.from(context).inflate(R.layout.custom_selection, this, false)
        // Inflated with attachToRoot false and then added, so root is the layout's own root view,
        // which the binding casts to ConstraintLayout.
        addView(root)

        // Bind views; a missing view fails with its resource name
        fun <T : View> requireView(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // Each lookup throws NullPointerException naming the resource if the layout lacks that id.
        val clearButton = requireView<ImageView>(R.id.clear_Btn)
        val recyclerView = requireView<RecyclerView>(R.id.mPhotoRcyclerView)
        val errorMessageTxtv = requireView<TextView>(R.id.errorMessage_TextView)
        val statusTxtv = requireView<TextView>(R.id.custom_selection_status_txtv)
        val clearTxtv = requireView<TextView>(R.id.clear_txtv)
        val titleTxtv = requireView<TextView>(R.id.title_txtv)
        val placeholderTxtv = requireView<TextView>(R.id.custom_selection_placeholder_txtv)
        val selectionTitleTxtv = requireView<TextView>(R.id.custom_selection_title_txtv)
        binding = CustomSelectionBinding(
            root as ConstraintLayout,
            clearButton,
            recyclerView,
            errorMessageTxtv,
            statusTxtv,
            clearTxtv,
            titleTxtv,
            placeholderTxtv,
            selectionTitleTxtv
        )

        // Read attrs
        val array = context.theme.obtainStyledAttributes(attrs, CustomSelectionStyleable.attrs, 0, 0)
        // In the layout editor the store is not queried, so getList returns an empty list and the
        // grid stays empty.
        checkAppMenu = if (isInEditMode) null else TalentMenuStore.getAppMenu()

        // The strings at indexes 11, 9 and 10 replace the layout's text only when present and
        // non-empty.
        array.getString(11)
            ?.takeIf { it.isNotEmpty() }
            ?.let { selectionTitleTxtv.text = it }

        array.getString(9)
            ?.takeIf { it.isNotEmpty() }
            ?.let { placeholderTxtv.text = it }

        array.getString(10)
            ?.takeIf { it.isNotEmpty() }
            ?.let { titleTxtv.text = it }

        // Both clear controls stay hidden unless their boolean attribute is true.
        clearTxtv.visibility = if (array.getBoolean(2, false)) VISIBLE else GONE
        clearButton.visibility = if (array.getBoolean(1, false)) VISIBLE else GONE
        statusTxtv.visibility = if (array.getBoolean(7, false)) INVISIBLE else GONE

        // Defaults to 16 and is applied to the title as sp in setupRecyclerView, not here.
        textSize = array.getInteger(12, 16)
        menuType = array.getString(6).orEmpty()
        array.getString(0)
        // Defaults to 0; only the value 1 changes tap handling, giving single choice, while any
        // other value takes the multi-choice path.
        maxSelect = array.getInteger(5, 0)
        // Sets the number of grid columns, 3 by default.
        spanCount = array.getInteger(8, 3)

        array.getInteger(4, 1)
        // Recycled after the last read; the array must not be read after this.
        array.recycle()
    }

    // ---- Adapter (lazy) ----
    private val customSelectionAdapter by lazy {
        // Created on first use, whether that is setValue, getText or setupRecyclerView.
        CustomSelectionAdapter()
    }

    // ---- Public API ----
    fun setShowToastCallBack(_customViewShowToast: ShowToastListener) {
        this.toastCallback = _customViewShowToast
    }

    fun setInterfaceForChange(_customViewValueChangeInterface: ValueChangeListener) {
        this.changeCallback = _customViewValueChangeInterface
    }

    fun setInterfaceForRequired(_customViewsRequired: RequiredListener) {
        this.requiredCallback = _customViewsRequired
    }

    /**
     * An empty message hides the error view with INVISIBLE, so it keeps its space in the layout.
     */
    fun setErrorMessage(message: String) {
        if (message != "") {
            binding.errorText.text = message
            binding.errorText.visibility = VISIBLE
        } else {
            binding.errorText.visibility = INVISIBLE
        }
    }

    /**
     * A fixed two-entry list with values "1" and "2", built fresh on each call and independent of
     * the app menu.
     */
    private fun getGenderList(): ArrayList<Data> {
        val list = ArrayList<Data>()
        list.add(Data("1", "男"))
        list.add(Data("2", "女"))
        return list
    }

    private fun getList(): ArrayList<Data> {
        // With no menu, every type yields an empty list, GENDER included, because this return
        // comes before the type check.
        val checkAppMenu = checkAppMenu ?: return ArrayList()
        return when (menuType) {
            MenuTypeStr.GRADE.value -> checkAppMenu.grade
            MenuTypeStr.WORK_PERIOD.value -> checkAppMenu.workPeriod
            MenuTypeStr.RESUME_UPDATE.value -> checkAppMenu.resumeUpdate
            MenuTypeStr.APPLY_TIME.value -> checkAppMenu.applyTime
            MenuTypeStr.EDUCATION.value -> checkAppMenu.education
            MenuTypeStr.WORK_EXP.value -> checkAppMenu.workExp
            MenuTypeStr.WORK_STATUS.value -> checkAppMenu.workStatus
            MenuTypeStr.WORK_START.value -> checkAppMenu.workStart
            MenuTypeStr.APPLY_WORK_START.value -> checkAppMenu.applyWorkStart
            MenuTypeStr.CAR_LICENSE.value -> checkAppMenu.carLicense
            MenuTypeStr.IDENTITY.value -> checkAppMenu.jobIentity
            MenuTypeStr.GENDER.value -> getGenderList()
            // Reuses the work experience list minus the entry whose value is "1", copied into a
            // new list.
            MenuTypeStr.WORK_EXP_DETAIL.value -> checkAppMenu.workExp.filterTo(ArrayList()) { it.value != "1" }
            else -> ArrayList<Data>()
        }
    }

    // Shows the clear-all button while something is selected (not for WORK_EXP_DETAIL)
    fun updateClearButtonVisibility() {
        // For WORK_EXP_DETAIL the clear button keeps whatever visibility it already has.
        if (menuType == MenuTypeStr.WORK_EXP_DETAIL.value) {
            return
        }
        binding.clearButton.visibility = if (selectedValues.size > 0) VISIBLE else GONE
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * An empty list leaves the adapter's previous items in place rather than blanking the grid.
     */
    fun setMenuTypeAndUpdateList(menuTypeStr: MenuTypeStr) {
        menuType = menuTypeStr.value

        val list = getList()
        if (list.isNotEmpty()) {
            customSelectionAdapter.items = list
        }
    }

    /**
     * A non-empty value adds to the existing map without removing entries: setValue("3,1") while
     * "2" is selected leaves 1, 2 and 3. Only an empty string clears.
     */
    fun setValue(value: String) {
        if (value.isNotEmpty()) {
            // split keeps empty pieces, so "1,,2" also stores the key "", which getValue later
            // skips.
            val values = value.split(",")
            // Map values -> text using current list if possible
            val menuItems = customSelectionAdapter.items.let { items ->
                if (items.isNotEmpty()) items else getList()
            }
            values.forEach { valueItem ->
                val text = menuItems.find { it.value == valueItem }?.text.orEmpty()
                selectedValues[valueItem] = text
            }
        } else {
            selectedValues.clear()
        }

        // Refresh UI
        customSelectionAdapter.selectedValues = selectedValues
        // Redraws every cell so the adapter reflects the updated map.
        customSelectionAdapter.notifyDataSetChanged()

        Log.d("devTestAdv", "185:${getText()}")

        // Callbacks
        changeCallback?.onUpdate(getValue(), getText())

        // Update clear-all visibility
        updateClearButtonVisibility()

        // The listeners run even when the selection did not change, with the clear button updated
        // before the required check.
        requiredCallback?.checkRequired()
    }

    /**
     * Keys are sorted as strings, so "10" comes before "2". For example, {"2":"B","1":"A"} gives
     * "A、B", with the trailing separator removed.
     */
    fun getText(): String {
        val menuItems = customSelectionAdapter.items
        val builder = StringBuilder()
        for (key in selectedValues.keys.sorted()) {
            // Empty stored text falls back to the adapter's current items. If the value is still
            // unknown, an empty piece is appended, so {"1":"A","9":""} gives "A、".
            val text = selectedValues[key].orEmpty().ifEmpty {
                menuItems.find { it.value == key }?.text.orEmpty()
            }
            builder.append("$text、")
        }
        if (builder.endsWith("、")) builder.deleteCharAt(builder.length - 1)
        return builder.toString()
    }

    /**
     * Uses the same string sort as getText and skips empty keys: {"":"","3":"C","1":"A"} gives
     * "1,3".
     */
    fun getValue(): String {
        val builder = StringBuilder()
        for (key in selectedValues.keys.sorted()) {
            if (key.isNotEmpty()) {
                builder.append("$key,")
            }
        }
        if (builder.endsWith(",")) builder.deleteCharAt(builder.length - 1)
        return builder.toString()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupRecyclerView() {
        // Reapplies the list for the current menuType, keeping the old items if the new list is
        // empty.
        val list = getList()
        if (list.isNotEmpty()) {
            customSelectionAdapter.items = list
        }

        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())

        with(binding.recyclerView) {
            // Until this runs, the RecyclerView has no layout manager or adapter set by this
            // class.
            layoutManager = GridLayoutManager(this@CustomSelection.context, spanCount)
            adapter = customSelectionAdapter
        }

        // Clearing reports empty strings and updates the clear button but does not call
        // requiredCallback, unlike setValue and taps.
        binding.clearButton.setOnClickListener {
            selectedValues.clear()
            customSelectionAdapter.notifyDataSetChanged()
            changeCallback?.onUpdate("", "")
            updateClearButtonVisibility()
        }

        customSelectionAdapter.selectionListener = object : CustomSelectionAdapter.SelectionListener {
            override fun onItemSelected(text: String, value: String, selected: Boolean) {
                if (selected) {
                    // With maxSelect 1 a new tap replaces the previous selection.
                    if (maxSelect == 1) {
                        // Clearing before the add leaves exactly one entry; the redraw unmarks the
                        // previously selected cell.
                        selectedValues.clear()
                        customSelectionAdapter.notifyDataSetChanged()
                    }
                    selectedValues[value] = text
                } else {
                    selectedValues.remove(value)
                }

                val result = text
                Log.d("devTestAdv", "125:$result")

                // Drop "不限" (value == "0") from a non-empty selection
                val first = customSelectionAdapter.items.firstOrNull { it.value == "0" }
                first?.let { firstItem ->
                    if (maxSelect != 1) {
                        if (selectedValues.isNotEmpty()) {
                            // This runs before onUpdate, so listeners receive the final value.
                            // With maxSelect other than 1, tapping "0" leaves it as the only
                            // selection, tapping anything else removes "0", and the list is
                            // redrawn so the cells show the new state.
                            if (selected && value == firstItem.value) {
                                // Example: with {"2","5"} selected, tapping "0" leaves {"0"}.
                                selectedValues.clear()
                                selectedValues[value] = text
                            } else {
                                // Example: with {"0"} selected, tapping "2" first gives {"0","2"}
                                // and then {"2"}; deselecting any other item also removes "0".
                                selectedValues.remove(firstItem.value)
                            }
                        }
                        // force refresh
                        customSelectionAdapter.notifyDataSetChanged()
                    }
                }

                // Reported after the "0" adjustment, so listeners see the final selection.
                changeCallback?.onUpdate(getValue(), getText())

                // Update clear-all visibility
                if (menuType != MenuTypeStr.WORK_EXP_DETAIL.value) {
                    // Applies the same rule as updateClearButtonVisibility, inlined here.
                    binding.clearButton.visibility = if (selectedValues.keys.isNotEmpty()) View.VISIBLE else View.GONE
                }

                requiredCallback?.checkRequired()
            }
        }
        // Redraws after the listener is wired so the cells bind with the current selection.
        customSelectionAdapter.notifyDataSetChanged()
    }
}
