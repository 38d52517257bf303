/*
 * Keeps a platform row binding, rooted at its rootLayout view, and the callback for taps.
 */
package closejob

import com.lanvavio.zenvovan.databinding.ItemCloseJobByOtherPlatformBinding
import androidx.recyclerview.widget.RecyclerView

class PlatformViewHolder(
    val binding: ItemCloseJobByOtherPlatformBinding,
    val clickPlatformCallback: (CloseJobPlatform) -> Unit
)
    : RecyclerView.ViewHolder(binding.rootLayout)
