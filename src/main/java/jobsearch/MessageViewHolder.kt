package jobsearch

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** One job row of MessagesJobsAdapter; the adapter fills the views in after looking them up. */
class MessageViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {
    lateinit var root: ConstraintLayout
    lateinit var title: TextView
    lateinit var check: ImageView
    lateinit var talked: TextView
}
