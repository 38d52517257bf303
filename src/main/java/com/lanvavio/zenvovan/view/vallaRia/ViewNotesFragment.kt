/*
 * Shows a paged list of notes for one talent, resume and job, and routes taps on them to other
 * screens. Requests go through CommentViewModel using the shared page and loadingMode fields. The
 * comments-result observer stops the XRecyclerView spinners, then either steps the page back on
 * failure or clears and appends into comments before handing the list to the adapter. The first
 * load, pull to refresh and the return from the apply record screen all restart at page 1, while
 * load more advances it. The view model's action result closes the delete dialog and reloads.
 */
package com.lanvavio.zenvovan.view.vallaRia

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentViewnotesBinding
import com.lanvavio.zenvovan.databinding.ProgressViewBinding
import com.lanvavio.zenvovan.extension.UserPhotoLockIconSetting
import com.lanvavio.zenvovan.extension.UserPhotoSetting
import com.lanvavio.zenvovan.model.data.callApiParameter.CommentParameter
import com.lanvavio.zenvovan.storage.MemberLocalDataSource
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.utils.sharedParameter.XRecyclerLoadingMode
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import com.lanvavio.zenvovan.view.base.ViewBindingBaseFragment
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.vallaRia.adapter.AddNotesCallback
import com.lanvavio.zenvovan.view.vallaRia.adapter.OnCommentClickCallback
import com.lanvavio.zenvovan.view.vallaRia.adapter.ViewNotesAdapter
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.jcodecraeer.xrecyclerview.XRecyclerView
import photo.UserPhotoLoader
import app.common.ViewUtils

class ViewNotesFragment : ViewBindingBaseFragment<FragmentViewnotesBinding>() {

    private var talentId: String = ""
    private var resumeId: String = ""
    private var jobId: String = ""

    /**
     * One-based page number. It is read when a result arrives rather than taken from the request,
     * so it must match the last request sent.
     */
    private var page = 1
    private val pageSize = 30
    /**
     * Accumulates every loaded page; the same list is passed to the adapter after each result.
     */
    private var comments: ArrayList<Any> = arrayListOf()

