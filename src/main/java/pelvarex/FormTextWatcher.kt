/*
 * Forwards text edits to one of three hosts, picked by kind, and acts only after each change is
 * complete. Kind 0 tells a CompanyInfoTelView's companyInfoViewInterface that its data changed,
 * and kind 1 refreshes a ContactUs screen. Any other kind filters a ResumeLicenseActivity's
 * allItems by the typed text, then pushes the result and the query into that activity's adapter.
 */
package pelvarex

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import com.lanvavio.zenvovan.view.contactUs.ContactUs
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoTelView
import strings.StringSearch
import java.util.Locale

class FormTextWatcher(
    val target: KeyEvent.Callback,
    val kind: Int
) : TextWatcher {

    /**
     * Nothing happens before or during a change, for any kind.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {}
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {}
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                (target as CompanyInfoTelView).apply {
                    companyInfoViewInterface.onInfoChanged()
                }
            }
            1 -> (this.target as ContactUs).run { refreshState() }
            else -> {
                    if (s != null) {
                        when {
                            // Example: with items "Driver License" and "Nurse", typing "LIC" is
                            // lowercased to "lic" and keeps only the first item.
                            s.length > 0
                            -> (target as ResumeLicenseActivity).apply {
                                val newDataSet = arrayListOf<Data>()
                                if (s.toString() != "") {
                                    for (item in allItems) {
                                        if (StringSearch.contains(
                                                item.text.lowercase(Locale.ROOT),
                                                s.toString().lowercase(Locale.ROOT),
                                                false
                                            )
                                        ) {
                                            newDataSet.add(item)
                                        }
                                    }
                                }
                                // When nothing matches, a single empty Data row is shown instead
                                // of an empty list.
                                if (newDataSet.size == 0 && s.toString().isNotEmpty()
                                ) {
                                    newDataSet.add(Data())
                                }
                                ResumeLicenseActivity.DEFAULT_FLAG.run {
                                    adapter.items = newDataSet
                                    adapter.query = s.toString()
                                    adapter.refresh()
                                }
                            }
                            else -> {
                                (target as ResumeLicenseActivity).apply {
                                    ResumeLicenseActivity.DEFAULT_FLAG.run {
                                        // Cleared text restores the full allItems list with an
                                        // empty query, while a null Editable changes nothing.
                                        adapter.items = allItems
                                        adapter.query = s.toString()
                                        adapter.refresh()
                                    }
                                }
                            }
                        }
                    }
                }

        }
    }
}
