package com.lanvavio.zenvovan.view.vallaRia

import actions.ActionCallback
import android.view.View
import analytics.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnCollectParameter
import com.lanvavio.zenvovan.storage.ApplyCollectVisitManager
import com.lanvavio.zenvovan.utils.sharedParameter.ContactForBidTYpe

/** The resume's action listener (VallaRiaTemplateActivity.VallaRiaActionCallBackImpl). */
interface FragmentClickListener {
    fun onActionConfirmed()
}

/**
 * Clicks on the resume's action layouts. Mode 2 (the contact layout) opens the interview invite
 * for this talent through the contact gate (CheckContactForBidHelper), which asks first when the
 * contact type says an unlock is needed; modes 0 (evaluate) and 1 (back) are not bound by the resume screen.
 */
class FragmentObserverFunction(
    private val helper: VallaRiaActionHelper,
    private val contactForBidType: String,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            2 -> helper.contactLazy.value.handleContact(
                CheckContactForBidHelper.CheckContactInfo(contactForBidType, ContactForBidTYpe.GO_INVITE, helper.talentId, helper.jobId),
                ActionCallback { (helper.activity as VallaRiaTemplateActivity<*>).invite(helper.resumeId, helper.talentId, helper.jobId) },
            )
            else -> Unit
        }
    }
}

/**
 * Clicks on the collect toggle. Mode 0: a talent not yet collected is collected into the saved
 * folder, a collected one is uncollected. Mode 1 (expanded sheet) is not used by the resume screen.
 */
class ToggleClickListener(
    private val helper: VallaRiaActionHelper,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode != 0) return
        val viewModel = (helper.activity as VallaRiaTemplateActivity<*>).vallaRiaViewModel
        if (!viewModel.isCollect) {
            AnalyticsTracker.trackEvent(helper.toggleLazy.value as FirebaseAnalytics?, "collect_talent", "screen", "resume")
            viewModel.setCollect(CollectParameter(ApplyCollectVisitManager.getFolderId() ?: "", viewModel.talentId, viewModel.resumeId))
        } else {
            viewModel.setUnCollect(UnCollectParameter(viewModel.talentId))
        }
    }
}
