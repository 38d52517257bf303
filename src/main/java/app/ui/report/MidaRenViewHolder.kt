/*
 * Ties a report row's binding and callback to a RecyclerView item. A shared helper turns a text
 * photo style into an avatar image resource id.
 */
package app.ui.report

import androidx.recyclerview.widget.RecyclerView
import app.midaren.MidaRenFragment
import app.ui.AvatarImageType
import app.ui.binding.ItemReportBinding

class MidaRenViewHolder(val binding: ItemReportBinding, val midaRenCallback: MidaRenFragment.MidaRenCallback) :
        RecyclerView.ViewHolder(binding.root)
{
    companion object {
        // A photo style that is not a number falls back to type 0
        fun getAvatarImageResource(avatarImageType: AvatarImageType, photoStyle: String): Int {
            val styleNumber: Int? = photoStyle.toIntOrNull()
            var photoType: Int
            if (styleNumber != null) {
                photoType = styleNumber
            } else {
                photoType = 0
            }
            // The first argument is always 50. Style "3" passes 3, and "abc" passes 0.
            return avatarImageType.getImageResource(50, photoType)
        }
    }
}
