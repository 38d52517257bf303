/*
 * Runs the two-step verification screen shown during login. onCreate reads the masked email,
 * pending token and origin from the intent, then builds a Compose screen whose state comes from
 * the view model's StateFlows and whose taps call view model methods with the pending token. Three
 * one-shot flows from the view model drive what happens next. A verified login stores the account
 * in AccountPrefs, broadcasts it and checks the version. The others route to the login page or act
 * on the phone status for an email change.
 */
package com.lanvavio.zenvovan.view.doubleVerification

import com.lanvavio.zenvovan.view.editAccountEmail.EditAccountEmailActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.openWebWithParams
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.data.callApiResult.member.MobileStatusForEmailChange
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import utils.ActivityUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.compose.ui.theme.BearTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.cynolio.PanelSurface
import app.verification.DoubleVerificationScreen

/**
 * 雙重驗證檢查頁面。
 */
class DoubleVerificationActivity : BaseActivity() {

    /**
     * A shared singleton, so everything written here is visible to whatever reads
     * AccountPrefs.instance elsewhere.
     */
    private val loginPrefs: AccountPrefs = AccountPrefs.instance
    private val viewModel: DoubleVerificationViewModel by viewModel()
    private val versionCheck: VersionCheckManager by inject()

    /**
     * These three fields default to an empty string when an extra is missing; they are set in
     * onCreate before setContent, so the composable lambdas below see the final values.
     */
    private var maskEmail: String = ""
    /**
     * The same token is passed to resend, code verification and the mobile-status check.
     */
    private var pendingToken: String = ""
    private var from: String = ""

