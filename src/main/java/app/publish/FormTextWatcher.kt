/*
 * Handles edits for two inputs, chosen by method. For method 0, afterTextChanged updates the
 * publish-job character counter. For any other method, the registration password is stored,
 * checked and shown through an indicator colour and an error text. The same five submit values the
 * e-mail watcher gathers are then passed to updateSubmitState. An empty password only disables
 * submit.
 */
package app.publish

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.collections.ListUtils
import app.register.RegisterFragment
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.widget.publishJobView.PublishJobView

/**
 * Text watcher shared by the publish-job character counter (method 0) and the
 * registration password field (any other method).
 */
class FormTextWatcher(private val method: Int, private val child: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Method 0 does nothing here and updates its counter in afterTextChanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (method) {
            0 -> {
            }

            else -> {
                val li = child as RegisterFragment
                li.viewModel.setSelctValue("password", s.toString())
                val passwordText = li.binding.etPassword.text
                if (passwordText.isNullOrEmpty()) {
                    li.setSubmitEnabled(false)
                } else {
                    // validatePassword picks the indicator colour and the error text. When the
                    // fragment has no context, the colour stays as it was but the error text is
                    // still updated.
                    if (li.viewModel.validatePassword(s.toString())) {
                        li.context?.let {
                            val c = ContextCompat.getColor(it, R.color.text_hint)
                            li.binding.passwordIndicator.setBackgroundColor(c)
                        }
                        // An empty string clears any earlier error message.
                        li.binding.tvPasswordError.setText("")
                    } else {
                        li.context?.let {
                            val c = ContextCompat.getColor(it, R.color.red)
                            li.binding.passwordIndicator.setBackgroundColor(c)
                        }
                        li.binding.tvPasswordError.setText(li.getString(R.string.text_validate_password))
                    }
                    val selectedContactName = (child as RegisterFragment).binding.etContactName.text.toString()
                    // Here the password comes from s, while the e-mail and tax id are read from
                    // their fields.
                    val a = s.toString()
                    val b = li.businessTypeAdapter
                    val selectedContactName1 = b.selected
                    val c = ListUtils.firstOrNull(
                        selectedContactName1
                    ) ?: ""
                    val v = li.binding.etEmail.text.toString()
                    val v1 = li.binding.etTaxId.text.toString()
                    (child as RegisterFragment).updateSubmitState(selectedContactName, a, c, v, v1)
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (method) {
            0 -> {
                val li = child as PublishJobView
                // The counter only shows the length against 5000 and does not limit input: 120
                // characters shows "120/5000". A null editable shows "null/5000".
                li.binding.tvCount.text = "${editable?.length}/5000"
            }
        }
    }
}
