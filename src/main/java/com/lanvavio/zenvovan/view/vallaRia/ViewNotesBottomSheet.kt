/*
 * Bottom-sheet version of the notes screen. It takes the three ids from its arguments, builds a
 * CommentsFragment in bottom-sheet title mode, and adds it to its own child layout. It dismisses
 * itself when the divider is tapped or when the fragment reports a change.
 */
package com.lanvavio.zenvovan.view.vallaRia

import androidx.fragment.app.commit
import ui.base.BaseBindingFragment
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.BottomSheetCommonBlockBinding

class ViewNotesBottomSheet : BaseBindingFragment<BottomSheetCommonBlockBinding>(
    bindingInflater = BottomSheetCommonBlockBinding::inflate
) {

    private var talentId: String = ""
    private var resumeId: String = ""
    private var jobId: String = ""

    override fun setupContent() {
        arguments?.let { bundle ->
            talentId = bundle.getString("TALENT_ID") ?: ""
            resumeId = bundle.getString("RESUME_ID") ?: ""
            jobId = bundle.getString("JOB_ID") ?: ""
        }

        // Tapping the divider closes the sheet; the debounced listener ignores rapid repeat taps.
        binding.divider.setOnDebouncedClickListener { dismiss() }

        CommentsFragment.Factory
            .create(
                talentId = talentId,
                resumeId = resumeId,
                jobId = jobId,
                titleType = CommentsFragment.TitleType.BOTTOM_SHEET_DIALOG,
                onFinished = { isUpdated ->
                    if (isUpdated) {
                        // Only an actual change closes the sheet; finishing without changes leaves
                        // it open.
                        dismiss()
                    }
                }
            )
            .run {
                // The child fragment manager ties the fragment's life to this sheet, so it goes
                // away with it.
                childFragmentManager.commit(allowStateLoss = true) {
                    add(R.id.commentFragmentLayout, this@run, "ViewNotesFragment")
                }
            }
    }

}
