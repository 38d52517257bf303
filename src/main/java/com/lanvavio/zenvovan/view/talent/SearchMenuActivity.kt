package com.lanvavio.zenvovan.view.talent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.menu.SearchMenuType
import com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity

/**
 * The search pickers' screen, which the advanced filter's rows open (app/ui/handlers/LaterClickListener
 * kind 2, app/dispatch4/TalentClickListener kind 2): the two-level menu,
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

    companion object {
        /** The picker for [menuType] titled [title], opening on a row's current [value] and [text], with at most [maxNum] picks. */
        fun newIntent(context: Context, menuType: SearchMenuType, title: String, value: String, text: String, maxNum: Int, fieldName: String? = null): Intent {
            val intent = Intent(context, SearchMenuActivity::class.java)
            intent.putExtra("menuType", menuType)
            intent.putExtra("title", title)
            if (fieldName != null) intent.putExtra("fieldName", fieldName)
            intent.putExtra("value", value)
            intent.putExtra("text", text)
            intent.putExtra("maxNum", maxNum)
            return intent
        }
    }
}
