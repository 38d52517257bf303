/*
 * Shows the screen that follows registration. The STEP extra chooses the title and message, and
 * the confirm button opens the AutoLoginUrl web screen. It watches for logout through
 * LogoutObserver and subscribes in onCreate to VersionCheckManager's unfinished-step stream.
 * onResume calls checkVersion each time the screen returns. The subscription lives in
 * compositeDisposable and is disposed in onDestroy. The Back key sends the task to the background
 * instead of closing the screen.
 */
package com.lanvavio.zenvovan.view.register

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import app.register.LogoutObserver
import app.ui.binding.RegisterSuccessBinding
import app.view.find
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.airbnb.lottie.LottieAnimationView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 註冊完成頁面
 */

class RegisterSuccessActivity : BaseBindingActivity<RegisterSuccessBinding>() {

    /**
     * Lazily injected by Koin. It is first used by the subscription in onCreate and then by
     * checkVersion in onResume.
     */
    val versionCheckManager: VersionCheckManager by inject()

    private val systemSettingViewModel: SystemSettingViewModel by viewModel()

    /**
     * Holds the STEP extra. It stays empty when the extra is missing, and then updateStepText
     * leaves the layout's own texts unchanged.
     */
    private var step = ""

    private val compositeDisposable = CompositeDisposable()

    override fun getBindingInflater(): (LayoutInflater) -> RegisterSuccessBinding = RegisterSuccessBindingInflater

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 參數
        if (intent != null && intent.extras != null) {
            // getStringExtra gives null for a missing key, which is mapped to an empty string.
            step = intent.getStringExtra("STEP") ?: ""
        }

        // 初始化頁面
        updateStepText()

        // AutoLoginClickListener kind 2: the site's page opens with an empty token.
        binding.confirmButton.setOnClickListener {
            // Starts AutoLoginUrl on top of this screen with the webUrl and needFromApp extras.
            // This screen is not finished.
            val intent = Intent()
            intent.setClass(this, AutoLoginUrl::class.java)
            intent.putExtra("webUrl", "https://www.jobsite.example/18868?token=")
            intent.putExtra("needFromApp", true)
            startActivity(intent)
        }

        // 監聽登出狀態
        systemSettingViewModel.onLogoutSuccess.observe(this@RegisterSuccessActivity, LogoutObserver(this@RegisterSuccessActivity))

        // 訂閱未完成的註冊步驟 (app/zenvovan/lambdas/ViewActionHandler kind 10): an account whose
        // company data is still to be created goes on to it; the screen finishes so Back does not
        // return to it.
        compositeDisposable.add(
            versionCheckManager.onUnfinishStepDto()
                .subscribe({ step ->
                    if (step is VersionCheckManager.UnfinishStep.HAS_COMPANY) {
                        // Only the HAS_COMPANY step acts, and any other step is ignored. The empty
                        // error handler keeps a stream error from reaching RxJava's global error
                        // handler.
                        val intent3 = Intent(this, CompanyInfo::class.java)
                        intent3.putExtra("companyType", "0")
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent3)
                        finish()
                    }
                }, { })
        )

    }

    /**
     * 更新UI顯示文字依照當前註冊步驟
     */
    fun updateStepText() {
        // Only "1" and "4" have texts. Any other value, including the empty default, leaves the
        // current texts as they are.
        when (step) {
            "1" -> {
                binding.stepTitle.text = getString(R.string.register_process_true_step1)
                binding.stepMessage.text = getString(R.string.register_process_true_check)
            }
            "4" -> {
                binding.stepTitle.text = getString(R.string.register_process_true_step4)
                binding.stepMessage.text = getString(R.string.register_process_true_check_step4)
            }
        }
    }

    /**
     * Back moves the whole task to the background, so this screen is still there when the app
     * returns. Other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回鍵將 App 移至背景
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Finishes the screen and returns true to mark the back press as handled.
     */
    override fun interceptBackPressed(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the unfinished-step subscription, so it can no longer start CompanyInfo
        // or call finish on a destroyed activity.
        compositeDisposable.dispose()
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the unfinished-step
        // subscription already exists when the first check starts.
        versionCheckManager.checkVersion()
    }

    internal object RegisterSuccessBindingInflater :
        Function1<LayoutInflater, RegisterSuccessBinding> {
        /**
         * Checks thirteen IDs in order and throws NullPointerException naming the first one
         * missing. Only the root, confirm_button, text1 and title_view6 go into the binding. The
         * !! operators in the else branch cannot fail, because the when above has already found
         * those views.
         */
        override fun invoke(inflater: LayoutInflater): RegisterSuccessBinding {
            val root = inflater.inflate(R.layout.activity_register_success, null, false)

            return when {
                root.find<Button>(R.id.confirm_button) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.confirm_button)}")

                root.find<TextView>(R.id.text) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text)}")

                root.find<TextView>(R.id.text1) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text1)}")

                root.find<TextView>(R.id.title_view) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_view)}")

                root.find<TextView>(R.id.title_view1) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_view1)}")

                root.find<TextView>(R.id.title_view2) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_view2)}")

                root.find<TextView>(R.id.title_view3) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_view3)}")

                root.find<ConstraintLayout>(R.id.title_view4) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_view4)}")

                root.find<TextView>(R.id.unified_number) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.unified_number)}")

                root.find<TextView>(R.id.unified_number1) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.unified_number1)}")

                root.find<TextView>(R.id.title_view5) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_view5)}")

                root.find<TextView>(R.id.title_view6) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_view6)}")

                root.find<LottieAnimationView>(R.id.lottieAnimationView) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.lottieAnimationView)}")

                else -> app.ui.binding.RegisterSuccessBinding(
                    root as ConstraintLayout,
                    root.find<Button>(R.id.confirm_button)!!,
                    root.find<TextView>(R.id.text1)!!,
                    root.find<TextView>(R.id.title_view6)!!
                )
            }
        }
    }

    companion object {
        const val initialStep = 0
    }

}
