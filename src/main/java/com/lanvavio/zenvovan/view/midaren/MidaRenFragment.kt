/*
 * Shows a paged list of items from MidaRenViewModel in an XRecyclerView and lets the user file a
 * report on each one. Pull-to-refresh and load-more both call getMidaRenItem, and each first
 * records loadingMode so the isLoading observer can end the matching recycler animation. Clicks on
 * an item report it directly or open a bottom sheet that reports with a status and, optionally,
 * the item's notes parameters. The midaRen observer then shows a toast, drops the reported item
 * from the list and may open the notes screen.
 */
package com.lanvavio.zenvovan.view.midaren

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentMidaRenBinding
import app.state.MidaRenState
import app.state.ReportState
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.utils.sharedParameter.XRecyclerLoadingMode
import com.lanvavio.zenvovan.view.base.ViewBindingBaseFragment
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.midaren.dialog.ReportNoInterviewBottomSheetDialog
import com.lanvavio.zenvovan.view.midaren.recycleview.MidaRenAdapter
import com.lanvavio.zenvovan.view.midaren.recycleview.MidaRenItem
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import com.jcodecraeer.xrecyclerview.XRecyclerView
import reportdialog.ReportInterviewCallback
import reportitem.ReportItemCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class MidaRenFragment : ViewBindingBaseFragment<FragmentMidaRenBinding>() {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel: MidaRenViewModel by viewModel()

    /**
     * Lazy, so the inner callback, which reaches the fragment's viewModel, is created on first use
     * in onViewCreated.
     */
    private val adapter: MidaRenAdapter by lazy {
        MidaRenAdapter(MidaRenCallbackImpl())
    }

    companion object {}

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMidaRenBinding =
        FragmentMidaRenBinding::inflate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only resultCode is checked, not requestCode, so any activity that returns the login
        // result code triggers a reload of the list.
        if(resultCode == LoginActivity.LOGIN_RESULT_CODE){
            viewModel.getMidaRenItem()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebuilt on each onViewCreated because the binding, and so vEmptyPage, is inflated again
        // with each new view.
        emptyPage = EmptyPage(binding!!.vEmptyPage)

        binding!!.interviewList.adapter = adapter

        binding!!.interviewList.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onLoadMore() {
                // With no next page, no request is made. loadMoreComplete stops the footer
                // spinner, and the mode is set to NONE so a later isLoading change is not handled
                // as a load-more.
                if (viewModel.hasNextPage) {
                    loadingMode = XRecyclerLoadingMode.LOAD_MORE
                    // false is passed only on load-more, unlike the argument-free calls used for
                    // the first load, the refresh and the post-login reload.
                    viewModel.getMidaRenItem(false)
                } else {
                    loadingMode = XRecyclerLoadingMode.NONE
                    binding!!.interviewList.loadMoreComplete()
                }
            }

            override fun onRefresh() {
                loadingMode = XRecyclerLoadingMode.LOAD_REFRESH
                viewModel.getMidaRenItem()
            }

        })

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The recycler state comes from both the loading flag and the mode set just before the
            // request, so setLoadingMode must run before each getMidaRenItem call.
            when (XrecyclerLoadingHelper.setLoadingMode(it, loadingMode)) {
                XrecyclerLoadingHelper.XRecycleViewLoadingState.SHOW_REFRESH -> {
                    binding!!.interviewList.refreshComplete()
                }

                XrecyclerLoadingHelper.XRecycleViewLoadingState.SHOW_MORE -> {
                    binding!!.interviewList.refreshComplete()
                }

                XrecyclerLoadingHelper.XRecycleViewLoadingState.HIDE -> {
                    binding!!.interviewList.loadMoreComplete()
                }

                else -> {}
            }

        }

        viewModel.midaRenItems.observe(viewLifecycleOwner) {
            // The view model reports an emptied list as Idle.
            if (it == ReportState.Idle) adapter.submitList(emptyList())
            // Only a Success state fills the adapter; other non-Idle states leave the current list
            // as it is.
            if (it is ReportState.Success) {
                adapter.submitList(it.midaRenItems)
                if (it.midaRenItems.isEmpty()) {
                    // The empty page is shown and the other views are hidden.
                    hideViews()
                }
            }
        }

        viewModel.midaRen.observe(viewLifecycleOwner){
            when (it) {
                is MidaRenState.Success -> {
                    // A toast is shown only when messageStyle is exactly "1"; any other style
                    // reports silently.
                    if (it.data.messageStyle == "1") showToast(it.data.messageData.content)
                    // Removal uses the interviewId carried in the state, not the item that was
                    // clicked.
                    viewModel.removeReportedItem(it.interviewId)
                    // app/company/basic/ActionThunk kind 1: a report made to view the notes goes on to
                    // the notes of its talent, resume and job (its ViewNotesBottomSheet is out; the
                    // built notes screen is ViewNotesActivity, as the chat's more menu opens it).
                    it.goToViewNotesParam?.let { notes ->
                        startActivity(com.lanvavio.zenvovan.view.vallaRia.ViewNotesActivity.newIntent(requireActivity(), notes.talentId, notes.resumeId, notes.jobId))
                    }
                }
                is MidaRenState.Failure -> showToast(it.message)
                is MidaRenState.Error -> showToast(it.message)
            }
        }

        // The first load runs without setting loadingMode beforehand, so the isLoading observer
        // sees whatever mode the base class holds.
        viewModel.getMidaRenItem()
    }

    override fun reloadData() {
    }

    /**
     * The shared vEmptyPage is shown through EmptyPage, while the fragment's own vMidaRenEmptyPage
     * layout is hidden directly along with the list and content.
     */
    fun hideViews() {
        emptyPage?.setVisible(true)
        binding!!.vMidaRenEmptyPage.root.visibility = View.GONE
        binding!!.interviewList.visibility = View.GONE
        binding!!.contentLayout.visibility = View.GONE
    }

    inner class MidaRenCallbackImpl : ReportItemCallback {
        override fun onNoInterviewClick(item: MidaRenItem) {
            // The item's interviewId is turned into a String to match midaRen, and its talent,
            // resume and job ids are bundled so a later success can open the notes screen.
            ReportNoInterviewBottomSheetDialog(
                requireActivity(), ReportNoInterviewCallbackImpl(
                    item.interviewId.toString(),
                    MidaRenViewModel.GoToViewNotesParam(
                        item.talentId,
                        item.resumeId,
                        item.jobId,

                        )
                )
            ).show()
        }

        override fun onReportClick(interviewId: String) {
            // Reports straight from the list with status "2" and no notes parameter, so a success
            // only removes the item and may toast.
            viewModel.midaRen(interviewId, "2")
        }
    }

    /**
     * Holds one item's id and notes parameters for the duration of a single bottom sheet.
     */
    inner class ReportNoInterviewCallbackImpl(
        val interviewId: String,
        val goToViewNotesParam: MidaRenViewModel.GoToViewNotesParam
    ) :
        ReportInterviewCallback {

        override fun onReportClick() {
            // Status "4" is sent without the notes parameter, so this choice never leads to the
            // notes screen.
            viewModel.midaRen(interviewId, "4")
        }

        // Reports the result and passes the parameters for opening the notes page
        override fun onReportAndViewNotesClick() {
            viewModel.midaRen(interviewId, reportStatus = "3", goToViewNotesParam = goToViewNotesParam)
        }
    }
}
