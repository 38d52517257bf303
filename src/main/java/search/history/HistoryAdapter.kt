/*
 * Shows a list of strings as RecyclerView rows, each row built from an inflated layout whose child
 * views are looked up by ID and wrapped in an ItemImageTextBinding. Every created holder shares
 * the same MessageFragment, which handles row clicks, and binding tells each row whether it is
 * first or last.
 */
package search.history

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.color.ViewInflater
import app.dispatch4.MessageFragment
import app.ui.binding.ItemImageTextBinding
import com.lanvavio.zenvovan.R
import views.ViewFinder

class HistoryAdapter(val historyList: ArrayList<String>, val listener: MessageFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = historyList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HistoryViewHolder).bind(historyList[position], position == 0, position == getItemCount() - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // i is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's ID, and the exception at the end names exactly that resource.
        var i = 2131427564
        val v = ViewInflater.inflate(parent, i, parent, false)
        i = R.id.body_layout
        val bodyLayoutView = ViewFinder.findChildView(v, i)
        if (bodyLayoutView != null) {
            val bodyLayout = bodyLayoutView as ConstraintLayout
            i = R.id.label_text
            val labelText = ViewFinder.findChildView(v, i) as TextView?
            if (labelText != null) {
                i = R.id.next_icon
                val nextIcon = ViewFinder.findChildView(v, i) as ImageView?
                if (nextIcon != null) {
                    i = R.id.space
                    val view = ViewFinder.findChildView(v, i)
                    if (view != null) {
                        val binding = ItemImageTextBinding(v as ConstraintLayout, bodyLayout, labelText, view)
                        return HistoryViewHolder(binding, listener)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(i))
    }
}
