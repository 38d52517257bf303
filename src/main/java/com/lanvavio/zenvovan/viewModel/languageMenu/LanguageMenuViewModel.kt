/*
 * Holds the language list taken from TalentMenuStore's app menu and reports through menuStatus
 * whether any language is selected.
 */
package com.lanvavio.zenvovan.viewModel.languageMenu

import app.click.handlers.MenuStatus

import app.talent.state.TalentMenuStore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanvavio.zenvovan.dto.response.Data

class LanguageMenuViewModel : ViewModel() {

    var menuStatus: MutableLiveData<MenuStatus> = MutableLiveData()
    var languageList = MutableLiveData<ArrayList<Data>>()
    var languageListSelect: ArrayList<Data> = arrayListOf()

    fun getList() {
        TalentMenuStore.getAppMenu().let { languageList.value = it.language }
    }

    fun checkSelect() {
        // Posts MenuStatus(true) only when languageListSelect has at least one entry; an empty
        // list posts false.
        if (!languageListSelect.isNullOrEmpty()) {
            menuStatus.value = MenuStatus(true)
        } else {
            menuStatus.value = MenuStatus(false)
        }
    }


}
