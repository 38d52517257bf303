/*
 * Owns a MenuAdapter created on first use and exposes its selection map, copying it both when read
 * and when set so callers and the adapter never share one map instance.
 */
package app.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.dto.response.CheckAppMenu

class MenuPresenter
(context: Context?, view: RecyclerView?) {

    val selectionMap: HashMap<String, String> = HashMap()

    val appMenu: CheckAppMenu = TalentMenuStore.getAppMenu()

    init {
        ArrayList<Any>()
    }

    val adapter by lazy { MenuAdapter() }

    val selectedValues get() = HashMap(adapter.selectedValues)

    fun setSelectedValues(valueMap: HashMap<String, String>) {
        adapter.selectedValues = HashMap(valueMap)
        // Every row is rebound so icons and colors match the new map.
        adapter.notifyDataSetChanged()
    }

    fun onMessage(message: String) {
    }

    fun onSelect(selectKey: String) {
    }

    fun onDismiss() {
    }
}
