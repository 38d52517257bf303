/*
 * Shows ResumeReviewItem title and text pairs in TitleBinding rows, hiding positions at or beyond
 * visibleLimit while still counting them in getItemCount.
 */
package app.attachment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleBinding
import app.vallaria.ui.ResumeReviewItem

class LabelValueAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<ResumeReviewItem> = ArrayList()
    /**
     * 0 turns the limit off. With the default of 3, positions 0 to 2 show and later ones are
     * blank.
     */
    var visibleLimit: Int = 3

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TalvoVanMenuViewHolder -> {
                val maxCount = this.visibleLimit
                val textView = holder.textView
                val titleView = holder.titleView
                // Returns before any text is set, leaving both views hidden.
                if (maxCount != 0 && position >= maxCount) {
                    titleView.visibility = View.GONE
                    textView.visibility = View.GONE
                    return
                }

                titleView.text = items[position].title
                textView.text = items[position].text
                // Reset to visible because a recycled holder may have been hidden while it showed
                // a later position.
                titleView.visibility = View.VISIBLE
                textView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TitleBinding.inflate(LayoutInflater.from(parent.context), parent)
        return TalvoVanMenuViewHolder(binding.root).apply {
            this.titleView = binding.subtitleText
            textView = binding.titleText
        }
    }
}
