/*
 * When the email input loses focus, shows the fragment's empty-email error message if the field is
 * empty and hides it otherwise.
 */
package app.job.listeners

import android.view.View
import app.ui.binding.InputBinding
import app.ui.binding.JobEmailBinding
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment

class EmailFocusListener(val field: InputBinding,val owner: JobContactInfoFragment): View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, focus: Boolean) {
        // Only focus loss is checked, so the error stays as it is while the user types.
        if (!focus) {
            val value = field.inputField.text.toString()
            (owner.binding!! as JobEmailBinding).emailSection.tvJobEmailEmptyErrorMsg.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
