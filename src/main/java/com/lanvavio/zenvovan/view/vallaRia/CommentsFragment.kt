package com.lanvavio.zenvovan.view.vallaRia

import app.talent.state.AccountPrefs
import app.attachment.CommentsAdapter
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingFragment2
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentViewnotesBinding
import com.lanvavio.zenvovan.model.data.callApiParameter.CommentParameter
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.jcodecraeer.xrecyclerview.XRecyclerView
import image.AvatarLoader
import image.AvatarRequest
import image.AvatarTarget
import util.IntFormatUtils
import empty.page.EmptyPageViewHolder

class CommentsFragment : BaseBindingFragment2<FragmentViewnotesBinding>() {
    companion object {
        private const val ARGS_TALENT_ID = "TALENT_ID"
        private const val ARGS_RESUME_ID = "RESUME_ID"
        private const val ARGS_JOB_ID = "JOB_ID"
        private const val ARGS_TITLE_TYPE = "TITLE_TYPE"
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewnotesBinding {
        return FragmentViewnotesBinding::inflate
    }

    private lateinit var viewNotesAdapter: CommentsAdapter
    private var talentId: String = ""
    private var resumeId: String = ""
    private var jobId: String = ""
    private var pageNumber = 1
    private val pageSize = 30
    private var comments: ArrayList<Any> = ArrayList()
    /**
     * Null means no caller callback; the default is a no-op.
     */
    private var resultCallback: (() -> Unit)? = {}
    private val talentAccount by lazy {
        AccountPrefs.getAccount()
    }

    private val viewModel: CommentViewModel by lazy {
        ViewModelProvider(this)[CommentViewModel::class.java]
    }

    enum class TitleType {
        ACTIVITY,
        BOTTOM_SHEET_DIALOG
    }

    private var dialog: Dialog? = null

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // Missing arguments become empty strings, so requests are still sent with blank ids.
            talentId = getString(ARGS_TALENT_ID) ?: ""
            resumeId = getString(ARGS_RESUME_ID) ?: ""
            jobId = getString(ARGS_JOB_ID) ?: ""

            // Missing or unrecognised values fall back to ACTIVITY.
            val titleType = getSerializable(ARGS_TITLE_TYPE) as? TitleType ?: TitleType.ACTIVITY
        }

        binding!!.let { viewBinding ->
            emptyPageHolder = EmptyPageViewHolder(viewBinding.buttonImage)
            viewBinding.layout.setBackgroundResource(R.drawable.round_rect_white)

            // The first page is requested before the list's adapter is attached; it is set further
            // down within this same block.
            refreshComments()
            viewBinding.commentList.setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    refreshComments()
                }

                override fun onLoadMore() {
                    // The page is advanced before the request, so the observer sees a number above
                    // 1 and appends rather than clears.
                    pageNumber++
                    viewModel.getComments(CommentParameter(talentId, resumeId, jobId, pageNumber, pageSize.toString()), compositeDisposable)
                }
            })
            viewBinding.commentList.layoutManager = LinearLayoutManager(requireActivity())
            viewNotesAdapter = CommentsAdapter().apply {
                commentClickCallback = NoteItemListener()
            }

            viewBinding.commentList.adapter = viewNotesAdapter
            viewBinding.addButton.setOnClickListener {
                // A comment added in the child dialog triggers a reload from the first page.
                AddCommentFragment.Factory().newInstance(talentId, resumeId, jobId) {
                    refreshComments()
                }.show(childFragmentManager, "addCommentFragment")
            }

            viewBinding.emptyRetry.setOnClickListener {
                refreshComments()
            }

            viewBinding.closeButton.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }

        viewModel.isLoading().observe(viewLifecycleOwner, Observer<Boolean> {
            // The binding may be gone once the view is destroyed, so the update is skipped then.
            binding?.run {
                if (it) {
                    emptyPageHolder.showProgress()
                    emptyRetry.visibility = View.GONE
                } else {
                    emptyPageHolder.hideProgress()
                }
            }
        })
        viewModel.getCommentsResult().observe(viewLifecycleOwner, Observer<List<Any>?> { result ->
            binding?.let { viewBinding ->
                if (pageNumber == 1) {
                    comments.clear()
                }
                result?.let { comments.addAll(it) }
                viewNotesAdapter.setDatas(comments)
                // Both calls are made on every result, since this observer cannot tell whether a
                // pull-to-refresh or a load-more triggered it.
                viewBinding.commentList.refreshComplete()
                viewBinding.commentList.loadMoreComplete()
                // The header is shown only while at least one comment is loaded.
                viewBinding.headerLayout.visibility = if (comments.isNotEmpty()) View.VISIBLE else View.GONE
                // Further pages are offered only when this batch filled a whole page; a short,
                // empty or null result turns load-more off.
                viewBinding.commentList.setLoadingMoreEnabled(result?.size == pageSize)
            }
        })

        // After a comment action, the caller's callback runs first and then the list is reloaded
        // from page 1.
        viewModel.getCommentsActionResult().observe(viewLifecycleOwner, Observer<Any?> {
            resultCallback?.invoke()
            refreshComments()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 resets to page 1 and reloads the list.
        if (requestCode == 100) {
            pageNumber = 1
            viewModel.getComments(CommentParameter(talentId, resumeId, jobId, pageNumber, pageSize.toString()), compositeDisposable)
        }
    }

    private fun loadAvatar(photo: String, name: String, inputCover: Boolean) {
        binding!!.run {
            AvatarLoader.load(avatar, AvatarRequest(
                photo = photo,
                talentId = IntFormatUtils.parse(talentId),
                width = 90,
                inputCover = inputCover,
                name = name
            ), AvatarTarget(headerLayout))
        }
    }

    /**
     * The adapter reports an Int; only 1 turns on the cover option for the avatar.
     */
    private inner class NoteItemListener : CommentsAdapter.CommentClickCallback {
        override fun onLoadResume(item: Int) {
            loadAvatar(talentAccount.getPhoto(), talentAccount.getName(), item == 1)
        }
    }

    private fun refreshComments() {
        AccountPrefs.Manager.loadAccountInfo()
        // Resetting to page 1 makes the next result replace the whole list instead of appending to
        // it.
        pageNumber = 1
        viewModel.getComments(CommentParameter(talentId, resumeId, jobId, pageNumber, pageSize.toString()), compositeDisposable)
    }

    /**
     * The callback is held in a field, not in the arguments bundle, so it is lost if the fragment
     * is recreated.
     */
    class Factory {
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
