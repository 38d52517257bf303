/*
 * Builds one labelled company-info text field from styled attributes and validates it. The
 * constructor reads the attribute array to set the hint, title, length cap, input type, note link,
 * hint text, required mark and an optional multi-line counter. It then attaches watchers: a
 * minimum-length check for the intro and contact titles, plus an onRetry callback on every edit.
 * Losing focus runs the same title-based checks through setError or clearError, and isValid gives
 * the screen a yes/no answer by the same rules. The label text, compared with string resources,
 * decides which rule applies.
 */
package com.lanvavio.zenvovan.widget.companyInfoView

import app.observer.CompanyInfoListener
import com.lanvavio.zenvovan.databinding.ItemCompanyInfoSingleBinding
import androidx.core.content.ContextCompat
import styleable.CustomSelectionStyleable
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

class CompanyInfoNormalView : ConstraintLayout {

    /**
     * Nullable, so the safe calls below do nothing until setInterface supplies a listener.
     */
    var companyInfoViewInterface: CompanyInfoListener? = null
    lateinit var attributes: TypedArray
    val viewBinding: ItemCompanyInfoSingleBinding

    /**
     * Becomes true once the binding exists; only the counter watcher reads it and clears it.
     */
    var initialized = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ItemCompanyInfoSingleBinding.inflate(LayoutInflater.from(context), this)
        initialized = true
        attributes = context.theme.obtainStyledAttributes(
            attrs,
            CustomSelectionStyleable.companyInfoView,
            DEFAULT_VALUE,
            DEFAULT_VALUE
        )

        val editTextNode = viewBinding.input
        val tvTitleNode = viewBinding.label
        val tvNoteNode = viewBinding.value
        val tvHintNode = viewBinding.hint
        val tvCounterNode = viewBinding.unit
        val checkBoxNode = viewBinding.requiredMark

        editTextNode.hint = attributes.getString(0)
        tvTitleNode.text = attributes.getString(8)
        // The id is the label's hash, so this line must follow the title assignment above; two
        // fields with the same title get the same id.
        editTextNode.id = getIdKey()
        editTextNode.maxLines = 1
        editTextNode.isSingleLine = true
        // Index 2 is a character cap; zero or a missing value adds no LengthFilter, so the length
        // is not limited here.
        if (attributes.getInt(2, 0) > 0) {
            try {
                editTextNode.filters = arrayOf(InputFilter.LengthFilter(attributes.getInt(2, 0)))
            } catch (e: Exception) {
            }
        }

        // Only "numberDecimal" changes the input type, to the plain number class; any other value,
        // or a missing attribute, keeps the layout's default.
        if (attributes.getString(1) != "") {
            val type = attributes.getString(1)
            when (type) {
                "numberDecimal" -> {
                    editTextNode.inputType = InputType.TYPE_CLASS_NUMBER
                }

            }
        }

        if (attributes.getBoolean(6, false)) {
            tvNoteNode.visibility = View.VISIBLE
            viewBinding.suffix.visibility =  View.VISIBLE
            // app/messages/actions/MultiActionClickListener kind 2: the note link asks the screen for its sheet.
            tvNoteNode.setOnClickListener { companyInfoViewInterface?.onDismiss() }
        }
        if (attributes.getString(7) != "") {
            val hint = attributes.getString(7)
            tvHintNode.text = hint
        }

        // The required mark shows by default and is hidden only when index 3 is explicitly false.
        if (!attributes.getBoolean(3, true)) {
            checkBoxNode.visibility = View.GONE
        }
        if (attributes.getBoolean(5, false)) {
            tvCounterNode.visibility = View.VISIBLE
            // Counter mode replaces the single-line setup above with up to six lines.
            editTextNode.maxLines = 6
            editTextNode.isSingleLine = false
            // app/callbacks/MultiActionHandler kind 7: the counter follows the text; the first change
            // after setup only clears the flag, later ones check the 50-character minimum.
            editTextNode.addTextChangedListener(CallbackTextWatcher { s ->
                tvCounterNode.text = String.format("%s/5000", s?.length)
                if (initialized) initialized = false else validateMinLength(s, 50, "請填寫公司簡介！", "公司簡介至少需50個字")
            })
        }

