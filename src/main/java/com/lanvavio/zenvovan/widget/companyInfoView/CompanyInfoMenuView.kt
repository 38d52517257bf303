package com.lanvavio.zenvovan.widget.companyInfoView

import app.observer.CompanyInfoListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvavio.zenvovan.R
import styleable.CustomSelectionStyleable
import F1.a_2
import ob.m_2
import ob.o_2
import databinding.CompanyInfoMenuBinding
import app.common.ViewUtils
import java.util.HashMap

class CompanyInfoMenuView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding: CompanyInfoMenuBinding
    lateinit var companyInfoViewInterface : CompanyInfoListener
    var value = ""
        private set
    var valueMap: HashMap<String, String> = HashMap()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.company_info_select, this, false)
        addView(view)
        binding = CompanyInfoMenuBinding.bind(view)
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            CustomSelectionStyleable.companyInfoMenuView, 0, 0)
        binding.valueText.hint = ta.getString(0)
        binding.titleText.text = ta.getString(3)
        // A null tip also differs from the empty string, so it is assigned as well.
        if (ta.getString(2) != "") {
            binding.tipsText.text = ta.getString(2)
        }
    }

    fun resetState() {
        // Clearing the error restores the success background colour.
        binding.errorText.text = ""
        binding.container.setBackgroundColor(
            a_2.b(
                context,
                R.color.success_background
            )
        )
    }

    fun setTextAndValue(text: String, value: String) {
        binding.valueText.text = text
        binding.valueText.setTextColor(a_2.b(context, R.color.gray33))
        this.value = value
        // Setting a value notifies the listener; setInterface must be called first or the lateinit
        // access throws.
        companyInfoViewInterface.onRetry()
    }

    fun getText(): String {
        return binding.valueText.text.toString()
    }

    fun setHasRequire(hasRequire: Boolean) {
        ViewUtils.setVisible(binding.requiredMark, hasRequire)
    }

    open fun setError(errorMessage: String) {
        binding.errorText.text = errorMessage
        binding.container.setBackgroundColor(
            a_2.b(
                context,
                R.color.error_background
            )
        )
    }

    fun setInterface(companyInfoViewInterface: CompanyInfoListener) {
        this.companyInfoViewInterface = companyInfoViewInterface
    }

    open fun setValue(valueMap: HashMap<String, String>) {
        var htext = ""
        value = ""
        this.valueMap = valueMap
        // Keys and display texts are joined in the map's iteration order, which HashMap does not
        // guarantee to be stable.
        if (valueMap.size > 0) {
            valueMap.keys.forEach {
                // Each entry adds a trailing comma, e.g. keys a and b give "a,b," before trimming.
                value += "$it,"
                htext += "${valueMap[it]},"
            }
            // The trailing comma is trimmed so the result reads "a,b".
            if (m_2.o(value, ",", false)) {
                value = o_2.T(value)
            }
            if (m_2.o(htext, ",", false)) {
                htext = o_2.T(htext)
            }
            binding.valueText.text = htext
            binding.valueText.setTextColor(
                a_2.b(
                    context,
                    R.color.gray33
                )
            )
        } else {
            // An empty map clears both the stored value and the shown text.
            value = ""
            binding.valueText.text = ""
        }
    }
}
