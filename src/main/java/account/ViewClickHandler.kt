/*
 * Handles a second set of clicks, chosen by the integer `action`, with `target` cast to the screen
 * type that each code expects. The branches close screens, return filter results, check a count
 * limit before saving, and launch a location picker. They also widen a list's visible rows and
 * confirm a message dialog. Any code other than 0 to 6 treats the target as a MessageDialog, and a
 * mismatched target throws ClassCastException when the click happens.
 */
package account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import actions.DialogConfirmAction
import callbacks.ProfileCallback
import click.ClickUtils
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity
import com.lanvavio.zenvovan.view.account.DeleteAccountActivity
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import databinding.DialogWelfareLimitBinding
import app.dialog.MessageDialog
import dialog.WelfareLimitDialog
import listeners.DialogViewAction
import app.menu.SearchMenuType
import talent.TalentFragment
import app.vallaria.ui.VallaRiaActivity2
import util.ActivityUtils

class ViewClickHandler(
    val action: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val receiver = target

        when (action) {
            0 -> {
                ActivityUtils.finishWithTransition(receiver as DeleteAccountActivity)
            }
            1 -> {
                val menu = receiver as AdvanceMenu
                val result = Intent()
                val data = Bundle()

                // The name text is stored under both "SearchText" and "keyword", and the bundle
                // then passes through `getBackValue` before it is attached.
                data.putString("SearchText", menu.binding.nameField.text.toString())
                data.putString("keyword", menu.binding.nameField.text.toString())
                result.putExtras(menu.viewModel.getBackValue(data))

                // The result is set before `finish`, so the calling screen receives it.
                menu.setResult(31, result)
                menu.finish()
            }
            2 -> {
                (receiver as MessagesActivity).showRejectQuotaTip(receiver.isPinned)
            }
            3 -> {
                val activity = receiver as EditCompanyProfile
                // This expects the welfare value to be set, because `!!` throws on null; the
                // string is split on commas.
                val welfareList = activity.companyViewModel.editCompanyData.welfare.value!!.split(",")
                // Blank segments are not counted; for example, "a,,b, " splits into four parts but
                // counts 2.
                val welfareCount = welfareList.count { segment -> !segment.isBlank() }
                // 福利項目超過 30 個時只顯示提示，不儲存
                if (welfareCount > 30) {
                    val limitDialog = WelfareLimitDialog()
                    val onConfirm = ProfileCallback(2, activity)
                    limitDialog.dialog = Dialog(activity, 2131689712)
                    limitDialog.binding = DialogWelfareLimitBinding.inflate(LayoutInflater.from(activity))
                    limitDialog.dialog.setContentView(limitDialog.binding.root)
                    // A value of -2 is WRAP_CONTENT, so the dialog sizes itself to its content in
                    // both directions.
                    limitDialog.dialog.window?.setLayout(-2, -2)
                    limitDialog.dialog.setCancelable(true)
                    limitDialog.dialog.setCanceledOnTouchOutside(true)
                    ClickUtils.setOnClick(limitDialog.binding.closeImage, DialogViewAction(12, limitDialog))
                    // The close image and the confirm button each get their own handler, and the
                    // confirm handler is given the ProfileCallback built above.
                    ClickUtils.setOnClick(limitDialog.binding.confirmButton, DialogConfirmAction(2, limitDialog, onConfirm))
                    limitDialog.dialog.show()
                } else {
                    val optionViewModel = activity.companyViewModel
                    optionViewModel.saveCompanyWelfare()
                }
            }
            4 -> {
                receiver as CompanyInfo
                val imm = receiver.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                // This uses the clicked view's window token to hide the keyboard, so it needs `v`
                // to be non-null.
                imm.hideSoftInputFromWindow(v!!.windowToken, android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS)
                val callback = receiver.areaLauncher
                val searchMenuIds = SearchMenuType.LOCATION

                val intent = Intent().apply {
                    setClass(receiver, UtilsMenuTwoActivity::class.java)
                    putExtra(SearchMenuType::class.java.name, searchMenuIds.ordinal)
                    putExtra("title", "公司縣市區")
                    putExtra("hasAll", false)
                    putExtra("fieldName", "companyArea")
                    // The picker allows a single area, offers no "all" option, and starts from the
                    // current value and text of the field.
                    putExtra("maxSel", 1)
                    putExtra("value", receiver.binding.companyAreaSelection.value)
                    putExtra("text", receiver.binding.companyAreaSelection.text)
                }

                callback.launch(intent)
                // The transition is overridden right after the launch so that it applies to the
                // screen that has just started.
                receiver.overridePendingTransition(R.anim.anim_fragment_content_show, R.anim.anim_activity_close)
            }

            5 -> {
                (receiver as TalentFragment).hideSearchKeyboard()
            }
            6 -> {
                val host = receiver as VallaRiaActivity2
                val updatedLimit = VallaRiaActivity2.updateExpandButton(
                    host.educationAdapter.value.visibleLimit,
                    host.binding.educationMoreButton
                )
                host.educationAdapter.value.visibleLimit = updatedLimit
                // The list is fully rebound because the changed limit can add or remove several
                // rows.
                host.educationAdapter.value.notifyDataSetChanged()
            }
            else -> {
                val dialog = receiver as MessageDialog
                // The confirm callback runs before the dialog is dismissed.
                dialog.callbacks.onConfirm()
                dialog.dialog.dismiss()
            }
        }
    }
}