        // Only the contact title gets the two-character watcher here; the intro title's
        // 50-character check on edits comes from the counter watcher, so it runs only when index 5
        // is true.
        if (isTextEqualToResource(R.string.company_info_normal_contact_title)) {
            editTextNode.addTextChangedListener(ValidatingTextWatcher())

        }
        // This watcher is added for every configuration, after any validating watcher, so both
        // fire on each edit.
        // Each edit asks the screen to recheck its required fields.
        editTextNode.addTextChangedListener(
            CallbackTextWatcher { companyInfoViewInterface?.onRetry() }
        )
        // pelvarex/FocusChangeListener kind 0: leaving the field checks it.
        val focusListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Checks run in order: intro rule, contact rule, then the empty-field message
                // chosen by label. A 30-character intro gets the too-short message. A filled field
                // with any other title clears the error, and an empty one whose label matches none
                // of the four cases keeps its current error state.
                val isEmpty = viewBinding.input.text.toString().isEmpty()
                when {
                    isTextEqualToResource(R.string.company_info_normal_self_intro_title) && !hasMinLength(50) -> setError(if (isEmpty) "請填寫公司簡介！" else "公司簡介至少需50個字")
                    isTextEqualToResource(R.string.company_info_normal_contact_title) && !hasMinLength(2) -> setError(if (isEmpty) "請填寫人事聯絡人！" else "聯絡人最少兩個中文字")
                    isEmpty -> when (viewBinding.label.text) {
                        "公司名稱" -> setError("請填寫公司名稱！")
                        "負責人" -> setError("請填寫負責人！")
                        "負責人身分證字號" -> setError("請填寫負責人身分字號！")
                        "詳細地址" -> setError("地址資訊不完整，請重新確認！")
                    }
                    else -> clearError()
                }
            }
        }
        editTextNode.onFocusChangeListener = focusListener
        // Every attribute read in this class happens above, so the array is released here.
        attributes.recycle()
    }

    private fun getIdKey() = viewBinding.label.text.hashCode()

    /**
     * Counts the current input's characters, spaces included; a 49-character intro fails
     * hasMinLength(50).
     */
    fun hasMinLength(minLen: Int): Boolean = viewBinding.input.text.toString().length >= minLen

    /**
     * A null or empty Editable gives nullMsg, a shorter one gives errorMsg, and anything else
     * clears: with minLen 2, "A" shows errorMsg and "AB" clears.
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
     * Starts from "not empty", then the intro and contact titles replace that with their length
     * rules; for a contact field, "A" is non-empty yet returns false.
     */
    fun isValid() : Boolean {
        var isValid = viewBinding.input.text.toString().isNotEmpty()
        if (isTextEqualToResource(R.string.company_info_normal_self_intro_title)) {
            isValid = hasMinLength(50)
        }else if (isTextEqualToResource(R.string.company_info_normal_contact_title)) {
            isValid = hasMinLength(2)
        }
        return isValid
    }

    /**
     * setError and clearError both change the divider colour and the error text, so the two stay
     * in step.
     */
    fun setError(error: String) {
        viewBinding.divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorErrorOrRequired))
        viewBinding.error.text = error
    }

    fun clearError() {
        viewBinding.divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlue))
        viewBinding.error.text = ""
    }

    /**
     * type is unused; setText also fires the watchers added in the constructor, so it triggers
     * onRetry and, for the contact title, validation.
     */
    fun setValue(value: String, type: String) {
        viewBinding.input.setText(value)
    }

    fun setValue(dataMap: HashMap<String, String>) {

    }

    fun setInterface(viewInterface: CompanyInfoListener) {
        companyInfoViewInterface = viewInterface
    }

    fun getValue(): String {
        return viewBinding.input.text.toString()
    }

    /**
     * The single test that picks the intro or contact rules throughout this class.
     */
    fun isTextEqualToResource(resourceId: Int): Boolean {
        return viewBinding.label.text == context.getString(resourceId)
    }

    /**
     * Edit-time check for the contact title: at least two characters, with separate empty and
     * too-short messages.
     */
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
    inner class CallbackTextWatcher(private val callback: (Editable?) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Only the after-change hook forwards, so callbacks see the complete new text.
         */
        override fun afterTextChanged(s: Editable?) {
            callback.invoke(s)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
