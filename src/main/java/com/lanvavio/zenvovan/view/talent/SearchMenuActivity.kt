package com.lanvavio.zenvovan.view.talent

import android.content.Intent
import android.os.Bundle
import app.menu.SearchMenuType
import com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity

/**
 * The search pickers' screen, which the advanced filter's rows open (app/ui/handlers/LaterClickListener
 * kind 2, app/dispatch4/TalentClickListener kind 2) and which exists nowhere: the two-level menu,
 * given its type as the serializable "menuType" and its limit as "maxNum", answering with the type's
 * own result code and the "count" its callers read.
 */
class SearchMenuActivity : UtilsMenuTwoActivity() {
    private val menuType get() = intent.getSerializableExtra("menuType") as SearchMenuType

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra(SearchMenuType::class.java.name, menuType.ordinal)
        intent.putExtra("maxSel", intent.getIntExtra("maxNum", 5))
        super.onCreate(savedInstanceState)
    }

    override fun onItemsSelected(fieldName: String, selectedItems: HashMap<String, String>) {
        val intent = Intent()
        intent.putExtra("fieldName", fieldName)
        intent.putExtra("value", selectedItems.keys.joinToString(","))
        intent.putExtra("text", selectedItems.values.joinToString("、"))
        intent.putExtra("count", selectedItems.size.toString())
        setResult(menuType.resultCode, intent)
        finish()
    }
}
