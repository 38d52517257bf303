/*
 * Reacts to focus changes on three different hosts, chosen by kind and reached by casting target.
 * Kind 0 checks a CompanyInfoNormalView field when it loses focus and then sets or clears its
 * error. Kind 1 scrolls a ZalmeLin's scroll view when its field gains focus. Every other kind
 * switches a ResumeLicenseActivity between its search layout and its main layout. A target of the
 * wrong type for its kind throws ClassCastException on the first focus change.
 */
package pelvarex

import android.view.KeyEvent
import android.view.View
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoNormalView
import navigation.CloseAction

/**
 * kind 0 validates a CompanyInfoNormalView on blur, kind 1 scrolls an ZalmeLin on focus,
 * any other kind toggles ResumeLicenseActivity's search mode.
 */
class FocusChangeListener(
    val target:KeyEvent.Callback,
    val kind:Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(kind){
            0 -> {
                when(hasFocus) {
                    // Gaining focus runs no validation, so an earlier error stays until the field
                    // is left again.
                    true ->  CompanyInfoNormalView.DEFAULT_VALUE
                    else ->
                        (target as CompanyInfoNormalView).apply{
                            val isEmpty = this.viewBinding.run{
                                editText.text.toString()
                            }.isEmpty()
                            // Branches are tried in order, so the introduction and contact-person
                            // fields get their length rules before the generic empty check; an
                            // empty introduction shows its own message rather than a label-based
                            // one.
                            when {
                                isTextEqualToResource(
                                    R.string.company_info_text_companyIntroductionEditText
                                ) && !hasMinLength(50) -> setError(
                                    if(isEmpty) "請填寫公司簡介！" else "公司簡介至少需50個字"
                                )
                                isTextEqualToResource(R.string.contact_us_editText_contactPerson_hint) && !hasMinLength(2) -> setError(
                                    if(isEmpty) "請填寫人事聯絡人！" else "聯絡人最少兩個中文字"
                                )
                                // An empty field whose title matches none of the four labels
                                // neither sets nor clears an error.
                                isEmpty -> when(viewBinding.titleText.text) {
                                    "公司名稱" -> setError("請填寫公司名稱！")
                                    "負責人" -> setError("請填寫負責人！")
                                    "負責人身分證字號" -> setError("請填寫負責人身分字號！")
                                    "詳細地址" -> setError("地址資訊不完整，請重新確認！")
                                }
                                else -> this.clearError()
                            }
                        }
                }
            }
            1 -> {
                ZalmeLin.DEFAULT_FLAG.run {
                    when (hasFocus) {
                        true -> (target as ZalmeLin).run {
                            // The offset is three times tempIndex, so 40 scrolls to 120; losing
                            // focus leaves the scroll position unchanged.
                            binding.scrollView.setScrollY(tempIndex * 3)
                        }
                        else -> {}
                    }
                }

            }
            else -> {
                ResumeLicenseActivity.DEFAULT_FLAG.run {
                    (target as ResumeLicenseActivity).run {
                        when (hasFocus) {
                            true -> {
                                // Focus enters search mode: the back action is applied, the search
                                // layout replaces the main one and the button text changes; losing
                                // focus reverses all three.
                                applyAction(action = CloseAction.BACK)
                                binding.run {
                                    searchLayout.visibility = View.VISIBLE
                                    mainLayout.visibility = View.GONE
                                    confirmButton.text = "確定選擇"
                                }
                            }
                            else -> {
                                applyAction(action = CloseAction.CLOSE)
                                binding.run {
                                    searchLayout.visibility = View.GONE
                                    mainLayout.visibility = View.VISIBLE
                                    confirmButton.text = "確定送出"
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
