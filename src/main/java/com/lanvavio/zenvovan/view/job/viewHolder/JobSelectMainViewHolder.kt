/*
 * Computes and paints the hint line under a selection row. updateSalaryMessage reads the salary
 * range from JobEditStep1Data and only sets tipMessage on the holder's own jobItem.
 * setLineAndTipsOrErrorMessage then colours the divider and firstLabel from whichever JobItem it
 * is given. For a new tip to show, callers must run the first method before the second and pass
 * this same item. An error message outranks a tip, and with neither the line is blanked.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemJobSelectGroupBinding
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data
import com.lanvavio.zenvovan.view.job.data.JobItem
import timber.log.Timber
import kotlin.math.abs

class JobSelectMainViewHolder(val binding: ItemJobSelectGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts as a fresh JobItem for each holder; updateSalaryMessage writes here, so rendering a
     * different JobItem will not show this tip.
     */
    var jobItem: JobItem = JobItem()

    /**
     * itemView.apply only supplies the context for the string lookup; no view is changed here.
     */
    fun updateSalaryMessage(editJobBaseInfoData: JobEditStep1Data) {
        itemView.apply {
            val salary = editJobBaseInfoData.salary

            try {
                // Blank or non-numeric input throws here, is logged, and clears the tip.
                val salaryMin = salary.salaryMin.value.toInt()
                val salaryMax = salary.salaryMax.value.toInt()
                val tip = context.resources.getString(R.string.job_tip_salary)

                // Show the tip when the salary range is wider than 5000
                if (abs(salaryMin - salaryMax) > 5000) {
                    // For example, min 20000 and max 30000 give abs(-10000) = 10000, so the tip is
                    // set; a gap of exactly 5000 clears it, and swapping min and max gives the
                    // same result.
                    jobItem.tipMessage = tip
                } else {
                    jobItem.tipMessage = ""
                }
            } catch (e: Exception) {
                Timber.e(e)
                jobItem.tipMessage = ""
            }
        }
    }

    /**
     * The itemView parameter shadows the holder's own and supplies only the context for colours
     * and activity launches; the views come from this.binding.
     */
    fun setLineAndTipsOrErrorMessage(itemView: View, jobItem: JobItem) {
        val itemJobSelectGroupBinding = this.binding

        // Error wins: when errorMessage is non-empty the tip is ignored, and the divider and label
        // use jobAEC7DCColor.
        if (jobItem.errorMessage.isNotEmpty()) {
            itemJobSelectGroupBinding.divider.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.jobAEC7DCColor
                )
            )
            itemJobSelectGroupBinding.firstLabel.apply {
                setTextColor(ContextCompat.getColor(itemView.context, R.color.jobAEC7DCColor))
                text = jobItem.errorMessage
            }
        } else if (jobItem.tipMessage.isNotEmpty()) {
            itemJobSelectGroupBinding.divider.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.jobA5CBEFColor
                )
            )
            itemJobSelectGroupBinding.firstLabel.apply {
                setTextColor(ContextCompat.getColor(itemView.context, R.color.jobA5CBEFColor))

                // Only tips containing this marker text get links. The spans use fixed offsets
                // 33–35 and 37–47, so such a tip must be at least 47 characters long or setSpan
                // throws.
                if (jobItem.tipMessage.contains("薪資區間", false)) {
                    // Turn two fixed ranges of the tip into help links
                    val spannableString = SpannableString(jobItem.tipMessage)
                    // Each ClickableSpan opens a fixed web page through ACTION_VIEW with the item
                    // view's context, and the matching ForegroundColorSpan colours the same range
                    // with R.color.AAA.
                    spannableString.setSpan(object : ClickableSpan() {

                        override fun onClick(widget: View) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            val uri =
                                Uri.parse("https://www.jobportal.example/help-webservice_noticeinfo-346.html")
                            intent.data = uri
                            itemView.context.startActivity(intent)
                        }

                    }, 33, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.AAA
                            )
                        ), 33, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableString.setSpan(object : ClickableSpan() {

                        override fun onClick(widget: View) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            val uri =
                                Uri.parse("https://www.jobportal.example/help-helpser.html?p=payment_of_pieces_working_hours")
                            intent.data = uri
                            itemView.context.startActivity(intent)
                        }

                    }, 37, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.AAA
                            )
                        ), 37, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    text = spannableString
                    // Without LinkMovementMethod, the label would not pass taps to the
                    // ClickableSpans.
                    movementMethod = LinkMovementMethod.getInstance()
                } else {
                    text = jobItem.tipMessage
                }
            }
        } else {
            // With neither message, divider and label take R.color.background and the text is
            // cleared, so a recycled row shows no stale message.
            itemJobSelectGroupBinding.divider.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.background
                )
            )
            itemJobSelectGroupBinding.firstLabel.apply {
                setTextColor(ContextCompat.getColor(itemView.context, R.color.background))
                text = ""
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
