/*
 * Lets the user pick up to maxSel areas, starting from the extras "title", "value" and "maxSel".
 * The upper list shows area groups, and picking a group rebuilds the lower list with that group's
 * areas. Both adapters hold the same selectedItems map, which drives the header buttons. A choice
 * is returned with result code 300, carrying the keys in "value" and the group text plus an area
 * text in "str".
 */
package com.lanvavio.zenvovan.view.talent

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType
import app.ui.binding.LabelBinding
import app.ui.binding.RecyclerScreenBinding
import presenter.ToastPresenter
import app.menu.SubMenuItem
import app.talent.ui.MonthFilterListener
import app.talent.ui.MonthFilterAdapter
import app.talent.ui.SelectableMonthAdapter
import app.talent.state.TalentMenuStore
import toast.ToastHolder
import app.util.MessageUtils

class SearchLiveAreaActivity : BaseBindingActivity<RecyclerScreenBinding>(), MonthFilterListener {

    override fun getBindingInflater(): (LayoutInflater) -> RecyclerScreenBinding = RecyclerScreenBinding::inflate

    /**
     * Built on first access, after selectedItems is initialised, and shares that same map
     * instance; "3001001" matches the group loaded into the sub list in onCreate.
     */
    private val topAreaAdapter = lazy { MonthFilterAdapter().also { it.listener = this; it.selections = selectedItems; it.selectedMonth = "3001001" } }
    private val subAreaAdapter = lazy { SelectableMonthAdapter().also { it.listener = this; it.selections = selectedItems } }

    private var title = ""
    private var initialValue = ""
    private var keyword = ""
    private var note = ""
    /**
     * Keys are area values. Preset keys from the "value" extra get a single space as their text.
     * HashMap iteration order, not selection order, decides the order of joined results.
     */
    private var selectedItems: HashMap<String, String> = hashMapOf()
    /**
     * Prefix of the "str" result; onTopAreaSelected replaces it with the chosen group's text.
     */
    private var selectedAreaText: String = "台北市"
    /**
     * Replaced by the "maxSel" extra whenever extras exist; Bundle.getInt gives 0 if that key is
     * absent.
     */
    private var maxSelection = 5
    private var areaList: ArrayList<ListDataType<Data>> = ArrayList()

    /**
     * Cancels the toast held in ToastHolder before showing a new one, so only one custom centred
     * toast is visible at a time.
     */
    override fun showToast(message: String) {
        ToastHolder.toast?.cancel()
        Toast(applicationContext).also {
            ToastHolder.toast = it
            val toastBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            MessageUtils.bindToast(toastBinding.title, message, it).run {
                val container = toastBinding.rootView
                ToastPresenter.present(
                    container,
                    this, it, container, 0
                )
            }
            it.setGravity(Gravity.CENTER, 0, 0)
            it.show()
        }
    }

    /**
     * The confirm button stays enabled; with 2 of 5 picked its label reads "確定送出 2/5".
     */
    private fun updateConfirmButton() = binding.headerBinding.run {
        button1.isEnabled = true
        if (selectedItems.size > 0) {
            button1.text = "確定送出 %s/%s".format(selectedItems.size, maxSelection)
        } else {
            button1.text = "確定送出"
        }
    }

    /**
     * Redraws both lists and derives both button states again from the shared selection map.
     */
    override fun refreshViews() {
        topAreaAdapter.value.notifyDataSetChanged()
        subAreaAdapter.value.notifyDataSetChanged()
        updateConfirmButton()
        updateSecondaryButton()
    }


    /**
     * Only the first group whose value equals the key is expanded; a null key or no match gives an
     * empty list. Each row keeps its group's text as title.
     */
    private fun buildSubAreaItems(newSelectedKey: String?) = ArrayList<SubMenuItem>().also { subMenuItems ->
        for (group in areaList) {
            if (group.value == newSelectedKey) {
                for (area in group.list) {
                    subMenuItems.add(SubMenuItem(title = group.text, text = area.text, value = area.value))
                }
                break
            }
        }
    }

    /**
     * The second button is usable only while at least one area is selected.
     */
    private fun updateSecondaryButton() = binding.headerBinding.run {
        button2.isEnabled = selectedItems.size > 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras, every field keeps its default, including maxSelection 5.
        intent.extras?.let { bundle ->
            binding.run {
                // Title
                titleText.text = bundle.getString("title") ?: ""
                // Value
                initialValue = bundle.getString("value") ?: ""
                bundle.getString("str")
                // Max selection
                maxSelection = bundle.getInt("maxSel")
                // Restrict to single option select
                if (maxSelection == 1) {
                    // A limit of 1 hides the header's main view.
                    binding.headerBinding.main.visibility = View.GONE
                }
                subAreaAdapter.value.limit = maxSelection
                // Header
                title = bundle.getString("title") ?: ""
                if (!title.equals("")) {
                    titleText.text = title
                }
                // Initial Values
                if (initialValue != "") {
                    // "a,b" yields keys a and b; the empty check skips split, which would
                    // otherwise add an empty key.
                    val initialValues: List<String> = initialValue.split(",")
                    for (i in initialValues) {
                        selectedItems[i] = " "
                    }
                }
            }
        }

        // The upper group list goes in secondListView and the area list in listView.
        binding.secondListView.layoutManager = LinearLayoutManager(this)
        binding.secondListView.adapter = topAreaAdapter.value
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = subAreaAdapter.value


        // Initialize list items
        areaList = TalentMenuStore.locations2
        // Copies only the group rows into a new list; their areas are read later by
        // buildSubAreaItems.
        topAreaAdapter.value.items = ArrayList(areaList.mapNotNull { group ->
            // Leave out the "3002" groups
            if (!group.value.contains("3002")) {
                SubMenuItem(text = group.text, value = group.value)
            } else null
        })
        topAreaAdapter.value.notifyDataSetChanged()
        // Opens on the same group the top adapter marks as selected.
        subAreaAdapter.value.items = buildSubAreaItems("3001001")
        subAreaAdapter.value.notifyDataSetChanged()


        // Update UI values
        updateConfirmButton()
        updateSecondaryButton()

        // Set onclick listeners
        binding.imageView.setOnClickListener { finish() }
        // Joins all keys with commas and trims the last one, so {a, b} returns "a,b" with an empty
        // text, making "str" just the group text.
        binding.headerBinding.button1.setOnClickListener {
            if (selectedItems.isNotEmpty()) {
                var result = ""
                for (item in selectedItems.entries) {
                    result = result + (item.key + ",")
                }
                result = result.substring(0, result.length - 1)
                returnResult(result, "")
            }
        }
        // Passes each selected entry's key and text to returnResult, which sets the result and
        // finishes.
        binding.headerBinding.button2.setOnClickListener {
            if (selectedItems.isNotEmpty())
                for (item in selectedItems.entries) {
                    returnResult(item.key, item.value)
                }
        }
    }

    /**
     * Result code 300 carries "str" as the group text followed by selectText, and "value" as the
     * selected key or keys.
     */
    override fun returnResult(selectKey: String, selectText: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("str", selectedAreaText + selectText)
        returnIntent.putExtra("value", selectKey)
        setResult(300, returnIntent)
        finish()
    }

    /**
     * Selections are not cleared here, so keys picked in earlier groups stay in selectedItems.
     */
    override fun onTopAreaSelected(selectKey: String, selectText: String) {
        selectedAreaText = selectText
        subAreaAdapter.value.items = buildSubAreaItems(selectKey)
        subAreaAdapter.value.notifyDataSetChanged()
    }
}
