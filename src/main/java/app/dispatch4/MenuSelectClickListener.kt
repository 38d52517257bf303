/*
 * Handles menu and selection clicks, choosing the branch by kind and casting target to that
 * branch's type. Kind 0 toggles a status filter, kind 3 switches to a second tab, kinds 1 and 2
 * close a screen or open a web page, kind 4 returns a search menu's chosen options to its caller
 * as a result Intent, and any other kind opens a two-layer menu for one industry choice through an
 * activity result launcher. A target of the wrong type throws ClassCastException.
 */
package app.dispatch4

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.collections.ListUtils
import app.register.CompanyAuditFragment
import app.ui.SelectionCache
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.ValueAndTextList
import com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.register.RegisterActivity
import com.lanvavio.zenvovan.view.register.WebActivity
import com.lanvavio.zenvovan.view.talent.SearchMenuActivity
import java.util.TreeMap

class MenuSelectClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val f = target as MessageFragment
                // Pressing the active filter again turns it off: 3 becomes 0, and any other value
                // becomes 3.
                f.statusFilter = if (f.statusFilter == 3) 0 else 3
                f.updateStatusFilterButtons()
            }
            1 -> {
                ApplyRecordActivity.defaultCode
                val a = target as ApplyRecordActivity
                a.finish()
            }
            2 -> {
                val fragment = target as CompanyAuditFragment
                val intent = Intent(fragment.context, WebActivity::class.java)
                intent.putExtra("URL", "https://www.jobsite.example/18938")
                intent.putExtra("title", "文件範本")
                fragment.startActivity(intent)
            }
            3 -> {
                RegisterActivity.initialStep
                val a = target as RegisterActivity
                // The selected check keeps an already shown tab from being shown again.
                if (!a.binding.secondTabButton.isSelected) a.showSecondTab()
            }
            4 -> {
                SearchMenuActivity.NONE
                val a = target as SearchMenuActivity
                val values = ArrayList<String>()
                val names = ArrayList<String>()
                // Copying into a TreeMap sorts the entries by key, so values, names and the cache
                // items share one key order; for example keys B then A become A, B.
                val sorted: Map<String, String> = TreeMap(a.selectedMap)
                for ((k, v2) in sorted) {
                    values.add(v2)
                    names.add(k)
                    SelectionCache.items.add(ValueAndTextList(v2, k))
                }
                // Values are joined with 、 and keys with a comma; for example {A=1, B=2} gives
                // pendingKey "1、2" and pendingText "A,B".
                a.pendingKey = ListUtils.join(values, "、")
                a.pendingText = ListUtils.join(names, ",")
                val data = Intent()
                // The "text" extra carries the joined values and "value" the joined keys, with
                // "count" holding the number of selected entries as a string.
                data.putExtra("text", a.pendingKey)
                data.putExtra("value", a.pendingText)
                data.putExtra("count", a.selectedMap.size.toString())
                a.setResult(a.menuType.resultCode, data)
                a.finish()
            }
            else -> {
                CompanyInfo.defaultValue
                val a = target as CompanyInfo
                val text = a.binding.industryField.text
                val v3 = a.binding.industryField.value
                // The soft keyboard is hidden before the menu opens; when nothing has focus, a
                // null token is passed.
                val imm = a.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(a.currentFocus?.windowToken, 0)
                val it = Intent()
                it.setClass(a, UtilsMenuTwoActivity::class.java)
                it.putExtra(app.menu.SearchMenuType::class.java.name, app.menu.SearchMenuType.INDUSTRY.ordinal)
                it.putExtra("title", "產業類別")
                it.putExtra("hasAll", false)
                it.putExtra("fieldName", "industry")
                // maxSel of 1 limits the menu to a single industry, and the current value and text
                // are passed so it opens with them.
                it.putExtra("maxSel", 1)
                it.putExtra("value", v3)
                it.putExtra("text", text)
                // Starting through secondIntentLauncher delivers the result to that launcher's
                // callback; the transition override comes right after launch to apply the
                // bottom_in and pull_down_out animations.
                a.secondIntentLauncher.launch(it)
                a.overridePendingTransition(R.anim.bottom_in, R.anim.pull_down_out)
            }
        }
    }
}
