/*
 * Runs the account-and-password login form. Both text watchers feed one check that enables the
 * login button only when neither field is empty, and the button sends the typed values to
 * MemberViewModel.login. isLoading drives a non-cancelable progress dialog, and each login result
 * goes to LoginResultObserver. When the arguments carry "admin_password", the screen logs in by
 * itself with the passed credentials; if a login key is already stored, it logs out first and the
 * logout observer issues the login. The back control either finishes the host with result 200 or
 * just finishes it, depending on a stored flag.
 */
package com.lanvavio.zenvovan.view.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.main.MainActivity
import app.ui.binding.FragmentLoginBinding
import com.lanvavio.zenvovan.view.register.RegisterActivity
import com.lanvavio.zenvovan.view.register.WebActivity
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import app.common.ViewUtils
import app.device.DeviceInfo
import app.view.setOnDebouncedClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import preference.Preference
import app.talent.state.AccountPrefs
import app.slack.model.LoginBo
import app.state.LogoutState
import app.zenvovan.callbacks.LoginResultObserver
import app.dialog.SecurityAlertDialogFragment

class LoginFragment : BaseFragment() {
    lateinit var binding: FragmentLoginBinding
    private val memberViewModel: MemberViewModel by viewModel()
    private var isFirstLoad = true
    private val accountPrefs: AccountPrefs = AccountPrefs.getInstance()
    /**
     * These hold the credentials of the latest attempt so the logout observer can reuse them;
     * adminName and adminId stay empty unless the arguments supply them.
     */
    private var account = ""
    private var password = ""
    private var adminName = ""
    private var adminId = ""
    var fromPage = ""
    /**
     * Read and written through the Preference delegate with a default of true. The first back
     * press sets it to false, so later back presses take the plain finish branch.
     */
    private var showLoginAfterSplash by Preference(true, "clientInfo", "ShowLoginAfterSplash")
    private val deviceInfo = DeviceInfo()


    val versionCheckManager: VersionCheckManager by inject()
    lateinit var loadingDialog: Dialog
    /**
     * Created only on first access, with whatever activity the fragment is attached to at that
     * time.
     */
    val securityAlertDialog: Lazy<SecurityAlertDialogFragment> = lazy { SecurityAlertDialogFragment(activity) }

    companion object {
        fun newInstance(): LoginFragment = LoginFragment()
    }

    override fun reloadData() {}




