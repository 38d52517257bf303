package com.lanvavio.zenvovan.widget.companyInfoView

import app.zenvovan.callbacks.ClickHandler
import listeners.ScoreClickListener
import app.observer.CompanyInfoListener
import app.ui.binding.TelViewBinding
import colors.ContextColors
import pelvarex.FormTextWatcher
import styleable.CustomSelectionStyleable
import com.lanvavio.zenvovan.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.HashMap

/**
 * Phone row that switches between a three-part landline input and a single mobile input.
 */
class CompanyInfoTelView : ConstraintLayout {

    enum class TelType { TEL, MOBILE }

    lateinit var companyInfoViewInterface: CompanyInfoListener
    private val viewBinding: TelViewBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_company_info_tel_view, this, false)
        addView(view)
        viewBinding = TelViewBinding.bind(view)

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            CustomSelectionStyleable.companyInfoView,
            DEFAULT_VALUE,
            DEFAULT_VALUE
        )
        viewBinding.etTelFirst.addTextChangedListener(FormTextWatcher(this, 0))
        viewBinding.etTelSecond.addTextChangedListener(FormTextWatcher(this, 0))
        viewBinding.etTelThird.addTextChangedListener(FormTextWatcher(this, 0))
        // telType is declared below but is still initialised before this runs, because property
        // initialisers execute in declaration order with the constructor body after the class
        // initialisers; it starts as TEL.
        applyTelType(telType)

        viewBinding.tabTel.setOnClickListener(ClickHandler(3, this))
        viewBinding.tabMobile.setOnClickListener(ScoreClickListener(3, this))
    }

    fun setValue(dataMap: HashMap<String, String>) {

    }


    var telType : TelType = TelType.TEL
    /**
     * Only updates tab backgrounds and visibility; it does not change telType, so getValue keeps
     * returning the landline fields unless telType is also set.
     */
    fun applyTelType(type: TelType) {
        when(type) {
            TelType.TEL -> {
                viewBinding.tabTel.setBackgroundResource(R.drawable.bg_company_info_top_left_angle)
                viewBinding.tabMobile.setBackgroundResource(R.drawable.bg_company_info_top_right_angle)

                // INVISIBLE rather than GONE keeps the hidden layout's space, so the row height
                // does not change when switching.
                viewBinding.layoutMobile.visibility = View.INVISIBLE
                viewBinding.layoutTel.visibility = View.VISIBLE
            }
            TelType.MOBILE -> {
                viewBinding.tabTel.setBackgroundResource(R.drawable.bg_company_info_top_right_angle)
                viewBinding.tabMobile.setBackgroundResource(R.drawable.bg_company_info_top_left_angle)

                viewBinding.layoutMobile.visibility = View.VISIBLE
                viewBinding.layoutTel.visibility = View.INVISIBLE
            }
        }

    }
    fun getValue(): String {
        return when(telType) {
            TelType.TEL -> {
                // Landline value is three comma-joined parts, e.g. "02,1234,5678"; empty parts
                // remain as empty strings.
                viewBinding.etTelFirst.text.toString() + "," + viewBinding.etTelSecond.text + "," + viewBinding.etTelThird.text
            }
            TelType.MOBILE -> {
                viewBinding.etMobile.text.toString()
            }
        }
    }

    fun setError(error: String) {
        viewBinding.tvError.text = error
        viewBinding.vLine.setBackgroundColor(ContextColors.getColor(context, R.color.colorErrorOrRequired))
    }

    fun setInterface(viewInterface: CompanyInfoListener) {
        companyInfoViewInterface = viewInterface
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
