package reportitem

import android.view.View
import com.lanvavio.zenvovan.view.midaren.recycleview.MidaRenItem
import com.lanvavio.zenvovan.view.midaren.recycleview.MidaRenViewHolder

/** A row's buttons: 0 is the no-interview button, any other value reports the interview as held. */
class ReportInterviewClickListener(val holder: MidaRenViewHolder, val item: MidaRenItem, val which: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (which == MidaRenViewHolder.DEFAULT_VALUE) {
            holder.midaRenCallback.onNoInterviewClick(item)
        } else {
            holder.midaRenCallback.onReportClick(item.interviewId.toString())
        }
    }
}
