package app.singlemenu

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MenuPresenter
import app.talent.ui.MenuCallback
import app.ext.setSafeClickListener
import app.listener.MenuReadyListener
import com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControl2Binding
import com.lanvavio.zenvovan.dto.response.Data

/**
 * Bottom sheet showing a single-choice menu whose binding comes from
 * SingleMenuBindingInflater.INFLATER.
 */
class SingleMenuFragment : MenuCallback<BottomSheetSingleMenuControl2Binding>(SingleMenuBindingInflater.INFLATER) {

    var callback: MenuReadyListener? = null
    var menuController: MenuPresenter? = null
    var initialSelection // 初始值
            : HashMap<String, String>? = null

    override fun setupViews() {
        setupBase()
        // With no context attached nothing below is set up, menuController stays null and
        // onMenuReady is not called.
        context?.let { context ->
            val recyclerView = binding!!.rvContent
            menuController = MenuPresenter(context, recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            var items = ArrayList<Data>()
            // Replaces the empty list, so the value from getStatutory is what gets shown and
            // changed.
            items = menuController!!.getAppMenu().getStatutory()
            if (items.getOrNull(0) != null) {
                // When the first item has view type 1, a view-type-0 item is put in front of it;
                // the title is set whenever the list is non-empty.
                if (items[0].getViewType() == 1) {
                    items.add(0, Data(viewType = 0))
                }
                menuController!!.getAdapter().setTitle(context.resources.getString(2131624299))
            }
            menuController!!.getAdapter().setItems(items)
            // Selection from the presenter is applied before the adapter is attached, then
            // initialSelection, when given, overrides it.
            menuController!!.getAdapter().setSelectedValues(menuController!!.getSelectedValues())
            recyclerView.adapter = menuController!!.getAdapter()
            initialSelection?.let {
                menuController?.setSelectedValues(it)
            }
        }
        binding!!.swSortButton.setSafeClickListener {

        }
        binding!!.tvOK.setSafeClickListener {

        }
        binding!!.tvCancel.setSafeClickListener {
            dismiss()
        }
        // Listeners get the presenter only after the list, adapter and selection are in place.
        menuController?.let { callback?.onMenuReady(it) }
    }

}
