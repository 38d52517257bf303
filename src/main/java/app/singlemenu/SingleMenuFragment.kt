/*
 * Bottom sheet showing a single-choice menu list, driven by a MenuPresenter and reporting through
 * an ActionCallback. initViews builds the presenter on the sheet's RecyclerView and loads the
 * statutory items. It prepends a viewType 0 entry when the first item has viewType 1, then applies
 * any initialSelection. initialSelection is read only during initViews, while the button handlers
 * read callback when clicked. Close clears the selection through the callback, the first button
 * saves it and dismisses, and the second button only dismisses.
 */
package app.singlemenu

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MenuPresenter
import analytics.tracking.ActionCallback
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheet
import com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControl2Binding
import com.lanvavio.zenvovan.dto.response.Data

/**
 * Bottom sheet showing a single-choice menu whose binding comes from
 * BottomSheetSingleMenuControl2Binding.inflate.
 */
class SingleMenuFragment : BaseBottomSheet<BottomSheetSingleMenuControl2Binding>(BottomSheetSingleMenuControl2Binding::inflate) {

    var callback: ActionCallback? = null
    var menuController: MenuPresenter? = null
    var initialSelection // 初始值
            : HashMap<String, String>? = null

    override fun initViews() {
        applySheetStyle(this)
        // With no context attached nothing below is set up, menuController stays null and
        // bindEvent is not called.
        context?.let { context ->
            val recyclerView = binding!!.menuList
            menuController = MenuPresenter(context, recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            var items = ArrayList<Data>()
            items = menuController!!.appMenu.statutory
            // Example: items [viewType 1, viewType 1] become [viewType 0, viewType 1, viewType 1];
            // an empty list gets no extra entry and no title.
            if (items.getOrNull(0) != null) {
                if (items[0].viewType == 1) {
                    items.add(0, Data(viewType = 0))
                }
                menuController!!.adapter.title = context.resources.getString(R.string.behavior_menus_company_statutory_tips)
            }
            menuController!!.adapter.items = items
            // The adapter gets the presenter's selected values before the initial selection is
            // applied to the presenter.
            menuController!!.adapter.selectedValues = menuController!!.selectedValues
            recyclerView.adapter = menuController!!.adapter
            initialSelection?.let {
                menuController?.setSelectedValues(it)
            }
        }
        binding!!.closeIcon.setOnDebouncedClickListener {
            callback?.clearStatutorySelection()
        }
        binding!!.firstButton.setOnDebouncedClickListener {
            callback?.saveStatutorySelection()
            dismiss()
        }
        binding!!.secondButton.setOnDebouncedClickListener {
            dismiss()
        }
        // bindEvent runs only when a context was attached and callback was already set at the time
        // initViews ran.
        menuController?.let { callback?.bindEvent(it) }
    }

}
