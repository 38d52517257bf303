/*
 * Shows the notes list inside a transparent full-screen bottom sheet. newInstance stores the
 * talent, resume and job ids in the arguments Bundle, and initViews reads them back and passes
 * them to a ViewNotesFragment placed in the sheet's content view. The sheet closes from two
 * places: a tap on the padding view, or the embedded fragment's callback.
 */
package com.lanvavio.zenvovan.view.vallaRia

import androidx.core.os.bundleOf
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.BottomSheetCommonBlockBinding
import com.lanvavio.zenvovan.view.base.BaseTransparentFullScreenBottomSheetDialogFragment
import com.google.android.gms.internal.common.CommonViewUtils

class ViewNotesBottomSheetDialogFragment : BaseTransparentFullScreenBottomSheetDialogFragment<BottomSheetCommonBlockBinding>(BottomSheetCommonBlockBinding::inflate) {

    private var talentId: String = ""
    private var resumeId: String = ""
    private var jobId: String = ""

    override fun initViews() {

        // Missing keys become empty strings, so the child fragment always receives non-null ids.
        arguments?.let {
            talentId = it.getString("TALENT_ID").orEmpty()
            resumeId = it.getString("RESUME_ID").orEmpty()
            jobId = it.getString("JOB_ID").orEmpty()
        }

        binding!!.let {
            CommonViewUtils.setOnClickListener(it.bottomSheetPaddingView) {
                dismiss()
            }
        }

        // Passing dismiss as the callback lets the child's close icon close this whole sheet.
        ViewNotesFragment.newInstance(talentId, resumeId, jobId, ViewNotesFragment.ViewNotesTitleType.BOTTOM_SHEET_DIALOG, { dismiss() }).also { fragment ->
            childFragmentManager.beginTransaction().apply {
                replace(R.id.content_view, fragment, "ViewNotesFragment")
                commit()
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(talentId: String, resumeId: String, jobId: String) =
            ViewNotesBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    "TALENT_ID" to talentId,
                    "RESUME_ID" to resumeId,
                    "JOB_ID" to jobId,
                )
            }
    }
}