    /**
     * Back finishes the page through ActivityUtils and returns true.
     */
    override fun interceptBackPressed(): Boolean {
        ActivityUtils.finishPage(this)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(true)

        maskEmail = intent.getStringExtra("maskEmail") ?: ""
        pendingToken = intent.getStringExtra("pendingToken") ?: ""
        from = intent.getStringExtra("from") ?: ""

        // The server's toast message (BaseViewModel.apiMessageData) shows as it arrives.
        viewModel.apiMessageData.toastMessage.observe(this) { if (!it.isNullOrEmpty()) showMessage(it) }
        // Each LaunchedEffect(Unit) starts its collector once and keeps it for the life of the
        // composition, so every emitted event is handled exactly once per emission.
        setContent {
            val context = LocalContext.current
            val activity = LocalActivity.current

            // ── 觀察 screenState StateFlow ──
            val screenState = viewModel.screenState.collectAsStateWithLifecycle()
            // Both flags are collected with lifecycle awareness, so collection pauses while the
            // activity is below STARTED.
            val isConfirmEnabled = viewModel.isConfirmEnabled.collectAsStateWithLifecycle()
            val isHintVisible = viewModel.isHintVisible.collectAsStateWithLifecycle()
            val keyboardController = LocalSoftwareKeyboardController.current

            // ── 登入成功導航 ──
            LaunchedEffect(Unit) {
                viewModel.navigateAway.collect { data ->
                    val userData = data
                    // The member id is kept apart because it travels with the userLogIn broadcast
                    // below.
                    val reLoginBundle = data.data.mId
                    // The account is cleared before the new values are written in a single editor
                    // block.
                    loginPrefs.clearAccount() // 清除帳戶相關資料

                    loginPrefs.withEditor {
                        putBoolean("isLogin", userData.isLogin) // 是否登入
                        putString("careers", userData.data.careers)
                        putString("company_name", userData.data.companyName)
                        putString("store_name", userData.data.storeName)
                        putString("contact_name", userData.data.contactName) // 聯絡人
                        putString("logo_url", userData.data.logoUrl)
                        putBoolean("is_verify", userData.data.isVerify)
                        putString("email", userData.data.email) // 帳號電子信箱
                        putString("industry", userData.data.industry) // 職務類別
                        putString("login_key", userData.data.loginKey)
                        putString("m_id", userData.data.mId) // 會員編號
                        putString("phone", userData.data.phone) // 會員行動電話
                        putString("forbid", userData.data.forbid)
                        // 推播設定
                        putBoolean("apply", userData.data.pushSettings.apply)
                        putBoolean("system", userData.data.pushSettings.system)
                        putBoolean("talent_recommend", userData.data.pushSettings.talentRecommend)
                        putBoolean("talent_visit", userData.data.pushSettings.talentVisit)
                        putBoolean("talk_send", userData.data.pushSettings.talkSend)
                        putString("sub_id", userData.data.subId)
                        // parent_id is stored as an Int; every other identifier here is stored as
                        // a String.
                        putInt("parent_id", userData.data.parentId)
                        putString("role", userData.data.role)
                    }
                    // 儲存信任裝置 token
                    loginPrefs.saveTrustToken(userData.trustToken)
                    // 進行登入流程
                    val ref = LocalBroadcastManager.getInstance(this@DoubleVerificationActivity)
                    ref.sendBroadcast(Intent("reloadMainActivity"))
                    val loginIntent = Intent("userLogIn")
                    loginIntent.putExtra("m_id_key", reLoginBundle)
                    ref.sendBroadcast(loginIntent)
                    // 登入完成後檢查版本
                    versionCheck.checkVersion()
                    // Coming from "SPLASH_PAGE" there is no caller to return to, so the app goes
                    // to the main page. Any other value returns RESULT_OK to the activity that
                    // started this one and closes it.
                    if (from == "SPLASH_PAGE") {
                        ActivityUtils.goToMain(this@DoubleVerificationActivity)
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }

            // ── 返回登入頁（一次性事件，用 collect 而非 collectAsState） ──
            LaunchedEffect(Unit) {
                viewModel.navigateToLogin.collect {
                    ActivityUtils.goToLogin(this@DoubleVerificationActivity)
                }
            }

            // ── 依手機狀態導航 ──
            LaunchedEffect(Unit) {
                // Each event is a pair of the phone-status result and the pending token saved by
                // the view model, destructured here.
                viewModel.navigateByMobileStatus.collect { (mobileResult, savedPendingToken) ->
                    when (mobileResult.statusType) {
                        // With a phone on file, email editing opens and receives that number and
                        // the saved token.
                        MobileStatusForEmailChange.HAS_MOBILE -> {
                            val mobile = mobileResult.mobile
                            val eaeIntent = Intent(context, EditAccountEmailActivity::class.java)
                            eaeIntent.putExtra("mobile", mobile)
                            eaeIntent.putExtra("pendingToken", savedPendingToken)
                            startActivity(eaeIntent)
                            overridePendingTransition(2130772017, 2130772008)
                        }

                        // NO_MOBILE and PASS_MOBILE share one branch that opens a web page through
                        // openWebWithParams(true).
                        MobileStatusForEmailChange.NO_MOBILE,
                        MobileStatusForEmailChange.PASS_MOBILE -> {
                            context.openWebWithParams(true)
                        }

                        MobileStatusForEmailChange.INVALID -> {
                            // 返回登入頁
                            ActivityUtils.goToLogin(this@DoubleVerificationActivity)
                        }
                    }
                }
            }

            BearTheme {
                // The code-verification callback reads screenState.value when tapped, so it joins
                // the latest digits. For example, codes ["4","0","7","1"] are sent as "4071"
                // together with the pending token.
                DoubleVerificationScreen(
                    modifier = Modifier.fillMaxSize().background(Color.White).systemBarsPadding(),
                    screenState = screenState.value,
                    maskedEmail = maskEmail,
                    isContinueEnabled = isConfirmEnabled.value,
                    isResendEnabled = isHintVisible.value,
                    onContinueClick = { ActivityUtils.finishPage(this@DoubleVerificationActivity) },
                    onOtpChange = viewModel::onOtpValueChange,
                    onResendClick = { keyboardController?.hide() },
                    onBackClick = { viewModel.onResend(pendingToken) },
                    onTryAnotherAccount = { viewModel.checkVerifyCodeWhenLogin(pendingToken, screenState.value.codes.joinToString("")) },
                    onCantAccessAccount = { ActivityUtils.finishPage(this@DoubleVerificationActivity) },
                    onNeedHelp = { viewModel.checkMobileStatusForEmailChange(pendingToken) },
                )
                // Drawn after the screen so the loading mask lies above it.
                PanelSurface(visible = screenState.value.loading)
            }
        }
    }
}
