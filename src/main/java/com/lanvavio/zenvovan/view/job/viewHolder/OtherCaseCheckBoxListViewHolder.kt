/*
 * Binds one check-box row of a list. The title comes from the Data item, and the check image shows
 * whether the matching identity field in EditJobParameter's baseInfoData holds any value. The
 * value-10 row also shows a subtitle with a tappable link. Because the check state is read back
 * from EditJobParameter on every bind, a recycled row does not keep stale selection from the view.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import clicklistener.JobMenuClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemOtherCaseCheckBoxListBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.view.job.data.EditJobParameter

class OtherCaseCheckBoxListViewHolder(val binding: ItemOtherCaseCheckBoxListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Must run on every bind, since the subtitle visibility and the click listener are reset or
     * replaced here.
     */
    fun bind(item: Data, editJobParameter: EditJobParameter) {
        with(binding) {
            titleText.text = item.text
            // Only values 6, 7, 9 and 10 are handled; any other value leaves checkImage as the
            // recycled row had it. The subtitle is hidden here and shown only for value 10.
            subtitleText.visibility = View.GONE
            when (item.value) {
                "6" -> {
                    // Selected when identity6.value is any non-empty string; an empty value
                    // unselects it.
                    checkImage.isSelected = editJobParameter.baseInfoData.identity6.value.isNotEmpty()
                }

                "7" -> {
                    checkImage.isSelected = editJobParameter.baseInfoData.identity7.value.isNotEmpty()
                }

                "9" -> {
                    checkImage.isSelected = editJobParameter.baseInfoData.identity9.value.isNotEmpty()
                }

                "10" -> {
                    // The subtitle is made visible only here; every other row hides it above.
                    subtitleText.visibility = View.VISIBLE
                    // The link text is read from a string resource on each bind; the span range
                    // 9–11 requires that string to be at least 11 characters long.
                    val hyperLink =
                        this@OtherCaseCheckBoxListViewHolder.itemView.context.getString(
                            R.string.job_filter_other_case_check_box_sub_title,
                        )
                    subtitleText.text = SpannableString(hyperLink).apply {
                        setSpan(
                            object : ClickableSpan() {
                                // Opens a fixed web page through ACTION_VIEW with the row's
                                // context.
                                override fun onClick(widget: View) {
                                    val webIntent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://rdss.moi.gov.tw/MND_NCA/webLinkAction.do?typeId=10"),
                                    )
                                    itemView.context.startActivity(webIntent)
                                }
                            },
                            9,
                            11,
                            33,
                        )
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(this@OtherCaseCheckBoxListViewHolder.itemView.context, R.color.urlColor)),
                            9,
                            11,
                            33,
                        )
                    }
                    // LinkMovementMethod lets the subtitle pass taps to the ClickableSpan.
                    subtitleText.movementMethod = LinkMovementMethod.getInstance()
                    checkImage.isSelected = editJobParameter.baseInfoData.identity10.value.isNotEmpty()
                }
            }
            // Inside with(binding), this is the binding, so JobMenuClickListener receives the
            // binding. setOnClickListener replaces the earlier listener, so a recycled row acts on
            // the item it was last bound to.
            contentLayout.setOnClickListener(JobMenuClickListener(this, item, editJobParameter, 2))
        }
    }
}
