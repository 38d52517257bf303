/*
 * Binds a vacancy-preview row layout for a RecyclerView and keeps the address click handler it is
 * given. It builds contact lines whose title and suffix use the main text color and whose content
 * uses the sub text color. A companion helper strips a known prefix and suffix from a string.
 */
package vacancies.preview

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity

import app.ui.binding.VacanciesPreviewBinding

class VacanciesPreviewViewHolder(
    val binding: VacanciesPreviewBinding,
    private val contactInterface: VacanciesPreviewActivity.AddressClickHandler
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * 組合聯絡方式文字：開頭與結尾用主要文字顏色，內容用次要文字顏色
     * @param title 聯絡方式開頭的內容
     * @param content 聯絡方式的內容
     * @param suffix 聯絡方式結尾的內容
     *  */
    fun createAddressBlockBySpan(
        title: String,
        content: String,
        suffix: String
    ): SpannableStringBuilder {
        val context = binding.root.context
        val colorTitle = ContextCompat.getColor(context, R.color.viewcontrol_main_text)
        val colorContent = ContextCompat.getColor(context, R.color.viewcontrol_sub_text)
        val mSyntaxStringBuilder = SpannableStringBuilder()
        if (title.isNotEmpty()) {
            mSyntaxStringBuilder.append(title)
            mSyntaxStringBuilder.setSpan(
                ForegroundColorSpan(colorTitle),
                0,
                mSyntaxStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // titleCount is 0 when title is empty, so the content span then starts at the first
        // character. Example: title "Tel: ", content "123" and suffix " ext" give a title span of
        // 0 to 5, a content span of 5 to 8 and a suffix span of 8 to 12.
        val titleCount = mSyntaxStringBuilder.length
        mSyntaxStringBuilder.append(content)
        // The content span is set even when content is empty, which gives a zero-length span. With
        // INCLUSIVE_EXCLUSIVE, text later inserted at a span's start takes its color, while text
        // appended at its end does not.
        mSyntaxStringBuilder.setSpan(
            ForegroundColorSpan(colorContent),
            titleCount,
            mSyntaxStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (suffix.isNotEmpty()) {
            val contentCount = mSyntaxStringBuilder.length
            mSyntaxStringBuilder.append(suffix)
            mSyntaxStringBuilder.setSpan(
                ForegroundColorSpan(colorTitle),
                contentCount,
                mSyntaxStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return mSyntaxStringBuilder
    }

    companion object {
        /** 字串 trim  */
        fun stringTrim(
            str: String,
            prefix: String,
            postfix: String
        ): String {
            // Each end is removed at most once, matching is case-sensitive, and an empty prefix or
            // postfix is skipped. Example: "(abc)" with "(" and ")" gives "abc", while "((abc"
            // gives "(abc".
            var value = str
            if (prefix.isNotEmpty() && value.startsWith(
                    prefix,
                    false
                )
            ) value = value.removePrefix(prefix)
            return if (postfix.isNotEmpty() && value.endsWith(
                    postfix,
                    false
                )
            ) value.removeSuffix(postfix)
            else value
        }
    }
}
