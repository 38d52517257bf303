package com.lanvavio.zenvovan.view.vallaRia

import android.view.LayoutInflater
import app.state.TalentsResumeState
import com.lanvavio.zenvovan.databinding.ActivityVallaRiaBinding
import com.lanvavio.zenvovan.databinding.ViewEmptyPagePublicBinding
import com.lanvavio.zenvovan.sealed.VallaRiaStatus
import com.lanvavio.zenvovan.view.vallaRia.businessCard.TalentBusinessCardFragment

/**
 * The talent resume screen opened from the talent lists: the ids come as extras, the resume is
 * loaded by VallaRiaTemplateActivity on every resume and VallaRiaFragment shows it (a card-mode
 * resume: TalentBusinessCardFragment).
 */
class VallaRiaActivity : VallaRiaTemplateActivity<ActivityVallaRiaBinding>() {

    override fun inflateBindingInflater(): (LayoutInflater) -> ActivityVallaRiaBinding = ActivityVallaRiaBinding::inflate

    override fun createActionHelper(): VallaRiaActionHelper = VallaRiaActionHelper(
        vallaRiaViewModel.talentId,
        vallaRiaViewModel.resumeId,
        vallaRiaViewModel.jobId,
        this,
        toggleLayout = binding.collectLayout,
        collectIcon = binding.collectIcon,
        contactLayout = binding.inviteLayout,
        actionListener = VallaRiaActionCallBackImpl(),
        contactListener = UnlockCallBackImpl(),
    )

    override fun createEmptyPageBinding(): ViewEmptyPagePublicBinding = binding.include

    override fun setupViews() {
        val extras = intent.extras
        vallaRiaViewModel.initViewModelParam(
            extras?.getString("talent_id") ?: "",
            extras?.getString("resume_id") ?: "",
            extras?.getString("job_id") ?: "",
            extras?.getString("apply_id") ?: ""
        )
        // The resume itself: VallaRiaFragment in clRootview, on this screen's view models.
        supportFragmentManager.beginTransaction().replace(binding.clRootview.id, VallaRiaFragment(), "VallaRiaFragment").commit()
        binding.buttonBackLayout.setOnClickListener { interceptBackPressed() }

        vallaRiaViewModel.vallaRia.observe(this) { state ->
            if (state is TalentsResumeState.Success && !showSuccessMessage(VallaRiaStatus.Success(state.data))) {
                val data = state.data.data
                emptyPage?.setVisible(false)
                // A card-mode resume shows as a business card instead (TalentLambda kind 1).
                if (data.isCardMode) supportFragmentManager.beginTransaction().replace(binding.clRootview.id, TalentBusinessCardFragment(), "TalentBusinessCardFragment").commit()
                actionHelper?.bindState(data.contactTalentType, false, vallaRiaViewModel.isCollect)
            }
        }
    }
}
