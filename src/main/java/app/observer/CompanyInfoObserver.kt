/*
 * Reacts to the result of saving the company form shown by CompanyInfo. On success it stores the
 * chosen industry, shows any server message, then opens ConpamyVerifyActivity or returns to main,
 * and it finishes the screen in both cases. On a field failure it writes each non-empty server
 * message onto its form field and bumps the shared retryCount half a second later. It then scrolls
 * toward one row with an error, using retryCount for a fallback offset. An error result only shows
 * its message as a toast.
 */
package app.observer

import android.content.Intent
import android.os.Handler
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import app.common.returnToMain
import app.state.CreateCompanyState
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.register.ConpamyVerifyActivity

class CompanyInfoObserver(private val info: CompanyInfo) : Observer<CreateCompanyState> {

    override fun onChanged(value: CreateCompanyState) {
        when (value) {
            is CreateCompanyState.Success -> {//回傳成功
                //更新用戶資訊的產業
                AccountPrefs.instance.withEditor { putString("industry", info.binding.optionMenu.value) }
                //建立/更新企業成功
                val data = value.data
                // An empty string means there is nothing to show, so no blank toast appears.
                if (data.message != "") {
                    info.showToast(data.message)
                }
                // Only companyType "0" returns to main; every other value, including an empty
                // string, opens ConpamyVerifyActivity.
                if (info.companyType != "0") {
                    //導向企業版聯絡人認證確認頁面
                    info.startActivity(Intent(info, ConpamyVerifyActivity::class.java))
                } else {
                    //企業資訊修改成功返回上一頁
                    info.returnToMain()
                }
                // Runs after either navigation, so this screen is closed in both branches.
                info.finish()
            }
            is CreateCompanyState.Failure -> {//欄位報錯
                val data = value.data
                val messages = data.messages
                // These values are child indexes into formContainer and are used below as scroll
                // anchors.
                val T2 = 1
                val T3 = 2
                val T4 = 3
                val T5 = 4
                val T6 = 5
                val T7 = 6
                val T8 = 7
                val T9 = 8
                val T10 = 9
                val T11 = 10
                val T12 = 11
                val T14 = 12
                val T15 = 13
                // The increment runs 500 ms later on the current thread's looper, so the fallback
                // scroll below still sees the count from before this failure.
                Handler().postDelayed({ info.retryCount++ }, 500)
                // Each matching field overwrites anchor, so the last non-empty message in the
                // order of the checks below decides the target, not the topmost field. For
                // example, errors on boss_id and company_name leave anchor at T2 (1). A value of
                // -1 means no field had an error.
                var anchor = -1

                if (messages.boss_id != "") {
                    info.binding.companyEntityField.setError(messages.boss_id)
                    anchor = T4
                }
                if (messages.boss_name != "") {
                    info.binding.bossNameField.setError(messages.boss_name)
                    anchor = T3
                }
                if (messages.capital != "") {
                    // The capital field gets no setError; its error is shown by replacing the
                    // currency label text and tinting its divider with the error colour.
                    info.binding.capitalField.currencyLabel.text = messages.capital
                    info.binding.capitalField.divider.setBackgroundColor(ContextCompat.getColor(info, R.color.colorErrorOrRequired))
                    anchor = T6
                }
                if (messages.company_name != "") {
                    info.binding.companyNameField.setError(messages.company_name)
                    anchor = T2
                }
                if (messages.contact_address != "") {
                    info.binding.detailInfoField.setError(messages.contact_address)
                    anchor = T11
                }
                if (messages.contact_location != "") {
                    info.binding.categoryMenu.setError(messages.contact_location)
                    anchor = T10
                }
                if (messages.contact_name != "") {
                    info.binding.extraInfoField.setError(messages.contact_name)
                    anchor = T12
                }
                if (messages.fax != "") {
                    info.binding.faxField.setError(messages.fax)
                    anchor = T8
                }
                if (messages.intro != "") {
                    info.binding.introField.setError(messages.intro)
                    anchor = T14
                }
                if (messages.phone != "") {
                    info.binding.phoneField.setError(messages.phone)
                    anchor = T7
                }
                if (messages.staffs != "") {
                    info.binding.basicInfoField.setError(messages.staffs)
                    anchor = T5
                }
                if (messages.statutory != "") {
                    info.binding.statutoryMenu.setError(messages.statutory)
                    anchor = T15
                }
                if (messages.web_url != "") {
                    info.binding.webUrlField.setError(messages.web_url)
                    anchor = T9
                }

                //自動捲動到有錯誤訊息的父view，失敗時改用估算的距離捲動
                if (anchor > -1) {
                    // getChildAt returns null for an index outside the container, and child.top
                    // then throws, which the catch turns into an estimated scroll. Otherwise the
                    // scroll moves x back to 0 and y by the child's top minus the current scrollY.
                    try {
                        val child = info.binding.formContainer.getChildAt(anchor)
                        info.binding.contentLayout
                            .smoothScrollBy(0 - info.binding.contentLayout.scrollX,
                                child.top - info.binding.contentLayout.scrollY)
                    } catch (e: Throwable) {
                        // Integer division: anchor 3 with retryCount 8 gives scrollTo(0, 6), and
                        // any retryCount below 4 gives 0, the top.
                        val nowStep = info.retryCount / 4
                        info.binding.contentLayout.scrollTo(0, anchor * nowStep)
                    }
                }
            }
            is CreateCompanyState.Error -> {//接口發生錯誤或Ticket異常
                if (value.message != "") {
                    info.showToast(value.message)
                }
            }
        }
    }
}
