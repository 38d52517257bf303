/*
 * Builds a SpannableString whose first occurrence of the update keyword is grayed and made
 * clickable; a click opens a store page through ACTION_VIEW on the given context.
 */
package app.messages.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R

object SpannableLinkFactory {
    fun buildClickableUpdateSpan(context: Context, inputText: String): SpannableString {
        val spannableString = SpannableString(inputText)
        val keyword = "點我更新"
        // inputText must contain the keyword; otherwise indexOf gives -1 and setSpan rejects the
        // negative start.
        val startIndex = inputText.indexOf(keyword)

        // The keyword is four characters long, so one found at index 6 spans 6 to 10.
        val endIndex = startIndex + keyword.length
        val color = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_gray6))
        spannableString.setSpan(color, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=org.example.jobsapp")
                context.startActivity(intent)
            }
        }
        // Uses the same range as the color span, so only the gray text reacts to taps.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }
}
