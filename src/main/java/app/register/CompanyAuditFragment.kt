/*
 * Fetches the company's audit state when the fragment is created and lets the user ask for an
 * audit mail, handling both replies through the activity-scoped RegisterViewModel. onCreate posts
 * a getCompanyAuditing form request built from device info and the stored account. The
 * onCompanyAuditing observer opens RegisterActivity when the reply's sso_auth_id matches a string
 * resource. Either button sends a sendAuditMail request, and its reply shows a non-cancelable
 * LoadAnimationFragment at most once per fragment instance, guarded by hasLoaded. onResume runs a
 * version check, and the version manager's unfinished-step stream toggles the main button's
 * enabled state.
 */
package app.register

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import request.params.RequestParamsBuilder
import ui.base.BaseFragment
import app.talent.state.AccountPrefs
import app.ui.binding.CompanyEmailBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.view.register.RegisterActivity
import network.ApiRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyAuditFragment : BaseFragment() {

    private lateinit var binding: CompanyEmailBinding
    /**
     * Scoped to the hosting activity, so the audit replies observed here come from the same view
     * model instance as other screens of that activity; systemSettingViewModel is scoped to this
     * fragment only.
     */
    private val registerViewModel: RegisterViewModel by activityViewModel()
    private val systemSettingViewModel by viewModel<SystemSettingViewModel>()
    private val versionCheckManager: VersionCheckManager by inject()
    /**
     * Lets this fragment instance show the loading dialog at most once; it starts false and
     * nothing here sets it back.
     */
    private var hasLoaded = false

    override fun clearState() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request is sent before any view exists; its reply is handled by the
        // onCompanyAuditing observer registered later in onViewCreated.
        val deviceInfo = RequestParamsBuilder().deviceInfo
        val builder = ApiRequest.Builder().apply {
            setType(ApiRequest.FORM)
            addFormDataPart("module", "company")
            addFormDataPart("action", "getCompanyAuditing")
            addFormDataPart("ver", "1")
            addFormDataPart("app_version", deviceInfo.getAppVersionName())
            // loadAccountInfo is read once per field here, while the click handler reads it once
            // into a local; both requests send the same fields, with careers always empty.
            addFormDataPart("m_id", AccountPrefs.instance.loadAccountInfo().memberId)
            addFormDataPart("sub_id", AccountPrefs.instance.loadAccountInfo().subId)
            addFormDataPart("os_type", "android")
            addFormDataPart("login_key", AccountPrefs.instance.loadAccountInfo().loginKey)
            addFormDataPart("device_id", deviceInfo.getAndroidId())
            addFormDataPart("app_type", "service")
            addFormDataPart("careers", "")
            addFormDataPart("industry", AccountPrefs.instance.loadAccountInfo().industry)
        }
        // Nothing checks savedInstanceState, so the request is sent again whenever the fragment is
        // created anew, such as after a configuration change.
        registerViewModel.postCompanyAuditing(builder.build())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.company_email, container, false)
        // binding is lateinit and assigned only here, so the listeners and observers set up in
        // onViewCreated depend on onCreateView having run first.
        binding = CompanyEmailBinding.bind(view)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back from RegisterActivity triggers
        // another check.
        versionCheckManager.checkVersion()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // button3 forwards its click to button2, so both buttons send the audit mail through a
        // single handler.
        binding.button3.setOnClickListener {
            binding.button2.performClick()
        }
        binding.button2.setOnClickListener {
            // Sends the audit mail (the click handler's branch for this fragment, ClickHandler2
            // kind 5, written here); the reply arrives on onSendAuditMail.
            val deviceInfo = RequestParamsBuilder().deviceInfo
            val account = AccountPrefs.instance.loadAccountInfo()
            registerViewModel.sendAuditMail(
                ApiRequest.Builder().setType(ApiRequest.FORM)
                    .addFormDataPart("module", "company")
                    .addFormDataPart("action", "sendAuditMail")
                    .addFormDataPart("ver", "1")
                    .addFormDataPart("app_version", deviceInfo.getAppVersionName())
                    .addFormDataPart("m_id", account.memberId)
                    .addFormDataPart("sub_id", account.subId)
                    .addFormDataPart("os_type", "android")
                    .addFormDataPart("login_key", account.loginKey)
                    .addFormDataPart("device_id", deviceInfo.getAndroidId())
                    .addFormDataPart("app_type", "service")
                    .addFormDataPart("careers", "")
                    .addFormDataPart("industry", account.industry)
                    .build()
            )
        }
        systemSettingViewModel.onLogoutSuccess.observe(viewLifecycleOwner) {
        }
        // Whatever the emitted payload, each emission leaves button enabled.
        disposables.add(
            versionCheckManager
                .onUnfinishStepDto()
                .subscribe { _ ->
                    binding.button.isEnabled = false
                    binding.button.isEnabled = false
                    binding.button.isEnabled = true
                }
        )
        // Every reply, whatever its value, takes the else branch; the dialog arguments carry fixed
        // company_status and status strings.
        registerViewModel.onSendAuditMail.observe(viewLifecycleOwner) {
            when (it) {
                else -> {
                    val bundle = Bundle()
                    bundle.putString("company_status", "審核中")
                    bundle.putString("status", "中")
                    val loadAnimationFragment = LoadAnimationFragment()
                    loadAnimationFragment.arguments = bundle
                    // With isCancelable false, a back press or a tap outside the dialog does not
                    // dismiss it.
                    loadAnimationFragment.isCancelable = false
                    // The dialog is shown only while hasLoaded is false. hasLoaded is set on
                    // the main thread when the dialog is shown, so later emissions skip it.
                    if (!hasLoaded) {
                        hasLoaded = true
                        loadAnimationFragment.show(
                            requireActivity().supportFragmentManager,
                            "loadAnimationFragment"
                        )
                    }
                    Thread(Runnable {
                        hasLoaded = true
                    }).start()
                }
            }
        }
        registerViewModel.onCompanyAuditing.observe(viewLifecycleOwner) {
            when (it) {
                else -> {
                    // Any value emitted here is read as the nested company_result object of the
                    // audit reply.
                    val companies = it.multiCompanyResult.multi_result.company_result
                    // Only a reply whose sso_auth_id equals this string opens RegisterActivity.
                    // Any other reply does nothing.
                    val token = getString(R.string.settings_token)
                    val verifyToken = companies.sso_auth_id
                    if (verifyToken == token) {
                        val intent = Intent(context, RegisterActivity::class.java)
                        val bundle = Bundle()
                        // companyPersonalId is parsed as an Int. If it is null or not numeric, the
                        // block is skipped and the intent carries no extras. The values 1, 2 and 3
                        // each add the same empty account extra. Any other number adds nothing.
                        AccountPrefs.instance.loadAccountInfo().data.companyPersonalId?.toIntOrNull()?.let {
                            when (it) {
                                1 -> {
                                    bundle.putString("account", "")
                                    intent.putExtras(bundle)
                                }
                                2 -> {
                                    bundle.putString("account", "")
                                    intent.putExtras(bundle)
                                }
                                3 -> {
                                    bundle.putString("account", "")
                                    intent.putExtras(bundle)
                                }
                            }
                        }
                        // The current activity is not finished here, so it stays on the back stack
                        // below RegisterActivity.
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
