/*
 * Runs the registration screen as two tabs, HaveUnifiedNumberFragment and NoUnifiedNumberFragment,
 * swapped into the rootLayout container. The isSelected flags of the two tab TextViews hold which
 * tab is active, and the click listeners and startVerify both read them. In onCreate both
 * fragments get this activity as registerInterface and the recommend code read from the intent.
 * After that, startVerify takes the latest send result from the shared RegisterViewModel and opens
 * VerificationActivity with the form's values. A local "finish" broadcast closes the screen. Back
 * collapses the bottom sheet, or goes to login when the sheet is not expanded.
 */
package com.lanvavio.zenvovan.view.register

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ui.base.BaseBindingActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.binding.MainListBinding
import app.ui.binding.RegisterBinding
import com.lanvavio.zenvovan.utils.TransFragUtil
import app.view.find
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.SendVerifyCode
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import com.lanvavio.zenvovan.utils.bottomSheetControl.BottomSheetBehaviorControl
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED

/**
 * 注册页面
 */


class RegisterActivity : BaseBindingActivity<RegisterBinding>() {

    /**
     * 页面来源
     */
    private var fromPage = ""

    /**
     * 推荐人代码
     */
    private var recommendCode = ""

    override fun getBindingInflater(): (LayoutInflater) -> RegisterBinding = RegisterBindingInflater

    /**
     * 跳转至登录页面
     */
    fun goToLogin() {
        // Passes fromPage on under "from", the same key onCreate reads it from, so the origin page
        // carries through to the login screen.
        val intent = Intent().apply {
            setClass(this@RegisterActivity, LoginActivity::class.java)
            putExtra("from", fromPage)
        }
        startActivity(intent)
        // Finishing removes the registration screen, so login replaces it rather than opening on
        // top of it.
        finish()
    }

    /**
     * The shared view model of the tabs: once the code is sent, the verification screen gets the
     * form's fields.
     */
    private val registerViewModel: RegisterViewModel by viewModel()

    /** The send answer last acted on: a tab's observer gets it again each time the tab shows. */
    private var handledSend: SendVerifyCode? = null

    /**
     * Returns at once if no send result has arrived, or if this exact object was already handled.
     * The check uses identity (===), so a value delivered again is ignored. handledSend is set
     * before the failure branch, so a refused send is also toasted only once. An empty server
     * message falls back to the operation_failed string.
     */
    fun startVerify() {
        val sent = registerViewModel.onSendVerifyCode.value ?: return
        if (sent === handledSend) return
        handledSend = sent
        // A refused send shows the server's message, as the second tab does.
        if (!sent.success) return CustomToast().show(this, sent.message_data.content.ifEmpty { getString(R.string.operation_failed) })
        // The second tab sends "2" and the phone as the account.
        val noUnified = binding.secondTab.isSelected
        val intent = Intent(this, VerificationActivity::class.java)
        intent.putExtras(Bundle().apply {
            // With the second tab selected the extras are "2", account = phoneText, and industry
            // from secondTabFragment. With the first tab they are "1", account =
            // unifiedAccountText, and industry from firstTabFragment. In the second case account
            // and mobile carry the same phone value.
            putString("isUnifiedNumber", if (noUnified) "2" else "1")
            putString("account", if (noUnified) registerViewModel.phoneText else registerViewModel.unifiedAccountText)
            putString("password", registerViewModel.passwordText)
            // Only the first selected business type is sent. With nothing selected the extra is an
            // empty string.
            putString("industry", (if (noUnified) secondTabFragment.businessTypeAdapter else firstTabFragment.businessTypeAdapter).selectedValues.firstOrNull() ?: "")
            putString("email", registerViewModel.emailText)
            putString("mobile", registerViewModel.phoneText)
            // agree is always "1". referral_code is taken from the view model, not from this
            // activity's recommendCode field read from the intent.
            putString("agree", "1")
            putString("referral_code", registerViewModel.recommendCode)
        })
        startActivity(intent)
    }

