package com.lanvavio.zenvovan.widget.companyInfoView

import app.callbacks.MultiActionHandler
import app.dispatch.CallbackDispatcher
import app.messages.actions.MultiActionClickListener
import app.observer.CompanyInfoListener
import app.ui.binding.NormalViewBinding
import colors.ContextColors
import styleable.CustomSelectionStyleable
import pelvarex.FocusChangeListener
import com.lanvavio.zenvovan.R
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.HashMap

/**
 * Form row with a title, one text input, an optional note link, a character counter and an error
 * line, configured from the companyInfoView styleable attributes.
 */
class CompanyInfoNormalView : ConstraintLayout {

    var companyInfoViewInterface: CompanyInfoListener? = null
    lateinit var attributes: TypedArray
    private val viewBinding: NormalViewBinding

    private var initialized = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_company_info_normal_view, this, false)
        addView(view)
        viewBinding = NormalViewBinding.bind(view)
        initialized = true
        attributes = context.theme.obtainStyledAttributes(
            attrs,
            CustomSelectionStyleable.companyInfoView,
            DEFAULT_VALUE,
            DEFAULT_VALUE
        )

        // Styleable indices used below: 0 hint, 1 input type, 2 max length, 3 required mark, 5
        // counter, 6 note, 7 hint text, 8 title.
        val editTextNode = viewBinding.etInput
        val tvTitleNode = viewBinding.tvTitle
        val tvNoteNode = viewBinding.tvNote
        val tvHintNode = viewBinding.tvHint
        val tvCounterNode = viewBinding.tvCounter
        val checkBoxNode = viewBinding.tvRequired

        editTextNode.hint = attributes.getString(0)
        tvTitleNode.text = attributes.getString(8)
        // Must run after the title is set, because the id is the hash code of the title text; two
        // views with the same title get the same id.
        editTextNode.id = getIdKey()
        editTextNode.maxLines = 1
        editTextNode.isSingleLine = true
        // A max length of 0 or less adds no length filter, so input is unbounded.
        if (attributes.getInt(2, 0) > 0) {
            try {
                editTextNode.filters = arrayOf(InputFilter.LengthFilter(attributes.getInt(2, 0)))
            } catch (e: Exception) {
            }
        }

        // getString returns null for an unset attribute, and null is not equal to "", so this
        // branch also runs when the attribute is absent.
        if (attributes.getString(1) != "") {
            val type = attributes.getString(1)
            // Only "numberDecimal" is handled, and it maps to plain number input, so decimal
            // points are not accepted; any other value keeps the layout's input type.
            when (type) {
                "numberDecimal" -> {
                    editTextNode.inputType = InputType.TYPE_CLASS_NUMBER
                }

            }
        }

        if (attributes.getBoolean(6, false)) {
            tvNoteNode.visibility = View.VISIBLE
            viewBinding.ivNote.visibility =  View.VISIBLE
            tvNoteNode.setOnClickListener(MultiActionClickListener(2, this))
        }
        if (attributes.getString(7) != "") {
            val hint = attributes.getString(7)
            tvHintNode.text = hint
        }

        // The required mark stays visible unless the attribute is explicitly false.
        if (!attributes.getBoolean(3, true)) {
            checkBoxNode.visibility = View.GONE
        }
        // The counter mode overrides the single-line setup above, allowing up to 6 lines.
        if (attributes.getBoolean(5, false)) {
            tvCounterNode.visibility = View.VISIBLE
            editTextNode.maxLines = 6
            editTextNode.isSingleLine = false
            editTextNode.addTextChangedListener(CallbackTextWatcher(MultiActionHandler(7, this)))
        }

        // Live validation is attached only when the title matches the contact title, so it depends
        // on the title already being set.
        if (isTextEqualToResource(R.string.company_info_normal_contact_title)) {
            editTextNode.addTextChangedListener(ValidatingTextWatcher())

        }
        // This watcher is added for every configuration, after any validating watcher, so both
        // fire on each edit.
        editTextNode.addTextChangedListener(
            CallbackTextWatcher(
                CallbackDispatcher(10, this)
            )
        )
        val focusListener = FocusChangeListener(this, 0)
        editTextNode.onFocusChangeListener = focusListener
    }

    private fun getIdKey() = viewBinding.tvTitle.text.hashCode()

    /**
     * Length counts UTF-16 chars, so a character outside the BMP counts as two.
     */
    fun hasMinLength(minLen: Int): Boolean = viewBinding.etInput.text.toString().length >= minLen

    /**
     * An empty or null text shows nullMsg; a text shorter than minLen shows errorMsg; anything
     * else clears the error.
     */
    fun validateMinLength(editable: Editable?, minLen: Int, nullMsg: String, errorMsg: String){
        val text = editable?.toString()
        when {
            text.isNullOrEmpty() -> setError(nullMsg)
            text.length < minLen -> setError(errorMsg)
            else -> clearError()
        }
    }

    /**
     * The title picks the rule: self intro needs at least 50 chars, contact needs at least 2,
     * every other field just needs to be non-empty.
     */
    fun isValid() : Boolean {
        var isValid = viewBinding.etInput.text.toString().isNotEmpty()
        if (isTextEqualToResource(R.string.company_info_normal_self_intro_title)) {
            isValid = hasMinLength(50)
        }else if (isTextEqualToResource(R.string.company_info_normal_contact_title)) {
            isValid = hasMinLength(2)
        }
        return isValid
    }

    fun setError(error: String) {
        viewBinding.vLine.setBackgroundColor(ContextColors.getColor(getContext(), R.color.colorErrorOrRequired))
        viewBinding.tvError.text = error
    }

    fun clearError() {
        viewBinding.vLine.setBackgroundColor(ContextColors.getColor(getContext(), R.color.colorBlue))
        viewBinding.tvError.text = ""
    }

    /**
     * type is ignored; the value always goes into the single input.
     */
    fun setValue(value: String, type: String) {
        viewBinding.etInput.setText(value)
    }

    fun setValue(dataMap: HashMap<String, String>) {

    }

    fun setInterface(viewInterface: CompanyInfoListener) {
        companyInfoViewInterface = viewInterface
    }

    fun getValue(): String {
        return viewBinding.etInput.text.toString()
    }

    fun isTextEqualToResource(resourceId: Int): Boolean {
        // Compares the displayed title with the string resource, so a changed title text changes
        // which rules apply.
        return viewBinding.tvTitle.text == context.getString(resourceId)
    }

    inner class ValidatingTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // 這裡可以空實作
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 這裡可以空實作
        }

        override fun afterTextChanged(s: Editable?) {
            validateMinLength(s, 2, "請填寫人事聯絡人！", "聯絡人最少兩個中文字")
        }
    }
    //會回傳當前的text
    inner class CallbackTextWatcher(private val callback: Function1<Editable?, Unit>) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            callback.invoke(s)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
