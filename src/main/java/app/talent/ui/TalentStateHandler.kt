package app.talent.ui

import android.view.View
import app.state.TalentListState
import app.talent.RecommendTalentFragment
import com.lanvavio.zenvovan.dto.response.NotVerifyWarningData
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import empty.page.EmptyPageType

/**
 * Turns each TalentListState into changes on RecommendTalentFragment. Success shows the result
 * list, updates its adapter when there is data and ends loading. Initial hides the list and shows
 * the no-talent empty page. Loading only ends loading. It also builds click handlers for
 * verification warning rows.
 */
class TalentStateHandler {

    fun handleState(
        state: TalentListState,
        fragment: RecommendTalentFragment,
        viewModel: TalentViewModel
    ) {
        when (state) {
            is TalentListState.Success -> {
                fragment.emptyPageHolder?.setContainerVisible(false)
                fragment.showResultList()
                fragment.binding.listView.visibility = View.VISIBLE

                // An empty Success leaves the adapter's existing rows unchanged, but loading still
                // finishes.
                if (state.data.isNotEmpty()) {
                    // The data first passes through the view model, which may add a verification
                    // hint row depending on the update mode; the adapter then receives the result
                    // with that same mode.
                    val modifiedData = viewModel.addVerifyHintDataIfNeed(
                        state.data,
                        state.listUpdataMode
                    )

                    fragment.applyCollectVisitAdapter.updateList(
                        modifiedData,
                        state.listUpdataMode,
                        ""
                    )
                }
                fragment.finishLoading()
            }
            TalentListState.Initial -> {
                fragment.emptyPageHolder?.setContainerVisible(true)
                fragment.showResultList()
                fragment.binding.listView.visibility = View.GONE
                fragment.emptyPageHolder?.showEmptyPage(EmptyPageType.NO_TALENT)
            }

            is TalentListState.Loading -> {
                fragment.finishLoading()
            }

        }
    }

    /**
     * 處理驗證警告項目的點擊事件
     */
    fun getNotVerifyHintOnclickListener(
        holder: CallbackViewHolder,
        data: NotVerifyWarningData
    ): (View) -> Unit {
        return {
            // data is captured when the lambda is built, so a click reports the verifyStatus the
            // row was bound with.
            holder.onClickCallback.onVerifyClick(data.verifyStatus)
        }

    }

}
