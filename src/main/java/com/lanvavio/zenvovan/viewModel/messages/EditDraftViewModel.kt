/*
 * Holds the state of a quick-reply editing sheet as Compose state, so the UI redraws when any of
 * it changes. That state is which page shows (list, empty, edit or add), the reply open in the
 * form, the loaded list, a loading flag and a toast text. Loading, saving and deleting call the
 * repository on an IO thread and handle results on the main thread, and each subscription is added
 * to compositeDisposable. A successful save or delete sets hasDraftChanged, reloads the list and
 * returns to the list page. The form reads currentEditDraftState, which editQuickMessage fills and
 * the add and back paths clear, so it must be set before isEditedOrNot or a save reads it.
 */
package com.lanvavio.zenvovan.viewModel.messages

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteQuickMessageRequest
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.SaveQuickMessageRequest
import com.lanvavio.zenvovan.model.source.repository.messages.MessagesRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class EditDraftViewModel(
    private val messagesRepository: MessagesRepository = MessagesRepository.instance,
) : BaseViewModel() {

    /**
     * Set to true only after a successful save or delete; nothing here sets it back to false.
     */
    var hasDraftChanged = false

    /**
     * Starts at ViewList before anything is loaded; getQuickMessages moves it to Empty when the
     * returned list is empty.
     */
    var screenState: EditDraftState by mutableStateOf<EditDraftState>(EditDraftState.ViewList)
    /**
     * Exposed as a MutableState rather than a delegated property, and every write here replaces
     * the whole value.
     */
    var currentEditDraftState: MutableState<MessagesResult.QuickMessagesData> =
        mutableStateOf(MessagesResult.QuickMessagesData())
    var itemListData: List<MessagesResult.QuickMessagesData> by mutableStateOf(listOf())
    var loadingMask: Boolean by mutableStateOf(false)
    /**
     * Holds the last failure text to show; it is not cleared here.
     */
    var toastContent: String by mutableStateOf("")

    fun switchScreenState(state: EditDraftState) {
        screenState = state
    }

    /**
     * Title and description are cut to their first 15 characters, and the draft counts as Default
     * only when the two results are equal.
     */
    private fun compareTitleIsDefaultOrNot(): Boolean =
        currentEditDraftState.value.title.take(15) ==
                currentEditDraftState.value.description.take(15)

    /**
     * Example: title "Hello world, se" with description "Hello world, see you" gives equal
     * 15-character cuts and so Default. Title "Greeting" with the same description gives Custom. A
     * cleared draft has both fields empty, so it reads as Default.
     */
    fun getRadioButtonDefaultState(): EditDraftRadioButtonState =
        if (compareTitleIsDefaultOrNot()) {
            EditDraftRadioButtonState.Default
        } else {
            EditDraftRadioButtonState.Custom
        }

    fun setCurrentEditDraftState(state: MessagesResult.QuickMessagesData) {
        currentEditDraftState.value = state
    }

    /**
     * The option is compared with the one derived from the open draft, and the title and content
     * with its stored fields. On the list or empty page this always returns false, whatever the
     * inputs.
     */
    fun isEditedOrNot(
        currentOption: EditDraftRadioButtonState,
        currentTitle: String,
        currentContent: String
    ): Boolean {
        val originalDraft = getRadioButtonDefaultState()
        if ((currentOption != originalDraft ||
                    currentTitle != currentEditDraftState.value.title ||
                    currentContent != currentEditDraftState.value.description)
            && (screenState == EditDraftState.IsEdit || screenState == EditDraftState.IsAdd)
        ) {
            return true
        }
        return false
    }

    fun clearCurrentEditDraftState() {
        // Blanks the first four constructor properties through copy and keeps any others from the
        // previous draft.
        currentEditDraftState.value =
            currentEditDraftState.value.copy("", "", "", "")
    }

    /**
     * Errors are ignored, and a response with no body leaves the list and the page unchanged.
     * loadingMask stays true from subscription until the stream ends either way.
     */
    fun getQuickMessages() {
        val disposable = messagesRepository
            .getQuickMessages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingMask = true
            }
            .doFinally {
                loadingMask = false
            }.subscribe({ data ->
                data.body()?.let { response ->
                    itemListData = response.data
                    if (response.data.isEmpty()) {
                        switchScreenState(EditDraftState.Empty)
                    } else {
                        switchScreenState(EditDraftState.ViewList)
                    }
                }
            }, { })
        compositeDisposable.add(disposable)
    }

    fun saveQuickMessages(saveQuickMessageRequest: SaveQuickMessageRequest) {
        val disposable = messagesRepository
            .saveQuickMessage(saveQuickMessageRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingMask = true
            }
            .doFinally {
                loadingMask = false
            }.subscribe({ data ->
                data.body()?.let { response ->
                    if (response.success) {
                        hasDraftChanged = true
                        // Runs before the switch below. When the reload's result arrives it sets
                        // the page again, so an emptied list ends on Empty rather than ViewList.
                        getQuickMessages()
                        switchScreenState(EditDraftState.ViewList)
                    } else {
                        // A failure with empty content shows nothing, so toastContent keeps its
                        // earlier value.
                        if (response.messageData.content.isNotEmpty()) {
                            toastContent = response.messageData.content
                        }
                    }
                }
            }, { error ->
                toastContent = error.message ?: error.toString()
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Same flow as saveQuickMessages: on success it marks a change, reloads and returns to the
     * list; on failure it sets the toast text.
     */
    fun deleteQuickMessage(deleteQuickMessageRequest: DeleteQuickMessageRequest) {
        val disposable = messagesRepository
            .deleteQuickMessage(deleteQuickMessageRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingMask = true
            }
            .doFinally {
                loadingMask = false
            }.subscribe({ data ->
                data.body()?.let { response ->
                    if (response.success) {
                        hasDraftChanged = true
                        getQuickMessages()
                        switchScreenState(EditDraftState.ViewList)
                    } else {
                        if (response.messageData.content.isNotEmpty()) {
                            toastContent = response.messageData.content
                        }
                    }
                }
            }, { error ->
                toastContent = error.message ?: error.toString()
            })
        compositeDisposable.add(disposable)
    }

    // The sheet's (EditDraftBottomSheet) actions.

    /** A row of the list opens that reply in the form. */
    fun editQuickMessage(data: MessagesResult.QuickMessagesData) {
        setCurrentEditDraftState(data)
        switchScreenState(EditDraftState.IsEdit)
    }

    /** The form's back icon: the list again (or the empty page when there is no reply). */
    fun backToList(context: Context) {
        // Clearing first means the next add starts from blank fields. The page choice uses the
        // list as last loaded and makes no new request.
        clearCurrentEditDraftState()
        switchScreenState(if (itemListData.isEmpty()) EditDraftState.Empty else EditDraftState.ViewList)
    }

    /** The form's delete icon deletes the reply being edited. */
    fun deleteQuickMessage(context: Context) {
        // Passes the id of the reply open in the form to the request-taking overload.
        deleteQuickMessage(DeleteQuickMessageRequest(currentEditDraftState.value.id))
    }

    /**
     * The bottom button: on the list it opens an empty form; on the form it saves the reply, the
     * default title being the content's first 15 characters (as [compareTitleIsDefaultOrNot] reads it).
     */
    fun onBottomButtonClick(title: String, content: String, option: EditDraftRadioButtonState) {
        // The button's meaning depends on the page, so a click on the list or empty page never
        // sends a request.
        if (screenState == EditDraftState.Empty || screenState == EditDraftState.ViewList) {
            clearCurrentEditDraftState()
            switchScreenState(EditDraftState.IsAdd)
        } else {
            // Example: with Default and content "Meeting moved to Friday", the saved title is
            // "Meeting moved t".
            val savedTitle = if (option == EditDraftRadioButtonState.Default) content.take(15) else title
            // On the add page the id is the cleared value; on the edit page it is the open reply's
            // id.
            saveQuickMessages(SaveQuickMessageRequest(currentEditDraftState.value.id, savedTitle, content))
        }
    }

}
