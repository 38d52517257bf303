/*
 * Handles clicks for seven kinds, casting target to the matching type so a wrong pairing throws
 * ClassCastException. Kinds return language picks from the language menu, clear message search
 * history, launch the location picker, close the job edit dialog, toggle the job contact icon or
 * close the vacancies preview; any other kind treats target as a score dialog.
 */
package app.ui.handlers

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.common.BrowserLauncher
import app.dialog.JobEditDialog
import app.dispatch4.MessageFragment
import app.menu.SearchMenuType
import app.rating.AskScoreManager
import app.rating.ScoreDialogFragment
import app.ui.binding.JobEmailBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.languageMenu.LanguageMenu
import com.lanvavio.zenvovan.view.talent.SearchMenuActivity

/**
 * Click listener shared by several screens; [kind] selects the action performed on [target].
 */
class LaterClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Return the selected languages to the caller
                val _lm = target as LanguageMenu
                // The result bundle carries fieldName, values joined with commas, texts joined
                // with an ideographic comma and the count as a string. For picks (A,1) and (B,2)
                // that gives value "1,2", text "A、B" and count "2", while no picks give count "0".
                // setResult comes before finish so the caller receives it.
                val _intent = Intent()
                val _bundle = Bundle()
                _bundle.putString("fieldName", _lm.fieldName)
                val _texts = ArrayList<String?>()
                val _values = ArrayList<String?>()
                for (item in _lm.viewModel.languageListSelect) {
                    _texts.add(item.text)
                    _values.add(item.value)
                }
                _bundle.putString("value",
                    _values.joinToString(","))
                _bundle.putString("text",
                    _texts.joinToString("\u3001"))
                _bundle.putString("count", _texts.size.toString())
                _intent.putExtras(_bundle)
                _lm.setResult(SearchMenuType.LANGUAGE.resultCode, _intent)
                _lm.finish()
            }
            1 -> {
                val _fragment = target as MessageFragment
                // History is cleared in the view model before updateSearchHistoryVisibility, so
                // the visibility check sees the emptied history.
                _fragment.viewModel.clearSearchHistory()
                _fragment.updateSearchHistoryVisibility()
            }
            2 -> {
                // Open the location picker
                val _m = target as AdvanceMenu
                val _intent2 = Intent()
                val _bundle2 = Bundle()
                _intent2.setClass(_m, SearchMenuActivity::class.java)
                _bundle2.putSerializable("menuType", SearchMenuType.LOCATION)
                _bundle2.putString("title", _m.getString(R.string.fl_filter_location))
                _bundle2.putString("value", _m.viewModel.locationListSelect.value)
                _bundle2.putString("text", _m.viewModel.locationListSelect.text)
                _bundle2.putInt("maxNum", 5)
                _intent2.putExtras(_bundle2)
                // The picker is seeded with the current location selection and a maxNum of 5; its
                // result returns to AdvanceMenu's onActivityResult under request code 300.
                _m.startActivityForResult(_intent2, 300)
            }
            3 -> {
                val _dialog = target as JobEditDialog
                _dialog.dialog
                    .dismiss()
            }
            4 -> {
                val _fragment2 = target as JobContactInfoFragment
                if ((_fragment2.binding as JobEmailBinding).toggleIcon.isSelected) {
                    (_fragment2.binding as JobEmailBinding).toggleIcon.isSelected = false
                    (_fragment2.binding as JobEmailBinding).toggleIcon.setImageResource(R.drawable.icon_toggler_no)
                } else {
                    (_fragment2.binding as JobEmailBinding).toggleIcon.isSelected = true
                    (_fragment2.binding as JobEmailBinding).toggleIcon.setImageResource(R.drawable.icon_toggler)
                    // Company contact data is requested only when the toggle turns on, not when it
                    // turns off.
                    _fragment2.editViewModel.getCompanyContactData_2()
                }
            }
            5 -> {
                val _activity = target as VacanciesPreviewActivity
                _activity.finish()
            }
            else -> {
                val _fragment3 = target as ScoreDialogFragment
                _fragment3.scoreRequester?.let {
                    // Only with a requester present, the DAY_30 interval is stored and the web
                    // page is opened through the requester's activity; j(false, false) runs
                    // regardless.
                    it.nextTimesPref.setValue(
                        AskScoreManager.AskScoreInterval.DAY_30.type,
                        AskScoreManager.delegates[1]
                    )
                    BrowserLauncher.openWebWithParams(it.activity, false)
                }
                _fragment3.j(false, false)
            }
        }
    }
}
