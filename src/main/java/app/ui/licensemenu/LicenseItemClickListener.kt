/*
 * Toggles one license option in the hosting ResumeLicenseActivity's selectedMap, keyed by the
 * option's value with its text as the entry. It then asks the activity to refresh.
 */
package app.ui.licensemenu

import android.view.View
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import tag.TagClickListener

/**
 * 證照選項click listener，切換該選項的選取狀態
 */
class LicenseItemClickListener : View.OnClickListener {
    val holder: TagClickListener
    val position: Int
    val list: ArrayList<Data>

    constructor(holder: TagClickListener, list: ArrayList<Data>, position: Int) {
        this.holder = holder
        this.position = position
        this.list = list
    }

    /**
     * position is read at click time, so list must still hold that index. holder.context must be a
     * ResumeLicenseActivity, or the cast throws.
     */
    override fun onClick(v: View?) {
        val otherCaseValue = list[position].value
        val otherCasePrice = list[position].text
        val activity = holder.context as ResumeLicenseActivity
        // Example: the first click on an option adds value→text, and a second click on it removes
        // that entry.
        if (activity.selectedMap.containsKey(otherCaseValue)) {
            activity.selectedMap.remove(otherCaseValue)
        } else {
            activity.selectedMap[otherCaseValue] = otherCasePrice
        }

        activity.updateSelection()
    }
}
