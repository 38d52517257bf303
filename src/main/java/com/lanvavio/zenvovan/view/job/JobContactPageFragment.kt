/*
 * Runs the contact-details step of the job editor, reading and writing
 * `jobViewModel.cacheEditData.step2Data` through the `editData` getter. Edits flow back into that
 * object by several routes: toggle click handlers, `TelPhoneTextWatcherImpl` on the telephone
 * inputs, `updateField`, and `onEmailsChanged`, which joins the dynamic email rows into one
 * comma-separated string. `emailAddresses` and `emailBindings` are shared state.
 * `refreshEmailList` rebuilds the address list from the joined string, and `setEmailList` rebuilds
 * the rows from that list. The page's own `viewModel` compares entered values with company contact
 * data and can fetch that data. Observers registered in `onViewCreated` rebind the whole page from
 * `editData` whenever the job or check results change.
 */
package com.lanvavio.zenvovan.view.job

import account.AccountManagerProvider
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.text.input.internal.selection.p_2
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentJobPage2Binding
import com.lanvavio.zenvovan.databinding.ItemAddEmailBinding
import com.lanvavio.zenvovan.databinding.LayoutEditJobSelectorNoErrorBinding
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep2Data
import com.lanvavio.zenvovan.storage.MemberLocalDataSource
import com.lanvavio.zenvovan.viewModel.job.EditJobContactInfoViewModel
import listener.JobPageInterface
import listener.JobPageListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as a `JobPageInterface` so the host can refresh it, ask whether it can proceed, and attach
 * a listener; it also passes itself to each custom input view.
 */
class JobContactPageFragment : JobPageBaseFragment<FragmentJobPage2Binding>(), JobPageInterface {
    // 獨立 ViewModel，僅此頁使用
    private val viewModel: EditJobContactInfoViewModel by viewModel()

    /**
     * One entry per email row, in row order. `setEmailList` draws rows from this list, and
     * `refreshEmailList` overwrites it from `contactEmail` after every change.
     */
    private val emailAddresses = ArrayList<String?>()
    /**
     * Bindings of the rows currently shown, in container order; `onEmailsChanged` reads the typed
     * text from these, not from `emailAddresses`.
     */
    private val emailBindings = ArrayList<ItemAddEmailBinding>()


    /**
     * Stored in the base class field so the page can report back to its host.
     */
    override fun setJobPageListener(listener: JobPageListener?) {
        this.jobPageListener = listener
    }

    /**
     * The check result arrives later through the `checkJobStep2Result` observer in
     * `onViewCreated`, which rebuilds the email list and rebinds every field.
     */
    override fun refreshData() {
        binding.fifthPublishJobView.clearInputFocus()
        viewModel.checkJobEditStep2(jobViewModel.cacheEditData, JobActivity.CheckAllBy.BY_BACK)
    }

    override fun reloadData() {

    }

    /**
     * Only the interview address rule decides whether the step can proceed; the contact fields are
     * not checked here.
     */
    override fun canProceed(): Boolean {
        return validateInterviewLocation()
    }

    /**
     * `onViewCreated` also calls `setupViews`, so running it again re-sets the click handlers and
     * rebinds all views from `editData`.
     */
    override fun bindListeners() {
        setupViews()
    }

    /**
     * Acts only when the view model reports a difference from the company's data: the info icon
     * turns red and unselected. There is no branch that restores it, and being unselected is what
     * lets the icon's click handler fetch company data again.
     */
    private fun updateSameCompanyHint(
        fieldName: String,
        value: String
    ) {
        if (viewModel.checkContractInfoIsNotSameCompany(fieldName, value)) {
            binding.imageView.isSelected = false
            binding.imageView.setImageResource(R.drawable.icon_information_fill_red_1)
        }
    }

    /**
     * Both buttons are enabled only when the fourth input has a value and the joined email string
     * is non-empty; for example, a contact value with `contactEmail` set to "" leaves both
     * disabled.
     */
    private fun updateButtonsEnabled() {
        val hasMobileOrTel =
            binding.fourthPublishJobView.value != ""
        val hasEmail = editData.contactEmail.value.isNotEmpty()
        val enabled = hasMobileOrTel && hasEmail

        // 統一設定兩顆按鈕的可用狀態
        binding.buttonJobPage2BottomOnSaveButton.isEnabled = enabled
        binding.buttonJobPage2BottomOnNextButton.isEnabled = enabled
    }

