/*
 * Adapts one Function1 to many call sites: each instance holds an integer that picks a branch and
 * an untyped receiver that the branch casts to the type it needs. Some branches pass the argument
 * to a static handler on a view model or use case and return that handler's result. Others update
 * a fragment or activity directly and return Unit. Whoever builds the dispatcher must pair the
 * index with a matching receiver and argument type, because a wrong pairing fails with
 * ClassCastException only when invoke runs.
 */
package app.zenvovan.callbacks

import account.AccountMidaRenFragment
import app.device.DeviceInfo
import app.state.JobActionState
import app.state.JobInfoState
import app.state.TalentListState2
import app.talent.ActionClickListener
import app.talent.CollectTalentFragment
import app.talent.TalentSearchFragment
import app.talent.VisitRetryCallback
import app.talent.VisitTalentFragment
import app.talent.state.TalentMenuStore
import app.menu.TalentHelper
import android.view.View
import collection.ValueSink
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.TalentsResult
import com.lanvavio.zenvovan.model.data.callApiResult.collect.UncollectTalentResult
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.login.LoginFragment
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.register.WebActivity
import com.lanvavio.zenvovan.viewModel.apply.ApplyViewModel
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.job.EditJobBaseInfoViewModel
import com.lanvavio.zenvovan.viewModel.messagesJobs.MessagesJobsViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import common.DialogHelper
import common.SessionStore
import empty.page.EmptyPageType
import network.ApiResponse
import paging.ListUpdateMode
import ref.ActivityRef
import tracking.TrackedEntry

/**
 * Shared callback whose behaviour is selected by [caseIndex]; [receiver] is the object the callback acts on.
 */
class LambdaDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
) : Function1<Any?, Any?> {

    /**
     * The branch is chosen by caseIndex alone. Indices 0 to 20 have their own branches, and any
     * other value, including a negative one, falls to the last branch, which treats the receiver
     * as an EditJobBaseInfoViewModel.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // The cast is to a nullable Boolean, so a null argument is passed on to showLoading
            // instead of failing at this cast.
            val isLoading = p1 as Boolean?
            DialogHelper.showLoading(isLoading, (receiver as LoginFragment).loadingDialog)
            Unit
        }

        // The error branches (1, 9, 17 and the fallback) expect a Throwable. The ApiResponse
        // branches return whatever their mapping function returns rather than Unit.
        1 -> MessagesJobsViewModel.onRequestError(receiver as MessagesJobsViewModel, p1 as Throwable)
        2 -> {
            val isLoading = p1 as Boolean?
            DialogHelper.showLoading(isLoading, (receiver as MessageEditActivity).secondLazy.value)
            Unit
        }

        3 -> OtherViewModel.mapBlockTalentResult(receiver as OtherViewModel, p1 as ApiResponse)
        4 -> OtherViewModelOld.mapBlockTalent(receiver as OtherViewModelOld, p1 as ApiResponse)
        5 -> RegisterViewModel.mapResendVerifyCode(receiver as RegisterViewModel, p1 as ApiResponse)
        6 -> {
            // The clicked View is only type-checked here; the fragment handler receives no
            // argument.
            p1 as View
            (receiver as AccountMidaRenFragment).onViewClicked()
            Unit
        }

        7 -> TalentViewModelOld.onVistitRefreshResult(receiver as TalentViewModelOld, p1 as ApiResponse)
        8 -> StorePermissionUseCaseImpl.extractRemotePermissions(receiver as StorePermissionUseCaseImpl, p1 as ApiResponse)
        9 -> CollectFolderViewModel.onCreateFolderAndCollectTalentError(receiver as CollectFolderViewModel, p1 as Throwable)
        10 -> {
            val token = p1 as String
            // The token is saved to SessionStore before it is added to the URL, so both hold the
            // same value.
            SessionStore.token = token
            val activity = receiver as WebActivity
            // The separator depends on whether a query string already exists. For example, "page"
            // becomes "page?token=T&device_id=D", while "page?a=1" becomes
            // "page?a=1&token=T&device_id=D".
            activity.url = activity.url + if (activity.url.contains("?")) {
                "&token=" + token + "&device_id=" + DeviceInfo.instance.getDeviceId()
            } else {
                "?token=" + token + "&device_id=" + DeviceInfo.instance.getDeviceId()
            }
            // By this point the URL always has a query string, so "&from=app" is a valid
            // continuation.
            if (activity.fromApp) {
                activity.url = activity.url + "&from=app"
            }
            activity.loadWebPage()
            Unit
        }

        // The identity comparison gives the same self-reference text that AbstractCollection uses,
        // so a collection that contains itself prints a marker instead of recursing.
        11 -> if (p1 === receiver as AbstractCollection<*>) "(this Collection)" else p1.toString()
        12 -> {
            val resp = p1 as UncollectTalentResult
            // The id is removed from TalentMenuStore even if no adapter row matches it.
            TalentMenuStore.removeTalentId(resp.talentId)

            val fragment = receiver as CollectTalentFragment
            val message: String = fragment.getString(R.string.txt_remove_success)
            fragment.showToast(message)

            val adapter = fragment.applyCollectVisitAdapter
            val id = resp.talentId
            // Ids are compared as strings through m_id.toString(). Only the first match is
            // removed, and the break is needed because continuing a for-each loop after remove
            // would throw ConcurrentModificationException.
            for (dto in adapter.talentList) {
                if (id == dto.m_id.toString()) {
                    adapter.talentList.remove(dto)
                    break
                }
            }

            // The whole list is redrawn, because the index of the removed row is not tracked.
            adapter.notifyDataSetChanged()

            // The empty page is shown only when the last row has just been removed; nothing here
            // hides it again.
            if (fragment.applyCollectVisitAdapter.talentList.size == 0) {
                fragment.emptyPageHolder?.setContainerVisible(true)
                fragment.emptyPageHolder?.showEmptyPage(EmptyPageType.NO_TALENT_COLLECT)
            }
            Unit
        }
        13 -> {
            val result = p1 as TalentsResult
            val fragment = receiver as TalentSearchFragment

            fragment.showList()

            fragment.binding.emptyLayout.setVisibility(View.VISIBLE)

            fragment.emptyPageHolder?.setContainerVisible(false)

            val adapter = fragment.applyCollectVisitAdapter

            // Page 0 replaces the list and later pages append. For example, results for page 2 are
            // added after the rows already shown.
            val updateMode = if (fragment.page == 0) ListUpdateMode.REFRESH else ListUpdateMode.ADD_ALL
            val talentInfo: String = ""
            adapter.updateList(result.data, updateMode, talentInfo)

            fragment.binding.recyclerView.c()

            // Load-more stays enabled after every result, whatever its size.
            fragment.binding.recyclerView.setNoMore(false)
            Unit
        }
        14 -> {
            val result = p1 as TalentListState2
            val fragment = receiver as VisitTalentFragment

            // On Success with an empty data list, the adapter keeps its previous rows and is not
            // notified.
            if (result is TalentListState2.Success) {
                fragment.emptyPageHolder?.setContainerVisible(false)

                fragment.showTalentList()
                fragment.binding.listView.setVisibility(View.VISIBLE)

                if (result.data.size > 0) {
                    fragment.applyCollectVisitAdapter.updateList(result.data, result.listUpdateMode, "")
                    fragment.applyCollectVisitAdapter.notifyDataSetChanged()
                }
                fragment.stopLoadingIndicator()
            } else if (result is TalentListState2.DataEmpty) {
                fragment.showTalentList()
                fragment.binding.listView.setVisibility(View.GONE)

                fragment.emptyPageHolder?.setContainerVisible(true)

                // The invited filter ("1") is checked before hasFilter, so it takes precedence
                // when both are true. Both filtered cases retry through filterResetListener, while
                // the unfiltered case gets a new VisitRetryCallback.
                val isFilterVisit = (fragment.filterState.invitedFilter == "1")
                val retryCallback = fragment.filterResetListener

                if (isFilterVisit) {
                    fragment.emptyPageHolder?.showEmptyPage(EmptyPageType.NO_TALENT_BY_INVITED_FILTER)
                    fragment.emptyPageHolder?.setRetryTask(retryCallback)
                } else if (result.hasFilter) {
                    fragment.emptyPageHolder?.showEmptyPage(EmptyPageType.NO_TALENT_VISIT_FILTER)
                    fragment.emptyPageHolder?.setRetryTask(retryCallback)
                } else {
                    fragment.emptyPageHolder?.showEmptyPage(EmptyPageType.NO_TALENT_VISIT)
                    fragment.emptyPageHolder?.setRetryTask(VisitRetryCallback())
                }
                fragment.stopLoadingIndicator()
            } else if (result is TalentListState2.Loading) {
                // Loading only stops the indicator; the other two states also stop it after
                // updating the views.
                fragment.stopLoadingIndicator()
            }
            Unit
        }
        15 -> {
            val placementScope = p1 as androidx.compose.ui.layout.x_2.a_2
            val placeable = receiver as androidx.compose.ui.layout.x_2
            // The receiver and the argument are passed on with 0 and 0 as the two remaining
            // arguments.
            androidx.compose.ui.layout.x_2.a_2.v(placementScope, placeable, 0, 0)
            Unit
        }
        16 -> {
            // Values that are not TrackedEntry are forwarded unchanged; a TrackedEntry is marked
            // first.
            if (p1 is TrackedEntry) p1.markFlag(4)
            (receiver as ValueSink).accept(p1)
            Unit
        }
        17 -> ApplyViewModel.onApplyRecordError(receiver as ApplyViewModel, p1 as Throwable)
        18 -> CompanyViewModel.getCompanyResultHandler(receiver as CompanyViewModel, p1 as ApiResponse)
        19 -> {
            val state = p1 as JobActionState
            val fragment = receiver as CloseJobsFragment2

            // All three branches show the action menu built from the state. Only success also
            // hides the loading view and asks the talent screen to reload.
            if (state is JobActionState.JobActionSuccess) {

                fragment.hideLoading()

                fragment.showActionMenu(state.toViewData())
                // If the fragment is detached its context is null, so the reload intent is skipped
                // without any error.
                fragment.context?.let {
                    TalentHelper.dispatchIntent(
                        "reloadTalentFragmentRealTime",
                        ActivityRef.of(it)
                    )
                }

            } else if (state is JobActionState.JobActionFailure) {
                fragment.showActionMenu(state.toViewData())

            } else {
                fragment.showActionMenu(state.toViewData())

            }
            Unit
        }
        20 -> {
            val state = p1 as JobInfoState

            if (state is JobInfoState.JobInfoSuccess) {
                val activity = receiver as VacanciesPreviewActivity
                // A 0.0 in either coordinate hides the map, so (0.0, 121.5) hides it just as (0.0,
                // 0.0) does. Other states leave the map untouched.
                if (state.data.data.latitude == 0.0) {
                    activity.binding.mapContainer.setVisibility(View.GONE)
                } else {
                    if (state.data.data.longitude == 0.0) {
                        activity.binding.mapContainer.setVisibility(View.GONE)
                    } else {
                        val companyLatLng =
                            LatLng(state.data.data.latitude, state.data.data.longitude)

                        // googleMap must already be set before a success state arrives, since !!
                        // throws NullPointerException on null.
                        activity.googleMap!!.addMarker(MarkerOptions().position(companyLatLng))
                        activity.googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(companyLatLng))

                        // The directions button gets its handler only when a marker has been
                        // placed.
                        activity.binding.directionsButton.setOnClickListener(
                            ActionClickListener(1, activity)
                        )
                    }
                }
            }
            Unit
        }
        else -> EditJobBaseInfoViewModel.onCheckStep1Error(receiver as EditJobBaseInfoViewModel, p1 as Throwable)
    }
}
