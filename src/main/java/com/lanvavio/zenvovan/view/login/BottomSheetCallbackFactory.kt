package com.lanvavio.zenvovan.view.login

import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewAttachmentAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewEduactionAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewHopeJobAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewSkillsAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewStudentAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewWorkExpAdapter

/**
 * Lazy values picked by kind: 15 VallaRiaActionHelper's analytics; 16-23 the resume viewer's
 * section adapters (education, work, hope job, skills, attachments and the three school
 * sections).
 */
class BottomSheetCallbackFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        16 -> ResumeReviewEduactionAdapter()
        17 -> ResumeReviewWorkExpAdapter()
        18 -> ResumeReviewHopeJobAdapter()
        19 -> ResumeReviewSkillsAdapter()
        20 -> ResumeReviewAttachmentAdapter()
        21, 22, 23 -> ResumeReviewStudentAdapter()
        else -> ServiceTalentApplication.analytics
    }
}
