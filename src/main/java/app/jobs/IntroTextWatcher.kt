package app.jobs

import analytics.tracking.ActionCallback
import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.InputCardBinding
import com.lanvavio.zenvovan.model.data.callApiResult.company.EditCompanyData
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileItem

/**
 * The intro row's watcher in EditCompanyProfileAdapter: the typed intro goes into the shared
 * EditCompanyData and the editor rechecks its save state (as EditCompanyIntroTextWatcher does).
 */
class IntroTextWatcher(
    private val binding: InputCardBinding,
    private val item: EditCompanyPofileItem,
    private val data: EditCompanyData,
    private val callback: ActionCallback,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        binding.hintText.text = String.format("%s/5000", s?.length)
        if (item.fieldName == "intro") {
            data.intro.value = s.toString()
            data.intro.text = s.toString()
        }
        callback.refreshSaveState()
    }
}
