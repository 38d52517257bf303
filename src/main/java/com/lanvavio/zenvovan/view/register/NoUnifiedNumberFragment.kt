/*
 * Hosts the registration form for applicants without a unified number: phone, password, email,
 * recommend code, a two-choice business-type grid and a rule checkbox. Field values live in the
 * activity-shared RegisterViewModel, so onViewCreated restores them into the inputs and the
 * watchers write each edit back. Input edits, grid changes and calls from the other tab all funnel
 * into checkValidity. It enables submit only when the view model's check passes and the rule icon
 * is selected. A successful verification-code send opens the verification step and starts a
 * 60-second resend countdown on textView4.
 */
package com.lanvavio.zenvovan.view.register

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentBusinessRegistrationNumberNoBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.job.adapter.JobGridListAdapter
import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import com.lanvavio.zenvovan.view.job.data.JobItem
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NoUnifiedNumberFragment : BaseFragment() {
    lateinit var binding: FragmentBusinessRegistrationNumberNoBinding
    private var unifiedNumber: String = ""

    // 定义成员变量
    lateinit var registerInterface: RegisterActivity
    /**
     * Created once in onViewCreated and kept across view recreation. The watchers, validateForm
     * and the business-type callback all read its selectedValues.
     */
    lateinit var businessTypeAdapter: JobGridListAdapter

    /**
     * The setter is renamed because Kotlin would otherwise name it setSubmitEnabled(Boolean),
     * which clashes on the JVM with the method of that name below.
     */
    @set:JvmName("setIsSubmitEnabled") var isSubmitEnabled: Boolean = true
    /**
     * Shown in the recommend-code field only while the view model reports that the user has not
     * edited that code.
     */
    var defaultRecommendCode: String = ""

    /**
     * sharedViewModel gives the activity-scoped instance, so field values and the code-send result
     * are shared with the other tab.
     */
    val viewModel: RegisterViewModel by sharedViewModel()

    /**
     * Mirrors a selection made on the other tab. An unknown non-empty value is ignored, so the
     * grid never holds an option it does not show. An empty value clears the selection.
     */
    fun onBusinessTypeSelected(value: String) {
        // 检查value是否存在于适配器的选项内，不存在则不做处理
        if (value.isNotEmpty()) {
            val isValueExists = businessTypeAdapter.data.any { it.value == value }
            if (!isValueExists) return
        }

        // 清空所有选择，value不为空时选择该项目
        businessTypeAdapter.selectedValues.let { selected ->
            selected.clear()
            if (value.isNotEmpty()) {
                selected.add(value)
            }
            // The whole grid is redrawn because any cell's selected state may have changed.
            businessTypeAdapter.notifyDataSetChanged()
        }

        // 重新验证表单
        validateForm()
    }

    /**
     * Reads all four inputs straight from the views, for callers that have no fresh text of their
     * own.
     */
    fun validateForm() {
        val phone = binding.textInputEditText3.text.toString()
        val password = binding.textInputEditText4.text.toString()
        val businessType = businessTypeAdapter.selectedValues.firstOrNull() ?: ""
        val email = binding.textInputEditText2.text.toString()

        checkValidity(phone, password, businessType, email)
    }

    override fun reloadData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBusinessRegistrationNumberNoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 使用设置规则文本
        setRuleText(binding.checkIcon)

        // 初始化 view
        unifiedNumber = ""
        binding.checkIcon.isSelected = false
        // Submit starts disabled and the rule icon unselected, so the user has to tick the rules
        // again each time the view is created.
        setSubmitEnabled(false)

        // These fields are restored before the watchers are attached below, so these setText calls
        // neither write back to the view model nor run validation.
        binding.textInputEditText3.setText(viewModel.phoneText)
        binding.textInputEditText4.setText(viewModel.passwordText)
        binding.textInputEditText2.setText(viewModel.emailText)
        binding.textInputEditText1.setText(if (viewModel.recommendCodeIsEdited)
            viewModel.recommendCode else defaultRecommendCode)

        binding.textView4.visibility = View.GONE

        // 初始化业务类型适配器，只初始化一次
        if (!::businessTypeAdapter.isInitialized) {
            // Exactly two options, keyed by the value strings that selectedValues and
            // onBusinessTypeSelected compare against.
            val items = arrayListOf(
                Data("normalComp", getString(R.string.register_type_name_1)),
                Data("1005001003", getString(R.string.register_type_name_2))
            )
            // maxSel = 1 is passed here, which is why callers read only firstOrNull of the
            // selection.
            val dialogInfo = JobItem("BUSINESS_TYPE", maxSel = 1)
            val parameter = EditJobParameter()
            val callback = BusinessTypeCallbackImpl(this@NoUnifiedNumberFragment)
            businessTypeAdapter = JobGridListAdapter(callback, items, parameter, dialogInfo)
        }

        // 设置RecyclerView
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The same adapter is reattached when the view is recreated, so its selection survives.
        binding.recyclerView.adapter = businessTypeAdapter

        // 使用监听器设置
        binding.textInputEditText3.addTextChangedListener(PhoneTextWatcher(this, binding))
        binding.textInputLayout2.setEndIconOnClickListener(DialogShowListener(this, binding, DEFAULT_INDEX))
        binding.textInputEditText4.addTextChangedListener(PasswordTextWatcher(this, binding))
        binding.textInputEditText2.addTextChangedListener(EmailTextWatcher(this, binding))
        binding.textInputEditText1.addTextChangedListener(RecommendCodeTextWatcher(this))
        // The rule icon's selected state gates checkValidity. Nothing here sets it, so it starts
        // unselected.
        binding.checkIcon.setOnClickListener(DialogShowListener(this, binding))

        // 观察发送验证码，成功则开始倒数60秒，倒数完成后按钮启用，文字改为重新发送，
        // 失败时在Toast显示错误消息
        viewModel.onSendVerifyCode.observe(viewLifecycleOwner) { result ->
            if (result.success) {
                // Like the first tab: a sent code opens the verification screen with this form's fields.
                registerInterface.startVerify()
                // The button stays disabled for the whole countdown, so a second code cannot be
                // requested early.
                binding.textView4.isEnabled = false
                // For example, second starts at 60. The loop shows 60 down to 1, once per second.
                // When it decrements to 0, the button is re-enabled with the resend text and the
                // loop exits after one more delay.
                var second = 60
                binding.textView4.text = "${second}秒"
                // 倒数60秒
                lifecycleScope.launch {
                    while (second > 0) {
                        withContext(Dispatchers.Main) {
                            binding.textView4.text = "${second}秒"
                            second--
                            if (second == 0) {
                                binding.textView4.isEnabled = true
                                binding.textView4.text = getString(R.string.resend)
                            }
                        }
                        // The delay runs outside withContext, so each tick is one second apart,
                        // and the coroutine is cancelled with lifecycleScope.
                        delay(1000)
                    }
                }
            } else {
                // An empty server message falls back to the generic operation-failed text.
                val errorMessage = result.message_data.content.ifEmpty { getString(R.string.operation_failed) }
                showToast(errorMessage)
            }
        }

        // 清除错误消息
        viewModel.resetAccountErrorMsg(false)
    }

    /**
     * The view argument is used only for its context when resolving the link colour. The spans go
     * onto ruleLabel.
     */
    private fun setRuleText(view: ImageView) {
        // 创建SpannableString
        val ss = SpannableString(getString(R.string.no_unified_rule))

        // 要设置超链接的文本内容列表
        val linkTexts = listOf(
            Pair("服務條款", "https://www.recruit.example/18933"),
            Pair("企業徵才刊登契約書", "https://www.recruit.example/18932"),
            Pair("免責聲明", "https://www.recruit.example/18934"),
            Pair("隱私權聲明", "https://www.recruit.example/18935")
        )

        // 获取颜色资源
        val linkColor = ContextCompat.getColor(view.context, R.color.link_color)
        // 遍历linkTexts现实超链接样式
        linkTexts.forEach { (text, url) ->
            val startIndex = ss.indexOf(text, 0, true)
            val endIndex = startIndex + text.length
            // 设置下划线
            ss.setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 设置点击事件
            ss.setSpan(RuleLinkSpan(this, url, text), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 设置颜色
            ss.setSpan(
                ForegroundColorSpan(linkColor),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.ruleLabel.text = ss
        // Without LinkMovementMethod the TextView does not pass taps to the RuleLinkSpan click
        // handlers.
        binding.ruleLabel.movementMethod = LinkMovementMethod.getInstance()
    }

///////////////////////////////////////////////////////////////////////////
// 检查表单完整性
///////////////////////////////////////////////////////////////////////////
    fun checkValidity(
        phone: String,
        password: String,
        businessType: String,
        email: String,
    ) {
        // The view model owns the field rules. This method adds only the rule-checkbox condition
        // before toggling submit.
        val is_Unified_Validate = viewModel.no_Unified_Validate(phone, password, businessType, email)
        if (is_Unified_Validate && binding.checkIcon.isSelected) {
            setSubmitEnabled(true)
        } else {
            setSubmitEnabled(false)
        }
    }

///////////////////////////////////////////////////////////////////////////
// Submit Button 相关
///////////////////////////////////////////////////////////////////////////
    fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.button.isEnabled = true
            // The listener is re-attached each time submit becomes enabled. When disabled, the
            // listener stays in place and the disabled button ignores clicks.
            binding.button.setOnClickListener(DeleteAccountClickListener(this, 13))
        } else {
            binding.button.isEnabled = false
        }
    }

///////////////////////////////////////////////////////////////////////////
// companion object
///////////////////////////////////////////////////////////////////////////
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
