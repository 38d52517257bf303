/*
 * Answers a dialog button press in one of two ways, chosen by the held mode. Each branch casts the
 * activity to the screen it expects and dismisses the dialog it was handed.
 */
package app.dispatch3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.register.RegisterSuccessActivity

// Mode 0 opens the job page from the main screen; any other mode closes the registration success screen.
class DialogButtonListener(val activity: BaseActivity, val mode: Int) : DialogInterface.OnClickListener{
    /**
     * The index of the pressed button is ignored, so every button of the dialog triggers the same
     * action.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when(mode) {
            0 -> mainModel(activity, dialogInterface)
            else -> successModel(activity, dialogInterface)
        }

    }

    private fun mainModel(activity: BaseActivity, dialogInterface: DialogInterface) {
        // Throws ClassCastException if mode 0 is paired with an activity that is not a
        // MainActivity.
        val context: Context = activity as MainActivity
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.jobsite.example/17972")))
        } catch (e: ActivityNotFoundException) {
            // If no installed app can handle the view intent, the error is logged and a string
            // resource is passed to T instead of crashing.
            e.printStackTrace()
            T(context, context.getString(2131624119))
        }
        // This runs after the try/catch, so the dialog closes whether or not the page opened.
        dialogInterface.dismiss()
    }

    private fun successModel(activity: BaseActivity, dialogInterface: DialogInterface) {
        // The dialog is dismissed before the cast, so it is already closed even if the activity is
        // not a RegisterSuccessActivity.
        dialogInterface.dismiss()
        (activity as RegisterSuccessActivity).finish()
    }
}
