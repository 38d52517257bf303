/*
 * Dispatches view clicks to one of eight handlers chosen by kind, each casting target to the
 * screen, holder or action object it works on. Handlers reach state only through that target, so
 * kind and target type must match or the cast throws. They range from closing the login screen and
 * clearing message or search filters to sending an audit mail request and filling the company form
 * with sample data. Kinds above 6 all reach the sample-data handler.
 */
package app.zenvovan.callbacks

import app.talent.state.AccountPrefs
import analytics.AnalyticsTracker
import android.view.View
import app.messages.actions.MessageActions
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CompanyInfoData
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.login.LoginFragment
import com.lanvavio.zenvovan.view.talent.SearchMenuActivity
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoTelView
import databinding.CompanyInfoBinding
import app.messages.ui.MessageGroupViewHolder
import http.ApiRequest2
import app.dispatch4.MessageFragment
import app.register.CompanyAuditFragment
import repository.DeviceInfoHolder
import util.ActivityUtils

// Handles one of several clicks, chosen by kind, on the given target.
class ClickHandler2(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as LoginFragment
                // Coming from the splash page, skipping logs an analytics event, turns the
                // after-splash login preference off, and opens the main screen before finishing,
                // so the app keeps a visible screen. From any other page the click only finishes
                // the activity.
                if (fragment.fromPage == "SPLASH_PAGE") {
                    AnalyticsTracker.logEvent(fragment.analytics, "click_skip", "screen", "login")
                    fragment.showLoginAfterSplashPreference = false
                    fragment.activity?.let { ActivityUtils.launchMain(it) }
                    fragment.activity?.finish()
                } else {
                    fragment.activity?.finish()
                }
            }
            1 -> {
                val fragment = target as MessageFragment
                // The filter is set first so the button update reads the new value.
                fragment.unreadFilter = 0
                fragment.updateReadFilterButtons()
            }
            2 -> {
                (target as MessageGroupViewHolder).binding.toggleButton.toggle()
            }
            3 -> {
                (target as ApplyRecordActivity).navigateToVallaRia()
            }
            4 -> {
                (target as MessageActions).activity.getMessageViewModel()
                    .getNewMessages(
                        target.activity.talentIdArg,
                        target.activity.jobId,
                        target.activity.firstPage,
                    )
            }
            5 -> {
                val fragment = target as CompanyAuditFragment
                // Member id, sub id, login key and industry all come from the stored account info.
                val accountPrefs = AccountPrefs.InstanceHolder.instance
                val memberId = accountPrefs.loadAccountInfo().memberId
                val subId = accountPrefs.loadAccountInfo().subId
                val loginKey = accountPrefs.loadAccountInfo().loginKey
                val industry = accountPrefs.loadAccountInfo().industry
                val viewModel = fragment.registerViewModel.value as RegisterViewModel
                // DeviceInfoHolder supplies deviceInfo, which fills the app version and Android id
                // inside this block.
                with(DeviceInfoHolder()) {
                    // The request starts from the default parameters, then adds fixed module,
                    // action, version, OS type and app type values; careers is always sent as an
                    // empty string.
                    viewModel.sendAuditMail(
                        ApiRequest2.ApiRequestBuilder(0)
                            .addDefaults(ApiRequest2.defaultParams)
                            .put("module", "company")
                            .put("action", "sendAuditMail")
                            .put("ver", "1")
                            .put("app_version", deviceInfo.appVersionName)
                            .put("m_id", memberId)
                            .put("sub_id", subId)
                            .put("os_type", "android")
                            .put("login_key", loginKey)
                            .put("device_id", deviceInfo.androidId)
                            .put("app_type", "service")
                            .put("careers", "")
                            .put("industry", industry)
                            .build(),
                    )
                }
            }
            6 -> {
                with(target as SearchMenuActivity) {
                    selectedValue = ""
                    selectedText = ""
                    // Both adapters are given the same new map, so a later selection made through
                    // either one lands in the shared map.
                    selectedMap = hashMapOf()
                    leftAdapter.selectedMap = selectedMap
                    leftAdapter.refresh()
                    rightAdapter.selectedMap = selectedMap
                    rightAdapter.refresh()
                    // The adapters are refreshed before the confirm button is updated, so the
                    // button reflects the cleared selection.
                    refreshConfirmButton(menuType)
                    updateConfirmEnabled()
                }
            }
            else -> {
                // Fills the company form with sample data.
                val item = CompanyInfoData(
                    "王小明",
                    "1",
                    "",
                    "示範企業",
                    "公司簡介需要50字以上公司簡介需要50字以上公司簡介需要50字以上公司簡介需要50字以上" +
                        "公司簡介需要50字以上公司簡介需要50字以上公司簡介需要50字以上",
                )
                (target as CompanyInfo).run {
                    // The data object is bound first; the individual fields are then set through
                    // the binding cast to CompanyInfoBinding.
                    bindCompanyInfo(item)
                    (binding as CompanyInfoBinding).apply {
                        // The company id field is filled only when companyType equals "1".
                        if (companyType == "1") {
                            companyIdField.bindField("A123456789", "A123456789")
                        }
                        industryField.bindOption("多媒體業", "1001001003")
                        employeeField.bindField("5", "5")
                        telView.apply {
                            val input = "02,12345678"
                            // A non-blank value with no comma would be taken as a mobile number.
                            // The fixed input here contains a comma, so the landline branch runs.
                            if (input.isNotBlank() && !input.contains(",")) {
                                telType = CompanyInfoTelView.TelType.MOBILE
                                applyTelType(telType)
                                viewBinding.mobileText.setText(input)
                            } else {
                                telType = CompanyInfoTelView.TelType.TEL
                                applyTelType(telType)
                                // Parts fill code, number and extension in that order, as
                                // CompanyInfoTelView.getValue joins them; "02,12345678" leaves
                                // the extension empty.
                                val parts = input.split(",")
                                viewBinding.telCode.setText(parts.getOrElse(0) { "" })
                                viewBinding.telNumber.setText(parts.getOrElse(1) { "" })
                                viewBinding.telExt.setText(parts.getOrElse(2) { "" })
                            }
                        }
                        districtField.bindOption("台北市中山區", "\u02c73001001003")
                        nameField.bindField("王小明", "王小明")
                        addressField.bindField("大馬路1號", "大馬路1號")
                        insuranceField.bindOption("勞保", "1")
                    }
                    // onRetry runs only after every field has been set.
                    onRetry()
                }
            }
        }
    }
}
