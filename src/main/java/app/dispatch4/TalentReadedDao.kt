package app.dispatch4

import android.view.View
import android.widget.ImageView

/**
 * The read marker of a chat row: a mark view with its image, shown or hidden together.
 */
class TalentReadedDao(val markView: View, val markImage: ImageView) {
    fun toggleVisibility(isEnabled: Boolean) {
        val visibility = if (isEnabled) View.VISIBLE else View.GONE
        markView.visibility = visibility
        markImage.visibility = visibility
    }
}
