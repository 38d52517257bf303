package app.talvovan

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.talent.ui.FolderSelectListener
import app.ui.binding.ItemIconTextBinding
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData
import java.util.regex.Pattern

/**
 * Adapter for the job opening menu; highlights the search keyword in each item's text.
 */
class TalvoVanMenuAdapter(val openingJobMenuCallBack: FolderSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var jobs: ArrayList<TalvoVanMenuData> = ArrayList()
    var selectedJob: String = ""
    var keyword: CharSequence = ""

    override fun getItemCount(): Int = jobs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TalvoVanMenuViewHolder) {
            val data = jobs[position]
            val word = keyword
            val job = selectedJob
            with(holder.binding) {
                // With an empty keyword the text is set plain, with no spans.
                if (word != "") {
                    val color = ForegroundColorSpan(Color.parseColor("#fa1e50"))
                    val spannableString = SpannableStringBuilder.valueOf(data.text)
                    // The keyword is matched as literal text
                    val matcher = Pattern.compile(Pattern.quote(word.toString())).matcher(spannableString)
                    while (matcher.find()) {
                        spannableString.setSpan(color, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    when {
                        spannableString.contains(word) -> stackedSubtitleText.setText(spannableString)
                        else -> stackedSubtitleText.setText(spannableString)
                    }
                } else stackedSubtitleText.text = data.text
                // The title view is shown only for a positive unread count, so zero or negative
                // hides it.
                if (data.unread_apply_num > 0) stackedTitleText.visibility = View.VISIBLE
                else stackedTitleText.visibility = View.GONE
                // The icon is hidden only when the item is off and is not the selected job; the
                // value is compared as its string form.
                if (!data.onoff && job != data.value.toString()) iconImage.visibility = View.INVISIBLE
                else iconImage.visibility = View.VISIBLE
                // The bound position is captured here, so the holder must be rebound after any
                // change in item order.
                holder.itemView.setOnClickListener(JobItemClickListener(this@TalvoVanMenuAdapter, position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TalvoVanMenuViewHolder(ItemIconTextBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    fun setJobs(jobs: MutableList<TalvoVanMenuData>, s: CharSequence): List<TalvoVanMenuData> {
        // An empty list is ignored: the old items and the old keyword both stay.
        if (jobs.size > 0) {
            this.keyword = s
            this.jobs.clear()
            this.jobs.addAll(jobs)
            this.notifyDataSetChanged()
        }
        // Returns the adapter's own list, so later changes to the adapter show through the
        // returned value.
        return this.jobs
    }
}
