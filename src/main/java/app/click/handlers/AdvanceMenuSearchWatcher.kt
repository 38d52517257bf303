/*
 * Enables the header's second button once the search text is non-empty; the two other TextWatcher
 * callbacks do nothing.
 */
package app.click.handlers

import android.text.Editable
import android.text.TextWatcher
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu

class AdvanceMenuSearchWatcher(val menu: AdvanceMenu) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Only enables: emptying the field leaves the button as it is.
        if (s.length > 0) {
            with(menu) { binding.headerRow.secondButton.isEnabled = true }
        }
    }
}
