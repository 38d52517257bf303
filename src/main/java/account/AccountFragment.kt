/*
 * Shows the account page: a profile header, a fixed set of menu rows, a banner carousel and a
 * logout control, and sends each tap to login, verification, plan or company screens.
 * onViewCreated fills the rows, wires the click listeners and observes view models shared with the
 * host activity; the unread count, verification status and banner arrive through LiveData and
 * rewrite parts of the layout. updateUserInfo reads the stored account from AccountPrefs on every
 * call and switches the layout between its logged-in and logged-out forms, and updateVerifyLabel
 * then decides whether the plan row shows its alert. refreshData asks the server again and redraws
 * the user part, and it runs after login, verification, logout and clearState.
 */
package account

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import android.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.state.LogoutState

import ui.base.BaseFragment
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import analytics.AnalyticsTracker
import app.view.setOnDebouncedClickListener
import databinding.AccountBinding
import app.device.DeviceInfo
import com.lanvavio.zenvovan.manager.account.Careers
import com.lanvavio.zenvovan.utils.preference.Preference
import rx.applySchedulers
import app.talent.state.AccountPrefs
import app.ui.VerifyStatus
import app.common.setVisibleWithCallback
import app.midaren.MidaRenSheet

import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.view.account.MyAccountActivity
import com.lanvavio.zenvovan.view.account.SolutionInformationActivity
import com.lanvavio.zenvovan.view.account.SystemSettingActivity
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.company.Company
import toast.ToastHolder
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import network.ApiRequest

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AccountFragment : BaseFragment() {
    /**
     * Injected through Koin; its version-check stream, subscribed in onViewCreated, is the only
     * thing that sets row 10's new-version label.
     */
    private val versionCheckManager by inject<VersionCheckManager>()

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance; it
     * carries the unread count, verification status and banner ad, and getViewModel returns it.
     */
    private val viewModelLazy by activityViewModel<OtherViewModelOld>()
    fun getViewModel() = viewModelLazy

    private val memberViewModelLazy by activityViewModel<MemberViewModel>()

    private val textBannerViewModel by activityViewModel<TextBannerViewModel>()

    /**
     * Stored under "clientInfo" and read as true until first written, so the guide sheet opens
     * only while the stored flag is still unset.
     */
    private var isFirstSeeMidaRen by Preference("clientInfo", "IS_FIRST_SEE_REPORT_INTERVIEW", true)
    /**
     * Assigned in onViewCreated; row 2's click launches it, so it must not be used before the view
     * exists.
     */
    private lateinit var companyVerifyLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the last status taken from onVerifyStatus; updateVerifyLabel compares it with
     * VerifyStatus values, so it must be set before that check runs.
     */
    private var verifyStatus = ""
    private var retryCount = 0

    /**
     * Assigned in onCreateView; the observers, click handlers and updateUserInfo all write into
     * this binding.
     */
    private lateinit var binding: AccountBinding

    companion object

    object Holder {
        /**
         * A single AccountFragment, built when Holder is first accessed.
         */
        val instance = AccountFragment()
    }

    /**
     * The company label and row 1 start login with code 200; any result code under 200, a
     * cancelled login included, triggers a refresh. Code 30 results are not handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code the login screen is started with
        if (requestCode == 200) {
            refreshData()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.applicationContext
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the fragment system adds the returned root
        // itself.
        binding = AccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered in the activity's registry under a fixed key and tied to viewLifecycleOwner,
        // so it is registered again for each new view; the callback refreshes whatever result
        // comes back.
        companyVerifyLauncher = requireActivity().activityResultRegistry.register("AccountFragment_companyVerify", viewLifecycleOwner, ActivityResultContracts.StartActivityForResult()) {
            refreshData()
        }

        // The banner result comes back through the onBannerAd observer below; refreshData builds
        // the same form request, so any field change must be made in both places.
        getViewModel().postBannerAd(ApiRequest.Builder().setType(ApiRequest.FORM).addFormDataPart("module", "textBanner").addFormDataPart("action", "getMineBannerAd").addFormDataPart("ver", "1").addFormDataPart("app_version", DeviceInfo().getAppVersionName()).addFormDataPart("os_type", "android").addFormDataPart("app_type", "service").build())

        DeviceInfo().getAppVersionName()

        // The header and rows share one item layout and get their icon and label here; row 1 is
        // filled in updateUserInfo because its icon and label depend on login state.
        binding.profileHeader.avatarImage.setImageResource(R.drawable.ic_account_profile)
        binding.profileHeader.nameText.text = getString(R.string._account_login_description)

        binding.menuRow2.avatarImage.setImageResource(R.drawable.ic_account_medal)
        binding.menuRow2.nameText.text = getString(R.string.str_menu_item_company_verification)

        binding.menuRow3.avatarImage.setImageResource(R.drawable.ic_account_experiment)

        binding.menuRow3.nameText.text = getString(R.string._info_report_position_guide)

        binding.menuRow4.avatarImage.setImageResource(R.drawable.ic_account_class)
        binding.menuRow4.nameText.text = getString(R.string.account_job_exam)

        binding.menuRow5.avatarImage.setImageResource(R.drawable.ic_account_shield)
        binding.menuRow5.nameText.text = getString(R.string.account_membership_rights)

        binding.menuRow6.avatarImage.setImageResource(R.drawable.ic_account_stickers)
        binding.menuRow6.nameText.text = getString(R.string._stick_note)

        binding.menuRow7.avatarImage.setImageResource(R.drawable.ic_account_form)
        binding.menuRow7.nameText.text = getString(R.string.account_service_form_system)

        binding.menuRow8.avatarImage.setImageResource(R.drawable.ic_account_contacts)
        binding.menuRow8.nameText.text = getString(R.string.account_my_card)

        binding.menuRow9.avatarImage.setImageResource(R.drawable.ic_account_document)
        binding.menuRow9.nameText.text = getString(R.string.account_job_pool)

        binding.menuRow10.avatarImage.setImageResource(R.drawable.ic_account_documents)
        binding.menuRow10.nameText.text = getString(R.string.account_resume_service)

        if (isFirstSeeMidaRen) {
            // The flag is written before the sheet is shown, so the sheet does not open again on
            // the next view even if this one is dismissed at once.
            isFirstSeeMidaRen = false
            // An existing dialog under this tag is reused, and a new AccountMidaRenFragment is
            // created only when none is found.
            val midaRenBottomSheet = childFragmentManager.findFragmentByTag("MidaRenNoviceTeachingBottomSheetDialog") as? DialogFragment
                ?: AccountMidaRenFragment()
            midaRenBottomSheet.show(childFragmentManager, "MidaRenNoviceTeachingBottomSheetDialog")
        }

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->

        })
        binding.settingsView.setOnDebouncedClickListener {
            activity?.let { it.startActivity(Intent(it, SystemSettingActivity::class.java)) }
        }
        // Logged in, this asks the view model to log out and the logoutResult observer handles the
        // outcome; logged out, it opens login and refreshes at once, without waiting for a login
        // result.
        binding.logoutButton.setOnDebouncedClickListener {
            val accountInfo = AccountPrefs.instance.loadAccountInfo()
            if (accountInfo.isLoggedIn) {
                memberViewModelLazy.logout()
            } else {
                activity?.let { LoginActivity.start(it) }
                refreshData()
            }
        }

        // The profile row opens the account's own page (ActionDispatcher2 case 2), or login.
        binding.profileHeader.infoLayout.setOnDebouncedClickListener {
            activity?.let {
                AccountPrefs.instance.loadAccountInfo().let { accountInfo ->
                    if (accountInfo.isLoggedIn) {
                        startActivity(Intent(requireActivity(), MyAccountActivity::class.java))
                    } else {
                        LoginActivity.start(it)
                    }
                }
            }
        }

        // The plan row opens the plan screen (CallbackDispatcher case 5), or login.
        binding.menuRow5.infoLayout.setOnDebouncedClickListener {
            AccountPrefs.instance.loadAccountInfo().let { accountInfo ->
                if (accountInfo.isLoggedIn) {
                    AnalyticsTracker.logEvent(ServiceTalentApplication.analytics, "click_plan", "screen", "mine")
                    startActivityForResult(Intent(activity, SolutionInformationActivity::class.java), 30)
                } else {
                    activity?.let { LoginActivity.start(it) }
                }
            }
        }

        // The company label opens the company screen for a logged-in user; otherwise it starts
        // login under code 200, so onActivityResult refreshes on return.
        binding.companyLabel.setOnDebouncedClickListener {
            if (AccountPrefs.instance.loadAccountInfo().isLoggedIn) {
                startActivityForResult(Intent(activity, Company::class.java), 30)
            } else {
                startActivityForResult(Intent(activity, LoginActivity::class.java), 200)
            }
        }

        binding.menuRow2.infoLayout.setOnDebouncedClickListener {
            AccountPrefs.instance.loadAccountInfo().let { accountInfo ->
                if (accountInfo.isLoggedIn) {
                    // Only an account whose careers equals Careers.NO can start verification;
                    // other logged-in accounts get a toast, and the launcher's callback refreshes
                    // when the verify screen returns.
                    if (accountInfo.careers == Careers.NO.value) {
                        companyVerifyLauncher.launch(CompanyVerifyActivity.newIntent(requireContext(), false))
                    } else {
                        ToastHolder.show(requireActivity(), getString(R.string.company_have_checked_in))
                    }
                } else {
                    activity?.let { LoginActivity.start(it) }
                }
            }
        }

        // Row 9 counts the interviews whose outcome is not reported yet; it opens the report sheet.
        binding.menuRow9.infoLayout.setOnDebouncedClickListener {
            AnalyticsTracker.logEvent(ServiceTalentApplication.analytics, "click_dashboard_interview_return", "screen", "mine")
            // A new sheet is created on every tap and shown in childFragmentManager under a fixed
            // tag.
            val sheet = MidaRenSheet()
            // Closing the sheet asks the server again for the count of interviews not reported.
            sheet.onDismiss = { getViewModel().postUnreadNumAndVerifyStatus() }
            sheet.show(childFragmentManager, "MidaRenBottomSheetDialogFragment")
        }

        // Row 1 (登出 / 登入, app/zenvovan/callbacks/ComposeLambdaHandler kind 4): logged in, a
        // confirmed logout (account/ClickHandler kind 0); logged out, the login under request code 200.
        binding.menuRow1.infoLayout.setOnDebouncedClickListener {
            if (AccountPrefs.instance.loadAccountInfo().isLoggedIn) {
                // The positive button dismisses the dialog before asking for logout; the outcome
                // arrives later through logoutResult, not here.
                AlertDialog.Builder(requireContext()).setTitle("").setMessage("您確定要登出嗎？")
                    .setNegativeButton("取消", DismissDialogListener(0))
                    .setPositiveButton("登出") { dialog, _ -> dialog.dismiss(); memberViewModelLazy.logout() }
                    .show()
            } else {
                startActivityForResult(Intent(activity, LoginActivity::class.java), 200)
            }
        }

        // A logout the server took clears the stored account and tells the main screen
        // (app/callbacks/CallbackRouter kind 3).
        memberViewModelLazy.logoutResult.observe(viewLifecycleOwner) { state ->
            if (state is LogoutState.Success) {
                ToastHolder.show(requireActivity(), state.data.message)
                // The account is cleared before refreshData, so the updateUserInfo it runs reads
                // the logged-out state; reversing the order would redraw the old user.
                AccountPrefs.instance.clearAccount()
                refreshData()
                // Both local broadcasts are sent only after the stored account is cleared, so
                // receivers that read AccountPrefs see no user.
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("reloadMainActivity"))
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("userLogOut"))
            } else if (state is LogoutState.Failure) {
                ToastHolder.show(requireActivity(), state.message)
            }
            // This runs for every state, including ones that are neither Success nor Failure, so
            // the layout always follows the stored account.
            updateUserInfo(binding)
        }

        // The new-version label on row 10 is set only when the check reports a newer version;
        // nothing resets it if a later check reports none.
        versionCheckManager.onVersionCheckDto().applySchedulers().subscribeBy(onNext = { appVersion ->
            if (appVersion.isUpdated) {
                binding.menuRow10.headerLayout.setBackgroundResource(R.drawable.bg_rectangle_c2e5ea)
                binding.menuRow10.detailText.setText(R.string.account_resume_service_flag_new_version)
            }
        }).addTo(disposables)

        // The count is written as plain text, so 0 shows as "0" and the row is never hidden.
        getViewModel().onUnreadNum.observe(viewLifecycleOwner) { unreadNum ->
            binding.menuRow9.detailText.text = unreadNum.toString()
        }

        // A null response is ignored, so the last known verification status and label stay as they
        // were. The profile row's label shows the status (app/callbacks/CallbackDispatcher2 kind 2).
        getViewModel().onVerifyStatus.observe(viewLifecycleOwner) { response ->
            response?.let {
                verifyStatus = it.verifyStatus
                val header = binding.profileHeader
                // Sets visibility, background, icon, text and text colour together, so each status
                // branch leaves the header consistent.
                fun showStatus(background: Int, icon: Int, text: Int, color: Int) {
                    header.headerLayout.visibility = View.VISIBLE
                    header.headerLayout.setBackgroundResource(background)
                    header.bannerImage.setImageResource(icon)
                    header.detailText.text = getString(text)
                    header.detailText.setTextColor(ContextCompat.getColor(requireContext(), color))
                }
                // NOT_VERIFY and VERIFYING share the warning look; any status matching no
                // VerifyStatus value hides the header layout and leaves its last content in place.
                when (verifyStatus) {
                    VerifyStatus.VERIFY_FAILURE.status -> showStatus(R.drawable.bg_verify_status_failure, R.drawable.ic_verify_circle_exclamation, R.string.account_verify_failure, R.color.semantic_error_text)
                    VerifyStatus.NOT_VERIFY.status, VerifyStatus.VERIFYING.status -> showStatus(R.drawable.bg_verify_status_verifying, R.drawable.ic_verify_clock, R.string.account_should_verify, R.color.semantic_warning_text)
                    VerifyStatus.VERIFY_SUCCESS.status -> showStatus(R.drawable.bg_verify_status_verified, R.drawable.ic_verify_circle_check, R.string.account_verified, R.color.semantic_success_text)
                    else -> header.headerLayout.visibility = View.GONE
                }
                // The header is visible only while the status is not "5"
                header.root.isVisible = verifyStatus != "5"
                // Run again because the plan-row alert depends on the verifyStatus just stored.
                updateVerifyLabel()
            }
        }

        // A null response hides the carousel; otherwise the ads are bound with an AdClickHandler
        // that holds this fragment.
        getViewModel().onBannerAd.observe(viewLifecycleOwner) { response ->
            binding.carousel.isVisible = response != null
            response?.let { binding.carousel.setItems(it.ads, AdClickHandler(this)) }
        }

        // Each ad id the carousel emits on impression is passed to the text banner view model to
        // be counted.
        binding.carousel.impressionSubject.subscribeBy(onNext = { id ->
            textBannerViewModel.getAdImpressionCount(id)
        }).addTo(disposables)

    }

    /**
     * Redraws from the stored account and asks again for the count and status, so changes made on
     * other screens show up on return.
     */
    override fun onResume() {
        super.onResume()
        updateUserInfo(binding)
        getViewModel().postUnreadNumAndVerifyStatus()
    }

    /**
     * BaseFragment's reset hook; here it only refreshes.
     */
    override fun clearState() {
        refreshData()
    }

    /**
     * Both requests are sent and the user part is redrawn at once from stored data; the server
     * results land later through the observers.
     */
    fun refreshData() {
        getViewModel().postUnreadNumAndVerifyStatus()
        getViewModel().postBannerAd(ApiRequest.Builder().setType(ApiRequest.FORM).addFormDataPart("module", "textBanner").addFormDataPart("action", "getMineBannerAd").addFormDataPart("ver", "1").addFormDataPart("app_version", DeviceInfo().getAppVersionName()).addFormDataPart("os_type", "android").addFormDataPart("app_type", "service").build())
        updateUserInfo(binding)
    }

    /**
     * Rows 1 and 7 are written through the field, the rest through the parameter; every call in
     * this class passes the field, so both refer to the same views.
     */
    fun updateUserInfo(binding: AccountBinding) {
        val accountPrefs = AccountPrefs.instance
        val accountInfo = accountPrefs.loadAccountInfo()
        val isLoggedIn = accountInfo.isLoggedIn
        if (isLoggedIn) {
            // 登出
            this.binding.menuRow1.avatarImage.setImageResource(R.drawable.ic_account_logout)
            this.binding.menuRow1.nameText.text = "登出"
        } else {
            // 登入
            this.binding.menuRow1.avatarImage.setImageResource(R.drawable.ic_account_login)
            this.binding.menuRow1.nameText.text = "登入"
        }
        // A positive parentId selects the store layout. Example: parentId 12, empty storeName and
        // companyName "Acme" give title "Acme" and subtitle "總公司", with row 3 shown and row 2
        // hidden.
        val hasCareer = accountInfo.parentId > 0
        val photoUrl = accountInfo.logoUrl

        if (isLoggedIn) {
            // The plan row is hidden for test accounts and shown for all other logged-in users.
            binding.menuRow5.root.setVisibleWithCallback(!accountPrefs.loadAccountInfo().isTestAccount)

            val name = accountInfo.companyName
            val layoutUnverified = binding.menuRow2
            val layoutVerified = binding.menuRow3
            val subTitleView = binding.companyLabel
            val titleView = binding.nameLabel
            if (hasCareer) {
                titleView.text = accountInfo.storeName
                subTitleView.text = name
                if (titleView.text.isEmpty()) {
                    titleView.text = subTitleView.text
                    subTitleView.text = "總公司"
                }

                layoutVerified.root.visibility = View.VISIBLE
                layoutUnverified.root.visibility = View.GONE
            } else {
                titleView.text = name
                // Without a parent, the subtitle becomes the verification link text and row 2
                // replaces row 3.
                subTitleView.text = getString(R.string.rich_content_outer_link_to_company_verify)
                layoutVerified.root.visibility = View.GONE
                layoutUnverified.root.visibility = View.VISIBLE
            }
            val sourceUrl = photoUrl
            val targetView = binding.userAvatar
            // A logo URL equal to the empty string skips Glide and shows only the circle
            // background.
            if (sourceUrl == "") {
                // 顯示預設頭像
                targetView.setBackgroundResource(R.drawable.circle_background)
            } else {
                // AvatarLoadListener sets the image or the fallback background itself, since it
                // tells Glide the result was handled.
                Glide.with(this).load(sourceUrl).circleCrop().listener(AvatarLoadListener(binding)).into(targetView)
            }
            titleView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
            binding.guideView.visibility = View.GONE
            binding.logoutButton.isEnabled = false
            val badgeImage = binding.badgeImage
            // The badge follows isVerify alone, not the server's verifyStatus.
            if (accountInfo.isVerify) {
                badgeImage.visibility = View.VISIBLE
            } else {
                badgeImage.visibility = View.GONE
            }
            // Run after the rows' visibility is set, because the alert check reads whether row 2
            // is visible.
            updateVerifyLabel()
        } else {
            // Logged out, the stored logo URL is still loaded, with the circle drawable as
            // placeholder.
            Glide.with(this).load(photoUrl).apply(RequestOptions().placeholder(R.drawable.circle_background)).circleCrop().into(binding.userAvatar)

            binding.logoutButton.isEnabled = true
            binding.guideView.visibility = View.VISIBLE
            binding.nameLabel.visibility = View.INVISIBLE
            binding.companyLabel.text = getString(R.string.str_click_login_to_fill_your_information)
            binding.loadingView.visibility = View.VISIBLE
            // Both verification rows are hidden, and the plan row stays visible with its alert
            // header cleared.
            binding.menuRow3.root.visibility = View.GONE
            binding.menuRow2.root.visibility = View.GONE
            binding.menuRow5.root.visibility = View.VISIBLE
            binding.menuRow5.headerLayout.visibility = View.GONE
        }
        // Row 7 is shown only to logged-in accounts that are not test accounts.
        this.binding.menuRow7.root.isVisible =
            accountPrefs.loadAccountInfo().isLoggedIn && !accountPrefs.loadAccountInfo().isTestAccount
    }

    fun updateVerifyLabel() {
        // Example: careers equals NO, row 2 visible and status VERIFYING gives isVerifyFailure
        // true, so no alert; careers NO with row 2 hidden gives the alert; any other careers value
        // hides it.
        val isNotVerified = AccountPrefs.instance.loadAccountInfo().careers == Careers.NO.value
        // The verification row is shown and its status is still open or failed
        val isVerifyFailure =
            binding.menuRow2.root.isVisible && listOf(VerifyStatus.NOT_VERIFY, VerifyStatus.VERIFYING, VerifyStatus.VERIFY_FAILURE).any { it.status == verifyStatus }
        val showAlert = isNotVerified && !isVerifyFailure
        // Hiding only changes visibility, so the last background, icon and text stay in place
        // until the alert is shown again.
        binding.menuRow5.headerLayout.isVisible = showAlert
        if (showAlert) {
            binding.menuRow5.headerLayout.setBackgroundResource(R.drawable.ic_membership_rights_red_bg)
            binding.menuRow5.bannerImage.setImageResource(R.drawable.ic_info_point_red)


            binding.menuRow5.detailText.text = getString(R.string.str_member_alert_3)
            binding.menuRow5.detailText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_d10000))
        }
    }

    /**
     * Returning true from both callbacks tells Glide the listener has handled the result, so Glide
     * does not set the target; onResourceReady therefore puts the drawable in place itself.
     */
    class AvatarLoadListener(val binding: AccountBinding) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // 顯示預設頭像
            binding.userAvatar.setBackgroundResource(R.drawable.circle_background)
            return true
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            binding.userAvatar.setImageDrawable(resource)
            return true
        }
    }


}
