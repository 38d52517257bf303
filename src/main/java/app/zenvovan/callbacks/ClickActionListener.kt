/*
 * Routes a view click to one of several screen actions, picked by the integer type given at
 * construction. The target object is cast to the screen class that the chosen branch expects.
 * Depending on the branch, it opens another activity, resets a menu selection, fills and submits a
 * registration form, or shows a dialog. The listener holds no state of its own beyond the type and
 * target, so the caller must pair each type constant with a target of the matching class.
 */
package app.zenvovan.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.AnalyticsTracker
import app.menu.SearchMenuType
import app.state.CompanyState
import app.talent.TalentSearchFragment
import app.register.RegisterFragment
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.company.Company
import com.lanvavio.zenvovan.view.company.EditCompanyTextActivity
import com.lanvavio.zenvovan.view.talent.SearchMenuActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import kotlin.random.Random

/**
 * A generic OnClickListener that dispatches click behavior by type/target.
 *
 * Usage:
 * view.setOnClickListener(ClickActionListener(CLICK_TYPE_XXX, targetObject))
 */
class ClickActionListener(val type: Int, val target: Any?) : View.OnClickListener {

    /**
     * The view argument is ignored. Each branch casts target without a check, so a target of the
     * wrong class throws ClassCastException when clicked.
     */
    override fun onClick(v: View?) {
        when (type) {
            CLICK_TYPE_LOGIN_FORGOT_PASSWORD -> {
                val frag = target as com.lanvavio.zenvovan.view.login.LoginFragment
                frag.startActivity(com.lanvavio.zenvovan.view.register.WebActivity.IntentFactory.createIntent(
                    frag.requireContext(),
                    "https://www.jobsite.example/20552?platform=4",
                    false
                ))
            }

            CLICK_TYPE_SYSTEM_SETTING_TO_DELETE -> {
                val act = target as com.lanvavio.zenvovan.view.account.SystemSettingActivity
                act.startActivity(android.content.Intent(act, com.lanvavio.zenvovan.view.account.DeleteAccountActivity::class.java))
                // The transition is applied after startActivity, so it affects the launch that was
                // just started.
                util.ActivityUtils.applyDefaultTransition(act)
            }

            CLICK_TYPE_ADVANCE_MENU_RESET -> {
                val menu = target as com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
                // Clears the location selection by setting an empty Data, shows the hint again,
                // and then asks the view model to re-check the selection.
                menu.viewModel.setLocationListSelect(com.lanvavio.zenvovan.dto.response.Data())
                menu.showLocationHint()
                menu.viewModel.checkSelect()
            }

            CLICK_TYPE_MESSAGES_GOTO_INVITE -> {
                val act = target as com.lanvavio.zenvovan.view.messages.MessagesActivity
                act.handleContactTalentType(
                    message.MessageAction.GO_INVITE,
                    app.click.handlers.ActionDispatcher(1, act)
                )
            }

            CLICK_TYPE_COMPANY_EDIT_SERVICES -> {
                val company = target as Company

                // In editable mode only the disclaimer is shown, and the services editor is not
                // opened.
                if (company.isEditableMode()) {
                    val disclaimer = company.getString(R.string.txt_all_changes_disclaimer)
                    company.showMessage(disclaimer)
                    return
                }

                // If the current result is not a Success, or has no company data or services, the
                // editor opens with an empty string.
                val successState =
                    company.viewModel.companyResult.value as? CompanyState.Success

                var services = ""
                successState?.data?.let { services = it.companyData?.services ?: "" }

                val title = company.getString(R.string.industry_info)
                val intent = Intent(company, EditCompanyTextActivity::class.java).apply {
                    putExtra("extra_mode", "service")
                    putExtra("extra_subtitle", title)
                    putExtra("extra_initial_text", services)
                    putExtra("extra_field_name", "services")
                    putExtra("extra_notify_main", false)
                }
                // The editor's result comes back to the company activity with request code 300.
                // The extras above tell the editor which field it is editing and what text to
                // start with.
                company.startActivityForResult(intent, 300)
            }

            CLICK_TYPE_REGISTER_AUTO_FILL -> {
                val frag = target as RegisterFragment
                // Random 8-digit unified number whose last digit is a weighted checksum
                val weights = intArrayOf(1, 2, 1, 2, 1, 2, 4)
                val digits = IntArray(8)
                for (index in 0 until 6) {
                    digits[index] = Random.nextInt(10)
                }
                val seventh = Random.nextInt(10)
                // The seventh digit is never 7. A drawn 7 becomes 8, so 8 comes up twice as often
                // as the other digits.
                digits[6] = if (seventh == 7) 8 else seventh
                var sum = 0
                for (index in 0 until 7) {
                    var product = digits[index] * weights[index]
                    if (product > 9) {
                        // A product is at most 9×4=36, so this adds its two digits. For example,
                        // 12 becomes 1+2=3.
                        product = product % 10 + product / 10
                    }
                    sum += product
                }
                // The outer % 10 turns a check of 10 into 0. For example, with digits 0,0,0,0,0,5
                // and a seventh digit of 3, the products are 0,0,0,0,0,10→1 and 12→3. The sum is
                // 4, so the check digit is (10−4)%10=6.
                digits[7] = (10 - sum % 10) % 10
                // Each value is stored in the view model first and then copied into its input
                // field, so the model and the UI match before the form is submitted.
                frag.viewModel.unifiedAccountText = digits.joinToString("")
                frag.binding.unifiedAccountInput.setText(frag.viewModel.unifiedAccountText)
                frag.viewModel.passwordText = "password123"
                frag.binding.passwordInput.setText(frag.viewModel.passwordText)
                // Replaces any earlier business-type choices with exactly one item.
                frag.businessTypeAdapter.items.clear()
                frag.businessTypeAdapter.items.add("normalComp")
                frag.businessTypeAdapter.notifyDataSetChanged()
                frag.viewModel.emailText = "test123@company.example"
                frag.binding.emailInput.setText(frag.viewModel.emailText)
                frag.viewModel.phoneText = "0900000000"
                frag.binding.phoneInput.setText(frag.viewModel.phoneText)
                frag.binding.agreementCheck.isSelected = true
                // Submission happens only after every field and the agreement check have been set
                // above.
                frag.submitForm()
            }

            CLICK_TYPE_TALENT_SEARCH_FILTER -> {
                val fg = target as TalentSearchFragment
                AnalyticsTracker.track(fg.getAnalyticsContext(), "click_filter_position","screen","search")
                val intent = Intent()
                val bundle = Bundle()
                fg.activity?.let { intent.setClass(it,
                    SearchMenuActivity::class.java) }
                bundle.putSerializable("menuType", SearchMenuType.JOB_TYPE)
                bundle.putString("title", fg.getString(R.string.job_types))
                bundle.putString("value", fg.searchParams.value)
                bundle.putString("text", fg.searchParams.text)
                // Caps the job-type picker at 5 selections. It starts from the value and text
                // currently held in searchParams.
                bundle.putInt("maxNum", 5)
                intent.putExtras(bundle)
                fg.startActivityForResult(intent, 300)
            }

            else -> {
                // Every type not matched above lands here, including unknown values, so target
                // must then be a VallaRiaActivity.
                val act = target as VallaRiaActivity
                // Records the click event before the action dialog is shown.
                AnalyticsTracker.track(act.getAnalyticsContext(),"click_more","screen","resume")
                act.actionDialog.value.show()
            }
        }
    }

    /**
     * The types are 0 to 6. Any other value, as well as these constants themselves, is matched
     * case by case in onClick, and an unmatched value takes the default branch.
     */
    companion object {
        const val CLICK_TYPE_LOGIN_FORGOT_PASSWORD: Int = 0
        const val CLICK_TYPE_SYSTEM_SETTING_TO_DELETE: Int = 1
        const val CLICK_TYPE_ADVANCE_MENU_RESET: Int = 2
        const val CLICK_TYPE_MESSAGES_GOTO_INVITE: Int = 3
        const val CLICK_TYPE_COMPANY_EDIT_SERVICES: Int = 4
        const val CLICK_TYPE_REGISTER_AUTO_FILL: Int = 5
        const val CLICK_TYPE_TALENT_SEARCH_FILTER: Int = 6
    }
}