    /**
     * 广播接收器-收到 finish 广播后关闭注册页面
     */
    private inner class FinishReceiver : BroadcastReceiver() {
        /**
         * Any broadcast matching the filter registered in onCreate (action "finish") closes the
         * screen. The intent's contents are not read.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    /**
     * 接收器
     */
    private val finishReceiver = FinishReceiver()

    /**
     * 本地广播管理者
     */
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager

    /**
     * 底部欄（弹层）行为控制类
     */
    private lateinit var bottomSheetBehaviorControl: BottomSheetBehaviorControl<View>

    /**
     * 两个切页对应的 Fragment
     */
    val firstTabFragment = HaveUnifiedNumberFragment()
    /**
     * Both fragments are created with the activity, and the same instances go to replaceFragment
     * on every tab switch. startVerify and updateCodeInFragments call into them directly.
     */
    val secondTabFragment = NoUnifiedNumberFragment()

    /**
     * Passes the code to both tabs, each in its own try block. An exception from the first tab
     * therefore does not stop the second, and exceptions are only printed.
     */
    fun updateCodeInFragments(code: String) {
        try {
            firstTabFragment.selectBusinessType(code)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            secondTabFragment.onBusinessTypeSelected(code)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Puts the first fragment in the container and sets the isSelected flags that the tab click
     * listeners and startVerify rely on. The active tab gets bluev2 text and the other gets
     * grey_dark.
     */
    private fun showFirstTab() {
        val tag = firstTabFragment.getTag()

        TransFragUtil.replaceFragment(
            container = R.id.rootLayout,
            fragment = firstTabFragment,
            tag = tag,
            fragmentManager = supportFragmentManager
        )

        binding.firstTab.apply {
            isSelected = true
        }
        binding.secondTab.apply {
            isSelected = false
        }

        // 更新 TextView 字型顏色
        binding.firstTab.apply {
            val color = ContextCompat.getColor(this@RegisterActivity, R.color.bluev2)
            setTextColor(color)
        }

        binding.secondTab.apply {
            val color = ContextCompat.getColor(this@RegisterActivity, R.color.grey_dark)
            setTextColor(color)
        }
    }

    /**
     * Same as showFirstTab with the roles of the two tabs swapped.
     */
    private fun showSecondTab() {
        val tag = secondTabFragment.getTag()

        TransFragUtil.replaceFragment(
            container = R.id.rootLayout,
            fragment = secondTabFragment,
            tag = tag,
            fragmentManager = supportFragmentManager
        )

        binding.firstTab.apply {
            isSelected = false
        }

        binding.secondTab.apply {
            isSelected = true
        }

        // 更新 TextView 字型顏色
        binding.firstTab.apply {
            val color =
                ContextCompat.getColor(this@RegisterActivity, R.color.grey_dark)
            setTextColor(color)
        }

        binding.secondTab.apply {
            val color = ContextCompat.getColor(this@RegisterActivity, R.color.bluev2)
            setTextColor(color)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 接收 finish 廣播
        val filter = IntentFilter().apply {
            addAction("finish")
        }

        // The receiver is registered through LocalBroadcastManager, so only broadcasts sent
        // through the same manager in this process reach it. onDestroy unregisters it with the
        // same instance.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        mLocalBroadcastManager.registerReceiver(finishReceiver, filter)

        // 設定底部 Sheet 行為控制器
        val rootLayout = binding.bottomSheet.rootLayout
        // The bottom sheet's rootLayout must be a CoordinatorLayout child whose behavior is a
        // BottomSheetBehaviorControl, or onCreate throws. The privacy link and onKeyDown both use
        // the lateinit bottomSheetBehaviorControl set here.
        val params = rootLayout.layoutParams as? CoordinatorLayout.LayoutParams
            ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")

        val behavior = params.behavior as? BottomSheetBehaviorControl<*>
            ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")

        // The as? above checks only the raw class, because generic arguments are erased at
        // runtime. The View type argument is therefore an unchecked cast.
        @Suppress("UNCHECKED_CAST")
        bottomSheetBehaviorControl = behavior as BottomSheetBehaviorControl<View>

        // Missing extras or keys leave both fields as empty strings. This must run before the
        // fragments receive defaultRecommendCode below.
        intent.extras?.let {
            fromPage = it.getString("from") ?: ""
            recommendCode = it.getString("RECOMMEND_CODE") ?: ""
        }

        // 傳遞常用參數
        firstTabFragment.registerInterface = this@RegisterActivity
        firstTabFragment.defaultRecommendCode = recommendCode
        secondTabFragment.registerInterface = this@RegisterActivity
        secondTabFragment.defaultRecommendCode = recommendCode

        // 切頁
        if (intent.extras?.getBoolean("IS_NOT_UNIFIED_NUMBER") == true) {
            showSecondTab()
        } else {
            showFirstTab()
        }

        with(binding) {
            privacyPolicy.setOnClickListener { bottomSheetBehaviorControl.setState(STATE_EXPANDED) }

            actionText.setOnClickListener { goToLogin() }

            actionImage.setOnClickListener { goToLogin() }

            // Tapping the tab that is already selected does nothing, so its fragment is not placed
            // again.
            firstTab.setOnClickListener { if (!firstTab.isSelected) showFirstTab() }

            secondTab.setOnClickListener { if (!secondTab.isSelected) showSecondTab() }

        }

    }

    /**
     * Back always returns true, so it never reaches the default handling. An expanded sheet is
     * collapsed first, and otherwise the user goes to login. Other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bottomSheetBehaviorControl.state == STATE_EXPANDED) {
                bottomSheetBehaviorControl.setState(STATE_COLLAPSED)
            } else {
                goToLogin()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解除註冊 finish 廣播接收器
        mLocalBroadcastManager.unregisterReceiver(finishReceiver)
    }

    /**
     * Looks up the required IDs in order and throws NullPointerException naming the first one
     * missing. rootLayout, toolBar and toolbar_text are only checked for presence. The other six
     * views are passed into RegisterBinding.
     */
    internal object RegisterBindingInflater : Function1<LayoutInflater, RegisterBinding> {
        override fun invoke(inflater: LayoutInflater): RegisterBinding {
            val root = inflater.inflate(R.layout.activity_register, null, false)

            return root.run {
                val firstTab =
                    find<TextView>(R.id.first_tab)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${resources.getResourceName(R.id.first_tab)}"
                        )

                val secondTab =
                    find<TextView>(R.id.second_tab)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${resources.getResourceName(R.id.second_tab)}"
                        )

                val actionText =
                    find<TextView>(R.id.action_text)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${resources.getResourceName(R.id.action_text)}"
                        )

                // This cast runs after the first three lookups succeed. A root that is not a
                // CoordinatorLayout then fails with ClassCastException.
                val rootLayout = root as CoordinatorLayout

                find<FrameLayout>(R.id.rootLayout)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.rootLayout)}"
                    )

                // bottom_sheet is wrapped by MainListBinding.bind, and onCreate uses that
                // binding's rootLayout to find the sheet behavior.
                val bottomSheet =
                    find<View>(R.id.bottom_sheet)?.let { MainListBinding.bind(it) }
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${resources.getResourceName(R.id.bottom_sheet)}"
                        )

                find<Toolbar>(R.id.toolBar)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.toolBar)}"
                    )

                val actionImage =
                    find<ImageView>(R.id.action_image)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${resources.getResourceName(R.id.action_image)}"
                        )

                find<TextView>(R.id.toolbar_text)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.toolbar_text)}"
                    )

                val privacyPolicyTextView =
                    find<TextView>(R.id.privacy_policy)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${resources.getResourceName(R.id.privacy_policy)}"
                        )

                // 回傳 ViewBinding
                app.ui.binding.RegisterBinding(
                    rootView = rootLayout,
                    firstTab = firstTab,
                    secondTab = secondTab,
                    actionText = actionText,
                    bottomSheet = bottomSheet,
                    actionImage = actionImage,
                    privacyPolicy = privacyPolicyTextView
                )
            }
        }
    }

    companion object {
        const val initialStep = 0
    }
}
