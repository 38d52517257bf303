/*
 * Collects the account, password, email, phone, optional recommend code and one business type for
 * a registration form, and enables the submit button only when the form is valid. Every text edit
 * is first written into the shared RegisterViewModel through setSelctValue, and onViewCreated
 * reads those values back, so input survives when the view is recreated. Each watcher then
 * rebuilds all five values and calls validateAndToggleSubmit, which asks have_Unified_Validate and
 * also requires the check icon to be selected. Business-type choices come from a grid adapter that
 * is built once and synced both ways with registerInterface's tab fragments. Submitting calls
 * have_Unified_Data, and a later onSendVerifyCode emission moves the flow on through
 * registerInterface.startVerify().
 */
package com.lanvavio.zenvovan.view.register

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentBusinessRegistrationNumberHaveBinding
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.job.adapter.JobGridListAdapter
import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import com.lanvavio.zenvovan.view.job.data.JobItem
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import listener.EditCompleteListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HaveUnifiedNumberFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and used by every other method, so touching it before the view
     * exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBusinessRegistrationNumberHaveBinding
    /**
     * Survives view recreation because it is only built when uninitialized, so the selected
     * business type is kept; only the first entry of selectedValues is ever read as the business
     * type.
     */
    lateinit var businessTypeAdapter: JobGridListAdapter

    private val viewModel: RegisterViewModel by sharedViewModel()

    var pendingValue = ""
    private var isInitialLoad = true
    /**
     * Shown in the recommend-code field only while the view model says the code was never edited,
     * and it is read in onViewCreated, so it must be set before the view is created.
     */
    var defaultRecommendCode: String = ""
    private var loadingDialog: Dialog? = null

    /**
     * Needed by the verify observer and by the business-type callback, which reads it outside the
     * try blocks, so it must be assigned before either can fire.
     */
    lateinit var registerInterface: RegisterActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentBusinessRegistrationNumberHaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ImageView is passed only so its context can resolve the red colour; the spans go
        // onto ruleLabel.
        setupRuleLinks(binding.checkIcon)

        // init
        pendingValue = ""

        // The agreement box starts unticked on every view creation, so the button stays disabled
        // even when the restored fields are valid until the user ticks it again.
        binding.checkIcon.isSelected = false

        // 初始化提交按鈕
        setSubmitEnabled(enabled = false)

        // 初始化值
        binding.textInputEditText5.setText(viewModel.unifiedAccountText)
        // These setText calls run before the watchers below are attached, so restoring saved
        // values neither writes back into the view model nor triggers validation.
        binding.textInputEditText4.setText(viewModel.passwordText)
        binding.textInputEditText2.setText(viewModel.emailText)
        binding.textInputEditText3.setText(viewModel.phoneText)
        // For example, if the user typed "ABC" earlier, recommendCodeIsEdited is true and "ABC" is
        // restored; if they never touched the field, defaultRecommendCode is shown instead.
        val recommendCode =
            if (viewModel.recommendCodeIsEdited) {
                // 有修改過推薦碼為true，要取值
                viewModel.recommendCode
            } else {
                // 沒有為false，取預設推薦碼
                defaultRecommendCode
            }
        binding.textInputEditText1.setText(recommendCode)
        binding.textView4.visibility = View.GONE

        // We should init adapter only one time
        if (!::businessTypeAdapter.isInitialized) {
            // The four fixed options are shown with localized labels, and the value strings are
            // what gets sent as the business type.
            businessTypeAdapter = JobGridListAdapter(
                object : EditCompleteListener {
                    override fun updateButtonState() {
                        // When the adapter reports a change, the form is revalidated first, then
                        // the new selection, or "" if nothing is selected, is pushed to both
                        // sibling tab fragments.
                        submitForm()
                        val activity = registerInterface
                        val newValue = businessTypeAdapter.selectedValues.firstOrNull() ?: ""

                        // Each sibling update has its own try so an exception in one fragment
                        // still lets the other be updated.
                        try {
                            activity.secondTabFragment.onBusinessTypeSelected(newValue)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            activity.firstTabFragment.selectBusinessType(newValue)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                },
                arrayListOf(
                    com.lanvavio.zenvovan.dto.response.Data(
                        value = "normalComp",
                        text = getString(R.string.group_normal)
                    ),

                    com.lanvavio.zenvovan.dto.response.Data(
                        value = "1013001008",
                        text = getString(R.string.group_limit)
                    ),

                    com.lanvavio.zenvovan.dto.response.Data(
                        value = "1013001002",
                        text = getString(R.string.group_join)
                    ),

                    com.lanvavio.zenvovan.dto.response.Data(
                        value = "1005001003",
                        text = getString(R.string.region_association)
                    )
                ),
                EditJobParameter(),
                JobItem("BUSINESS_TYPE")

            )
        }

        // Reattached on each view creation because the binding is new while the adapter object is
        // reused.
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 2)
        binding.recyclerView.adapter = businessTypeAdapter

        // 綁定
        binding.textInputEditText5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The raw text is stored before the empty check, so clearing the field also clears the
            // view model value.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.setSelctValue("unifiedAccount", s.toString())

                // An empty required field disables submission right away, without asking the view
                // model.
                if (binding.textInputEditText5.text.isNullOrEmpty()) {
                    setSubmitEnabled(enabled = false)
                    return
                }

                val account = s.toString()
                val password = binding.textInputEditText4.text!!.toString()
                val businessType = businessTypeAdapter.selectedValues.firstOrNull() ?: ""
                val email = binding.textInputEditText2.text.toString()
                val phone = binding.textInputEditText3.text.toString()
                validateAndToggleSubmit(
                    account,
                    password,
                    businessType,
                    email,
                    phone
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        // 驗證密碼
        binding.textInputEditText4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 寫ViewModel
                viewModel.setSelctValue("password", s.toString())

                if (binding.textInputEditText4.text.isNullOrEmpty()) {
                    setSubmitEnabled(enabled = false)
                    return
                }
                val pass = s.toString()

                // The password check only drives the divider colour and error text; the button
                // still depends on the full validation below.
                val isOk = viewModel.validatePassword(pass)
                if (isOk) {
                    context?.let {
                        binding.divider4.setBackgroundColor(ContextCompat.getColor(it, R.color.black))
                    }
                    binding.textView5.text = ""
                } else {
                    context?.let {
                        binding.divider4.setBackgroundColor(ContextCompat.getColor(it, R.color.red_3))
                    }
                    binding.textView5.text = getString(R.string.password_error)
                }

                // After the inline feedback, the whole form is checked using the current text of
                // the other fields.
                val account = binding.textInputEditText5.text.toString()
                val password = s.toString()
                val businessType = businessTypeAdapter.selectedValues.firstOrNull() ?: ""
                val email = binding.textInputEditText2.text.toString()
                val phone = binding.textInputEditText3.text.toString()
                validateAndToggleSubmit(
                    account,
                    password,
                    businessType,
                    email,
                    phone
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.textInputEditText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.setSelctValue("email", s.toString())

                if (binding.textInputEditText2.text.isNullOrEmpty()) {
                    setSubmitEnabled(enabled = false)
                    return
                }
                val account = binding.textInputEditText5.text.toString()
                val password = binding.textInputEditText4.text!!.toString()
                val businessType = businessTypeAdapter.selectedValues.firstOrNull() ?: ""
                val email = s.toString()
                val phone = binding.textInputEditText3.text.toString()
                validateAndToggleSubmit(
                    account,
                    password,
                    businessType,
                    email,
                    phone
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.textInputEditText3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.setSelctValue("phone", s.toString())

                if (binding.textInputEditText3.text.isNullOrEmpty()) {
                    setSubmitEnabled(enabled = false)
                    return
                }
                val account = binding.textInputEditText5.text.toString()
                val password = binding.textInputEditText4.text!!.toString()
                val businessType = businessTypeAdapter.selectedValues.firstOrNull() ?: ""
                val email = binding.textInputEditText2.text.toString()
                val phone = s.toString()
                validateAndToggleSubmit(
                    account,
                    password,
                    businessType,
                    email,
                    phone
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The recommend code is only stored; it plays no part in enabling the button and is not
        // passed to have_Unified_Data.
        binding.textInputEditText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setSelctValue("recommendCode", s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 使用列表
        binding.checkIcon.setOnClickListener {
            // Ticking runs the full validation, because valid fields alone are not enough;
            // unticking disables the button without validating.
            binding.checkIcon.isSelected = !binding.checkIcon.isSelected
            if (binding.checkIcon.isSelected) {
                val account = binding.textInputEditText5.text.toString()
                val password = binding.textInputEditText4.text.toString()
                val businessType = businessTypeAdapter.selectedValues.firstOrNull() ?: ""
                val email = binding.textInputEditText2.text.toString()
                val phone = binding.textInputEditText3.text.toString()
                validateAndToggleSubmit(
                    account,
                    password,
                    businessType,
                    email,
                    phone
                )
            } else {
                setSubmitEnabled(enabled = false)
            }
        }


        // Any emission, whatever its value, starts the verify step.
        viewModel.onSendVerifyCode.observe(viewLifecycleOwner) {
            registerInterface.startVerify()
        }

        // Only an explicit true shows the error, reusing the password divider colour and message.
        viewModel.onSendVerifyCodeFail.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.divider4.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_3))
                binding.textView5.text = getString(R.string.password_error)
            }
        }

        viewModel.resetAccountErrorMsg(isUnified = true)
    }

    override fun reloadData() {
        //No Data
    }

    /**
     * Reads every field's current text, so callers such as the adapter callback and
     * selectBusinessType can revalidate without passing values.
     */
    fun submitForm() {
        val account = binding.textInputEditText5.text.toString()
        val password = binding.textInputEditText4.text.toString()
        val businessType = businessTypeAdapter.selectedValues.firstOrNull() ?: ""
        val email = binding.textInputEditText2.text.toString()
        val phone = binding.textInputEditText3.text.toString()
        validateAndToggleSubmit(
            account,
            password,
            businessType,
            email,
            phone
        )
    }

    /**
     * Null arguments become empty strings before validation. The button is enabled only when
     * have_Unified_Validate passes and the box is ticked, so valid fields with an unticked box
     * still leave it disabled.
     */
    private fun validateAndToggleSubmit(
        account: String? = null,
        password: String? = null,
        businessType: String? = null,
        email: String? = null,
        phone: String? = null,
    ) {
        // 先檢查是否所有必填欄位都已填寫且格式正確
        if (viewModel.have_Unified_Validate(
                account ?: "",
                password ?: "",
                businessType ?: "",
                email ?: "",
                phone ?: "",
            )) {
            // 如果有，再檢查是否勾選使用列表
            if (binding.checkIcon.isSelected) {
                setSubmitEnabled(enabled = true)
                return
            }
            setSubmitEnabled(enabled = false)
            return
        }

        // 表單驗證失敗，禁用提交按鈕
        setSubmitEnabled(enabled = false)
    }

    /**
     * Enabling sets a new click listener each time, and the listener reads the fields at click
     * time rather than at enable time. The arguments go in the order account, password, email,
     * phone, business type, then an empty string. Disabling only clears isEnabled, and a disabled
     * button does not deliver clicks.
     */
    private fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.button.isEnabled = true
            binding.button.setOnClickListener {
                viewModel.have_Unified_Data(
                    binding.textInputEditText5.text.toString(),
                    binding.textInputEditText4.text.toString(),
                    binding.textInputEditText2.text.toString(),
                    binding.textInputEditText3.text.toString(),
                    businessTypeAdapter.selectedValues.firstOrNull() ?: "",
                    ""
                )

            }
        } else {
            binding.button.isEnabled = false
        }
    }

    private fun setupRuleLinks(textView: ImageView) {
        // Each rule name is matched case-insensitively and only at its first occurrence in the
        // localized text. Every name must appear there, since a missing one gives index -1 and
        // setSpan then throws.
        val text = getString(R.string.notification_legal)
        val spannableString = SpannableString(text)

        val rules = listOf(
            Pair("服務條款", "https://www.jobsite.example/18933"),
            Pair("企業徵才刊登契約書", "https://www.jobsite.example/18932"),
            Pair("免責聲明", "https://www.jobsite.example/18934"),
            Pair("隱私權聲明", "https://www.jobsite.example/18935")
        )


        ContextCompat.getColor(textView.context, R.color.red)
        val red = ContextCompat.getColor(textView.context, R.color.red)

        rules.forEach { (ruleName, url) ->
            val startIndex = text.indexOf(ruleName, ignoreCase = true)
            val endIndex = startIndex + ruleName.length

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the in-app web screen with the rule's link and its name as the title.
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("URL", url)
                    intent.putExtra("title", ruleName)
                    startActivity(intent)
                }

                // Forces underlining on the clickable text, in addition to the UnderlineSpan added
                // below.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true // Add underline
                }
            }

            // Underline, click handling and red colour all cover the same range;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the spans.
            spannableString.setSpan(
                UnderlineSpan(),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(red),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.ruleLabel.text = spannableString
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        binding.ruleLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Called from outside to mirror a business type chosen elsewhere. A non-empty value is applied
     * only if it equals one of the adapter's option values, so "normalComp" replaces the selection
     * while an unknown value leaves it unchanged. An empty value clears the selection. In both
     * applied cases the grid is redrawn and the form revalidated, but this method does not call
     * the sibling fragments.
     */
    fun selectBusinessType(value: String) {
        // 如果外部業態欄位變更為特殊型態，和這裡同步上
        if (value.isNotEmpty()) {
            if (businessTypeAdapter.data.any { it.value == value }) {
                businessTypeAdapter.selectedValues.clear()
                if (value.isNotEmpty()) {
                    businessTypeAdapter.selectedValues.add(value)
                }
                businessTypeAdapter.notifyDataSetChanged()
                submitForm()
            }
        } else {
            // 外部業態為空，特殊型態同步取消選取
            businessTypeAdapter.selectedValues.clear()
            businessTypeAdapter.notifyDataSetChanged()
            submitForm()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