    /**
     * Fails when an interview location value is set but the interview address is empty. Posting
     * the scroll defers it until the view has handled the pending error display.
     */
    private fun validateInterviewLocation(): Boolean {
        var isValid = true

        if (editData.interviewLocation.value.isNotEmpty()
            && editData.interviewAddress.value.isEmpty()
        ) {
            binding.thirdPublishJobView.setError(getString(R.string.guide_error_5))
            isValid = false
            binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
        }

        return isValid
    }

    /**
     * Re-read on every access, so if `cacheEditData` is replaced the page works on the new step
     * data.
     */
    private val editData: JobEditStep2Data
        get() = jobViewModel.cacheEditData.step2Data

    /**
     * Splitting always yields at least one entry: "" gives [""], so one empty row is drawn.
     * "a@x,b@y" gives two entries.
     */
    private fun refreshEmailList() {
        emailAddresses.clear()
        for (e in editData.contactEmail.value
            .split(",")) {
            emailAddresses.add(e)
        }
    }

    /**
     * Marks the contact email hidden flag as "1" on every call, then wires handlers and
     * visibility. It ends by binding the current data.
     */
    private fun setupViews() {
        editData.contactEmailHidden.value = "1"

        binding.fourthPublishJobView.setInterface(this)
        binding.firstPublishJobView.setInterface(this)
        binding.thirdPublishJobView.setInterface(this)
        binding.secondPublishJobView.setInterface(this)
        binding.fifthPublishJobView.setInterface(this)

        binding.fifthPublishJobView.setOnInputClickListener { v: View? ->
        }

        // Flips the auto-invite icon and mirrors the new state into `autoInvite` as "1" or "0".
        binding.firstLayout.setOnClickListener {
            val iconView = binding.includeAutoInvite.iconView
            val selected = !iconView.isSelected
            iconView.isSelected = selected
            editData.autoInvite.value = if (selected) "1" else "0"
        }
        // The callback sets the icon to the opposite of the boolean it receives; the same pattern
        // is used for auto-reply below.
        binding.includeAutoInvite.setupReceiver(getString(R.string.job_auto_invite_hint),
            getString(R.string.job_receive_recommendations),
            {
                binding.includeAutoInvite.iconView.isSelected = !it
            })

        binding.includeAutoReply.setupReceiver(getString(R.string.job_auto_reply_hint),
            getString(R.string.job_contact_auto_reply),
            {
                binding.includeAutoReply.iconView.isSelected = !it
            })

        // 新增 email 按鈕
        binding.addEmailBinding.addEmailButton.setOnClickListener {
            // Clearing focus first lets the focused row's focus-loss handler run before all rows
            // are discarded and rebuilt from `emailAddresses`.
            binding.addEmailBinding.emailContainer.clearFocus()
            emailAddresses.add("")
            setEmailList()
        }

        // Save only shows a toast here; no data is written by this handler.
        binding.buttonJobPage2BottomOnSaveButton.setOnClickListener {
            Toast.makeText(requireContext(), getString(R.string.special_550), Toast.LENGTH_SHORT)
                .show()
        }

        binding.buttonJobPage2BottomOnNextButton.setOnClickListener {
            jobViewModel.goNext()
        }

        // A selected icon blocks repeat requests. The fetch uses the current address, phone and
        // mobile values, and the `companyContactData` observer sets the icon back to selected.
        binding.imageView.setOnClickListener {
            if (!binding.imageView.isSelected) {
                binding.imageView.isSelected = true
                binding.imageView.setImageResource(R.drawable.icon_information_p_1)
                val eAddress = binding.firstPublishJobView.value
                val phone = binding.fourthPublishJobView.value
                val mobile = binding.secondPublishJobView.value
                viewModel.getCompanyContactInfo(
                    eAddress, phone, mobile
                )
            }
        }
        // Toggles online contact and stores "1" or "0" in `contactOnline`.
        binding.secondLayout.setOnClickListener {
            val imageView = binding.secondImageView
            val selected = !imageView.isSelected
            imageView.isSelected = selected
            editData.contactOnline.value = if (selected) "1" else "0"
        }
        // In the restricted mode only this step may be edited. The save button gets the alternate
        // style, Next is hidden, and the permission hint and its summary text are shown.
        val storePermissions = jobViewModel.storePermissions
        val onlyAllowEditJobStep2 = storePermissions.onlyAllowEditJobStep2
        if (onlyAllowEditJobStep2) {
            binding.buttonJobPage2BottomOnSaveButton.setBackgroundResource(R.drawable.shape_alpha_4_h_8)
            binding.buttonJobPage2BottomOnSaveButton.setTextColor (
                ContextCompat.getColor(requireContext(), R.color.dark))
        } else {
            binding.buttonJobPage2BottomOnSaveButton.setBackgroundResource(R.drawable.shape_1b_white_h_8)
            binding.buttonJobPage2BottomOnSaveButton.setTextColor (
                ContextCompat.getColorStateList(requireContext(), R.color.secondary_selector))
        }
        // Save is hidden for a job with an empty id or for a cloned job.
        binding.buttonJobPage2BottomOnSaveButton.visibility =
            if ((jobId.isEmpty()
                        || isCloneJob)
            ) View.GONE else View.VISIBLE
        binding.buttonJobPage2BottomOnNextButton.visibility =
            if (onlyAllowEditJobStep2) View.GONE else View.VISIBLE
        // Auto-invite is hidden for members whose category code is in `contactCodes`.
        binding.includeAutoInvite.root.visibility =
            if (contactCodes.contains(
                    AccountManagerProvider
                        .getMemberInfo(MemberLocalDataSource.Companion)
                        .categoryCode
                )
            ) View.GONE else View.VISIBLE
        // The same category check collapses the auto-reply row's top padding to 0 when the
        // auto-invite row above it is hidden.
        binding.includeAutoReply.root.setPadding(
            0,
            if (contactCodes.contains(
                    AccountManagerProvider
                        .getMemberInfo(MemberLocalDataSource.Companion)
                        .categoryCode
                )
            ) 0 else p_2.u(28), 0, p_2.u(18)
        )
        binding.storePermissionsHintConstraintLayout.visibility =
            if (onlyAllowEditJobStep2) View.VISIBLE else View.GONE
        if (onlyAllowEditJobStep2) {
            binding.summaryText.setText(getString(R.string.job_contact_info_status_instructions))
        }
        bindData(editData)
    }