    /**
     * When a child screen answers request 200 with RESULT_OK, this screen closes too: the host is
     * finished with result code 200, not RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            activity?.setResult(200)
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        binding = FragmentLoginBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Non-cancelable, so neither back nor an outside touch closes it; only the isLoading
        // observer dismisses it.
        loadingDialog = context?.let { ctx ->
            Dialog(ctx, R.style.Theme_ThemedApp_Loading).apply {
                setContentView(R.layout.dialog_progress)
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }!!

        // Each watcher reads both fields, so typing in either one re-evaluates the button with the
        // current pair.
        binding.account.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonState(binding.account.text.toString(), binding.password.text.toString())
            }
        })

        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonState(binding.account.text.toString(), binding.password.text.toString())
            }
        })



        // A null value counts as not loading and dismisses the dialog.
        memberViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }

        // Second half of the admin login: once the logout started from the arguments succeeds,
        // login runs with the credentials saved from them.
        memberViewModel.logoutResult.observe(viewLifecycleOwner) { result ->
                if (result is LogoutState.Success) {
                    memberViewModel.login(LoginBo(account = account, password = password, mockLoginAdminPassword = password, mockLoginAdminName = adminName, mockLoginAdminId = adminId))
                }
        }
        // The login result is handled by LoginResultObserver: saving the account, the
        // two-step check, the server's message, and the main screen.
        memberViewModel.loginResult.observe(viewLifecycleOwner) { result ->
            LoginResultObserver(this).invoke(result)
        }

        binding.passwordLabel.setOnClickListener {
            binding.password.requestFocus()
        }


        binding.titleView.setOnClickListener {

        }
        // Applies three tints, for focused, for unfocused and empty, and for unfocused with text;
        // the colour state list is set first and the attribute tint after it.
        binding.account.setOnFocusChangeListener { view, hasFocus ->
            binding.accountLayout.backgroundTintList = ContextCompat.getColorStateList(
                view.context,
                if (hasFocus) R.color.mapPurple else R.color.unLight_border
            )
            if (hasFocus) {
                ViewUtils.setBackgroundTint(binding.accountLayout, R.attr.main_background)
            } else if (binding.account.text.toString().isEmpty()) {
                ViewUtils.setBackgroundTint(binding.accountLayout, R.attr.state_disable)
            } else {
                ViewUtils.setBackgroundTint(binding.accountLayout, R.attr.white_background)
            }

        }
        // The password field's end icon clears the account field, and that change runs the
        // watcher, which disables the login button.
        binding.passwordLayout.setEndIconOnClickListener {
                binding.accountLayout.requestFocus()
                binding.account.text?.clear()
            }
        binding.loginButton.setOnClickListener {
            account = binding.account.text.toString()
            password = binding.password.text.toString()
            // The password is sent both as password and as mockLoginAdminPassword.
            memberViewModel.login(LoginBo(account = account, password = password, mockLoginAdminPassword = password, mockLoginAdminName = adminName, mockLoginAdminId = adminId))
        }
        // The forgot-password page.
        binding.forgotView.setOnClickListener {
            startActivity(WebActivity.IntentFactory.createIntent(requireContext(), "https://www.jobsite.example/20552?platform=4", false))
        }

        // The register link.
        binding.sendView.setOnDebouncedClickListener {
            val intent = Intent()
            val context = context
            if (context != null) {
                intent.setClass(context, RegisterActivity::class.java)
            }
            // Forwards the origin page to the register screen, then finishes the host so the login
            // screen is not kept under it.
            intent.putExtra("from", fromPage)
            startActivity(intent)
            activity?.finish()
        }
        binding.backView.setOnDebouncedClickListener {
            // Skipping the login the start opened goes on to the main screen.
            if (fromPage == "SPLASH_PAGE") startActivity(Intent(context, MainActivity::class.java))
            // The when covers both Boolean values; only the true branch sets a result, code 200
            // with an empty intent, before finishing.
            when (showLoginAfterSplash) {
                true->{
                    showLoginAfterSplash=false

                    val intent = Intent()
                    activity?.setResult(200, intent)
                    activity?.finish()
                }

                false->{
                    requireActivity().finish()
                }
            }
        }
        // commit() writes synchronously on every toggle. Setting isChecked from the stored value
        // further down also fires this listener, which writes that value back.
        binding.rememberSwitch.setOnCheckedChangeListener { _, isChecked ->
            accountPrefs.prefs.edit().putBoolean("isRememberMe", isChecked).commit()
        }
        arguments?.let {
            // Only arguments containing "admin_password" start the automatic login; missing fields
            // default to empty strings.
            if (it.containsKey("admin_password")) {
                account = it.getString("account") ?: ""
                adminId = it.getString("admin_id") ?: ""
                adminName = it.getString("admin_name") ?: ""
                password = it.getString("admin_password") ?: ""
                // With a stored login key, logout runs first and the login follows from the logout
                // observer; with none, login is called at once.
                if (accountPrefs.loadAccountInfo().loginKey.isNotEmpty()) {
                    memberViewModel.logout(adminId,adminName)
                } else {
                    memberViewModel.login(LoginBo(account = account, password = password, mockLoginAdminPassword = password, mockLoginAdminName = adminName, mockLoginAdminId = adminId))
                }
            }
            // Read before the title is chosen below, so "from" decides which title is shown.
            fromPage = it.getString("from") ?: ""
        }
        binding.rememberSwitch.isChecked = accountPrefs.loadAccountInfo().isRememberMe
        // setText runs the account watcher, so the button state is set here: with the password
        // still empty, the button starts disabled.
        binding.account.setText(accountPrefs.loadAccountInfo().account)

        // "SPLASH_PAGE" selects the welcome-back title; any other or missing origin uses the login
        // title.
        if (fromPage == "SPLASH_PAGE") {
            binding.titleView.text = getString(R.string.welcome_back)
        } else {
            binding.titleView.text = getString(R.string.login)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun updateLoginButtonState(account: String, password: String) {
        // For example, account "a" with password "" disables the button; whitespace counts as
        // text, so " " in both fields enables it.
        if (account == "" || password == "") {
            setLoginButtonEnabled(false)
        } else {
            setLoginButtonEnabled(true)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setLoginButtonEnabled(enabled: Boolean) {
        // isEnabled is set first because the tint below is chosen by reading it back.
        binding.loginButton.isEnabled = enabled
        // The enabled state gets the "primary" tint and the disabled state gets "btn_bg_disable".
        if (binding.loginButton.isEnabled) {
            ViewUtils.setBackgroundTint(binding.loginButton, R.attr.primary)
        } else {
            ViewUtils.setBackgroundTint(binding.loginButton, R.attr.btn_bg_disable)
        }
    }
}
