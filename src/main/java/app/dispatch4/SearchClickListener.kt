/*
 * Routes clicks on message, talent search, filter popup, contact and license screens by kind,
 * casting target to the type each branch needs, so a mismatched pair fails with
 * ClassCastException. Kinds 0 to 5 are explicit, and all other kinds handle the license selection
 * screen. That last branch either submits the second step or turns the activity's selected map
 * into joined keys and texts and returns them as the activity result.
 */
package app.dispatch4

import app.listing.model.MessageAction
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.view.View
import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactType
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import app.common.ContactType
import popup.FilterPopup
import app.talent.TalentSearchFragment
import app.talent.VisitTalentFragment
import app.vallaria.ui.VallaRiaActivity2
import util.ActivityUtils

class SearchClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MessageListFragment
                fragment.toggleFilterPanel()
            }
            1 -> {
                val activity = target as MessagesActivity
                // Sending goes through runWithPermission for SEND_MESSAGE, which receives a
                // MessagesCallback of kind 2 bound to the same activity.
                activity.runWithPermission(MessageAction.SEND_MESSAGE, MessagesCallback(2, activity))
            }
            2 -> {
                val popup = target as FilterPopup
                popup.close()
            }
            3 -> {
                val fragment = target as TalentSearchFragment
                // Opens the search history panel when hidden, otherwise closes it
                if (fragment.binding.historyLayout.historyPanel.visibility == View.GONE) {
                    // The event is logged only when opening, and not when closing.
                    AnalyticsTracker.logEvent(fragment.trackerContext(), "click_history", "screen", "search")
                    // With records present, the adapter's list is pointed at historyRecords and
                    // fully redrawn. With none, only the empty view shows and the clear button is
                    // hidden.
                    if (fragment.historyRecords.size > 0) {
                        fragment.binding.historyLayout.historyList.visibility = View.VISIBLE
                        fragment.binding.historyLayout.emptyView.visibility = View.GONE
                        fragment.binding.historyLayout.clearButton.visibility = View.VISIBLE
                        val adapter = fragment.historyAdapter
                        adapter.list = fragment.historyRecords
                        adapter.notifyDataSetChanged()
                    } else {
                        fragment.binding.historyLayout.historyList.visibility = View.GONE
                        fragment.binding.historyLayout.emptyView.visibility = View.VISIBLE
                        fragment.binding.historyLayout.clearButton.visibility = View.GONE
                    }
                    // The panel is made visible only after its contents are set, and
                    // onHistoryOpened runs last.
                    fragment.binding.historyLayout.historyPanel.visibility = View.VISIBLE
                    fragment.onHistoryOpened()
                } else {
                    fragment.closeHistory()
                }
            }
            4 -> {
                val fragment = target as VisitTalentFragment
                fragment.binding.hintBanner.visibility = View.GONE
            }
            5 -> {
                val activity = target as VallaRiaActivity2
                // onContactCounted is optional. When it is set, it is told a cell-phone contact
                // was used before the number shown in phoneText is displayed.
                activity.onContactCounted?.invoke(CountContactType.CELL_PHONE)
                activity.showContact(activity.binding.phoneText.text.toString(), ContactType.MOBILE)
            }
            else -> {
                val activity = target as ResumeLicenseActivity
                // While the second step layout is visible, the click submits. Otherwise the
                // current selection is handed back to the caller.
                if (activity.binding.secondStepLayout.visibility == View.VISIBLE) {
                    activity.submitSelection()
                } else {
                    val selected = activity.selectedItems
                    var keys = ""
                    var texts = ""
                    // Keys and texts are joined in the map's iteration order. Keys A and B with
                    // texts x and y give "A,B," and x and y each followed by the separator.
                    for (key in selected.keys) {
                        keys = keys + key + ","
                        texts = texts + selected[key] + "\u3001"
                    }
                    // Drop the trailing separators before returning the selection
                    val value = if (keys.endsWith(",")) keys.dropLast(1) else keys
                    // An empty selection gives an empty value and text, since nothing ends with a
                    // separator.
                    val text = if (texts.endsWith("\u3001")) texts.dropLast(1) else texts
                    val intent = Intent()
                    intent.putExtra("fieldName", activity.fieldName)
                    intent.putExtra("value", value)
                    intent.putExtra("text", text)
                    // fieldName is returned with the value and text, and finishPage closes the
                    // screen only after the result is set.
                    activity.setResult(Activity.RESULT_OK, intent)
                    ActivityUtils.finishPage(activity)
                }
            }
        }
    }
}
