/*
 * Shows a paged MidaRen list from MidaRenViewModel and switches between a loading container, the
 * list with its hint, and an empty page. onViewCreated wires the adapter and a refresh listener to
 * the recycler view, observes isLoading, midaRenItems and midaRen, and then requests the first
 * load. While loading, all content is hidden. showContent chooses the list or the empty page from
 * the adapter's item count, so items must be set before it runs.
 */
package app.midaren

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.MidaRenAdapter
import empty.page.EmptyPageViewHolder
import app.reportdialog.MidaRenDialog
import ui.base.BaseBindingFragment2
import com.lanvavio.zenvovan.databinding.FragmentMidaRenBinding
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MidaRenFragment : BaseBindingFragment2<FragmentMidaRenBinding>() {
    override fun initData() {}

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMidaRenBinding {
        return FragmentMidaRenBinding::inflate
    }

    /**
     * This is public because MidaRenRefreshListener calls it directly for refresh and paging.
     */
    val viewModel: MidaRenViewModel by viewModel()

    /**
     * The adapter is created lazily with this fragment, so the first access happens in
     * onViewCreated when it is attached to the list.
     */
    private val adapter: MidaRenAdapter by lazy {
        MidaRenAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyPageHolder = EmptyPageViewHolder(binding!!.layoutPageState)
        with(binding!!) {
            midaRenRecyclerView.adapter = adapter
            // The listener holds this fragment to reach its viewModel, binding and setLoadState.
            midaRenRecyclerView.setLoadingListener(MidaRenRefreshListener(this@MidaRenFragment))
        }

        with(viewModel) {
            isLoading.observe(viewLifecycleOwner) { loading ->
                if (loading == true) hideContent() else showContent()
            }
            // isLoading turns false before the items arrive, so the content is shown again once they are set.
            midaRenItems.observe(viewLifecycleOwner) { items ->
                adapter.setItems(items)
                if (isLoading.value != true) showContent()
            }
            // Each midaRen emission triggers getMidaRenItem again, whatever value it carries.
            midaRen.observe(viewLifecycleOwner) { getMidaRenItem() }

            // The first load is requested only after all three observers are attached.
            getMidaRenItem()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result code sent back by LoginActivity
        when (resultCode) {
            // Only result code 200 triggers a reload, and every other result is ignored.
            200 -> viewModel.getMidaRenItem()

            else -> {}
        }
    }

    /**
     * Shows the state container and hides the empty page, the list and the hint. Unlike
     * showContent, this is public.
     */
    fun hideContent() {
        emptyPageHolder?.setContainerVisible(true)
        binding!!.layoutReportEmpty.midaRenEmptyPageConsLayout.visibility = View.GONE
        binding!!.midaRenRecyclerView.visibility = View.GONE
        binding!!.reportHintConstraintLayout.visibility = View.GONE
    }

    private fun showContent() {
        // Hides the state container and shows the list and hint, or the empty page when there are no items.
        val empty = adapter.itemCount == 0
        emptyPageHolder?.setContainerVisible(false)
        binding!!.layoutReportEmpty.midaRenEmptyPageConsLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding!!.midaRenRecyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        binding!!.reportHintConstraintLayout.visibility = if (empty) View.GONE else View.VISIBLE
    }

    class MidaRenPlaceholder

    /**
     * This is an inner class so its callbacks reach the fragment's viewModel. Both callbacks pass
     * interviewId with a fixed action code, and only the notes callback adds goToNotes.
     */
    inner class MidaRenActionImpl(
        val interviewId: String,
        val goToNotes: MidaRenViewModel.GoToViewNotesParam?,
    ): MidaRenDialog.MidaRenActionListener {
        override fun onReport() = viewModel.midaRen(interviewId, "4")

        override fun onGoToViewNotes() = viewModel.midaRen(interviewId, "3", goToNotes)
    }
}
