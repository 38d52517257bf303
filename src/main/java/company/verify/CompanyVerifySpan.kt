package company.verify

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import app.common.openHomeWeb

/**
 * Underlined, colored clickable text on the company verification screen.
 */
class CompanyVerifySpan(val activity: CompanyVerifyActivity) : ClickableSpan() {


    /**
     * Clicking always opens the same web page, whatever text the span covers.
     */
    override fun onClick(widget: View) {
        openHomeWeb(activity)
    }

    /**
     * Keeps the default clickable styling from super, then overrides the color and forces an
     * underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.company_verify_hotline_link)
        ds.isUnderlineText = true
    }
}
