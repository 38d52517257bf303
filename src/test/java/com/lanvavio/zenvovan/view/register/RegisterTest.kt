package com.lanvavio.zenvovan.view.register

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.LoginForm
import com.lanvavio.zenvovan.model.source.remote.OpenScreens
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DetailViewHolder
import app.register.LoadAnimationFragment
import app.state.LoginState
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity
import com.lanvavio.zenvovan.utils.menusTwoLayer.viewHolder.UtilsMenuTwoMain
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.company.BasicInfo
import com.lanvavio.zenvovan.view.company.Company
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import app.state.CompanyBasicEditState
import org.koin.core.context.GlobalContext
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Registering a company from the login screen's register link, against the stand-in server: the
 * unified-number form sends the verify code, the verification screen sends the texted code, and the
 * new account then logs in and is kept on the device, the unified-number tab going on to the success
 * screen (and the main screen, once the new account logs in again, to the waiting page); a wrong code is refused with the server's message. The second tab (no
 * unified number) registers with the phone as the account, its submit held back until the form is
 * complete and the password valid.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    private val server = StubServer.shared().reset()

    private val screens = OpenScreens()

    @After
    fun closeScreens() = screens.close()

    private fun loginScreen(): LoginActivity {
        AccountPrefs.instance.clearAccount()
        return LoginForm.fromSplash().also { screens += it }.get()
    }

    /** From the login screen's register link to the verification screen with the form's fields. */
    private fun sendForm(account: String, password: String, mobile: String): VerificationActivity {
        val register = submitForm(account, password, mobile)
        val toVerify = waitFor { shadowOf(register).nextStartedActivity }
        assertEquals(VerificationActivity::class.java.name, toVerify.component!!.className)
        assertEquals(mobile, toVerify.getStringExtra("mobile"))
        return Robolectric.buildActivity(VerificationActivity::class.java, toVerify).also { screens += it }.setup().get()
    }

    /** From the login screen's register link, the unified-number form filled and sent. */
    private fun submitForm(account: String, password: String, mobile: String): RegisterActivity {
        val login = loginScreen()
        // the link takes no click within a second of the clock's start (DebouncedClickListener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LoginForm.of(login).binding.sendView.performClick()
        val toRegister = shadowOf(login).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, toRegister.component!!.className)
        assertEquals("SPLASH_PAGE", toRegister.getStringExtra("from"))
        assertTrue(login.isFinishing)

        val register = Robolectric.buildActivity(RegisterActivity::class.java, toRegister).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val types = register.findViewById<RecyclerView>(R.id.recycler_view)!!
        types.measure(0, 0); types.layout(0, 0, 1080, 600)
        types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        register.findViewById<EditText>(R.id.text_input_edit_text5)!!.setText(account)
        register.findViewById<EditText>(R.id.text_input_edit_text4)!!.setText(password)
        register.findViewById<EditText>(R.id.text_input_edit_text2)!!.setText("hr@newshop.example")
        register.findViewById<EditText>(R.id.text_input_edit_text3)!!.setText(mobile)
        val check = register.findViewById<android.widget.ImageView>(R.id.check_icon)!!
        // the terms box shows (an image view with no image has no size to tap)
        assertTrue(check.drawable != null)
        check.performClick()
        val submit = register.findViewById<TextView>(R.id.button)!!
        assertEquals("發送驗證碼", submit.text.toString())
        assertTrue(submit.isEnabled)
        submit.performClick()
        return register
    }

    @Test
    fun switchingTabsAfterASendOpensNoSecondVerification() {
        val register = submitForm("24536806", "Newshop2026", "0933000333")
        waitFor { shadowOf(register).nextStartedActivity }
        assertEquals(listOf("有統一編號", "無統一編號"), listOf(R.id.first_tab, R.id.second_tab).map { register.findViewById<TextView>(it)!!.text.toString() })
        for (tab in listOf(R.id.second_tab, R.id.first_tab)) {
            register.findViewById<View>(tab)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(null, shadowOf(register).nextStartedActivity)
    }

    @Test
    fun aTakenAccountIsRefusedWithTheServersMessage() {
        val register = submitForm(server.seededAccount(), "Newshop2026", "0933000333")
        waitFor { ShadowToast.getTextOfLatestToast() == "資料有誤，請確認後再送出" }
        assertEquals(null, shadowOf(register).nextStartedActivity)
    }

    private fun typeCode(verify: VerificationActivity, code: String) {
        val boxes = listOf(verify.binding.etSmsCode1, verify.binding.etSmsCode2, verify.binding.etSmsCode3, verify.binding.etSmsCode4)
        code.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
    }

    @Test
    fun companyRegistersThroughTheStepsAndLogsInWithTheNewAccount() {
        val verify = sendForm("24536806", "Newshop2026", "0933000333")
        typeCode(verify, server.lastVerifyCode())
        // the new account logs in right after registering, is kept on the device, and the
        // unified-number tab goes on to the success screen
        waitFor { verify.isFinishing }
        val saved = AccountPrefs.instance.loadAccountInfo()
        assertEquals("0933000333", saved.phone)
        assertTrue(saved.loginKey.isNotEmpty())
        val toSuccess = shadowOf(verify).nextStartedActivity
        assertEquals(RegisterSuccessActivity::class.java.name, toSuccess.component!!.className)
        val success = Robolectric.buildActivity(RegisterSuccessActivity::class.java, toSuccess).also { screens += it }.setup().get()
        assertEquals(success.getString(R.string.register_process_true_step1), success.binding.stepTitle.text.toString())
        // its button opens the site in the app's web screen; the back key sends the app to the
        // background and keeps the screen
        success.binding.confirmButton.performClick()
        assertEquals(AutoLoginUrl::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)
        assertTrue(success.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(!success.isFinishing)

        val login = loginScreen()
        LoginForm.send(login, "24536806", "Newshop2026")
        val started = waitFor { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // the next version check (a return to the foreground sends one) says the company's data
        // waits for review: the main screen goes on to that step's page and closes
        val main = Robolectric.buildActivity(MainActivity::class.java, started).also { screens += it }.setup().get()
        GlobalContext.get().get<VersionCheckManager>().checkVersion()
        val toStep = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(RegisterSuccessActivity::class.java.name, toStep.component!!.className)
        assertEquals("1", toStep.getStringExtra("STEP"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun wrongCodeIsRefusedWithTheServersMessage() {
        val verify = sendForm("24536806", "Newshop2026", "0933000333")
        val wrong = if (server.lastVerifyCode() == "1234") "4321" else "1234"
        typeCode(verify, wrong)
        val error = verify.findViewById<TextView>(R.id.tv_error_msg)!!
        waitFor { error.text.toString() == "驗證碼錯誤" }
        assertEquals(View.VISIBLE, error.visibility)
        assertTrue(!verify.isFinishing)
    }

    @Test
    fun theCodeIsTextedAgainAfterTheCountdownAndTheNewCodeRegisters() {
        val verify = sendForm("24536806", "Newshop2026", "0933000333")
        assertTrue(!verify.binding.tvSendSmsCode.isEnabled)
        assertEquals("重新發送", verify.binding.tvSendSmsCode.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        verify.binding.tvSendSmsCode.performClick()
        // the server texts a new code and says so (the toast's title view, LabelBinding)
        waitFor { ShadowToast.showedCustomToast("驗證碼已發送至 0933000333", 2131232829) }
        typeCode(verify, server.lastVerifyCode())
        waitFor { verify.isFinishing }
        assertTrue(AccountPrefs.instance.loadAccountInfo().loginKey.isNotEmpty())
    }

    /** From the login screen's register link to the register screen's second tab, with its fields filled but the e-mail. */
    private fun secondTab(mobile: String, password: String): RegisterActivity {
        val login = loginScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LoginForm.of(login).binding.sendView.performClick()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        register.findViewById<View>(R.id.second_tab)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val types = register.secondTabFragment.binding.recyclerView
        types.measure(0, 0); types.layout(0, 0, 1080, 600)
        types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        register.findViewById<EditText>(R.id.text_input_edit_text3)!!.setText(mobile)
        register.findViewById<EditText>(R.id.text_input_edit_text4)!!.setText(password)
        register.findViewById<View>(R.id.check_icon)!!.performClick()
        return register
    }

    @Test
    fun companyWithoutUnifiedNumberRegistersWithItsPhone() {
        val register = secondTab("0955000555", "Smallshop2026")
        register.findViewById<EditText>(R.id.text_input_edit_text2)!!.setText("boss@smallshop.example")
        register.findViewById<View>(R.id.button)!!.performClick()

        val toVerify = waitFor { shadowOf(register).nextStartedActivity }
        assertEquals(VerificationActivity::class.java.name, toVerify.component!!.className)
        assertEquals("2", toVerify.getStringExtra("isUnifiedNumber"))
        assertEquals("0955000555", toVerify.getStringExtra("account"))
        val verify = Robolectric.buildActivity(VerificationActivity::class.java, toVerify).also { screens += it }.setup().get()
        typeCode(verify, server.lastVerifyCode())
        // registered: the new account (its phone) logs in on the server right after, and the screen closes
        waitFor { verify.isFinishing }
        val login = (verify.memberViewModel.loginResult.value as LoginState.Success).data
        assertTrue(login.is_login)
        assertEquals("0955000555", login.data.phone)
        assertEquals(login.data.login_key, AccountPrefs.instance.loadAccountInfo().loginKey)
        // the "finish" broadcast closes the register screen behind it
        assertTrue(register.isFinishing)
        // and the new company goes on to create its company data (companyType "1": no unified number)
        val toInfo = shadowOf(verify).nextStartedActivity
        assertEquals(CompanyInfo::class.java.name, toInfo.component!!.className)
        assertEquals("1", toInfo.getStringExtra("companyType"))
    }

    /** Registered through the second tab, the create-company screen as the verification screen opens it, loaded. */
    private fun companyInfoScreen(): CompanyInfo {
        val register = secondTab("0955000555", "Smallshop2026")
        register.findViewById<EditText>(R.id.text_input_edit_text2)!!.setText("boss@smallshop.example")
        register.findViewById<View>(R.id.button)!!.performClick()
        val verify = Robolectric.buildActivity(VerificationActivity::class.java, waitFor { shadowOf(register).nextStartedActivity }).also { screens += it }.setup().get()
        typeCode(verify, server.lastVerifyCode())
        val toInfo = waitFor { shadowOf(verify).nextStartedActivity }
        val info = Robolectric.buildActivity(CompanyInfo::class.java, toInfo).also { screens += it }.setup().get()
        // company/getCompanyCreate answered: the form shows instead of the loading shimmer
        waitFor { info.binding.contentLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, info.binding.loadingShimmer.visibility)
        return info
    }

    /** Every field the submit waits for, the area and statutory items through their pickers. */
    private fun fillRequired(info: CompanyInfo) = with(info.binding) {
        companyNameField.viewBinding.input.setText("小店工作室")
        bossNameField.viewBinding.input.setText("陳小華")
        companyEntityField.viewBinding.input.setText("A123456789")
        basicInfoField.viewBinding.input.setText("3")
        phoneField.viewBinding.areaCodeInput.setText("02")
        phoneField.viewBinding.numberInput.setText("27200000")
        detailInfoField.viewBinding.input.setText("松仁路 1 號")
        extraInfoField.viewBinding.input.setText("陳小華")
        introField.viewBinding.input.setText("我們是一家小店工作室，".repeat(6))
        // the area picker answers with one area
        categoryMenu.performClick()
        val toPicker = shadowOf(info).nextStartedActivity
        assertEquals(UtilsMenuTwoActivity::class.java.name, toPicker.component!!.className)
        shadowOf(info).receiveResult(toPicker, Activity.RESULT_OK, Intent().putExtra("value", "3001001007").putExtra("text", "臺北市信義區"))
        // an account registered as a general company ("normalComp") picks its industry too
        optionMenu.performClick()
        shadowOf(info).receiveResult(shadowOf(info).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("value", "1001001000").putExtra("text", "餐廳"))
        // the statutory sheet, its first item ticked and saved
        val versionCheck: VersionCheckManager = GlobalContext.get().get()
        versionCheck.checkSearchMenu()
        waitFor { versionCheck.localAppCheckMenu.statutory.takeIf { it.isNotEmpty() } }
        statutoryMenu.performClick()
        val list = waitFor { info.helper?.binding?.menuList?.takeIf { it.childCount > 1 } }
        (list.findViewHolderForAdapterPosition(1) as DetailViewHolder).container.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        info.helper!!.binding!!.firstButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A new user's first picker, the form's area picker, lists the areas from the menu the app ships, before the server's menu has arrived. */
    @Test
    fun theAreaPickersFirstOpeningListsTheAreas() {
        // TalentMenuStore keeps the first test's menu manager for the whole run, with the server's
        // menu an earlier test fetched; a new user's process has none yet
        val manager = (TalentMenuStore::class.java.getDeclaredField("versionCheckLazy").apply { isAccessible = true }.get(null) as Lazy<*>).value
        VersionCheckManager::class.java.getDeclaredField("cacheRemoteCheckMenu").apply { isAccessible = true }.set(manager, null)
        val info = companyInfoScreen()
        info.binding.categoryMenu.performClick()
        val picker = Robolectric.buildActivity(UtilsMenuTwoActivity::class.java, shadowOf(info).nextStartedActivity).also { screens += it }.setup().get()
        val areas = picker.findViewById<RecyclerView>(R.id.thirdRecyclerView)!!
        areas.measure(0, 0); areas.layout(0, 0, 1000, 2000)
        assertEquals(listOf("臺北市", "新北市"), (0 until areas.childCount).map { (areas.getChildViewHolder(areas.getChildAt(it)) as UtilsMenuTwoMain).binding.nameText.text.toString() })
    }

    @Test
    fun theNewCompanySubmitsItsDataAndTheServerKeepsIt() {
        val info = companyInfoScreen()
        fillRequired(info)
        // the "don't show" box shows its box, so it can be ticked
        assertTrue(info.binding.hideCapitalOption.checkIcon.width > 0)
        info.binding.hideCapitalOption.checkIcon.performClick()
        assertTrue(info.binding.submitButton.isEnabled)
        info.binding.submitButton.performClick()
        waitFor { info.isFinishing }
        assertEquals("0", server.registeredCompanyField("0955000555", "capital_show_status"))
        assertEquals("小店工作室", server.registeredCompanyField("0955000555", "company_name"))
        assertEquals("A123456789", server.registeredCompanyField("0955000555", "boss_id"))
        assertEquals("3001001007", server.registeredCompanyField("0955000555", "contact_location"))
        assertEquals("02", server.registeredCompanyField("0955000555", "phone_area"))
        assertEquals("1001001000", server.registeredCompanyField("0955000555", "industry"))
        // the account goes on to its audit step
        assertEquals("3", server.memberField("0955000555", "unfinish_step"))
    }

    /**
     * The company data submitted, the new account logs in: the account tab, the company hub, the
     * basic-info editor and the verification screen show that company, not the seeded one.
     */
    @Test
    fun theNewCompanysOwnDataIsShownAfterItLogsIn() {
        val info = companyInfoScreen()
        fillRequired(info)
        info.binding.submitButton.performClick()
        waitFor { info.isFinishing }
        val login = loginScreen()
        LoginForm.send(login, "0955000555", "Smallshop2026")
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(login).nextStartedActivity }).also { screens += it }.setup().get()
        main.binding.fourthMenu.root.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("小店工作室", main.findViewById<TextView>(R.id.account_name_label)!!.text.toString())
        // the company's data waits for review: the tab asks for the verification, the screen says it is under review
        val status = main.findViewById<View>(R.id.account_profile_header)!!.findViewById<TextView>(R.id.second_text_98f)!!
        waitFor { status.text.toString() == main.getString(R.string.account_should_verify) }
        val verify = Robolectric.buildActivity(CompanyVerifyActivity::class.java, CompanyVerifyActivity.newIntent(main, true)).also { screens += it }.setup().get()
        waitFor { verify.binding.textViewCompanyVerifyTitle.text.toString() == "驗證審核中" }

        main.findViewById<View>(R.id.account_company_label)!!.performClick()
        val hub = Robolectric.buildActivity(Company::class.java, shadowOf(main).nextStartedActivityForResult.intent).also { screens += it }.setup().get()
        waitFor { hub.binding.nameText.text.toString() == "小店工作室" }
        assertEquals(info.binding.introField.getValue(), hub.binding.entryTwo.value.text.toString())
        assertEquals("0", hub.binding.entryFive.value.text.toString())
        hub.binding.entryOne.root.performClick()
        val editor = Robolectric.buildActivity(BasicInfo::class.java, shadowOf(hub).nextStartedActivityForResult.intent).also { screens += it }.setup().get()
        val shown = waitFor { (editor.viewModel.companyBasicEditResult.value as? CompanyBasicEditState.Success)?.let { editor.viewModel.screenState.value }?.takeIf { !it.isLoading } }
        assertEquals(listOf("小店工作室", "臺北市信義區松仁路 1 號", "陳小華", "02-27200000", "餐廳"),
            listOf(shown.companyName, shown.address, shown.contactName.text, shown.phone, shown.industry))
    }

    @Test
    fun theIntroductionsAiLinkWritesTheIntroductionIntoTheForm() {
        val info = companyInfoScreen()
        val link = info.binding.introField.viewBinding.value
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(link.width > 0)
        link.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = info.supportFragmentManager.findFragmentByTag("AI_INTRODUCTION_BOTTOM_SHEET_TAG") as app.lanbevik.LanbeVikBottomSheet
        // the sheet's answers written into a description, which its import hands to the form
        sheet.viewModel.onMainBusinessChange(androidx.compose.ui.text.input.TextFieldValue("手工皮件"))
        sheet.viewModel.onDurationValueChange(androidx.compose.ui.text.input.TextFieldValue("3"))
        sheet.viewModel.onSubmit("請填寫主要業務", "請填寫成立時間", "3,年")
        val written = waitFor { sheet.viewModel.uiState.value.takeIf { it.step == app.lanbevik.PageState.RESULT }?.resultText?.text }
        sheet.viewModel.onImport()
        waitFor { info.binding.introField.getValue().takeIf { it == written } }
    }

    /** The company data submitted, the audit step the create-company screen opens. */
    private fun auditStep(): ConpamyVerifyActivity {
        val info = companyInfoScreen()
        fillRequired(info)
        info.binding.submitButton.performClick()
        val toAudit = waitFor { shadowOf(info).nextStartedActivity }
        assertEquals(ConpamyVerifyActivity::class.java.name, toAudit.component!!.className)
        val audit = Robolectric.buildActivity(ConpamyVerifyActivity::class.java, toAudit).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return audit
    }

    @Test
    fun theNewCompanyGoesOnToSendItsAuditMail() {
        val audit = auditStep()
        audit.findViewById<View>(R.id.button2)!!.performClick()
        // the server mails the account's e-mail, and the step shows the company under review
        waitFor { server.memberField("0955000555", "audit_mail_sent_to").takeIf { it.isNotEmpty() } }
        assertEquals("boss@smallshop.example", server.memberField("0955000555", "audit_mail_sent_to"))
        val shown = waitFor { audit.supportFragmentManager.findFragmentByTag("loadAnimationFragment") as LoadAnimationFragment? }
        assertEquals("審核中", shown.requireArguments().getString("company_status"))
        assertTrue(!shown.isCancelable)
    }

    /**
     * An account registered with its unified number whose step is to create its company data ("2")
     * sends the form: the main screen it returns to stays, with no step left.
     */
    @Test
    fun theCompanyDataSentAtItsStepTheMainScreenHasNoStepLeft() {
        server.setUnfinishStep("2")
        val login = loginScreen()
        LoginForm.send(login, server.seededAccount(), server.seededPassword())
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(login).nextStartedActivity }).also { screens += it }.setup().get()
        val toInfo = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals("0", toInfo.getStringExtra("companyType"))
        val info = Robolectric.buildActivity(CompanyInfo::class.java, toInfo).also { screens += it }.setup().get()
        waitFor { info.binding.contentLayout.visibility == View.VISIBLE }
        fillRequired(info)
        info.binding.submitButton.performClick()
        val back = waitFor { shadowOf(info).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, back.component!!.className)

        val steps = mutableListOf<VersionCheckManager.UnfinishStep>()
        val heard = GlobalContext.get().get<VersionCheckManager>().onUnfinishStepDto().subscribe { steps += it }
        val again = Robolectric.buildActivity(MainActivity::class.java, back).also { screens += it }.setup().get()
        waitFor { steps.firstOrNull { it !is VersionCheckManager.UnfinishStep.HAS_COMPANY } }
        heard.dispose()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(again).nextStartedActivity)
        assertTrue(!again.isFinishing)
    }

    /** The company data submitted and the app left before the audit mail, the next login's check leads back to the audit step ("3"). */
    @Test
    fun loggingInAgainBeforeTheAuditMailLandsOnTheAuditStep() {
        auditStep()
        val login = loginScreen()
        LoginForm.send(login, "0955000555", "Smallshop2026")
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(login).nextStartedActivity }).also { screens += it }.setup().get()
        val toStep = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(ConpamyVerifyActivity::class.java.name, toStep.component!!.className)
        assertEquals("3", toStep.getStringExtra("STEP"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun backDoesNotLeaveTheAuditStep() {
        val audit = auditStep()
        audit.onBackPressedDispatcher.onBackPressed()
        assertTrue(!audit.isFinishing)
    }

    @Test
    fun submitWaitsForEveryRequiredField() {
        val info = companyInfoScreen()
        fillRequired(info)
        assertTrue(info.binding.submitButton.isEnabled)
        // a company without a unified number must give its boss's id
        info.binding.companyEntityField.viewBinding.input.setText("")
        assertTrue(!info.binding.submitButton.isEnabled)
        info.binding.companyEntityField.viewBinding.input.setText("A123456789")
        // an introduction under 50 characters holds it back too
        info.binding.introField.viewBinding.input.setText("太短")
        assertTrue(!info.binding.submitButton.isEnabled)
    }

    @Test
    fun secondTabSubmitWaitsForTheEmailAndAValidPassword() {
        val register = secondTab("0955000555", "Smallshop2026")
        val submit = register.findViewById<View>(R.id.button)!!
        assertTrue(!submit.isEnabled)
        register.findViewById<EditText>(R.id.text_input_edit_text2)!!.setText("boss@smallshop.example")
        assertTrue(submit.isEnabled)
        register.findViewById<EditText>(R.id.text_input_edit_text4)!!.setText("short")
        assertTrue(!submit.isEnabled)
        assertEquals(register.getString(R.string.password_error_msg), register.findViewById<TextView>(R.id.text_view5)!!.text.toString())
    }

    /** The sample fill puts the sample landline's number in the number field and leaves the extension empty. */
    @Test
    fun theSampleFillPutsTheLandlinesNumberInTheNumberField() {
        val info = companyInfoScreen()
        info.binding.actionText.performClick()
        val phone = info.binding.phoneField.viewBinding
        assertEquals(listOf("02", "12345678", ""),
            listOf(phone.areaCodeInput.text.toString(), phone.numberInput.text.toString(), phone.extInput.text.toString()))
    }

    /** The register screen's privacy policy link opens its sheet. */
    @Test
    fun thePrivacyPolicyLinkOpensTheSheet() {
        val login = loginScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LoginForm.of(login).binding.sendView.performClick()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        register.binding.privacyPolicy.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(register.binding.bottomSheet.rootLayout).state)
    }
}
