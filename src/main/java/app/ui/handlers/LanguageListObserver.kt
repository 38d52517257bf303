package app.ui.handlers

import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.view.languageMenu.LanguageMenu

/**
 * Builds the language list adapter for [menu] from the received options and attaches it to the list.
 */
class LanguageListObserver(val menu: LanguageMenu) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // This is an unchecked cast. A non-list value throws, but element types are not verified
        // here.
        val list: ArrayList<Data> = value as ArrayList<Data>
        val _selected = menu.viewModel.languageListSelect
        // Each emission builds a new adapter and replaces the attached one. The menu serves as
        // both menu and host.
        menu.languageListAdapter = LanguageAdapter().apply {
            this.menu = this@LanguageListObserver.menu
            items = list
            selectedItems = _selected
            limit = this@LanguageListObserver.menu.maxCount
            host = this@LanguageListObserver.menu
        }
        menu.binding.list.adapter = menu.languageListAdapter
    }
}
