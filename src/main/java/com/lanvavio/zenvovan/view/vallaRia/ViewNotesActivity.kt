/*
 * Full-screen host for the notes list of one resume. newIntent packs the talent, resume and job
 * ids under fixed keys, onCreate reads them back (missing ones become empty strings), and the
 * CommentsFragment built from them is placed in the second layout. The screen closes with
 * RESULT_OK once the fragment reports a change.
 */
package com.lanvavio.zenvovan.view.vallaRia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActivityViewnotesBinding

class ViewNotesActivity : BaseBindingActivity<ActivityViewnotesBinding>() {

    private var talentId: String = ""
    private var resumeId: String = ""
    private var jobId: String = ""

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            talentId: String,
            resumeId: String,
            jobId: String
        ): Intent {
            // These keys must match the ones read in onCreate; a mismatch would leave the ids
            // empty.
            return Intent(context, ViewNotesActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "TALENT_ID" to talentId,
                        "RESUME_ID" to resumeId,
                        "JOB_ID" to jobId
                    )
                )
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityViewnotesBinding {
        return ActivityViewnotesBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras all three ids keep their empty default and are passed to the fragment as
        // they are.
        intent.extras?.let { bundle ->
            talentId = bundle.getString("TALENT_ID") ?: ""
            resumeId = bundle.getString("RESUME_ID") ?: ""
            jobId = bundle.getString("JOB_ID") ?: ""
        }

        CommentsFragment.Factory()
            .newInstance(
                talentId = talentId,
                resumeId = resumeId,
                jobId = jobId,
                titleType = CommentsFragment.TitleType.ACTIVITY,
                callback = {
                    // The fragment calls back after a note was added or deleted: the screen then
                    // closes with RESULT_OK.
                    setResult(RESULT_OK)
                    finish()
                }
            )
            .run {
                // allowStateLoss lets the commit go through even if the activity state has already
                // been saved; replace takes the place of a page the system restored.
                supportFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.second_layout, this@run, "ViewNotesFragment")
                }
            }

    }

}
