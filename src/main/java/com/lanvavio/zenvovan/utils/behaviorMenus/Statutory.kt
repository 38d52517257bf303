/*
 * Picks one of three menu lists from AppVersionCheckManager.appMenu by key, puts a tip header in
 * front of the statutory and prevention lists, and shows the result through a SingleMenuAdapter.
 * loadMenu must run before setSelectedValues, because loadMenu hands the adapter this object's own
 * selection map and so replaces any map set earlier.
 */
package com.lanvavio.zenvovan.utils.behaviorMenus

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.CheckAppMenu
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.storage.AppVersionCheckManager

import callbacks.FeatureCallback

/**
 *  法定、公司特色、防疫項目選單
 */
class Statutory(
    private val context: Context,
    private val recyclerView: RecyclerView,
) : FeatureCallback {

    private val selectedValues = HashMap<String, String>()
    private val checkAppMenu: CheckAppMenu = AppVersionCheckManager.appMenu
    private var list = ArrayList<Data>()
    val adapter by lazy {
        SingleMenuAdapter()
    }

    override fun onSelect(selectKey: String) {
    }

    override fun onClear() {

    }

    override fun onMessage(message: String) {
    }

    fun copySelectedValues(): HashMap<String, String> {
        // Reads the adapter's current map, which setSelectedValues may have replaced, not this
        // object's field.
        return HashMap(adapter.selectedValues)
    }

    fun loadMenu(keyType: String) {
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        var list = ArrayList<Data>()

        // Any other key leaves list empty, so the adapter shows no rows.
        when (keyType) {
            "Statutory" -> {
                list = checkAppMenu.statutory
                // An empty list gets no tip row and leaves tipText unchanged. If entry 0 has
                // viewType 1, a viewType 0 row goes in at index 0 and the menu rows shift down
                // one; a list already led by a tip row is left as it is.
                if (list.getOrNull(0) != null) {
                    val viewType = list[0].viewType
                    if (viewType == 1) {
                        // Tip header row goes in front of the menu items
                        list.add(0, Data(viewType = 0))
                    }
                    adapter.tipText = context.resources.getString(R.string.behavior_menus_company_statutory_tips)
                }
            }

            "CompanyFeature" -> {
                // No tip row is added here, so tipText is not shown.
                list = checkAppMenu.companyFeature
            }

            "prevention" -> {
                list = checkAppMenu.companyPrevention
                if (list.getOrNull(0) != null) {
                    val viewType = list[0].viewType
                    if (viewType == 1) {
                        list.add(0, Data(viewType = 0))
                    }
                    adapter.tipText = context.resources.getString(R.string.behavior_menus_company_prevention_tips)
                }
            }
        }

        adapter.apply {
            items = list
            selectedValues = this@Statutory.selectedValues
            recyclerView.adapter = adapter
        }
    }

    fun setSelectedValues(valueMap: HashMap<String, String>) {
        // Stores a copy, so later changes to valueMap do not reach the adapter.
        adapter.selectedValues = HashMap(valueMap)
        adapter.notifyDataSetChanged()
    }
}
