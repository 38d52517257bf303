/*
 * Handles clicks in two modes chosen by mode. Mode 0 removes an email input row from the contact
 * fragment's list. Any other value clears the expertise text and value on an EditJobParameter and
 * then calls the ActionCallback passed as payload.
 */
package app.job.listeners

import android.view.View
import callback.ActionCallback
import app.form.model.EditJobParameter
import app.ui.binding.InputBinding
import app.ui.binding.JobEmailBinding
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment

class JobItemClickListener(val mode:Int,val target:Any,val payload:Any): View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 ->  {
                target as JobContactInfoFragment
                (target.binding!! as JobEmailBinding).emailSection.emailList.removeView((payload as InputBinding).root)
                // The row is removed from both the view and emailRows before joinContactEmails
                // runs, so that call no longer sees the removed row.
                target.emailRows.remove(payload)
                target.joinContactEmails()
            }
            else -> {
                target as EditJobParameter
                target.baseInfoData.getExpertise().setText("")
                target.baseInfoData.getExpertise().setValue("")
                (payload as ActionCallback).onAction()
            }
        }
    }

}
