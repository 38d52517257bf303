package com.lanvavio.zenvovan.view.midaren

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentMidaRenBinding
import com.lanvavio.zenvovan.sealed.NotReportedInterviewStatus
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.utils.sharedParameter.XRecyclerLoadingMode
import com.lanvavio.zenvovan.view.base.ViewBindingBaseFragment
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.midaren.dialog.ReportNoInterviewBottomSheetDialog
import com.lanvavio.zenvovan.view.midaren.recycleview.MidaRenAdapter
import com.lanvavio.zenvovan.view.midaren.recycleview.MidaRenItem
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import com.jcodecraeer.xrecyclerview.XRecyclerView
import dialogcallback.ReportInterviewCallback
import itemcallback.ReportItemCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class MidaRenFragment : ViewBindingBaseFragment<FragmentMidaRenBinding>() {

    private val viewModel: MidaRenViewModel by viewModel()

    /**
     * The adapter is created on first use, and its callback is an inner class that needs this
     * fragment.
     */
    private val adapter: MidaRenAdapter by lazy {
        MidaRenAdapter(MidaRenCallbackImpl())
    }

    companion object

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentMidaRenBinding
        get() = FragmentMidaRenBinding::inflate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful login result triggers a fresh load with the default arguments, as on the
        // first load.
        if(resultCode == LoginActivity.LOGIN_RESULT_CODE){
            viewModel.getMidaRenItem()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The empty page must exist before the observers below run, because the list observer
        // writes to it.
        emptyPage = EmptyPage(binding.includeFailureEmptyPage)

        binding.midaRenRecyclerView.adapter = adapter

        binding.midaRenRecyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onLoadMore() {
                // More pages are requested only while the view model reports a next page;
                // otherwise the mode is reset to NONE so the loading observer does not treat a
                // later state change as a load-more.
                if (viewModel.hasNextPage) {
                    setLoadingMode(XRecyclerLoadingMode.LOAD_MORE)
                    // Passing false keeps this call apart from refresh and the first load, which
                    // use the default argument.
                    viewModel.getMidaRenItem(false)
                } else {
                    setLoadingMode(XRecyclerLoadingMode.NONE)
                    binding.midaRenRecyclerView.a()
                }
            }

            override fun onRefresh() {
                setLoadingMode(XRecyclerLoadingMode.LOAD_REFRESH)
                viewModel.getMidaRenItem()
            }

        })

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The recycler state comes from both the loading flag and the mode set just before the
            // request, so setLoadingMode must run before each getMidaRenItem call.
            when (XrecyclerLoadingHelper.setLoadingMode(it, viewModel.loadingMode)) {
                XrecyclerLoadingHelper.XRecycleViewLoadingState.SHOW_REFRESH -> {
                    binding.midaRenRecyclerView.b()
                }

                XrecyclerLoadingHelper.XRecycleViewLoadingState.SHOW_MORE -> {
                    binding.midaRenRecyclerView.b()
                }

                XrecyclerLoadingHelper.XRecycleViewLoadingState.HIDE -> {
                    binding.midaRenRecyclerView.a()
                }

                else -> {}
            }

            if (it) {
                binding.lottiePro.root.visibility = View.VISIBLE
            } else {
                binding.lottiePro.root.visibility = View.GONE
            }
        }

        // The list is submitted before the empty check, so an empty result also clears rows left
        // from an earlier load.
        viewModel.midaRenItems.observe(viewLifecycleOwner) {
            if (it is NotReportedInterviewStatus.Success) {
                adapter.submitList(it.items)
                if (it.items.isEmpty()) {
                    // An empty result shows the empty page only in SHOW_EMPTY_PAGE mode; in any
                    // other mode the empty page is hidden and the recycler stays as it is.
                    when (viewModel.loadingMode) {
                        XRecyclerLoadingMode.SHOW_EMPTY_PAGE -> {
                            hideViews()
                            emptyPage?.setIcResId(R.drawable.emptypage_ic_message)
                            emptyPage?.setTitle(getString(R.string.string_emptypage_title_noinvite))
                            emptyPage?.setTitleVisible(true)
                            emptyPage?.setDescription("")
                            emptyPage?.setDescriptionVisible(false)
                            emptyPage?.setFirstAction("")
                            emptyPage?.setFirstVisible(false)
                            emptyPage?.setSecondAction("")
                            emptyPage?.setSecondVisible(false)
                            emptyPage?.setVisible(true)
                        }

                        else -> {
                            emptyPage?.setVisible(false)
                        }
                    }
                }
            }
        }

        viewModel.midaRen.observe(viewLifecycleOwner){
        }

        // The first load starts only after every observer is registered, so the first loading and
        // list updates are not missed.
        viewModel.getMidaRenItem()
    }

    override fun reloadData() {
    }

    /**
     * The fragment's own empty page is shown while the recycler, the hint layout and the layout's
     * built-in empty page are all hidden, so only one empty view is visible.
     */
    fun hideViews() {
        emptyPage?.setVisible(true)
        binding.interviewEmptyPageBinding.midaRenEmptyPageConsLayout.visibility = View.GONE
        binding.midaRenRecyclerView.visibility = View.GONE
        binding.reportHintConstraintLayout.visibility = View.GONE
    }

    inner class MidaRenCallbackImpl : ReportItemCallback {
        override fun onNoInterviewClick(item: MidaRenItem) {
            // The interview, talent, resume and job ids are taken from the clicked item when the
            // sheet opens, so the dialog acts on that row even if the list changes.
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
            viewModel.midaRen(interviewId, "2")
        }
    }

    inner class ReportNoInterviewCallbackImpl(
        val interviewId: String,
        val goToViewNotesParam: MidaRenViewModel.GoToViewNotesParam
    ) :
        ReportInterviewCallback {

        override fun onReportClick() {
            viewModel.midaRen(interviewId, "4")
        }

        // Reports the result and passes the parameters for opening the notes page
        override fun onReportAndViewNotesClick() {
            viewModel.midaRen(interviewId, reportResultIns = "3", goToViewNotesParam = goToViewNotesParam)
        }
    }
}
