/*
 * Sends a push notification preference change to the server when a settings switch is toggled. The
 * setting's kind selects the push type, account details come from AccountPrefs, and a form request
 * together with a PushChangeItem describing the row are both handed to the view model.
 */
package settings.listeners

import network.ApiRequest
import android.widget.CompoundButton
import app.device.DeviceInfo
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.dto.response.PushChangeItem
import com.lanvavio.zenvovan.view.account.SystemSettingActivity
import com.lanvavio.zenvovan.view.account.SystemSettingList
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel

class PushSwitchListener(val listener: SystemSettingActivity, val pos: Int, val listener2: SystemSettingList) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val dataState = listener2.holderData.toString()
        val prefs = AccountPrefs.instance
        val userId = prefs.loadAccountInfo().memberId
        val subId = prefs.loadAccountInfo().subId
        val userKey = prefs.loadAccountInfo().loginKey
        val careers = prefs.loadAccountInfo().careers
        val pushToken = prefs.loadAccountInfo().pushToken
        // Map the setting's name to the push type expected by the API
        var pushType = ""
        // A name not in this list leaves pushType empty, and the request is still sent with that
        // empty value.
        when (dataState) {
            "SYSTEM" -> pushType = "system"
            "TALENT_RECOMMEND" -> pushType = "talent_recommend"
            "APPLY" -> pushType = "apply"
            "TALK_SEND" -> pushType = "talk_send"
            "TALENT_VISIT" -> pushType = "talent_visit"
        }
        // The server status uses "1" for on and "2" for off, while the change item keeps the plain
        // boolean.
        val status = if (isChecked) "1" else "2"
        val changeItem = PushChangeItem()
        changeItem.position = pos
        val adapter = listener.systemSettingListAdapter
        // The row data is read from the adapter at pos, so pos must be a valid index into its
        // items.
        changeItem.data = adapter.items[pos].holderData
        changeItem.status = isChecked
        val viewModel: SystemSettingViewModel = listener.viewModel
        val info = app.device.DeviceInfo()
        val builder = ApiRequest.ApiRequestBuilder(0)
        builder.setType(ApiRequest.FORM)
        builder.addPart("module", "members")
        builder.addPart("action", "pushChange")
        builder.addPart("ver", "1")
        builder.addPart("app_version", info.getAppVersionName())
        builder.addPart("m_id", userId)
        builder.addPart("sub_id", subId)
        builder.addPart("os_type", "android")
        builder.addPart("login_key", userKey)
        builder.addPart("device_id", info.getAndroidId())
        builder.addPart("app_type", "service")
        builder.addPart("careers", careers)
        builder.addPart("push_token", pushToken)
        builder.addPart("push_type", pushType)
        builder.addPart("push_status", status)
        // The request is built only after every part has been added, and the change item travels
        // with it to the view model.
        viewModel.postPushChange(builder.build(), changeItem)
    }
}
