/*
 * Handles clicks by kind, casting target to each branch's type. The branches toggle status filter
 * 2, show a first tab, close a search menu, open a statutory bottom sheet, or refresh sample
 * content. A mismatched target throws ClassCastException.
 */
package app.dispatch4

import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.job.SampleContentFragment
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.register.RegisterActivity
import com.lanvavio.zenvovan.view.talent.SearchMenuActivity

class StatutoryClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val f = target as MessageFragment
                // Pressing 2 while it is active resets to 0; any other value becomes 2.
                f.statusFilter = if (f.statusFilter == 2) 0 else 2
                f.updateStatusFilterButtons()
            }
            1 -> {
                RegisterActivity.initialStep
                val a = target as RegisterActivity
                if (!a.binding.firstTabButton.isSelected) a.showFirstTab()
            }
            2 -> {
                SearchMenuActivity.NONE
                val a = target as SearchMenuActivity
                a.finish()
            }
            3 -> {
                val a = target as CompanyInfo
                // When helper exists, it gets the activity as callback and the current statutory
                // map before any show, so the sheet opens with the saved choices.
                a.helper?.let {
                    val statutory = a.viewModel.getHashMapEditCompanyStatutory()
                    it.callback = a
                    it.initialSelection = statutory
                }
                // The tag lookup and the isVisible check keep a second click from adding the sheet
                // again while one is attached or showing.
                val dialog = a.supportFragmentManager.findFragmentByTag("StatutoryBottomSheetTag")
                if (dialog == null || !dialog.isAdded) {
                    a.helper?.let {
                        if (!it.isVisible) {
                            val fm: FragmentManager = a.supportFragmentManager
                            a.helper?.show(fm, "StatutoryBottomSheetTag")
                        }
                    }
                }
            }
            else -> {
                val a = target as SampleContentFragment
                a.refresh()
            }
        }
    }
}
