/*
 * Shows a three-part fax row (area code, number, extension) whose title comes from attribute index
 * 1 or from setTelTitle. Edits to the area code and fax inputs call onRetry on the listener.
 * Because that listener is lateinit, setInterface must run before the user types. getValue joins
 * the three inputs with commas, and setError marks the row with a message and a red divider.
 */
package com.lanvavio.zenvovan.widget.companyInfoView

import app.observer.CompanyInfoListener
import com.lanvavio.zenvovan.databinding.ItemCompanyInfoFaxBinding
import app.common.ViewUtils
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import styleable.CustomSelectionStyleable
import com.lanvavio.zenvovan.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.HashMap

class CompanyInfoTaxView : ConstraintLayout {
    lateinit var companyInfoViewInterface: CompanyInfoListener
    val viewBinding: ItemCompanyInfoFaxBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ItemCompanyInfoFaxBinding.inflate(LayoutInflater.from(context), this)

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            CustomSelectionStyleable.companyInfoView,
            DEFAULT_VALUE,
            DEFAULT_VALUE
        )

        val tvTitleNode = viewBinding.titleText
        tvTitleNode.text = attributes.getString(1)
        attributes.recycle()
        // Only the first two inputs get watchers; edits to the third field trigger no callback.
        // SearchAndRegisterWatcher kind 1 has no body anywhere: an edit asks the screen to recheck,
        // as the phone row's inputs do.
        viewBinding.faxInput.doAfterTextChanged { companyInfoViewInterface.onRetry() }
        viewBinding.areaCodeInput.doAfterTextChanged { companyInfoViewInterface.onRetry() }
    }

    fun setValue(dataMap: HashMap<String, String>) {

    }

    fun setTelTitle(title: String) {
        viewBinding.titleText.text = title

        // Each id hashes the title and that field's hint joined by an underscore, so rows that
        // share a title and hints also share ids.
        viewBinding.areaCodeInput.id =
            "${title}_${viewBinding.areaCodeInput.hint}".hashCode()

        viewBinding.faxInput.id =
            "${title}_${viewBinding.faxInput.hint}".hashCode()

        viewBinding.extInput.id =
            "${title}_${viewBinding.extInput.hint}".hashCode()
    }

    /**
     * Writes the message into the fax label; nothing in this class restores the label or the
     * divider colour.
     */
    fun setError(error: String) {
        viewBinding.faxLabel.text = error
        viewBinding.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorErrorOrRequired))
    }

    fun getValue(): String {
        // Empty inputs still keep their slot, so a number alone gives ",12345678," and the two
        // commas always separate the three positions.
        return viewBinding.areaCodeInput.text.toString() + "," + viewBinding.faxInput.text.toString() + "," + viewBinding.extInput.text.toString()
    }

    fun setInterface(viewInterface: CompanyInfoListener) {
        companyInfoViewInterface = viewInterface
    }

    /**
     * Passes the flag to ViewUtils.setVisible for the area-code label only.
     */
    fun setIsFillRequestUI(isFillRequest: Boolean){
        ViewUtils.setVisible(viewBinding.areaCodeLabel, isFillRequest)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