    /**
     * Builds the string with a trailing comma per row and drops the final one. For example, rows
     * "a@x" and "" give "a@x,," and then "a@x,"; no rows give "". Because every keystroke in any
     * row calls this, `contactEmail` and the company check are updated on each edit.
     */
    private fun onEmailsChanged() {
        var contact = ""
        for (binding in emailBindings) {
            contact = "$contact${binding.emailInput.getText()},"
        }
        contact = if (contact.endsWith(",")) contact.dropLast(1) else contact
        editData.contactEmail.value = contact
        updateSameCompanyHint("contactMail", contact)
        refreshEmailList()
    }

    // 自動邀請 / 自動回覆選項的啟用與停用外觀
    private fun setAutoSelectorEnabled(
        binding: LayoutEditJobSelectorNoErrorBinding,
        isEnabled: Boolean
    ) {
        // Disables both the icon and its layout, and greys the hint and title text to match.
        binding.iconView.isEnabled = isEnabled
        binding.selectorLayout.isEnabled = isEnabled
        val color = ContextCompat.getColor(
            requireContext(), if (isEnabled) R.color.main02 else R.color.grey4
        )
        binding.hintText.setTextColor(color)
        binding.titleText.setTextColor(color)
    }

    /**
     * Copies every field from `data` into the views. On later rebinds the telephone watchers
     * already exist, so setting those inputs writes the same values back into `editData` and
     * reruns the company check.
     */
    private fun bindData(data: JobEditStep2Data) {
        // Contact address
        if (data.contactAddress.value.isNotEmpty()) {
        }
        binding.firstPublishJobView.setTextAndValue(
            data.contactAddress.text,
            data.contactAddress.value)
        // Interview location (plain text)
        binding.footerText.setText(data.interviewLocation.text)
        // Interview address
        if (data.interviewAddress.value.isNotEmpty()) {
        }
        binding.thirdPublishJobView.setTextAndValue(
            data.interviewAddress.text,
            data.interviewAddress.value)

        if (data.contactEmail.value.isNotEmpty()) {
        }
        // Contact email: rebuild dynamic rows
        refreshEmailList()
        setEmailList()

        if (data.contactName.value.isNotEmpty()) {
        }
        binding.fourthPublishJobView.setTextAndValue(
            data.contactName.text,
            data.contactName.value)

        if (data.contactMobile.value.isNotEmpty()) {
        }
        binding.secondPublishJobView.setTextAndValue(
            data.contactMobile.text,
            data.contactMobile.value)

        // Contact phone (area / number / ext)
        if (data.contactTel.contactTelArea.value.isNotEmpty()) {
        }
        binding.contactTelBinding.areaInput.setText(data.contactTel.contactTelArea.value)
        if (data.contactTel.contactTelNum.value.isNotEmpty()) {
        }
        binding.contactTelBinding.numInput.setText(data.contactTel.contactTelNum.value)
        if (data.contactTel.contactTelExt.value.isNotEmpty()) {
        }
        binding.contactTelBinding.extInput.setText(data.contactTel.contactTelExt.value)

        // Online contact
        binding.secondImageView.isSelected =
            "1" == data.contactOnline.value

        // Other contact
        if (data.contactOther.value.isNotEmpty()) {
        }
        binding.fifthPublishJobView.setTextAndValue(
            data.contactOther.text,
            data.contactOther.value)

        // Auto invite / reply switches
        val autoInviteSelected = "1" == data.autoInvite.value
        binding.includeAutoInvite.iconView.isSelected = autoInviteSelected
        setAutoSelectorEnabled(
            binding.includeAutoInvite, data.autoInvite.isEditable
        )
        val autoReplySelected = "1" == data.autoReply.value
        binding.includeAutoReply.iconView.isSelected = autoReplySelected
        setAutoSelectorEnabled(
            binding.includeAutoReply,
            data.autoReply.isEditable
        )
    }

