/*
 * Click listener whose kind selects the screen it acts on, casting target to Company,
 * RegisterFragment, CompanyInfo or TalentSearchFragment. In edit mode the company screen shows a
 * hint toast instead of opening its bottom sheet. The register screen toggles a selected state and
 * resubmits. The other two kinds finish the screen or hide the record menu.
 */
package app.company.basic

import android.view.View
import app.register.RegisterFragment
import app.talent.TalentSearchFragment
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.company.Company
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo

class ClickHandler(private val kind: Int, private val target: Any) : android.view.View.OnClickListener {

    override fun onClick(v: View) {
        val target = target
        when (kind) {
            0 -> {
                val instance = target as Company
                if (instance.isEditableMode) {
                    val infoString = instance.getString(R.string.company_field_hint)
                    instance.showToast(infoString)
                } else {
                    val sheetBottom = instance.bottomSheet
                    // A missing sheet or one already showing is left alone, so repeated clicks
                    // don't show it twice.
                    if (sheetBottom != null && !sheetBottom.isShowing) {
                        sheetBottom.show()
                    }
                }
            }
            1 -> {
                val instance = target as RegisterFragment
                val root = instance.binding.c.isSelected
                // Both paths submit the form after the flip, so submitForm sees the new selected
                // state.
                if (root) {
                    instance.binding.c.isSelected = false
                    instance.submitForm()
                } else {
                    instance.binding.c.isSelected = true
                    instance.submitForm()
                }
                instance.binding.c.isSelected
                // The agreement links are set up after the toggle, whichever state results.
                instance.setupAgreementLinks(instance.binding.c)
            }
            2 -> {
                (target as CompanyInfo).finish()
            }
            else -> {
                val talentSearchFragment = target as TalentSearchFragment
                talentSearchFragment.hideRecordMenu()
            }
        }
    }
}
