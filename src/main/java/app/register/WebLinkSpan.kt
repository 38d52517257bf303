/*
 * Clickable text span that, when tapped, starts WebActivity from RegisterFragment with url and
 * title passed as the "URL" and "title" extras, and draws its text underlined.
 */
package app.register

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lanvavio.zenvovan.view.register.WebActivity

class WebLinkSpan(
    private val fragment: RegisterFragment,
    private val url: String,
    private val title: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(fragment.context, WebActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("title", title)
        fragment.startActivity(intent)
    }
    override fun updateDrawState(ds: TextPaint) {
        // super applies the paint's link colour before underlining is set.
        super.updateDrawState(ds)
        ds.isUnderlineText = true // 可以选择是否加下划线
    }
}
