/*
 * Shows the notes kept for one talent, resume and job as a paged list, and lets the user add a
 * note, delete one or open the record a note is about. The three ids come in through the arguments
 * bundle that Factory builds, and each list request passes them to viewModel.getComments along
 * with pageNumber and a page size of 30. The commentsResult observer merges each returned page
 * into comments and hands the adapter a copy. Creates and deletes go through the view model and
 * come back on commentsActionResult, whose observer then reloads from page 1. Every request must
 * set pageNumber before it is sent, because the observer reads pageNumber to decide whether a page
 * replaces the list or is added to it.
 */
package com.lanvavio.zenvovan.view.vallaRia

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingFragment2
import app.state.CommentCreateState
import app.state.CommentListState
import callback.OnCommentClickCallback
import com.lanvavio.zenvovan.R
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.databinding.AddCommentDeleteDialogBinding
import com.lanvavio.zenvovan.databinding.FragmentViewnotesBinding
import com.lanvavio.zenvovan.dto.response.CommentsData
import com.lanvavio.zenvovan.model.data.callApiParameter.CommentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCommentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCommentParameter
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.utils.sharedParameter.XRecyclerLoadingMode
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import com.lanvavio.zenvovan.view.vallaRia.adapter.AddNotesCallback
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.vallaRia.adapter.ViewNotesAdapter
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.jcodecraeer.xrecyclerview.XRecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommentsFragment : BaseBindingFragment2<FragmentViewnotesBinding>() {
    companion object {
        /**
         * Factory writes these keys into the bundle and onViewCreated reads them back, so a key
         * renamed in one place leaves that id empty in the other.
         */
        private const val ARGS_TALENT_ID = "TALENT_ID"
        private const val ARGS_RESUME_ID = "RESUME_ID"
        private const val ARGS_JOB_ID = "JOB_ID"
        private const val ARGS_TITLE_TYPE = "TITLE_TYPE"
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewnotesBinding {
        // The container must be non-null here, because the !! throws if the binding is inflated
        // without a parent.
        return { inflater, container, attach -> FragmentViewnotesBinding.inflate(inflater, container!!, attach) }
    }

    private lateinit var viewNotesAdapter: ViewNotesAdapter
    private var talentId: String = ""
    private var resumeId: String = ""
    private var jobId: String = ""
    /**
     * This is the page most recently requested: 1 makes the result observer clear the list before
     * adding rows, and any higher number appends.
     */
    private var pageNumber = 1
    /**
     * This value is sent as a string and is also compared with each page's row count to decide
     * whether more pages can be loaded.
     */
    private val pageSize = 30
    /**
     * This holds every row loaded since the last page-1 request, in the adapter's order, and the
     * delete confirm looks a note up in it by row position.
     */
    private var comments: ArrayList<CommentsData> = ArrayList()
    /**
     * Factory sets this, and it runs after each successful create or delete; when it is null,
     * nothing runs.
     */
    private var resultCallback: (() -> Unit)? = {}
    private val viewModel: CommentViewModel by viewModel()
    private var emptyPageHolder: EmptyPage? = null

    enum class TitleType {
        ACTIVITY,
        BOTTOM_SHEET_DIALOG
    }

    private var dialog: Dialog? = null

    override fun clearState() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // When an argument is absent, the id stays an empty string rather than null.
            talentId = getString(ARGS_TALENT_ID) ?: ""
            resumeId = getString(ARGS_RESUME_ID) ?: ""
            jobId = getString(ARGS_JOB_ID) ?: ""

            val titleType = getSerializable(ARGS_TITLE_TYPE) as? TitleType ?: TitleType.ACTIVITY
        }

        binding!!.let { viewBinding ->
            emptyPageHolder = EmptyPage(viewBinding.emptyPage)

            refreshComments()
            viewBinding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    refreshComments()
                }

                override fun onLoadMore() {
                    // The number is raised before the request so the observer sees a page above 1
                    // and appends. For example, after page 1 returns 30 rows, this asks for page
                    // 2.
                    pageNumber++
                    viewModel.getComments(CommentParameter(talentId, resumeId, jobId, pageNumber, pageSize.toString()), XRecyclerLoadingMode.LOAD_MORE)
                }
            })
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            viewNotesAdapter = ViewNotesAdapter(NoteItemListener())

            viewBinding.recyclerView.adapter = viewNotesAdapter
            viewBinding.firstTextView.setOnClickListener {
                // A note confirmed in the dialog is created; the action result reloads the list.
                AddNotesDialog(requireContext(), object : AddNotesCallback {
                    override fun onAddNotes(content: String) {
                        viewModel.createComment(CreateCommentParameter(talentId, resumeId, jobId, content))
                    }
                }).buildDialog().show()
            }

            // The empty page's button is the retry: the list loads again from page 1.
            viewBinding.emptyPage.button.setOnClickListener {
                refreshComments()
            }

            // The close goes back as the system back does: ViewNotesActivity adds this page with no
            // back stack, so a pop alone did nothing and the screen stayed.
            viewBinding.secondImageView.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        viewModel.commentsResult.observe(viewLifecycleOwner, Observer<CommentListState> { state ->
            binding?.let { viewBinding ->
                val result = when (state) {
                    is CommentListState.Success -> state.data.data
                    is CommentListState.EmptyData -> state.data.data
                    else -> null
                }
                // A refresh resets the number to 1, so 30 stale rows are dropped and replaced by
                // the new first page; a second page of 30 then brings the list to 60.
                if (pageNumber == 1) {
                    comments.clear()
                }
                // Any state other than Success or EmptyData gives no rows, so such a state on page
                // 1 leaves the list empty, and on a later page it keeps the rows already shown.
                result?.let { comments.addAll(it) }
                // A new ArrayList is passed, so later clear and addAll calls on comments do not
                // change the list the adapter holds.
                viewNotesAdapter.updateComments(ArrayList(comments), XRecyclerLoadingMode.NONE)
                // The observer cannot tell a refresh from a load-more, so it ends both spinners.
                viewBinding.recyclerView.refreshComplete()
                viewBinding.recyclerView.loadMoreComplete()
                viewBinding.footerLayout.visibility = if (comments.isNotEmpty()) View.VISIBLE else View.GONE
                // Load-more stays on only when a full page came back: 30 rows keep it on, while 12
                // rows or a null result turn it off.
                viewBinding.recyclerView.setLoadingMoreEnabled(result?.size == pageSize)
            }
        })

        viewModel.commentsActionResult.observe(viewLifecycleOwner, Observer<CommentCreateState> {
            // The caller's callback runs only on success.
            if (it is CommentCreateState.Success) resultCallback?.invoke()
            // A refused action shows the server's reason.
            else if (it is CommentCreateState.Error) activity?.let { activity -> toast.ToastHolder.show(activity, it.message) }
            // The reload runs after every action state, success or error, and restarts at page 1.
            refreshComments()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used when a note opens its application record, so returning from
        // that screen reloads the first page.
        if (requestCode == 100) {
            pageNumber = 1
            viewModel.getComments(CommentParameter(talentId, resumeId, jobId, pageNumber, pageSize.toString()), XRecyclerLoadingMode.NONE)
        }
    }

    /**
     * The row's action asks, then deletes that note; the action result reloads the list.
     */
    private inner class NoteItemListener : OnCommentClickCallback {
        override fun onCommentClick(data: CommentsData) {
            // A note about an application opens its record (request 100 reloads the notes on
            // return) and one about an interview opens the interview's record.
            if (data.apply_id > 0) {
                startActivityForResult(Intent(requireActivity(), ApplyRecordActivity::class.java).putExtra("id", data.apply_id.toString()), 100)
            } else if (data.interview_id > 0) {
                startActivity(Intent(requireActivity(), ZalmeLinDetail::class.java).putExtra("interview_id", data.interview_id.toString()))
            }
        }

        override fun onActionClick(position: Int) {
            // The delete asks first (the dialog is built per tap so it deletes the tapped row):
            // cancel closes it, the confirm dismisses it and deletes the note.
            val confirm = Dialog(requireContext(), R.style.NoteDeleteDialog)
            val dialogBinding = AddCommentDeleteDialogBinding.inflate(LayoutInflater.from(requireContext()))
            confirm.setContentView(dialogBinding.root)
            confirm.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogBinding.addCommentDeleteCancel.setOnClickListener { confirm.cancel() }
            dialogBinding.addCommentDeleteConfirm.setOnDebouncedClickListener {
                confirm.dismiss()
                // The note is looked up by the tapped position in comments, which only works while
                // comments and the adapter list stay in the same order.
                viewModel.deleteComment(DeleteCommentParameter(talentId, comments[position].id.toString()))
            }
            confirm.show()
        }
    }

    private fun refreshComments() {
        // Resetting first makes the observer clear the old rows before it adds the new first page.
        pageNumber = 1
        viewModel.getComments(CommentParameter(talentId, resumeId, jobId, pageNumber, pageSize.toString()), XRecyclerLoadingMode.NONE)
    }

    class Factory {
        /**
         * The ids and title type travel in the arguments bundle, but the callback is kept only in
         * a field on this instance.
         */
        fun newInstance(talentId: String, resumeId: String, jobId: String, titleType: TitleType, callback: (() -> Unit)?): CommentsFragment {
            return CommentsFragment().apply {
                arguments = bundleOf(
                    ARGS_TALENT_ID to talentId,
                    ARGS_RESUME_ID to resumeId,
                    ARGS_JOB_ID to jobId,
                    ARGS_TITLE_TYPE to titleType
                )

                resultCallback = callback
            }
        }
    }

}
