/*
 * Binds one history string to a row by setting its label, padding and icon visibility, and
 * attaches a click listener that carries this row's text.
 */
package search.history

import androidx.recyclerview.widget.RecyclerView
import app.common.ViewUtils
import app.dispatch4.MessageFragment
import app.ui.binding.ItemImageTextBinding

class HistoryViewHolder(val binding: ItemImageTextBinding, val onItemClickListener: MessageFragment) : RecyclerView.ViewHolder(binding.rootLayout) {

    fun bind(title: String, isFirst: Boolean, isEnd: Boolean) {
        val language = binding
        language.labelText.setText(title)
        val constraintLayout = language.bodyLayout
        // The first row gets no top padding
        if (isFirst) {
            // Left and right padding use the same dimension for every row, and bottom padding is
            // zero for all rows.
            constraintLayout.setPadding(itemView.getContext().getResources().getDimensionPixelSize(2131100281), 0, itemView.getContext().getResources().getDimensionPixelSize(2131100281), 0)
        } else {
            constraintLayout.setPadding(itemView.getContext().getResources().getDimensionPixelSize(2131100281), itemView.getContext().getResources().getDimensionPixelSize(2131100281), itemView.getContext().getResources().getDimensionPixelSize(2131100281), 0)
        }
        // The visibility flag passed here is false only for the last row.
        ViewUtils.setVisible(language.icon, !isEnd, null, 6)
        // A new listener is made on every bind, so a recycled holder clicks with the title it was
        // last bound to.
        constraintLayout.setOnClickListener(HistoryItemClickListener(this, title))
    }
}
