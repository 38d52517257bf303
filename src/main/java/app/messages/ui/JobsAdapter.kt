/*
 * Shows jobs as selectable menu rows; jobs, messageJobsMenuCallBack and keyword are lateinit, so
 * they must be set before the list is drawn or clicked. Each bound row gets an unread badge, red
 * highlighting of every literal keyword match, a selected look driven by the job's onoff flag, and
 * a JobMenuClickListener that toggles that flag.
 */
package app.messages.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.Job
import databinding.JobMenuItemBinding
import app.dispatch4.TalentReadedDao
import java.util.regex.Pattern

class JobsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var jobs: ArrayList<Job>
    lateinit var messageJobsMenuCallBack: TalentReadedDao
    lateinit var keyword: CharSequence

    override fun getItemCount(): Int {
        return jobs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = JobMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JobViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JobViewHolder) {
            val item = jobs[position]
            // Only a keyword that differs from the empty string turns on highlighting; otherwise
            // the plain job text is shown.
            val word = keyword
            val unreadNum = item.unread_num
            val b = holder.binding
            // The badge appears only for a positive unread count, so zero or a negative count
            // hides it.
            if (unreadNum > 0) {
                b.badge.visibility = View.VISIBLE
            } else {
                b.badge.visibility = View.GONE
            }
            if (word != "") {
                val color = Color.parseColor("#fa1e50")
                val spanned = SpannableStringBuilder.valueOf(item.text)
                // 關鍵字以字面比對，不當成正規表示式
                val pattern = Pattern.compile(Pattern.quote(word.toString()))
                val matcher = pattern.matcher(spanned)
                // Each match gets its own red span. For keyword "ab" in "abcab" the spans cover 0
                // to 2 and 3 to 5. Overlapping matches are skipped because find resumes after the
                // previous match.
                while (matcher.find()) {
                    spanned.setSpan(
                        ForegroundColorSpan(color),
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }

                if (!spanned.contains(word, false)) {
                    b.jobText.text = spanned
                } else {
                    b.jobText.text = spanned
                }
            } else {
                b.jobText.text = item.text
            }
            val itemView = holder.itemView

            // Rows are recycled, so both branches set the icon and the text color again.
            if (item.onoff) {
                b.selectedIcon.visibility = View.VISIBLE
                b.jobText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.text_line_red
                    )
                )
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                b.selectedIcon.visibility = View.INVISIBLE
                b.jobText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.text_main_gray
                    )
                )
            }

            // The listener stores the position from this bind, and each rebind replaces it with a
            // new one.
            holder.itemView.setOnClickListener(JobMenuClickListener(this, position))
        }
    }

}
