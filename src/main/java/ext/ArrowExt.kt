package ext

import android.widget.TextView
import com.lanvavio.zenvovan.R

/**
 * The plain (no condition set) arrow at the end of a menu's label: up while its menu is shown,
 * down while it is closed.
 */
fun TextView.setDefaultArrow(isMenuShown: Boolean) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isMenuShown) R.drawable.icon_arrow_up_gray else R.drawable.icon_arrow_down_gray, 0)
}
