package app.messages.actions

import android.app.AlertDialog
import android.content.Context
import com.lanvavio.zenvovan.R

/** The example of the company's basic data, opened from the basic-info editor's notice. */
fun showCompanyBasicNotice(context: Context) {
    AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.company_basic_example))
        .setMessage(context.getString(R.string.company_basic_example_msg))
        .setPositiveButton(context.getString(R.string.base_page_dialog_all_btn_ok), null)
        .show()
}
