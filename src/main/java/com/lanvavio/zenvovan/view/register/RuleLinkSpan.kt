/*
 * Clickable span for one rule phrase in the fragment's rule label. A tap opens WebActivity with
 * the link address under "URL" and the phrase under "title", and the span draws itself underlined.
 */
package com.lanvavio.zenvovan.view.register

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class RuleLinkSpan(
    private val fragment: NoUnifiedNumberFragment,
    private val url: String,
    private val title: String
): ClickableSpan() {

    override fun onClick(widget: View) {
        // 点击后，使用WebActivity跳转
        val intent = Intent(fragment.context, WebActivity::class.java).apply {
            putExtra("URL", url)
            putExtra("title", title)
        }
        // The fragment starts the activity, so it must be attached when the link is tapped.
        fragment.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the paint's link colour. The colour itself comes from the separate
        // ForegroundColorSpan set in setRuleText.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
