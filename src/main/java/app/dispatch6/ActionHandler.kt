/*
 * Runs one of many UI and view-model actions behind a single one-argument callback type. The
 * constructor fixes `kind` and `target`, and each later `invoke` uses `kind` to pick a branch.
 * That branch casts `target` to the screen, view model, function or string it expects, and casts
 * the argument to the payload type it handles. Kinds 0 through 16 each have their own branch, and
 * every other value falls to the default branch. Besides the target, the only state touched is the
 * shared `ToastHolder` and the `AccountPrefs` singleton.
 */
package app.dispatch6

import account.AccountFragment
import account.ReloadHandler
import analytics.AnalyticsTracker
import androidx.compose.ui.layout.x_2
import api.ApiResponse
import app.collections.ListHelper
import app.collections.ListUtils
import app.company.edit.PhotoUploadState
import app.dialog.actions.PauseActionCallback
import app.jobs.ui.CydeVexFragment
import app.messages.actions.ViewActionTask
import app.rating.AskScoreManager
import app.state.JobActionState
import app.state.ListPageState
import app.state.MessagesJobsState
import app.state.SendMessageState
import app.talent.state.AccountPrefs
import app.ui.VerifyStatus
import app.ui.binding.LabelBinding
import app.upload.UploadFileItem
import app.upload.VerifyFileAdapter
import app.util.MessageUtils
import callbacks.CallbackWrapper
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.VersionCheckObserver
import com.lanvavio.zenvovan.VersionCheckState
import com.lanvavio.zenvovan.dto.response.PushChangeItem
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadFileParam
import com.lanvavio.zenvovan.view.aboutUs.About518Activity
import com.lanvavio.zenvovan.view.account.SystemSettingActivity
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.jcodecraeer.xrecyclerview.XRecyclerView
import empty.page.EmptyPageType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import events.EventHelper
import helpers.ActivityUtils
import position.Coords
import presenter.ToastPresenter
import slider.SliderHolder
import toast.ToastHolder
import values.ValueSink
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

