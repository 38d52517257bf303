/*
 * Sends a view click to one of five handlers, chosen by the integer action code given at
 * construction. child and self are cast to the types each branch expects, so a mismatched pair
 * throws ClassCastException at click time, not when the listener is built. Action 0 marks a
 * notification read and opens its detail screen. Action 1 expands or collapses a text view, 2
 * opens an attachment in the photo viewer and 3 starts the interview-area search for a result. Any
 * other value toggles a business-type choice and writes the joined selection into the job
 * parameters. The listener keeps no state of its own; each branch reads and changes the objects it
 * was given.
 */
package app.notification

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.attachment.AttachmentAdapter
import app.form.adapter.BusinessTypeAdapter
import app.vallaria.ui.VallaRiaActivity2
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.Attachments
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationsData
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity
import com.lanvavio.zenvovan.view.talent.SearchLiveAreaActivity
import com.lanvavio.zenvovan.view.utils.PhotoViewer

/**
 * Click listener shared by several screens; [action] selects which handler runs
 * and [child] / [self] carry the objects that handler works on.
 */
class MultiClickListener(
    private val action: Int,
    private val child: Any,
    private val self: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // isRead is set before notifyDataSetChanged, so the rebind shows this row with the
            // read background and hides its unread icon.
            0 -> {
                val c = child as NotificationsData
                c.isRead = true
                val s = self as NotificationAdapter
                s.notifyDataSetChanged()
                // The list activity serves both as the Context for the Intent and as the starter
                // of the detail screen. notificationCallBack is lateinit, so the adapter must have
                // it set before any row is clicked.
                val li = s.notificationCallBack
                val id = c.id.toString()
                val intent = Intent()
                intent.setClass(li, NotificationCenterDetailActivity::class.java)
                intent.putExtra("notification_id", id)
                li.startActivity(intent)
            }

            1 -> {
                val c = child as TextView
                val li = self as VallaRiaActivity2
                // The button state is chosen from the flag before the flag flips. When expanded,
                // the button gets state 0 and the text drops to 6 lines; otherwise it gets state 2
                // and maxLines becomes englishLineCount.
                if (li.englishExpanded) {
                    li.updateExpandButton(0, li.binding.expandButton)
                } else {
                    li.updateExpandButton(2, li.binding.expandButton)
                }
                c.maxLines = if (li.englishExpanded) 6 else li.englishLineCount
                // The flag is inverted last so that the next click reverses this one.
                li.englishExpanded = !li.englishExpanded
            }

            2 -> {
                val c = child as AttachmentAdapter
                val li = c.attachmentCallBack
                val url = (self as Attachments).url
                val ak = li.talentActivity
                val mContext = ak.context
                val intent = Intent()
                intent.setClass(mContext, PhotoViewer::class.java)
                intent.putExtra("url", url)
                mContext.startActivity(intent)
            }

            3 -> {
                val c = child as ZalmeLin
                val intent = Intent()
                intent.setClass(c, SearchLiveAreaActivity::class.java)
                intent.putExtra("title", c.getString(R.string.text_interview_way))
                val s = self as InterviewEditResult
                intent.putExtra("value", s.interview_area.value)
                intent.putExtra("str", s.interview_area.text)
                intent.putExtra("maxSel", 1)
                // Request code 100 is what ZalmeLin receives back with the result, and maxSel 1
                // asks the search screen for a single choice.
                c.startActivityForResult(intent, 100)
            }

            else -> {
                val c = child as BusinessTypeAdapter
                val maxSel = c.item.maxSel
                val dev = c.selected
                val d = self as Data
                // With maxSel 1, tapping the selected value clears it and tapping another replaces
                // it, so at most one value stays. Otherwise each tap toggles membership. Example:
                // from [a], tapping b gives [b] in single mode and [a, b] in multi mode.
                if (maxSel == 1) { // 單選
                    if (dev.contains(d.value)) {
                        dev.clear()
                    } else {
                        dev.clear()
                        dev.add(d.value)
                    }
                } else if (dev.contains(d.value)) {
                    dev.remove(d.value)
                } else {
                    dev.add(d.value)
                }
                // Joins the selection with commas and no trailing comma: [a, b, c] becomes
                // "a,b,c", and an empty selection gives "".
                val sb = StringBuilder()
                dev.forEachIndexed { index, s ->
                    if (index == dev.lastIndex) { // 抓取最後一個元素的索引，
                        sb.append(s)
                    } else {
                        val temp = "$s,"
                        sb.append(temp)
                    }
                }
                val v = sb.toString()
                val item = c.item
                val name = item.fieldName
                val validator = c.validator
                val param = c.editJobParameter
                // Only these four field names store the value. Any other name leaves param
                // unchanged, while the validator calls and the redraw below still run.
                when (name) {
                    "salaryPaymentMethod" -> param.baseInfoData.salaryPaymentMethod.value = v
                    "jobGrade" -> {
                        param.baseInfoData.jobGrade.value = v
                        validator?.refreshLinkedFields()
                    }

                    "workStart" -> param.baseInfoData.workStart.value = v
                    "jobFeature" -> param.baseInfoData.jobFeature.value = v
                }
                // workStart gets the same linked-field refresh that jobGrade gets inside the when,
                // after its value is stored.
                if (item.fieldName == "workStart") {
                    validator?.refreshLinkedFields()
                }
                // validator is nullable; when it is null, only the adapter redraw happens, and
                // that redraw repaints every row with its new checked state.
                validator?.onSelectionChanged()
                c.notifyDataSetChanged()
            }
        }
    }
}