    /**
     * Scoped to this fragment, so the view model and its LiveData live as long as the fragment,
     * not its view.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(CommentViewModel::class.java)
    }
    /**
     * Public because ShowLoadingAction shows it. It is built lazily on first use and cannot be
     * cancelled by the user; only the isLoading observer dismisses it.
     */
    val loadingDialog by lazy {
        val dialog = Dialog(requireContext(), R.style.Theme_Dialog_NoTitleAndNoStatusBar_Bottom).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressViewBinding.inflate(layoutInflater).root)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        dialog
    }
    /**
     * Holds the current delete dialog so the action-result observer can close it.
     */
    private var dialog: Dialog? = null
    private lateinit var viewNotesAdapter: ViewNotesAdapter
    /**
     * Invoked by the second image view. newInstance sets it, and it lives only on this instance,
     * not in the arguments Bundle.
     */
    var callback: (() -> Unit)? = {}

    private fun getCommentViewModel(): CommentViewModel {
        return viewModel
    }

    override fun reloadData() {

    }

    /**
     * Sent under TITLE_TYPE in the arguments; the bottom sheet passes BOTTOM_SHEET_DIALOG.
     */
    enum class ViewNotesTitleType {
        ACTIVITY,
        BOTTOM_SHEET_DIALOG,
    }

    /**
     * Restarts at page 1 with whatever loadingMode was last set. Because page becomes 1, the
     * observer replaces the list instead of appending.
     */
    private fun reloadComments() {
        MemberLocalDataSource.getInstance().getAccountInfo()
        page = 1
        getCommentViewModel().getComments(
            CommentParameter(
                talentId,
                resumeId,
                jobId,
                page,
                pageSize.toString()
            ), loadingMode
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 matches the request started from onRecordClicked.
        when (requestCode) {
            100 -> {
                // Back from the apply record screen: load the first page again
                page = 1
                getCommentViewModel().getComments(
                    CommentParameter(
                        talentId,
                        resumeId,
                        jobId,
                        page,
                        pageSize.toString()
                    ), loadingMode
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ids must be read before reloadComments below, since each request carries them;
        // missing keys become empty strings.
        arguments?.let {
            talentId = it.getString("TALENT_ID").orEmpty()
            resumeId = it.getString("RESUME_ID").orEmpty()
            jobId = it.getString("JOB_ID").orEmpty()

            val type = it.getSerializable("TITLE_TYPE") as? ViewNotesTitleType ?: ViewNotesTitleType.ACTIVITY
        }

        binding!!.let {

            emptyPage = EmptyPage(it.includeNoteEmptyPage)

            it.contentLayout.setBackgroundResource(R.drawable.shape_bg_r8_allside)

            // The first request is sent before the adapter and observers exist. LiveData still
            // delivers the latest value once an observer is added.
            reloadComments()

            it.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    // Setting the mode and the page together means a null result is not stepped
                    // back, and a good one replaces the list.
                    loadingMode = XRecyclerLoadingMode.LOAD_REFRESH
                    page = 1
                    getCommentViewModel().getComments(
                        CommentParameter(
                            talentId,
                            resumeId,
                            jobId,
                            page,
                            pageSize.toString()
                        ), loadingMode
                    )
                }

                override fun onLoadMore() {
                    loadingMode = XRecyclerLoadingMode.LOAD_MORE
                    // The page is advanced before the request and stepped back if the load
                    // fails.
                    page += 1
                    getCommentViewModel().getComments(
                        CommentParameter(
                            talentId,
                            resumeId,
                            jobId,
                            page,
                            pageSize.toString()
                        ), loadingMode
                    )
                }
            })

            it.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                // Must be assigned before the observers below run, because setData uses this
                // lateinit property.
                viewNotesAdapter = ViewNotesAdapter(OnCommentClickCallbackImpl())
                adapter = viewNotesAdapter
            }

            // In the bottom sheet this callback dismisses the sheet; a null callback makes the tap
            // do nothing.
            it.secondImageView.setOnClickListener {
                callback?.invoke()
            }

            // Opened with plain startActivity, so returning from AddNotesActivity does not pass
            // through onActivityResult here.
            it.firstTextView.setOnClickListener {
                Intent(requireActivity(), AddNotesActivity::class.java).apply {
                    putExtra("talent_id", talentId)
                    putExtra("resume_id", resumeId)
                    putExtra("job_id", jobId)
                    startActivity(this)
                }
            }

            it.firstImageView.setOnClickListener {
                Intent(requireActivity(), AddNotesActivity::class.java).apply {
                    putExtra("talent_id", talentId)
                    putExtra("resume_id", resumeId)
                    putExtra("job_id", jobId)
                    startActivity(this)
                }
            }

            getCommentViewModel().apply {
                // Only true shows the dialog; false or null dismisses it.
                isLoading().observe(viewLifecycleOwner) { isLoading ->
                    if (isLoading == true) {
                        loadingDialog.show()
                    } else {
                        loadingDialog.dismiss()
                    }
                }
                getCommentsResult().observe(viewLifecycleOwner) { result ->
                    binding!!.recyclerView.refreshComplete()
                    binding!!.recyclerView.loadMoreComplete()
                    if (result == null) {
                        // Example: after load more moves the page from 2 to 3 and the result is
                        // null, the page returns to 2. A failed refresh at page 1 keeps page 1.
                        if (loadingMode == XRecyclerLoadingMode.LOAD_MORE && page > 1) {
                            page -= 1
                        }
                        emptyPage?.showErrorPage(ShowLoadingAction(this@ViewNotesFragment))
                        return@observe
                    }
                    // Page 1 means a fresh load, so earlier items are dropped; any higher page is
                    // appended to the existing items.
                    if (page == 1) {
                        comments.clear()
                    }
                    comments.addAll(result)
                    viewNotesAdapter.setData(comments)
                }
                // Any action result closes the delete dialog, if one was shown, and reloads from
                // page 1.
                getCommentsActionResult().observe(viewLifecycleOwner) {
                    dialog?.dismiss()
                    reloadComments()
                }
            }
        }
    }

    private fun loadUserPhoto(photoStyle: String?, photoUrl: String, isLocked: Boolean) {
        binding!!.let {
            UserPhotoLoader.load(
                it.photoUser,
                UserPhotoSetting(
                    photoStyle,
                    photoUrl,
                    ViewUtils.toIntId(this@ViewNotesFragment.talentId),
                    90,
                    isLocked
                ),
                UserPhotoLockIconSetting(it.viewnotesReadStatusLayout)
            )
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewnotesBinding = FragmentViewnotesBinding::inflate

    inner class AddNotesCallbackImpl : AddNotesCallback

    /**
     * Declared inner so each click can start activities and dialogs from this fragment.
     */
    inner class OnCommentClickCallbackImpl : OnCommentClickCallback {
        override fun onRecordClicked(id: String) {
            Intent(requireActivity(), ApplyRecordActivity::class.java).apply {
                putExtra("id", id)
                // Started for result with code 100, so the list reloads from page 1 on return.
                startActivityForResult(this, 100)
            }
        }

        override fun onDeleteClicked(id: Int) {
            // The delete dialog is built for the comment that was tapped
            val deleteDialog = DeleteCommentDialog(requireContext(), AddNotesCallbackImpl(), id).createDialog()
            dialog = deleteDialog
            deleteDialog.show()
        }

        override fun onInterviewClicked(id: String) {
            Intent(requireActivity(), ZalmeLinDetail::class.java).apply {
                // The interview id goes to ZalmeLinDetail under the interview_id key.
                putExtra("interview_id", id)
                startActivity(this)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(talentId: String, resumeId: String, jobId: String, titleType: ViewNotesTitleType, callback: (() -> Unit)?) =
            ViewNotesFragment().apply {
                // The ids and title type go into the arguments Bundle, while the callback is set
                // directly on the instance.
                arguments = bundleOf(
                    "TALENT_ID" to talentId,
                    "RESUME_ID" to resumeId,
                    "JOB_ID" to jobId,
                    "TITLE_TYPE" to titleType,
                )
                this.callback = callback
            }
    }
}