/** Shared callback that runs the action selected by [kind] against [target]. */
class ActionHandler(@JvmField val kind: Int, @JvmField val target: Any?)
    : Function1<Any?, Any?> {

    /**
     * The result is the value of the `when`. Kinds 8, 11 and 16 and the default branch return
     * whatever the delegated view-model call returns, and every other branch returns Unit. A
     * `kind` paired with the wrong `target` or argument type fails with a ClassCastException
     * rather than being ignored.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 0 takes a clicked View only as its argument and closes the About screen held as
            // target.
            0 -> {
                typed<View>(arg)
                val activity = target as About518Activity
                activity.finish()
                Unit
            }
            // Kind 1 casts the argument and the target to the two types shown and passes both to
            // `x_2.a_2.y` with two zero arguments.
            1 -> {
                val scope = typed<x_2.a_2>(arg)
                val placeable = target as x_2
                x_2.a_2.y(scope, placeable, 0, 0)
                Unit
            }
            2 -> {
                typed<View>(arg)
                val fragment = target as AccountFragment
                // The analytics event is logged before the settings screen is started. Using
                // `startActivityForResult` on the fragment sends that screen's result back to this
                // fragment.
                AnalyticsTracker.logEvent(fragment.versionCheckManager, "click_setting", "screen", "mine")
                val hostActivity = fragment.activity
                // 30 is the request code used for the settings screen
                fragment.startActivityForResult(
                    Intent(hostActivity, SystemSettingActivity::class.java),
                    30
                )
                Unit
            }
            // Kind 3 forwards the Coords argument to a target that is a nullable function. A null
            // target makes the call a no-op instead of an error.
            3 -> {
                val resultValue = typed<Coords>(arg)
                @Suppress("UNCHECKED_CAST")
                val resultCallback = target as ((Coords) -> Unit)?
                if (resultCallback != null) resultCallback.invoke(resultValue)
                Unit
            }
            4 -> {
                val item = typed<PushChangeItem>(arg)
                val message = item.message
                // An empty server message is replaced by a fixed fallback text. For example,
                // message "" shows the fallback, while "Saved" shows "Saved".
                val locked = if (message.length == 0) "設定變更成功" else item.message
                val activity = target as SystemSettingActivity
                val toastHolder = ToastHolder
                val previous = toastHolder.currentToast
                // A toast still showing is cancelled first, so a quick series of setting changes
                // does not queue several toasts.
                if (previous != null) previous.cancel()
                // The toast and its inflated layout are built from the application context, not
                // the activity.
                val context = activity.applicationContext
                val toast = Toast(context)
                ToastHolder.toast = toast
                val inflater = LayoutInflater.from(context)
                val labelBinding = LabelBinding.inflate(inflater)
                val labelValue = MessageUtils.bindToast(labelBinding.title, locked, toast)
                val content = labelBinding.container as LinearLayout
                ToastPresenter.attachView(content, labelValue, toast, content, 0)
                // Gravity 17 centres the toast on screen with no x or y offset.
                toast.setGravity(17, 0, 0)
                toast.show()
                val accountPrefs = AccountPrefs.InstanceHolder.instance
                val dataValue = item.data
                val key = dataValue.toString()
                val enabled = item.status
                // The preference key is the item's data as a string, and the stored value is the
                // inverse of `item.status`. For example, status true stores false. `commit` writes
                // synchronously, so the list rebuilt just below reads the new value.
                val editor = accountPrefs.prefs.edit()
                editor.putBoolean(key, !enabled)
                editor.commit()
                // The setting list is rebuilt before the recycler view is set up, so the view is
                // bound to the updated entries.
                activity.buildSettingList()
                activity.setupRecyclerView()
                Unit
            }
            // Kind 5 reacts to a send-message result. Success, Failure and Error are handled, and
            // any other state does nothing.
            5 -> {
                val result = typed<SendMessageState>(arg)
                val onSuccess = result is SendMessageState.Success
                val messagesActivity = target as MessagesActivity
                // On success, any load-more in progress is ended. A rating prompt is offered only
                // while a refresh is under way, and the manager is kept on the activity. Messages
                // are then reloaded from the first page for the stored talent and job, and the
                // view model returns to normal mode.
                if (onSuccess) {
                    messagesActivity.isLoadingMore = false
                    val refreshing = messagesActivity.isRefreshing
                    if (refreshing) {
                        val fragmentManager = messagesActivity.supportFragmentManager
                        val rankDialog = AskScoreManager(messagesActivity, fragmentManager)
                        messagesActivity.rankDialog = rankDialog
                        rankDialog.maybeAskScore()
                    }
                    val talentIdValue = messagesActivity.talentIdArg
                    val viewModel = messagesActivity.getMessageViewModel()
                    val storedJobId = messagesActivity.jobId
                    val startPage = messagesActivity.firstPage
                    viewModel.getNewMessages(talentIdValue, storedJobId, startPage)
                    val messageViewModel = messagesActivity.getMessageViewModel()
                    messageViewModel.setNormalMode()
                    messagesActivity.notifyMessageSearch()
                } else {
                    val onFailure = result is SendMessageState.Failure
                    if (onFailure) {
                        val loadingMore = messagesActivity.isLoadingMore
                        // A failed send during load-more hands the adapter list to
                        // `ListHelper.resetItems`, redraws the list and clears the flag, so a
                        // later load-more can start. The message is shown in every case.
                        if (loadingMore) {
                            val items = messagesActivity.getMessageAdapter().items
                            ListHelper.resetItems(items)
                            messagesActivity.getMessageAdapter().refresh()
                            messagesActivity.isLoadingMore = false
                        }
                        val message = typed<SendMessageState.Failure>(result)
                        messagesActivity.showToast(message.message)
                    } else {
                        val onError = result is SendMessageState.Error
                        // The Error state goes through the same reset-and-toast path as Failure.
                        if (onError) {
                            val loadingMore = messagesActivity.isLoadingMore
                            if (loadingMore) {
                                val items = messagesActivity.getMessageAdapter().items
                                ListHelper.resetItems(items)
                                messagesActivity.getMessageAdapter().refresh()
                                messagesActivity.isLoadingMore = false
                            }
                            val message = typed<SendMessageState.Error>(result)
                            messagesActivity.showToast(message.message)
                        }
                    }
                }
                Unit
            }
            // Kind 6 requires an Int argument but never reads it. It stops the shimmer, removes
            // the list from layout (visibility 8) and shows the no-Wi-Fi view.
            6 -> {
                typed<Int>(arg)
                val fragment = target as CydeVexFragment
                fragment.hideShimmer()
                val binding = fragment.binding
                val recyclerView = binding.recyclerView as XRecyclerView
                recyclerView.setVisibility(8)
                fragment.showNoWifi()
                Unit
            }
            7 -> {
                val result = typed<MessagesJobsState>(arg)
                val onSuccess = result is MessagesJobsState.Success
                val messagesJobs = target as MessagesJobs
                // A Success whose data is null changes nothing. Otherwise a non-empty message is
                // toasted and the adapter's items are replaced by the returned job list, then
                // redrawn.
                if (onSuccess) {
                    val successResult = typed<MessagesJobsState.Success>(result)
                    val innerData = successResult.data
                    if (innerData != null) {
                        val messageValue = innerData.message
                        val emptyPayload = messageValue == ""
                        if (!emptyPayload) {
                            messagesJobs.showToast(innerData.message)
                        }
                        val adapter = messagesJobs.getAdapter()
                        val messageJobsValue = innerData.messageJobsData
                        adapter.items = messageJobsValue
                        messagesJobs.getAdapter().refresh()
                    }
                } else {
                    val onNotLoggedIn = result is MessagesJobsState.FailureNotLogin
                    // When the user is not logged in, the message is shown and the screen is
                    // closed. A plain Error only shows its message.
                    if (onNotLoggedIn) {
                        val notLogin = typed<MessagesJobsState.FailureNotLogin>(result)
                        messagesJobs.showToast(notLogin.message)
                        messagesJobs.finish()
                    } else {
                        val onError = result is MessagesJobsState.Error
                        if (onError) {
                            val error = typed<MessagesJobsState.Error>(result)
                            messagesJobs.showToast(error.message)
                        }
                    }
                }
                Unit
            }
            8 -> {
                // Kind 8 forwards the response to the collect-folder view model and returns that
                // call's result.
                val response = typed<ApiResponse>(arg)
                val view = target as com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
                view.onGetCollectFolderMenuSuccess(response)
            }
            9 -> {
                // Kind 9 drives the company-photos screen from a page state. Error, ErrorNotLogin
                // and Success are handled, and any other state throws
                // NoWhenBranchMatchedException.
                val result = typed<ListPageState>(arg)
                val onError = result is ListPageState.Error
                val activity = target as EditCompanyPhotosActivity
                if (onError) {
                    activity.emptyPageHolder?.setContainerVisible(true)
                    // the retry count decides between the retry page and the "too many retries" page
                    val canRetry = activity.pendingRequestCode <= 3
                    // For example, `pendingRequestCode` 3 still shows the no-Wi-Fi page with its
                    // retry action, while 4 switches to the over-three-reloads page. Each page
                    // gets its own wrapped callback as the holder's retry task.
                    if (canRetry) {
                        activity.emptyPageHolder?.showEmptyPage(EmptyPageType.NO_WIFI)
                        val holder = activity.emptyPageHolder
                        if (holder != null) {
                            val callback = PauseActionCallback(4, activity)
                            val wrapped = CallbackWrapper(callback)
                            holder.retryTask = wrapped
                        }
                    } else {
                        activity.emptyPageHolder?.showEmptyPage(EmptyPageType.RELOAD_OVER_THREE_TIMES)
                        val holder = activity.emptyPageHolder
                        if (holder != null) {
                            val callback = ReloadHandler(2, activity)
                            val wrapped = CallbackWrapper(callback)
                            holder.retryTask = wrapped
                        }
                    }
                } else {
                    val onNotLoggedIn = result is ListPageState.ErrorNotLogin
                    // Not being logged in shows the error and closes the screen instead of drawing
                    // an empty page.
                    if (onNotLoggedIn) {
                        val message = typed<ListPageState.ErrorNotLogin>(result)
                        activity.showError(message.message)
                        activity.finish()
                    } else {
                        val onSuccess = result is ListPageState.Success
                        if (onSuccess) {
                            val data = typed<ListPageState.Success>(result)
                            val state = data.dataList.isEmpty()
                            // An empty photo list hides the grid and the count bar and shows the
                            // no-photo page. Its action is a wrapped `ViewActionTask`.
                            if (state) {
                                activity.getBinding().gridView.setVisibility(8)
                                activity.getBinding().countBar.setVisibility(8)
                                activity.getBinding().emptyView.setVisibility(0)
                                activity.emptyPageHolder?.setContainerVisible(true)
                                activity.emptyPageHolder?.showEmptyPage(EmptyPageType.NO_COMPANY_PHOTO)
                                val holder = activity.emptyPageHolder
                                if (holder != null) {
                                    val emptyTask = ViewActionTask(2, activity)
                                    val wrapped = CallbackWrapper(emptyTask)
                                    holder.retryTask = wrapped
                                }
                                // Returning here keeps the non-empty setup below from running for
                                // an empty list.
                                return Unit
                            }
                            activity.emptyPageHolder?.setContainerVisible(false)
                            val emptyView = activity.getBinding()
                            emptyView.emptyView.setVisibility(8)
                            val binding = activity.getBinding()
                            binding.gridView.setVisibility(0)
                            val countBinding = activity.getBinding()
                            val countBar = countBinding.countBar
                            val total = data.total
                            // The count bar is removed from layout only when `total` is 0. That
                            // can happen here even though the list is non-empty, because `total`
                            // comes from the response, not from the list size.
                            val value = if (total == 0) 8 else 0
                            countBar.setVisibility(value)
                            // Counts of 10 or more use one message with the fixed limit of 10.
                            // Smaller counts pass the count and the slots left. For example, total
                            // 7 passes 7 and 3, and total 12 passes only 10.
                            val formatted = if (total >= 10) {
                                activity.getString(2131624289, java.lang.Integer.valueOf(10))
                            } else {
                                activity.getString(2131624287, java.lang.Integer.valueOf(total), java.lang.Integer.valueOf(10 - total))
                            }
                            val textBinding = activity.getBinding()
                            textBinding.countText.setText(formatted)
                            val footerBinding = activity.getBinding()
                            footerBinding.footer.setVisibility(android.view.View.VISIBLE)
                            val colorBinding = activity.getBinding()
                            val color = ContextCompat.getColor(activity, 2131034450)
                            colorBinding.countBar.setBackgroundColor(color)
                            // The adapter's list is cleared and refilled with the list returned by
                            // `ListUtils.copyList`, then redrawn.
                            val adapterValue = activity.adapterLazy.getValue()
                            val photoAdapter = adapterValue as PhotoUploadState
                            val photos = data.dataList
                            val copiedList = ListUtils.copyList(photos)
                            val items = photoAdapter.items
                            items.clear()
                            items.addAll(copiedList)
                            photoAdapter.refresh()
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                Unit
            }
            10 -> {
                // Kind 10 refreshes the verification screen from the view model's upload list. A
                // null status is accepted.
                val statusValue = typed<VerifyStatus?>(arg)
                val activity = target as CompanyVerifyActivity
                val uploadFiles = activity.getViewModel().uiUploadFileList
                val count = uploadFiles.size
                val candidates = ArrayList<UploadFileItem>(count)
                val iterator = uploadFiles.iterator()
                while (iterator.hasNext()) {
                    // Each entry must be an UploadFileParam. The entries are turned, in order,
                    // into UploadFileItems built from their path, URL and name.
                    val item = iterator.next() as UploadFileParam
                    val fileUrl = item.fileUrl
                    val fileName = item.fileName
                    val filePath = item.filePath
                    val uploadFileItem = UploadFileItem(filePath, fileUrl, fileName)
                    candidates.add(uploadFileItem)
                }
                val size = candidates.size
                // Fewer than 6 files keeps adding enabled. For example, 5 files enables the add
                // button, while 6 disables it and switches both text colours and the icon to their
                // alternate resources.
                val canAdd = size < 6
                val addBinding = activity.getBinding()
                addBinding.addButton.setEnabled(canAdd)
                val primaryBinding = activity.getBinding()
                val colorResId = if (canAdd) 2131034166 else 2131034161
                val color = ContextCompat.getColor(activity, colorResId)
                primaryBinding.primaryText.setTextColor(color)
                val secondaryBinding = activity.getBinding()
                val colorResId2 = if (canAdd) 2131034247 else 2131034251
                val color2 = ContextCompat.getColor(activity, colorResId2)
                secondaryBinding.secondaryText.setTextColor(color2)
                val iconBinding = activity.getBinding()
                val iconResId = if (canAdd) 2131165483 else 2131165484
                iconBinding.iconView.setImageResource(iconResId)
                val submitBinding = activity.getBinding()
                // A null status maps to -1. A status with a value is translated through the
                // activity's switch map from its enum ordinal to a case number.
                val statusOrdinal = if (statusValue == null) {
                    -1
                } else {
                    val mapping = CompanyVerifyActivity.VerifyStatusSwitchMap.switchMap
                    val ordinal = statusValue.ordinal
                    mapping[ordinal]
                }
                // Case 1 enables submit only when the view model's upload list is non-empty. Case
                // 2 enables it only when `hasUpdateData` is true. Any other number, including -1,
                // keeps submit disabled.
                val submitEnabled = when (statusOrdinal) {
                    1 -> {
                        val currentFiles = activity.getViewModel().uiUploadFileList
                        val empty = currentFiles.isEmpty()
                        empty == false
                    }
                    2 -> {
                        val hasUpdate = activity.getViewModel().hasUpdateData()
                        hasUpdate != false
                    }
                    else -> false
                }
                submitBinding.submitButton.setEnabled(submitEnabled)
                // The verification adapter's items are replaced by the converted list and redrawn.
                val adapterValue = activity.photoAdapter.getValue()
                val fileAdapter = adapterValue as VerifyFileAdapter
                val items = fileAdapter.items
                items.clear()
                items.addAll(candidates)
                fileAdapter.refresh()
                Unit
            }
            11 -> {
                // Kind 11 hands the error to the message view model and returns that call's
                // result.
                val error = typed<Throwable>(arg)
                val target2 = target as com.lanvavio.zenvovan.viewModel.message.MessageViewModel
                target2.handlePostMessageGroupsError(error)
            }
            12 -> {
                // Kind 12 sets code 0 and the label held as `target` on the semantics receiver. A
                // null target fails the String cast.
                val event = typed<SemanticsPropertyReceiver>(arg)
                val label = target as String
                EventHelper.setCode(event, 0)
                EventHelper.setLabel(event, label)
                Unit
            }
            13 -> {
                val resultString = typed<String>(arg)
                // Kind 13 ignores the string's content and always posts the Maintenance state.
                // `LiveData.setValue` must run on the main thread.
                val observer = target as VersionCheckObserver
                val value = observer.stateLiveData
                value.setValue(VersionCheckState.Maintenance)
                Unit
            }
            14 -> {
                // Kind 14 reads the provider's lazy value, which is created on first access. That
                // value must be a Number and is converted to Float before being written to the
                // sink, so Int 3 becomes 3.0f.
                val sink = typed<ValueSink>(arg)
                val provider = target as SliderHolder.ValueProvider
                val lazyValue = provider.valueLazy
                val value = lazyValue.getValue()
                val value2 = value as Number
                val float = value2.toFloat()
                sink.setValue(float)
                Unit
            }
            15 -> {
                val result = typed<JobActionState>(arg)
                val success = result is JobActionState.JobActionSuccess
                val fragment = target as CloseJobsFragment
                // After a successful job action, the click is logged, the host activity is
                // finished, and `ActivityUtils.finishAll` is run with it.
                if (success) {
                    val binding = fragment.binding
                    AnalyticsTracker.logEvent(binding, "click_close_more_open", "screen", "multi_select")
                    val hostActivity = fragment.activity
                    hostActivity?.finish()
                    val parentActivity = fragment.activity
                    if (parentActivity != null) {
                        ActivityUtils.finishAll(parentActivity)
                    }
                } else {
                    // A JobActionFailure and any other JobActionState both go through the same
                    // path. Each is converted with `toViewData` and dispatched as a pause event to
                    // the fragment.
                    if (result is JobActionState.JobActionFailure) {
                        val dataValue = typed<JobActionState.JobActionFailure>(result)
                        val payload = dataValue.toViewData()
                        fragment.dispatchPauseEvent(payload)
                    } else {
                        val failure = result as JobActionState
                        val payloadValue = failure.toViewData()
                        fragment.dispatchPauseEvent(payloadValue)
                    }
                }
                Unit
            }
            16 -> {
                // Kind 16 forwards the response to this view model and returns that call's result.
                val value = typed<ApiResponse>(arg)
                val viewModel = target as com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
                viewModel.onSendZalmeLinSuccess(value)
            }
            else -> {
                // Every kind outside 0 to 16, including negative values, lands here. This branch
                // expects a Throwable argument and an EditQuestionViewModel target.
                val error = typed<Throwable>(arg)
                val viewModel = target as com.lanvavio.zenvovan.viewModel.job.EditQuestionViewModel
                viewModel.onCheckStep3Error(error)
            }
        }
    }

    /**
     * Because T is erased, this cast is unchecked inside the function. A wrong type surfaces as a
     * ClassCastException at the caller, where the value is used as its expected type.
     */
    private fun <T> typed(any: Any?): T {
        @Suppress("UNCHECKED_CAST")
        return any as T
    }
}
