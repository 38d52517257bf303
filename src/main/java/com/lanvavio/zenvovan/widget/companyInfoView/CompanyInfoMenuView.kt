/*
 * A form row that shows a title, an optional subtitle, a hint and a selected value, and records a
 * separate value string alongside the displayed text. A selection arrives either as one text/value
 * pair through setTextAndValue or as a key-to-label map through setValue, which derives both value
 * and the shown text. setError and resetState switch the row between error and normal styling.
 * setInterface must be called before setTextAndValue, which notifies the listener through onRetry.
 */
package com.lanvavio.zenvovan.widget.companyInfoView

import app.observer.CompanyInfoListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvavio.zenvovan.R
import styleable.CustomSelectionStyleable
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.databinding.ItemCompanyInfoMenuBinding
import app.common.ViewUtils
import java.util.HashMap

class CompanyInfoMenuView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding: ItemCompanyInfoMenuBinding
    lateinit var companyInfoViewInterface : CompanyInfoListener
    var value = ""
        private set
    var valueMap: HashMap<String, String> = HashMap()

    init {
        // Inflating with this view as parent attaches the row's layout directly to this
        // ConstraintLayout.
        binding = ItemCompanyInfoMenuBinding.inflate(LayoutInflater.from(context), this)
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            CustomSelectionStyleable.companyInfoMenuView, 0, 0)
        binding.value.hint = ta.getString(0)
        binding.title.text = ta.getString(3)
        // Only an empty string keeps the layout's own subtitle; any other result, including a
        // missing attribute, is assigned.
        if (ta.getString(2) != "") {
            binding.subtitle.text = ta.getString(2)
        }
        ta.recycle()
    }

    fun resetState() {
        binding.hint.text = ""
        binding.rootView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.success_background
            )
        )
    }

    fun setTextAndValue(text: String, value: String) {
        binding.value.text = text
        binding.value.setTextColor(ContextCompat.getColor(context, R.color.gray33))
        this.value = value
        // companyInfoViewInterface is lateinit, so a call before setInterface throws
        // UninitializedPropertyAccessException.
        companyInfoViewInterface.onRetry()
    }

    fun getText(): String {
        return binding.value.text.toString()
    }

    fun setHasRequire(hasRequire: Boolean) {
        ViewUtils.setVisible(binding.badge, hasRequire)
    }

    open fun setError(errorMessage: String) {
        binding.hint.text = errorMessage
        binding.rootView.setBackgroundColor(
            ContextCompat.getColor(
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
        if (valueMap.size > 0) {
            // Keys join into value and labels into the shown text in the HashMap's iteration
            // order, which is not guaranteed to match insertion; for example, keys a and b with
            // labels A and B give "a,b," and "A,B," before the trailing commas are dropped.
            valueMap.keys.forEach {
                value += "$it,"
                htext += "${valueMap[it]},"
            }
            if (value.endsWith(",")) {
                value = value.dropLast(1)
            }
            if (htext.endsWith(",")) {
                htext = htext.dropLast(1)
            }
            binding.value.text = htext
            binding.value.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray33
                )
            )
        } else {
            value = ""
            binding.value.text = ""
        }
    }
}
