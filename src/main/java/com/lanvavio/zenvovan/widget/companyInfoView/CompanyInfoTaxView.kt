package com.lanvavio.zenvovan.widget.companyInfoView

import app.dispatch4.SearchAndRegisterWatcher
import app.observer.CompanyInfoListener
import app.ui.binding.TaxViewBinding
import app.common.ViewUtils
import colors.ContextColors
import styleable.CustomSelectionStyleable
import com.lanvavio.zenvovan.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.HashMap

/**
 * Row with a title and first and second inputs; the title comes from styleable index 1, unlike
 * index 8 in the normal view.
 */
class CompanyInfoTaxView : ConstraintLayout {
    lateinit var companyInfoViewInterface: CompanyInfoListener
    private val viewBinding: TaxViewBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_company_info_tax_view, this, false)
        addView(view)
        viewBinding = TaxViewBinding.bind(view)

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            CustomSelectionStyleable.companyInfoView,
            DEFAULT_VALUE,
            DEFAULT_VALUE
        )

        val tvTitleNode = viewBinding.tvTitle
        tvTitleNode.text = attributes.getString(1)
        // Only the first two inputs get watchers; edits to the third field trigger no callback.
        viewBinding.etSecond.addTextChangedListener(SearchAndRegisterWatcher(1, this))
        viewBinding.etFirst.addTextChangedListener(SearchAndRegisterWatcher(1, this))
    }

    fun setValue(dataMap: HashMap<String, String>) {

    }

    fun setTelTitle(title: String) {
        viewBinding.tvTitle.text = title

        // Ids are derived from title plus hint, e.g. "Tel_area" hashed, so each field id stays
        // unique across rows with different titles but repeats if a title repeats.
        viewBinding.etFirst.id =
            "${title}_${viewBinding.etFirst.hint}".hashCode()

        viewBinding.etSecond.id =
            "${title}_${viewBinding.etSecond.hint}".hashCode()

        viewBinding.etThird.id =
            "${title}_${viewBinding.etThird.hint}".hashCode()
    }

    fun setError(error: String) {
        viewBinding.tvError.text = error
        viewBinding.vLine.setBackgroundColor(ContextColors.getColor(context, R.color.colorErrorOrRequired))
    }

    /**
     * Always three comma-joined parts, e.g. "02,1234,5678"; empty fields leave empty parts such as
     * ",,".
     */
    fun getValue(): String {
        return viewBinding.etFirst.text.toString() + "," + viewBinding.etSecond.text.toString() + "," + viewBinding.etThird.text.toString()
    }

    fun setInterface(viewInterface: CompanyInfoListener) {
        companyInfoViewInterface = viewInterface
    }

    fun setIsFillRequestUI(isFillRequest: Boolean){
        ViewUtils.setVisible(viewBinding.tvRequired, isFillRequest)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
