package closejob

import app.ui.binding.ImageTextBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder for a checkbox row; clicks report the whole platform item.
 */
class PlatformViewHolder(
    val binding: ImageTextBinding,
    val clickPlatformCallback: (CloseJobPlatform) -> Unit
)
    : RecyclerView.ViewHolder(binding.rootLayout)