    // ============ Dynamic email list ============
    private fun setEmailList() {
        // Old rows and their bindings are dropped before new rows are inflated from
        // `emailAddresses`.
        binding.addEmailBinding.emailContainer.removeAllViews()
        emailBindings.clear()

        emailAddresses.forEachIndexed { index, email ->
            val emailPageBinding = ItemAddEmailBinding.inflate(
                LayoutInflater.from(context)
            )
            val e = emailPageBinding.emailInput
            // Text is set before the listeners are attached, so filling a row does not trigger
            // `onEmailsChanged`.
            e.setText(email)
            val remove = emailPageBinding.removeButton
            // The first row's remove button is made invisible rather than gone, so the button
            // cannot remove that row.
            if (index == 0) remove.setVisibility(View.INVISIBLE)
            // Removes this row's binding and view, then recomputes the joined string from the rows
            // that remain.
            remove.setOnClickListener {
                e.clearFocus()
                emailBindings.remove(emailPageBinding)
                binding.addEmailBinding.emailContainer.removeView(emailPageBinding.root)
                onEmailsChanged()
            }
            // On losing focus, non-empty text without "@" removes the row when more than one row
            // exists; otherwise only the hint is set. For example, "abc" typed into the second of
            // two rows drops that row.
            e.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    val text = e.getText().toString()
                    if (text.isNotEmpty() && !text.contains("@")) {
                        if (emailBindings.size > 1) {
                            emailBindings.remove(emailPageBinding)
                            binding.addEmailBinding.emailContainer.removeView(emailPageBinding.root)
                            onEmailsChanged()
                        } else {
                            e.setHint(R.string.job_blank_guide_email)
                        }
                    } else {
                        if (text.isNotEmpty()) {
                            // The row's position is looked up again because earlier removals may
                            // have shifted it since the row was created.
                            emailAddresses.set(emailBindings.indexOf(emailPageBinding), text)
                        }
                        onEmailsChanged()
                    }
                }
            }
            // Each edit recomputes the joined email string from all rows.
            e.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    onEmailsChanged()
                }
            })

            // The binding is added in the same order as the view, which keeps `emailBindings`
            // aligned with the container.
            emailBindings.add(emailPageBinding)
            binding.addEmailBinding.emailContainer.addView(emailPageBinding.root)
        }
    }

    /**
     * Writes both value and text for a known field name; any other name leaves `editData`
     * unchanged but still runs the company check.
     */
    private fun updateField(field: String, value: String) {
        when (field) {
            "contactAddress" -> {
                editData.contactAddress.value = value
                editData.contactAddress.text = value
            }

            "interviewAddress" -> {
                editData.interviewAddress.value = value
                editData.interviewAddress.text = value
            }

            "contactName" -> {
                editData.contactName.value = value
                editData.contactName.text = value
            }

            "contactMobile" -> {
                editData.contactMobile.value = value
                editData.contactMobile.text = value
            }

            "contactOther" -> {
                editData.contactOther.value = value
                editData.contactOther.text = value
            }

        }
        updateSameCompanyHint(field, value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the telephone watchers are added, so the initial `setText` calls in
        // `bindData` do not fire them.
        setupViews()
        binding.contactTelBinding.areaInput.addTextChangedListener(
            TelPhoneTextWatcherImpl(
                "contactTelephoneArea"
            ) {
                editData.contactTel.contactTelArea.value = it.toString()
            })
        binding.contactTelBinding.numInput.addTextChangedListener(
            TelPhoneTextWatcherImpl(
                "contactTelephoneNum"
            ) {
                editData.contactTel.contactTelNum.value = it.toString()
            })
        binding.contactTelBinding.extInput.addTextChangedListener(
            TelPhoneTextWatcherImpl(
                "contactTelephoneExt"
            ) {
                editData.contactTel.contactTelExt.value = it.toString()
            })

        // Marks the icon selected even when the result is null. A non-null result writes three
        // fields into `editData` and only checks the email, without changing it; the views show
        // the new values on the next `bindData`.
        viewModel.companyContactData.observe(viewLifecycleOwner) {
            binding.imageView.isSelected = true
            if (it != null) {
                updateField(
                    "contactAddress",
                    it.e_address
                )
                updateField("interviewAddress", it.address)
                updateField("contactMobile", it.mobile)
                updateSameCompanyHint("contactMail", it.email)
            }
        }
        // 觀察載入狀態
        viewModel.isLoading.observe(viewLifecycleOwner) {
        }

        // Rebinds the whole page whenever the shared job view model signals a step update.
        jobViewModel.jobEditStep2UpdateUse.observe(viewLifecycleOwner) {
            bindData(editData)
        }

        // Only non-null results rebuild the email list and rebind the fields.
        viewModel.checkJobStep2Result
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    refreshEmailList()
                    bindData(editData)
                }
            }
    }

    /**
     * Supplies the binding inflater the base fragment uses to create `binding`.
     */
    override val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> FragmentJobPage2Binding
        get() = FragmentJobPage2Binding::inflate

    /**
     * Forwards each finished telephone edit to the given action, which stores it in `editData`,
     * and then runs the company check under `fieldName`.
     */
    inner class TelPhoneTextWatcherImpl(
        private val fieldName: String,
        private val afterTextChangedAction: (Editable)-> Unit,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null `Editable` is ignored, so neither the store nor the check runs.
            s?.let {
                // 將編輯後的內容，透過 Lambda 表達式傳回 Fragment 內部去更新 editData
                afterTextChangedAction(it)
                val value = it.toString()
                updateSameCompanyHint(fieldName, value)
            }
        }
    }

    companion object {
        /**
         * Member category codes for which the auto-invite row is hidden and the auto-reply row
         * loses its top padding; the list is shared by all instances.
         */
        val contactCodes: MutableList<String> =
            mutableListOf("1013001002", "1013001008", "1005001003")
    }
}
