/*
 * Implements FeatureCallback for a company-feature menu tied to the given RecyclerView, keeping a
 * selection map, the app menu from AppVersionCheckManager and a CompanyFeatureMenuAdapter.
 */
package com.lanvavio.zenvovan.utils.behaviorMenus

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.dto.response.CheckAppMenu
import com.lanvavio.zenvovan.storage.AppVersionCheckManager

import callbacks.FeatureCallback

/**
 *  公司特色
 */
class CompanyFeature(
    private val context: Context,
    private val recyclerView: RecyclerView,
) : FeatureCallback {

    private val selectedValues = HashMap<String, String>()
    /**
     * Read once, when this object is constructed.
     */
    private val checkAppMenu: CheckAppMenu = AppVersionCheckManager.appMenu

    /**
     * Built on first access only.
     */
    private val adapter by lazy {
        CompanyFeatureMenuAdapter()
    }

    override fun onSelect(selectKey: String) {
    }

    override fun onClear() {
    }

    override fun onMessage(message: String) {
    }
}
