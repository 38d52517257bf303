package message

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

/**
 * Holders for the message an API result asks the screen to show, one for each way of showing it
 * (toast text, alert, snack bar, popup); the message holders start from the given data.
 */
class ApiMessageData(initialData: MessageData?) {
    val toastMessage = MutableLiveData<String>()
    val alertData = MutableLiveData<MessageData?>(initialData)
    val snackBarData = MutableLiveData<MessageData?>(initialData)
    val popupData = MutableLiveData<MessageData?>(initialData)
}
