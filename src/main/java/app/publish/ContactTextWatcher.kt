/*
 * Reacts to edits in two inputs, chosen by method. For method 0, each change notifies the
 * publish-job page and stores the text under a key picked by the field's label. For any other
 * method, the registration fragment's e-mail is stored and the submit button is updated. When the
 * e-mail is empty, submit is disabled straight away. Otherwise the contact name, password, first
 * selected business type, e-mail and tax id go to updateSubmitState.
 */
package app.publish

import android.text.Editable
import android.text.TextWatcher
import app.collections.ListUtils
import app.register.RegisterFragment
import com.lanvavio.zenvovan.widget.publishJobView.PublishJobView

/**
 * Text watcher shared by the publish-job contact input (method 0), which stores the
 * text under the key matching the field's label, and the registration e-mail field
 * (any other method).
 */
class ContactTextWatcher(private val method: Int, private val child: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Method 0 does nothing here and does all its work in afterTextChanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (method) {
            0 -> {
            }

            else -> {
                val li = child as RegisterFragment
                li.viewModel.setSelctValue("email", s.toString())
                val emailText = li.binding.etEmail.text
                // An empty e-mail disables submit without looking at the other fields.
                if (emailText.isNullOrEmpty()) {
                    li.setSubmitEnabled(false)
                } else {
                    val selectedContactName = (child as RegisterFragment).binding.etContactName.text.toString()
                    // The password field's text is asserted non-null with !!.
                    val a = li.binding.etPassword.text!!.toString()
                    val b = li.businessTypeAdapter
                    val selectedContactName1 = b.selected
                    // Takes the first selected business type, or "" when nothing is selected.
                    val c = ListUtils.firstOrNull(
                        selectedContactName1
                    ) ?: ""
                    val v = s.toString() // <~~ 電子信箱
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
                // onContactChanged runs before the label check, so it fires even when the label
                // matches none of the keys below.
                li.jobContactPageInterface.onContactChanged()
                // The label text selects the storage key; a label not listed here stores nothing.
                when (li.binding.tvLabel.text) {
                    "職缺聯絡人" -> li.jobContactPageInterface.setContactValue(
                        "contactName",
                        editable.toString()
                    )

                    "E-mail" -> li.jobContactPageInterface.setContactValue("contactMail", editable.toString())
                    "親洽" -> li.jobContactPageInterface.setContactValue("contactAddress", editable.toString())
                    "面試詳細地址" -> li.jobContactPageInterface.setContactValue("interviewAddress", editable.toString())
                    "電洽手機" -> li.jobContactPageInterface.setContactValue("contactMobile", editable.toString())
                    "其他應徵方式" -> li.jobContactPageInterface.setContactValue("contactOther", editable.toString())
                }
            }
        }
    }
}
