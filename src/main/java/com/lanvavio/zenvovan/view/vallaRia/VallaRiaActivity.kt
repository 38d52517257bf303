package com.lanvavio.zenvovan.view.vallaRia

import android.view.LayoutInflater
import app.state.TalentsResumeState
import com.lanvavio.zenvovan.databinding.ActivityVallaRiaBinding
import com.lanvavio.zenvovan.databinding.ItemResumeBaseInfoBinding
import com.lanvavio.zenvovan.databinding.ViewEmptyPagePublicBinding
import com.lanvavio.zenvovan.sealed.VallaRiaStatus

/**
 * The talent resume screen opened from the talent lists: the ids come as extras, the resume is
 * loaded by VallaRiaTemplateActivity on every resume and its base info is shown here.
 */
class VallaRiaActivity : VallaRiaTemplateActivity<ActivityVallaRiaBinding>() {

    lateinit var baseInfo: ItemResumeBaseInfoBinding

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
        baseInfo = ItemResumeBaseInfoBinding.inflate(layoutInflater, binding.clRootview)
        binding.clRootview.addView(baseInfo.root)
        binding.buttonBackLayout.setOnClickListener { interceptBackPressed() }

        vallaRiaViewModel.vallaRia.observe(this) { state ->
            if (state is TalentsResumeState.Success && !showSuccessMessage(VallaRiaStatus.Success(state.data))) {
                val data = state.data.data
                emptyPage?.setVisible(false)
                baseInfo.txtBaseInfoName.text = data.name
                baseInfo.txtBaseInfoAge.text = data.age
                baseInfo.txtBaseInfoRegion.text = data.contactLocation
                actionHelper?.bindState(data.contactTalentType, false, vallaRiaViewModel.isCollect)
            }
        }
    }
}
