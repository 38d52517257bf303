/*
 * Binds one contact row of the vacancy preview and keeps the AddressClickHandler that
 * VacanciesPreviewActivity passes in. Its helpers remove a known prefix and suffix from a text,
 * and build a string in which the prefix and suffix take one color and the body takes another.
 */
package com.lanvavio.zenvovan.view.jobs.viewHolder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemVacanciesPreviewContactBinding
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity

class VacanciesPreviewContactViewHolder(
    val binding: ItemVacanciesPreviewContactBinding,
    val contactInterface: VacanciesPreviewActivity.AddressClickHandler
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultViewType = 0
        @JvmStatic
        fun trimAffixes(text: String, prefix: String, suffix: String): String {
            var out = text
            if (prefix.isNotEmpty() && out.startsWith(prefix)) out = out.removePrefix(prefix)
            if (suffix.isNotEmpty() && out.endsWith(suffix)) out = out.removeSuffix(suffix)

            return out
        }
    }

    /**
     * Colors the prefix and suffix with viewcontrol_main_text and the body with
     * viewcontrol_sub_text; with prefix "Tel: ", text "123" and an empty suffix, the spans cover
     * 0..5 and 5..8.
     */
    fun buildColoredText(prefix: String, text: String, suffix: String): SpannableStringBuilder {
        val context = binding.root.context
        val prefixAndSuffixColor = ContextCompat.getColor(context, R.color.viewcontrol_main_text)
        val mainColor = ContextCompat.getColor(context, R.color.viewcontrol_sub_text)

        return SpannableStringBuilder().apply {
            // 綁前綴
            if (prefix.isNotEmpty()) {
                append(prefix)
                // The prefix is appended first, so its span starts at 0; SPAN_INCLUSIVE_EXCLUSIVE
                // gives the span's color to text inserted later at its start, but not to text
                // inserted at its end.
                setSpan(
                    ForegroundColorSpan(prefixAndSuffixColor),
                    0,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // 主文字
            val startMain = this.length
            // The body span begins where the prefix ended, so the prefix and body colors never
            // overlap.
            append(text)
            setSpan(
                ForegroundColorSpan(mainColor),
                startMain,
                this.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 綁後綴
            if (suffix.isNotEmpty()) {
                val startSuffix = this.length
                append(suffix)
                setSpan(
                    ForegroundColorSpan(prefixAndSuffixColor),
                    startSuffix,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
