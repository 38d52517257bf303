/*
 * Edits the contact step of a job form: it binds fields from the cached step-2 data, writes every
 * edit straight back into that cache, and submits the cache to editViewModel.checkJobEditStep2
 * when the user saves, moves on, previews or goes back. The outcome of that check comes back
 * through the checkJobStep2Result observer, which either proceeds with the exit action or shows
 * errors. Contact e-mails are kept as one comma-joined string in the data; contactEmails holds its
 * split parts and emailRows holds one inflated row per part, and joinContactEmails and
 * splitContactEmails keep the three in step after each edit. A company check mark is set only when
 * the company's own contact data is loaded, and resetCompanyCheck clears it whenever an edited
 * value no longer matches. The view binding must exist before any method here runs, since each one
 * dereferences it with !!.
 */
package com.lanvavio.zenvovan.view.job

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep2Data
import com.lanvavio.zenvovan.viewModel.job.EditJobContactInfoViewModel
import callback.JobEditCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.talent.state.AccountPrefs
import app.util.dp
import app.state.CheckJobEditStep2State

class JobContactInfoFragment :
    JobBaseFragment<JobPage2Binding>(),
    JobContactPageInterface {

    companion object {
        /**
         * Codes compared with the account's industry in initViews, not with a job id: a match
         * hides the auto-invite row and sets the auto-reply row's top padding to 0 instead of
         * 28dp.
         */
        val allowedJobIds = listOf("1013001002", "1013001008", "1005001003")

        /**
         * Stores the job id and the clone flag in the fragment arguments under "JOB_ID_KEY" and
         * "IS_CLONE_JOB", so they are still there when the fragment is recreated.
         */
        fun newInstance(jobId: String, isCloneJob: Boolean): JobContactInfoFragment {
            val fragment = JobContactInfoFragment()
            fragment.arguments = bundleOf("JOB_ID_KEY" to jobId, "IS_CLONE_JOB" to isCloneJob)
            return fragment
        }
    }

    val editViewModel by viewModel<EditJobContactInfoViewModel>()

    /** 以「,」分割後的聯絡信箱列表 */
    val contactEmails: ArrayList<String> = ArrayList()

    /** 實際渲染出來的 row 清單 */
    val emailRows: ArrayList<EmailRowBinding> = ArrayList()

    /**
     * Read afresh on each access from jobViewModel.cacheEditData, so every write here lands in the
     * same cache that checkJobEditStep2 later receives.
     */
    val editData: JobEditStep2Data
        get() = this.jobViewModel.cacheEditData.contactData

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> JobPage2Binding =
        JobPage2Binding::inflate

    /**
     * Returns false and shows an error when an interview city is chosen but no address is given;
     * for example, a location value of "Taipei" with an empty address fails, while an empty
     * location passes whatever the address holds.
     */
    fun checkInterviewAddress(): Boolean {
        val interviewLocationValue = editData.interviewLocation.value
        val interviewAddressValue = editData.interviewAddress.value
        val shouldShowMessage = interviewLocationValue.isNotEmpty() && interviewAddressValue.isEmpty()

        if (shouldShowMessage) {
            val errorMessage = getString(R.string.enter_interview_address)
            binding!!.viewInterviewAddress.setError(errorMessage)
            // Posted to the view queue so the scroll runs after layout, when the field's top
            // offset is measured.
            binding!!.scrollView.post {
                // 捲動到面試地址欄位
                binding!!.scrollView.smoothScrollTo(0, binding!!.viewInterviewAddress.top)
            }
        }
        return !shouldShowMessage
    }
    /**
     * Used by the three landline fields: the callback first writes the text into editData, then
     * the same text goes to resetCompanyCheck under fieldName, so typing a different number clears
     * the company check mark.
     */
    inner class ContactTextWatcher(
        val fieldName: String,
        val callback: (Editable) -> Unit
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (s == null) return

            callback(s)
            val newValue = s.toString()
            resetCompanyCheck(fieldName, newValue)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }


    /**
     * Page validation before leaving it is only the interview-address rule.
     */
    override fun isCheckEnabled(): Boolean {
        return checkInterviewAddress()
    }

    override fun setListener(listener: JobEditCallback) {
        this.listener = listener
    }

    override fun onBackPressed() {
        binding!!.viewOther.clearInputFocus()
        // 觸發輸入框失去焦點的連動事件
        editViewModel.checkJobEditStep2(
            jobViewModel.cacheEditData,
            JobActivity.ExitAction.BY_BACK // 返回
        )
    }

    override fun onRefresh() {
        initViews()
    }

    /**
     * Runs from onViewCreated and again from onRefresh; setOnClickListener replaces the old
     * listeners, so repeated calls do not stack them. The landline text watchers are added only in
     * onViewCreated for that reason.
     */
    fun initViews() {
        // Written on every call, including each refresh, whatever value the cache held before.
        editData.contactEmailHidden.value = "1"
        binding!!.viewName.setInterface(this)
        binding!!.viewAddress.setInterface(this)
        binding!!.viewInterviewAddress.setInterface(this)
        binding!!.viewMobile.setInterface(this)
        binding!!.viewOther.setInterface(this)
        binding!!.viewOther.setOnInputClickListener { this.resetCompanyCheck("contactOnline", it) }
        binding!!.layoutContactOnline.setOnClickListener { this.showOtherTypeDialog() }
        // The interview city opens its picker.
        binding!!.tvInterviewLocation.setOnClickListener { listener?.openMenu(it, "interviewCity", jobViewModel.cacheEditData) }

        val autoInviteRow = binding!!.llAutoInvite
        val autoInviteTitle = getString(R.string.auto_invite_setting)
        val autoInviteDesc = getString(R.string.auto_invite_desc)
        // Switch state is stored as "1" for on and "2" for off; bindData reads it back by
        // comparing with "1".
        val onAutoInviteChanged: (Boolean) -> Unit = { isSetting ->
            editData.autoInvite.value = if (isSetting) "1" else "2"
        }
        (autoInviteRow.tvTitle as TextView).text = autoInviteTitle
        autoInviteRow.tvDesc.text = autoInviteDesc
        autoInviteRow.container.setOnClickListener {
            // 切換開關並回報新狀態
            val isSetting = !autoInviteRow.ivSwitch.isSelected
            autoInviteRow.ivSwitch.isSelected = isSetting
            onAutoInviteChanged(isSetting)
        }

        val autoReplyRow = binding!!.llAutoReply
        val autoReplyTitle = getString(R.string.auto_reply_setting)
        val autoReplyDesc = getString(R.string.auto_reply_desc)
        val onAutoReplyChanged: (Boolean) -> Unit = { isSetting ->
            editData.autoReply.value = if (isSetting) "1" else "2"
        }
        (autoReplyRow.tvTitle as TextView).text = autoReplyTitle
        autoReplyRow.tvDesc.text = autoReplyDesc
        autoReplyRow.container.setOnClickListener {
            // 切換開關並回報新狀態
            val isSetting = !autoReplyRow.ivSwitch.isSelected
            autoReplyRow.ivSwitch.isSelected = isSetting
            onAutoReplyChanged(isSetting)
        }

        binding!!.viewEmail.tvAddEmail.setOnClickListener {
            this.addEmail()
        }
        binding!!.btnPrev.setOnClickListener {
            this.onPrevClicked()
        }
        binding!!.btnNext.setOnClickListener {
            this.onNextClicked()
        }
        binding!!.btnCompanyCheck.setOnClickListener {
            this.onCompanyCheckClicked()
        }
        binding!!.layoutPreview.setOnClickListener {
            this.onPreviewClicked()
        }

        // When only step 2 may be edited, Prev is greyed and Next is hidden, and the Preview
        // layout becomes the save path instead.
        val isOnlyEdit2 = this.jobViewModel.getStorePermissions().onlyAllowEditJobStep2

        if (isOnlyEdit2) {
            binding!!.btnPrev.setBackgroundResource(R.drawable.bg_oth_corner_14)
            binding!!.btnPrev.setTextColor(ContextCompat.getColor(requireContext(), R.color.color7B7B7B))
        } else {
            binding!!.btnPrev.setBackgroundResource(R.drawable.bg_org_corner_14)
            binding!!.btnPrev.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.ctor_f_corner_prevjob))
        }

        // Prev shows only for an existing job that is not being cloned: an empty jobId or a clone
        // hides it.
        binding!!.btnPrev.isVisible = !(jobId.isEmpty() || isCloneJob)
        binding!!.btnNext.isVisible = !isOnlyEdit2

        // 帳號類別在清單內時隱藏自動邀請設定
        val accountPrefs = AccountPrefs.getInstance()
        binding!!.llAutoInvite.container.isVisible =
            !allowedJobIds.contains(accountPrefs.loadAccountInfo().industry)

        // Top padding is 28dp only while the auto-invite row above is visible, and 0 when that row
        // is hidden for a listed industry.
        binding!!.llAutoReply.container.setPadding(
            0,
            if (!allowedJobIds.contains(accountPrefs.loadAccountInfo().industry)) {
                28.dp
            } else {
                0
            },
            0,
            18.dp
        )

        // 只能修改接洽資訊時把按鈕改成"完成"
        binding!!.layoutFinish.isVisible = isOnlyEdit2
        if (isOnlyEdit2) {
            binding!!.tvFinish.text = getString(R.string.completed)
        }

        bindData(editData)
    }

    /** 把資料綁定到畫面 */
    @SuppressLint("NotifyDataSetChanged")
    fun bindData(contact: JobEditStep2Data) {
        // 公司聯絡地址
        binding!!.viewAddress.bindValue(contact.contactAddress.text, contact.contactAddress.value)

        // 面試地點
        binding!!.tvInterviewLocation.text = contact.interviewLocation.text
        binding!!.viewInterviewAddress.bindValue(contact.interviewAddress.text, contact.interviewAddress.value)

        // 聯絡人信箱
        splitContactEmails()
        // Runs after splitContactEmails has refilled the list, so there is one row for each
        // comma-separated part of contactEmail.
        rebuildEmailRows()

        // 聯絡人姓名
        binding!!.viewName.bindValue(contact.contactName.text, contact.contactName.value)

        // 聯絡人手機
        binding!!.viewMobile.bindValue(contact.contactMobile.text, contact.contactMobile.value)

        // 聯絡人市話（拆三欄位）
        binding!!.viewPhone.etTelArea.setText(contact.contactTel.contactTelArea.value)
        // setText here fires the ContactTextWatcher instances added in onViewCreated, which write
        // the same value back and call resetCompanyCheck.
        binding!!.viewPhone.etTelNum.setText(contact.contactTel.contactTelNum.value)
        binding!!.viewPhone.etTelExt.setText(contact.contactTel.contactTelExt.value)

        // 聯絡人線上（只有 selected 狀態）
        binding!!.ivContactOnline.isSelected = contact.contactOnline.value == "1"

        // 聯絡人其它
        binding!!.viewOther.bindValue(contact.contactOther.text, contact.contactOther.value)

        // 自動邀請 / 自動回覆設定
        binding!!.apply {
            // Each switch is on only when its value is exactly "1"; setRowEnabled greys out a row
            // whose field is not editable.
            llAutoInvite.ivSwitch.isSelected =
                contact.autoInvite.value == "1"
            setRowEnabled(llAutoInvite, contact.autoInvite.isEditable)

            llAutoReply.ivSwitch.isSelected =
                contact.autoReply.value == "1"
            setRowEnabled(llAutoReply, contact.autoReply.isEditable)
        }
    }

    /** 取 contactEmail，以「,」割出 contactEmails */
    fun splitContactEmails() {
        // An empty contactEmail splits into one empty string, so the page always shows at least
        // one row; "a@x,b@y" gives two.
        contactEmails.clear()
        contactEmails += editData.contactEmail.value.split(",")
    }

    /** 依 contactEmails 重建 email rows */
    fun rebuildEmailRows() {
        // 清空現有 row
        emailRows.forEach { it.edtIcon.onFocusChangeListener = null }
        // The focus listeners are cleared first, so a row that loses focus while it is being
        // removed cannot call joinContactEmails during the rebuild.
        binding!!.viewEmail.llEmailList.removeAllViews()
        emailRows.clear()

        contactEmails.forEachIndexed { index, value ->
            val emailRow = EmailRowBinding.inflate(LayoutInflater.from(context), null, false)
            // The text watcher is added only after this setText, so filling a row does not write
            // back into contactEmail.
            emailRow.edtIcon.setText(value)

            // Row 0 cannot be deleted through its icon, which keeps at least one e-mail row on
            // screen.
            if (index == 0) {
                // 第一個隱藏刪除圖示
                emailRow.icon.visibility = View.INVISIBLE
            }
            emailRow.icon.setOnClickListener {
                // The position is looked up at click time rather than captured from index, because
                // earlier removals shift the rows.
                removeEmailAt(emailRows.indexOf(emailRow))
            }

            emailRow.edtIcon.setOnFocusChangeListener { _, hasFocus ->
                // 離開欄位時寫回 contactEmail
                if (!hasFocus) {
                    joinContactEmails()
                }
            }

            // 編輯時重新組回 contactEmail 字串
            emailRow.edtIcon.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    joinContactEmails()
                }
            })

            // emailRows and the LinearLayout children are added in the same order, so one index
            // addresses both in removeEmailAt.
            emailRows.add(emailRow)
            binding!!.viewEmail.llEmailList.addView(emailRow.root)
        }
    }

    /** 把各 row 的內容組回 contactEmail 字串並寫回 bean */
    fun joinContactEmails() {
        // Joins every row's current text, empty rows included: rows "a@x", "" and "b@y" give
        // "a@x,,b@y," before trimming and "a@x,,b@y" after; no rows give "".
        var joinedStr = ""
        for (emailRow in emailRows) { // 尾端會多一個逗號，需做特殊處理才能正常使用
            joinedStr += emailRow.edtIcon.text.toString() + ","
        }

        // 去除尾端逗號
        if (joinedStr.endsWith(",")) {
            joinedStr = joinedStr.substring(0, joinedStr.length - 1)
        }

        editData.contactEmail.value = joinedStr
        // The buttons need both a name and an e-mail: an e-mail typed after the name turns them on.
        refreshSubmitState()

        // 依需要更新「公司審核過」狀態
        resetCompanyCheck("contactMail", joinedStr)
        // Re-splitting keeps contactEmails in step with the rows, which addEmail relies on when it
        // rebuilds from that list.
        splitContactEmails()
    }

    /** 新增一筆空白信箱欄位 */
    private fun addEmail() {
        // contactEmails already mirrors the rows through joinContactEmails, so appending "" and
        // rebuilding keeps the typed values and adds one blank row.
        contactEmails.add("")
        rebuildEmailRows()
    }

    /** 刪除指定 index 的 item */
    private fun removeEmailAt(index: Int) {
        // Ignores an index that indexOf reported as -1 or that is past the end.
        if (index < 0 || index >= emailRows.size) return

        // 從 rowBinding 陣列中移除
        emailRows.removeAt(index)

        // 從畫面上移除指定的 View
        binding!!.viewEmail.llEmailList.removeViewAt(index)

        // 重新組回 contactEmail
        joinContactEmails()
    }

    // 按比較好區別出無法修改的欄位
    fun setRowEnabled(row: ContactRow, enabled: Boolean) {
        // Only the switch views are disabled and the text is recoloured; the row's container keeps
        // its own click listener.
        row.ivSwitch.isEnabled = enabled
        row.layoutSwitch.isEnabled = enabled
        val color = ContextCompat.getColor(
            requireContext(),
            if (enabled) R.color.ctor_text_5 else R.color.ctor_d
        )
        (row.tvTitle as TextView).setTextColor(color)
        row.tvDesc.setTextColor(color)
    }

    /**
     * Prev and Next are enabled only when the name field and contactEmail are both non-empty; for
     * example, a name of "Amy" with an empty e-mail disables both.
     */
    override fun refreshSubmitState() {
        val contactNameValue = binding!!.viewName.getValue()
        val contactEmailValue = editData.contactEmail.value
        val isEnabled = contactNameValue != "" && contactEmailValue.isNotEmpty()
        binding!!.btnPrev.isEnabled = isEnabled
        binding!!.btnNext.isEnabled = isEnabled
    }

    override fun onEmptyAction() {
    }

    /**
     * Known titles set both value and text of the field to the typed content; any other title
     * writes nothing but still reaches resetCompanyCheck.
     */
    override fun onFieldChanged(title: String, content: String) {
        when (title) {
            "contactAddress" -> {
                editData.contactAddress.value = content
                editData.contactAddress.text = content
            }

            "interviewAddress" -> {
                editData.interviewAddress.value = content
                editData.interviewAddress.text = content
            }

            "contactName" -> {
                editData.contactName.value = content
                editData.contactName.text = content
            }

            "contactMobile" -> {
                editData.contactMobile.value = content
                editData.contactMobile.text = content
            }

            "contactOther" -> {
                editData.contactOther.value = content
                editData.contactOther.text = content
            }
        }
        resetCompanyCheck(title, content)
    }

    /**
     * This can only clear the check mark, when the view model reports that the value differs from
     * the company's; only the companyContactData observer sets it.
     */
    fun resetCompanyCheck(title: String, content: String) {
        if (editViewModel.checkContractInfoIsNotSameCompany(title, content)) {
            binding!!.btnCompanyCheck.isSelected = false
            binding!!.btnCompanyCheck.setImageResource(R.drawable.job_company_unchecked)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Added here and not in initViews, so an onRefresh does not add a second watcher to each
        // landline field.
        binding!!.viewPhone.etTelArea.addTextChangedListener(ContactTextWatcher("contactTelephoneArea") {
            editData.contactTel.contactTelArea.value = it.toString()
        })

        binding!!.viewPhone.etTelNum.addTextChangedListener(ContactTextWatcher("contactTelephoneNum") {
            editData.contactTel.contactTelNum.value = it.toString()
        })
        binding!!.viewPhone.etTelExt.addTextChangedListener(ContactTextWatcher("contactTelephoneExt") {
            editData.contactTel.contactTelExt.value = it.toString()
        })

        // The company's contact details fill the fields they match, and the check mark is set.
        editViewModel.companyContactData.observe(viewLifecycleOwner) { result ->
            val contact = result.data
            // These calls may clear the check mark through resetCompanyCheck, so the mark is set
            // after them and the loaded data ends up checked.
            onFieldChanged("contactAddress", contact.contactAddress)
            onFieldChanged("contactName", contact.contactName)
            editData.contactEmail.value = contact.contactEmail
            editData.contactTel.contactTelArea.value = contact.contactTelArea
            editData.contactTel.contactTelNum.value = contact.contactTelNum
            editData.contactTel.contactTelExt.value = contact.contactTelExt
            // E-mail and landline values are written into the cache directly, and the bindData
            // call below puts them on screen and rebuilds the e-mail rows.
            binding!!.btnCompanyCheck.isSelected = true
            binding!!.btnCompanyCheck.setImageResource(R.drawable.job_company_checked)
            bindData(editData)
        }

        // A true value means the step-2 data was updated from outside this page; the city text is
        // refreshed and the address rule checked again.
        this.jobViewModel.jobEditStep2UpdateUse.observe(viewLifecycleOwner) { integer ->
            if (integer == true) {
                // A city picked in the interview city picker shows.
                binding!!.tvInterviewLocation.text = editData.interviewLocation.text
                checkInterviewAddress()
            }
        }

        // Every save, next, preview and back request ends here; the check mode carried by a
        // Success decides what happens next.
        editViewModel.checkJobStep2Result.observe(viewLifecycleOwner) { state ->
            when (state) {
                // A warning (style "2" with message style "4") asks first; else the step goes on.
                is CheckJobEditStep2State.Success -> if (state.data.messageStyle == "2" && state.data.messageData.style == "4") {
                    handleCheckResult(state.data.messageStyle, state.data.messageData, "2", state.checkMode)
                } else dispatchCheckMode("2", state.checkMode)
                // 提示提醒
                is CheckJobEditStep2State.Failure -> {
                    val messages = state.data.messages
                    if (messages.contactName.isNotEmpty()) binding!!.viewName.setError(messages.contactName)
                    // No check mode is passed on failure, so the result is only shown and no exit
                    // action is carried out.
                    handleCheckResult(state.data.messageStyle, state.data.messageData, "2", null)
                }
                is CheckJobEditStep2State.Error -> showToast(state.message)
            }
        }
    }

    // Online contact is a switch.
    private fun showOtherTypeDialog() {
        // Toggles the online-contact switch and stores "1" for on and "0" for off, unlike the "1"
        // and "2" used by the auto settings.
        val selected = !binding!!.ivContactOnline.isSelected
        binding!!.ivContactOnline.isSelected = selected
        editData.contactOnline.value = if (selected) "1" else "0"
        resetCompanyCheck("contactOnline", editData.contactOnline.value)
    }

    private fun onCompanyCheckClicked() {
        // Nothing loads once the fragment is detached; the company data arrives later through the
        // companyContactData observer.
        context ?: return
        editViewModel.loadCompanyContactData()
    }

    private fun onPrevClicked() {
        // In step-2-only mode Prev is disabled here as well as greyed; saving then goes through
        // Preview.
        if (jobViewModel.getStorePermissions().onlyAllowEditJobStep2) return
        // Prev is the save button of an existing job: the page is checked, then saved.
        binding!!.viewOther.clearInputFocus()
        editViewModel.checkJobEditStep2(
            jobViewModel.cacheEditData,
            JobActivity.ExitAction.BY_SELF_TO_SAVE
        )
    }

    /**
     * Sends the cache for checking with the next-step exit action; moving on happens only after a
     * Success reaches the result observer.
     */
    private fun onNextClicked() {
        if (jobViewModel.getStorePermissions().onlyAllowEditJobStep2) return
        binding!!.viewOther.clearInputFocus()
        // 觸發輸入框失去焦點的連動事件

        editViewModel.checkJobEditStep2(
            jobViewModel.cacheEditData,
            JobActivity.ExitAction.BY_SELF_TO_NEXT_STEP // 下一步
        )
    }

    /**
     * The same click either saves in step-2-only mode or moves to the next page through the
     * listener without any check on this page.
     */
    private fun onPreviewClicked() {
        if (jobViewModel.getStorePermissions().onlyAllowEditJobStep2) {
            binding!!.viewOther.clearInputFocus()
            // 觸發輸入框失去焦點的連動事件

            editViewModel.checkJobEditStep2(
                jobViewModel.cacheEditData,
                JobActivity.ExitAction.BY_SELF_TO_SAVE // 預覽
            )
        } else {
            // The questions page that follows publishes and previews the job.
            listener?.onNext()
        }
    }
}
