/*
 * Handles clicks for message, account, menu, job filter, talent, detail and preview screens. A
 * branch is chosen by kind and target is cast to that branch's type, so the pair must agree or the
 * cast fails on click. Kinds 0 to 9 are explicit, and any other kind copies the job link on the
 * vacancies preview. Several branches open another screen for a result. They pack the caller's
 * current values into extras under fixed keys and pass a request code that the caller's result
 * handling must match.
 */
package app.dispatch4

import app.click.handlers.MenuType
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.jobs.ui.CydeVexFragment
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity
import com.lanvavio.zenvovan.view.account.DeleteAccountActivity
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.talent.SearchMenuActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import databinding.ActivityVacanciesPreviewBinding
import databinding.LayoutFilterBinding
import app.menu.SearchMenuType
import app.talent.CollectTalentFragment
import app.talent.VisitTalentFragment
import app.vallaria.ui.VallaRiaActivity2
import util.ActivityUtils

class TalentClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MessageListFragment
                // The editor opens with request code 302 and carries the fragment's update type,
                // filter mode, tag, job string and keyword, so it starts from the current list
                // state.
                val intent = Intent(fragment.context, MessageEditActivity::class.java)
                intent.putExtra("updateType", fragment.updateType)
                intent.putExtra("filterMode", fragment.filterMode)
                intent.putExtra("filterTag", fragment.filterTag)
                intent.putExtra("strMessageJobs", fragment.strMessageJobs)
                intent.putExtra("currentKeyWord", fragment.currentKeyWord)
                fragment.startActivityForResult(intent, 302)
            }
            1 -> {
                val activity = target as DeleteAccountActivity
                ActivityUtils.closePage(activity)
            }
            2 -> {
                val intent = Intent()
                val bundle = Bundle()
                val menu = target as AdvanceMenu
                // SearchMenuActivity opens in WORK_EXP_DETAIL mode. The current value and text are
                // passed as the preselection and maxNum is 1.
                intent.setClass(menu, SearchMenuActivity::class.java)
                val menuType = SearchMenuType.WORK_EXP_DETAIL
                bundle.putSerializable("menuType", menuType)
                bundle.putString("title", menu.getString(2131624914))
                bundle.putString("value", menu.selectedConditions().workExpDetailListSelect.value)
                bundle.putString("text", menu.selectedConditions().workExpDetailListSelect.text)
                bundle.putInt("maxNum", 1)
                intent.putExtras(bundle)
                // The request code is the menu type's own resultCode, so the result is matched by
                // that value and not by a literal.
                menu.startActivityForResult(intent, menuType.resultCode)
            }
            3 -> {
                val fragment = target as CydeVexFragment
                // Opens the filter panel when hidden, otherwise closes it
                if ((fragment.binding.filterLayout as LayoutFilterBinding).filterPanel.visibility == View.GONE) {
                    // The event is logged only on opening, and the panel becomes visible before
                    // onFilterOpened runs.
                    AnalyticsTracker.logEvent(fragment.trackerContext(), "click_filter_joblist", "screen", "apply")
                    (fragment.binding.filterLayout as LayoutFilterBinding).filterPanel.visibility = View.VISIBLE
                    fragment.onFilterOpened()
                } else {
                    fragment.closeFilter()
                }
            }
            4 -> {
                val fragment = target as CollectTalentFragment
                // Requesting focus on the search input is the whole action; this listener shows no
                // keyboard itself.
                fragment.binding.searchBar.searchInput.requestFocus()
            }
            5 -> {
                val fragment = target as VisitTalentFragment
                AnalyticsTracker.logEvent(fragment.trackerContext(), "click_filter_advanced", "screen", "visiting")
                val intent = Intent()
                val bundle = Bundle()
                // AdvanceMenu is set as the target only when the activity's application context is
                // reachable. It opens in VISIT_TALENT mode with the fragment's filter fields as
                // extras.
                fragment.activity?.applicationContext?.let { intent.setClass(it, AdvanceMenu::class.java) }
                bundle.putSerializable("menuType", MenuType.VISIT_TALENT)
                bundle.putString("grade", fragment.filterCondition.grade)
                bundle.putString("workPeriod", fragment.filterCondition.workPeriod)
                bundle.putString("hideTalkedTalent", fragment.filterCondition.hideTalkedTalent)
                bundle.putString("resumeStatus", fragment.filterCondition.resumeStatus)
                bundle.putString("resumeUpdate", fragment.filterCondition.resumeUpdate)
                bundle.putString("location", fragment.filterCondition.location)
                bundle.putString("locationText", fragment.filterCondition.locationText)
                bundle.putString("education", fragment.filterCondition.education)
                bundle.putString("workExp", fragment.filterCondition.workExp)
                bundle.putString("workStatus", fragment.filterCondition.workStatus)
                bundle.putString("workStart", fragment.filterCondition.workStart)
                bundle.putString("carLicense", fragment.filterCondition.carLicense)
                bundle.putString("language", fragment.filterCondition.language)
                bundle.putString("languageText", fragment.filterCondition.languageText)
                bundle.putString("expertise", fragment.filterCondition.expertise)
                bundle.putString("expertiseText", fragment.filterCondition.expertiseText)
                bundle.putString("keyword", fragment.filterCondition.keyword)
                bundle.putString("ident", fragment.filterCondition.keyword)
                bundle.putString("identity", fragment.filterCondition.identity)
                bundle.putString("identityText", fragment.filterCondition.identityText)
                intent.putExtras(bundle)
                // Request code 30 is the same code the apply-list filter launch uses, so results
                // are told apart by the fragment receiving them.
                fragment.startActivityForResult(intent, 30)
            }
            6 -> {
                val activity = target as VallaRiaActivity
                // resultIntent is returned with RESULT_OK before finish, so the opener receives
                // whatever the activity has put into it.
                activity.setResult(Activity.RESULT_OK, activity.resultIntent)
                activity.finish()
            }
            7 -> {
                val activity = target as VallaRiaActivity2
                val adapter = activity.contentAdapter
                // rebuildItems builds a new item list from the current items and the content
                // container view. The adapter then redraws everything, since no changed range is
                // given.
                adapter.items = VallaRiaActivity2.rebuildItems(activity.contentAdapter.items, activity.binding.contentContainer)
                activity.contentAdapter.notifyDataSetChanged()
            }
            8 -> {
                val activity = target as ResumeLicenseActivity
                activity.showSecondStep()
            }
            9 -> {
                val activity = target as UtilsMenuTwoActivity
                activity.finish()
                // overridePendingTransition is called right after finish so the closing uses the
                // given animation resources.
                activity.overridePendingTransition(2130772008, 2130771981)
            }
            else -> {
                val activity = target as VacanciesPreviewActivity
                // The copied text is whatever jobLinkText shows at click time, read through a cast
                // of binding to ActivityVacanciesPreviewBinding.
                activity.copyToClipboard((activity.binding as ActivityVacanciesPreviewBinding).jobLinkText.text.toString())
            }
        }
    }
}
