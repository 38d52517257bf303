/*
 * Routes a view click to one of five actions chosen by kind, casting target to the type that
 * action needs, so a kind paired with the wrong target throws ClassCastException on click. Kinds 0
 * to 3 act on the language menu, the advanced filter menu, a web view fragment and the job contact
 * form; any other kind treats target as a score dialog.
 */
package app.ui.handlers

import android.view.View
import app.common.ViewUtils
import app.rating.AskScoreManager
import app.rating.ScoreDialogFragment
import app.ui.binding.JobEmailBinding
import app.ui.binding.SettingsBinding
import app.web.WebViewFragmentStub2
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.languageMenu.LanguageMenu

/**
 * Click listener shared by several screens; [kind] selects the action performed on [target].
 */
class ActionClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        val _empty = ""
        when (kind) {
            0 -> {
                val _lm = target as LanguageMenu
                _lm.finish()
            }
            1 -> {
                // Reset the work experience detail filter
                val _m = target as AdvanceMenu
                // Fresh Data objects replace both work experience selections, the text field and
                // detail value are blanked and the detail view is hidden; checkSelect runs last so
                // it sees the cleared state.
                _m.viewModel.workExpDetailListSelect = Data()
                _m.viewModel.workExpDetailYearSelect = Data()
                (_m.binding as SettingsBinding).emailField
                    .setText("")
                (_m.binding as SettingsBinding).csAdvancedFilterMenuWorkExpDetail
                    .setValue("")
                ViewUtils.hide((_m.binding as SettingsBinding).csAdvancedFilterMenuWorkExpDetail)
                _m.viewModel.checkSelect()
            }
            2 -> {
                val _fragment = target as WebViewFragmentStub2
                _fragment.release()
            }
            3 -> {
                val _fragment2 = target as JobContactInfoFragment
                (_fragment2.binding as JobEmailBinding).onlineToggle.isSelected = !(_fragment2.binding as JobEmailBinding).onlineToggle.isSelected
                _fragment2.editData.contactOnline.value = if ((_fragment2.binding as JobEmailBinding).onlineToggle.isSelected) {
                    "1"
                } else {
                    _empty
                }
            }
            else -> {
                val _fragment3 = target as ScoreDialogFragment
                // The DAY_7 interval type is stored only when scoreRequester is non-null; j(false,
                // false) runs either way.
                _fragment3.scoreRequester?.let {
                    it.nextTimesPref.setValue(
                        AskScoreManager.AskScoreInterval.DAY_7.type,
                        AskScoreManager.delegates[1]
                    )
                }
                _fragment3.j(false, false)
            }
        }
    }
}
