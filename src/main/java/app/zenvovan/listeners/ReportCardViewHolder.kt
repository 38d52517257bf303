package app.zenvovan.listeners

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReportCardBinding
import com.lanvavio.zenvovan.R

/**
 * The card asking whether the interview took place, shown by the chat adapter.
 */
class ReportCardViewHolder(val binding: ReportCardBinding) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * "0" and "3" show the error icon, "1" the waiting (replied) icon, "2" the success icon; any
     * other style leaves the icon as it is.
     */
    fun updateStatusIcon(reportCardStyle: String) {
        when (reportCardStyle) {
            "0", "3" -> binding.statusIcon.setImageResource(R.drawable.ic_call_result_error)
            "1" -> binding.statusIcon.setImageResource(R.drawable.ic_call_result_waiting)
            "2" -> binding.statusIcon.setImageResource(R.drawable.ic_call_result_success)
        }
    }
}
