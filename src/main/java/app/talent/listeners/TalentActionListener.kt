package app.talent.listeners

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import android.widget.Toast
import com.lanvavio.zenvovan.R

/**
 * What a talent list row asks its page to do: the page subclasses this with its own actions. type
 * tells the pages apart (2 for the talent tab's pages); activity hosts the dialogs the rows open.
 * Rows call it from TalentListAdapter and its click listeners.
 */
abstract class TalentActionListener(val type: Int, val activity: FragmentActivity) {

    /** Collect (collected false) or uncollect (collected true) the talent. */
    open fun onCollectClick(talentId: String, resumeId: String, collected: Boolean) {}

    open fun onUncollectClick(talentId: String) {}

    /** Open the talent's resume. */
    open fun onViewResumeClick(position: Int, talentId: String, resumeId: String) {}

    open fun onMessageClick(talentId: String, resumeId: String) {}

    /** The not-verified card's button: open the company verification. */
    open fun onVerifyClick(verifyStatus: String) {}

    /** The not-verified warning row's button; the page's verify action by default. */
    open fun onVerifyWarningClick(bundle: Bundle) {
        onVerifyClick(bundle.getString("verify_status", ""))
    }

    /** Row style "1": the resume can't be opened; says so, as the applicant list does. */
    open fun onClickStyleOne() {
        Toast.makeText(activity, R.string.interviewer_resumeFail02, Toast.LENGTH_SHORT).show()
    }

    /** Row style "3": the page's own retry; none by default. */
    open fun onClickStyleThree() {}
}
