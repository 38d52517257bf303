/*
 * Builds a full-screen dialog that shows a message with the current time, app version and network
 * state. It pulls a remote address out of the message on a background thread. createDialog assigns
 * binding and the dialog, so it must run before anything reads binding. It fills every view
 * synchronously except the remote address. A worker thread extracts that address and signals an
 * AddressHandler, which writes it into the binding. The Dialog is returned without being shown.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.R
import app.device.DeviceInfo
import app.ui.binding.DialogNetworkStatusBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class SecurityAlertDialog(
    private val context: Context
) {

    /**
     * Assigned in createDialog and read by AddressHandler.
     */
    lateinit var binding: DialogNetworkStatusBinding
    private lateinit var dialog: Dialog
    private var message: String = ""
    /**
     * Written by the worker thread in createDialog and read by AddressHandler once the signal
     * message is handled.
     */
    var remoteAddress: String = ""
    private val networkInfoProvider = DeviceInfo()
    /**
     * Replaced by an AddressHandler in createDialog.
     */
    private var handler = Handler()

    companion object {
        private val REMOTE_ADDRESS_PATTERN = Regex("Remote Address:\\s*</span>\\s*([0-9a-fA-F.:]+)")
    }

    fun createDialog(message: String): Dialog {
        this.message = message
        dialog = Dialog(context, R.style.Theme_MyApp_FullScreenDialog).apply {
            val inflater = LayoutInflater.from(this@SecurityAlertDialog.context)
            binding = DialogNetworkStatusBinding.inflate(inflater)
            setContentView(binding.root)

            // Setup close button
            binding.closeButton.setOnClickListener {
                // Both buttons only dismiss; the dialog reports no result to the caller.
                dismiss()
            }

            // Setup confirm button
            binding.confirmButton.setOnClickListener {
                dismiss()
            }

            // Configure dialog window
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }

            // The dialog can be dismissed with back or by touching outside it.
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            val dateTime = Calendar.getInstance()
            // "HH" is the 24-hour hour, so 14:05 shows as 14:05. There are two spaces between
            // the date and the time.
            val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd  HH:mm")
            val time = simpleDateFormat.format(dateTime.time)

            binding.timeText.setText(time)

            val appVersion = networkInfoProvider.getAppVersionName()
            binding.versionText.setText(appVersion)

            val network = networkInfoProvider.getNetworkType()

            // Any type other than NONE counts as connected. ETHERNET shares the cellular label,
            // and any remaining type leaves the type text as the layout set it.
            if (network != DeviceInfo.NetworkType.NONE) {
                val status = this@SecurityAlertDialog.context.getString(R.string.connected)
                binding.connectionStatusText.text = status

                when (network) {
                    DeviceInfo.NetworkType.WIFI -> {
                        binding.connectionTypeText.text =
                            this@SecurityAlertDialog.context.getString(R.string.wifi_connected)
                    }
                    DeviceInfo.NetworkType.MOBILE,
                    DeviceInfo.NetworkType.ETHERNET -> {
                        binding.connectionTypeText.text =
                            this@SecurityAlertDialog.context.getString(R.string.cellular_connected)
                    }
                    else -> {

                    }
                }
            } else {
                val status = this@SecurityAlertDialog.context.getString(R.string.disconnected)
                binding.connectionStatusText.text = status

                val type = this@SecurityAlertDialog.context.getString(R.string.no_connection)
                binding.connectionTypeText.text = type
            }

            binding.messageText.setText(message)

            // The handler is created on the calling thread, so the label update runs there; that
            // thread needs a Looper, such as the main thread.
            handler = AddressHandler(this@SecurityAlertDialog)
            Thread {
                // Extract the remote address shown in the message
                remoteAddress = REMOTE_ADDRESS_PATTERN.find(message)?.groupValues?.get(1) ?: ""
                // The empty message only signals that remoteAddress is set; when nothing matches,
                // the view receives an empty string.
                handler.sendEmptyMessage(0)
            }.start()
        }
        return dialog
    }
}
