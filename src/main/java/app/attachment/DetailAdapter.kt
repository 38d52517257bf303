/*
 * Binds each ResumeReviewItem's title and text into a row built from TitleBinding, with no limit
 * on how many rows appear.
 */
package app.attachment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleBinding
import app.vallaria.ui.ResumeReviewItem

class DetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The owner fills or replaces this list, and the row count follows its size.
     */
    var items: ArrayList<ResumeReviewItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DetailViewHolder -> {

                val title = items[position].title
                holder.titleView.text = title

                val text = items[position].text
                holder.textView.text = text

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TitleBinding.inflate(LayoutInflater.from(parent.context), parent)
        // The item's title goes into the binding's subtitleText view and its text into titleText.
        return DetailViewHolder(binding.root).apply {
            this.titleView = binding.subtitleText
            textView = binding.titleText
        }
    }
}
