/*
 * Shows a phone row that switches between a landline layout (area code, number, extension) and a
 * mobile layout (country code), using two tab icons. telType holds the chosen mode, applyTelType
 * draws it, and getValue reads only that mode's inputs. Edits to the three landline inputs call
 * onRetry, so setInterface must be set before typing. The country-code input has no watcher.
 */
package com.lanvavio.zenvovan.widget.companyInfoView

import app.observer.CompanyInfoListener
import com.lanvavio.zenvovan.databinding.ItemCompanyInfoTelBinding
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import styleable.CustomSelectionStyleable
import com.lanvavio.zenvovan.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.HashMap

class CompanyInfoTelView : ConstraintLayout {

    enum class TelType { TEL, MOBILE }

    lateinit var companyInfoViewInterface: CompanyInfoListener
    val viewBinding: ItemCompanyInfoTelBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ItemCompanyInfoTelBinding.inflate(LayoutInflater.from(context), this)

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            CustomSelectionStyleable.companyInfoView,
            DEFAULT_VALUE,
            DEFAULT_VALUE
        )
        // No attribute is read from the array, so it is released at once.
        attributes.recycle()
        // pelvarex/FormTextWatcher kind 0: each edit asks the screen to recheck its required fields.
        viewBinding.areaCodeInput.doAfterTextChanged { companyInfoViewInterface.onRetry() }
        viewBinding.numberInput.doAfterTextChanged { companyInfoViewInterface.onRetry() }
        viewBinding.extInput.doAfterTextChanged { companyInfoViewInterface.onRetry() }
        // Property initialisers run before this body, so telType is already TEL here and the
        // landline layout shows first.
        applyTelType(telType)

        // app/zenvovan/callbacks/ClickHandler kind 3 and app/ui/handlers/ScoreClickListener kind 3:
        // a tab stores its type and shows it.
        viewBinding.flagIcon.setOnClickListener { telType = TelType.TEL; applyTelType(telType) }
        // Each tab sets telType before drawing, so getValue reads the mode that is on screen.
        viewBinding.arrowIcon.setOnClickListener { telType = TelType.MOBILE; applyTelType(telType) }
    }

    fun setValue(dataMap: HashMap<String, String>) {

    }


    /**
     * Read by getValue; change it together with applyTelType, or the rows shown and the value
     * returned disagree.
     */
    var telType : TelType = TelType.TEL
    /**
     * Swaps the two corner backgrounds between the icons and shows one row. INVISIBLE keeps the
     * hidden row's space, so the layout does not shift between modes.
     */
    fun applyTelType(type: TelType) {
        when(type) {
            TelType.TEL -> {
                viewBinding.flagIcon.setBackgroundResource(R.drawable.bg_company_info_top_left_angle)
                viewBinding.arrowIcon.setBackgroundResource(R.drawable.bg_company_info_top_right_angle)

                viewBinding.countryRow.visibility = View.INVISIBLE
                viewBinding.areaRow.visibility = View.VISIBLE
            }
            TelType.MOBILE -> {
                viewBinding.flagIcon.setBackgroundResource(R.drawable.bg_company_info_top_right_angle)
                viewBinding.arrowIcon.setBackgroundResource(R.drawable.bg_company_info_top_left_angle)

                viewBinding.countryRow.visibility = View.VISIBLE
                viewBinding.areaRow.visibility = View.INVISIBLE
            }
        }

    }
    /**
     * Landline gives "area,number,ext", for example "02,12345678,"; mobile returns only the
     * country-code text.
     */
    fun getValue(): String {
        return when(telType) {
            TelType.TEL -> {
                viewBinding.areaCodeInput.text.toString() + "," + viewBinding.numberInput.text + "," + viewBinding.extInput.text
            }
            TelType.MOBILE -> {
                viewBinding.countryCodeInput.text.toString()
            }
        }
    }

    /**
     * Writes the message into hintText and turns the divider red; nothing in this class clears
     * either.
     */
    fun setError(error: String) {
        viewBinding.hintText.text = error
        viewBinding.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorErrorOrRequired))
    }

    fun setInterface(viewInterface: CompanyInfoListener) {
        companyInfoViewInterface = viewInterface
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
