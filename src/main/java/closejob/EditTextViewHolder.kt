/*
 * Keeps an other-method row binding and the callback that receives the tapped platform item.
 */
package closejob

import com.lanvavio.zenvovan.databinding.ItemCloseJobByOtherMethodBinding
import androidx.recyclerview.widget.RecyclerView

class EditTextViewHolder(
    val binding: ItemCloseJobByOtherMethodBinding,
    val clickPlatformCallback: (CloseJobPlatform) -> Unit
)
    : RecyclerView.ViewHolder(binding.root)
