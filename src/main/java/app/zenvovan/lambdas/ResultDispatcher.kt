/*
 * Routes callbacks to a target object through one class that acts as a value consumer (a), a
 * result callback (b), a TabLayoutMediator tab strategy and a no-argument action (run). a and run
 * switch on the kind given at construction and cast target to the type each branch needs. b reads
 * target as a BaseVallaRiaActivity and onConfigureTab reads it as a MainTabsFragment, whatever the
 * kind. A caller must therefore pair kind and target with the interface it uses the instance
 * through, or the cast fails.
 */
package app.zenvovan.lambdas

import android.view.LayoutInflater
import android.widget.TextView
import app.dispatch3.ListToResultMapper
import app.dispatch4.ViewActionHandler
import app.menu.MainTabsFragment
import app.vallaria.ui.ResumeActionDelegate
import app.ui.ResumeSnackBar
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyViewModel
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ResultDispatcher(private val kind: Int, private val target: Any) : za.b_2<Any>,
        za.a_2, TabLayoutMediator.TabConfigurationStrategy, f.b_2<Any> {
    override fun a(t: Any?) {
        // Kinds 2 and 4, and any kind above 3, fall to the else branch and are treated as
        // ViewActionHandler; 2 and 4 are the kinds run handles by name.
        when (kind) {
            0 -> MemberViewModel.acceptOrderInfo(
                target as LazyVerifyPreparationHelper,
                t
            )
            1 -> {
                (target as ListToResultMapper).invoke(t)
            }
            3 -> TalentViewModelOld.acceptUpdataTalentOpeningMenu(
                target as ListToResultMapper,
                t
            )
            else -> (target as ViewActionHandler).invoke(t)
        }
    }

    override fun b(result: Any?) {
        (result as f.a_2).run {
            // Nothing happens unless f is non-null and its need_show_snack_bar extra is true. A
            // missing content, talent or resume extra becomes an empty string rather than null.
            f?.let { intent ->
                if (intent.getBooleanExtra(
                        "need_show_snack_bar",
                        false
                    )
                ) {
                    val snackBarContent: String =
                        intent.getStringExtra("snack_bar_content")
                            ?: ""
                    val talentId: String =
                        intent.getStringExtra("talent_id") ?: ""
                    val resumeId: String =
                        intent.getStringExtra("resume_id") ?: ""
                    with(target as BaseVallaRiaActivity) {
                        val rootView = window.decorView.rootView
                        // The bar is anchored on the activity's decor root view and given 300 as
                        // its fourth argument. The same talentId and resumeId go both to the bar
                        // and to the ResumeActionDelegate it receives.
                        ResumeSnackBar.show(
                            rootView,
                            this,
                            snackBarContent,
                            300,
                            talentId,
                            resumeId,
                            ResumeActionDelegate(this, talentId, resumeId)
                        )
                    }
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Each tab gets a freshly inflated layout_main_tab. It is inflated with attachToRoot false
        // because setCustomView adds it to the tab itself.
        tab.setCustomView(LayoutInflater.from(tab.view.context).inflate(R.layout.layout_main_tab, tab.view, false))
        tab.view.isLongClickable = false
        // Positions 0 to 3 map to string_161 through string_164, and any other position gets null
        // text. If the custom view has no txtTabTitle, nothing is set.
        tab.customView?.findViewById<TextView>(R.id.txtTabTitle)?.text = with(target as MainTabsFragment) {
            when (position) {
                0 -> getString(R.string.string_161)
                1 -> getString(R.string.string_162)
                2 -> getString(R.string.string_163)
                3 -> getString(R.string.string_164)
                else -> null
            }
        }
    }

    override fun run() {
        // Only kinds 2 and 4 have their own helpers. Every other kind, including 0, 1 and 3 that a
        // handles, calls notifyStatusLoaded with target cast to CompanyVerifyViewModel.
        when (kind) {
            2 -> VallaRiaViewModel.onUnCollectTerminated(target as VallaRiaViewModel)
            4 -> CollectFolderViewModel.onCollectTalentFinally(target as CollectFolderViewModel)
            else -> CompanyVerifyViewModel.notifyStatusLoaded(target as CompanyVerifyViewModel)
        }
    }
}
