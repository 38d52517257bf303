/*
 * Keeps a reason row binding and the callback that receives the tapped reason type, not the row
 * item.
 */
package closejob

import com.lanvavio.zenvovan.databinding.ItemCloseJobReasonBinding
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment2
import androidx.recyclerview.widget.RecyclerView

class ReasonViewHolder(
    val binding: ItemCloseJobReasonBinding,
    val callBack: (CloseJobReasonFragment2.ReasonType) -> Unit
)
    : RecyclerView.ViewHolder(binding.root)
