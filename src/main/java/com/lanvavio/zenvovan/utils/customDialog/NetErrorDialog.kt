/*
 * Builds a network error dialog showing the current time, app version, connection state, public IP
 * and the given error message, with a text button that copies all of them to the clipboard. show
 * fills every field except the IP at once. It then starts a background thread that fetches the IP
 * as JSON and posts an empty message to handler. handleMessage writes ipAddress into the view on
 * the thread that created the handler, normally the one calling show. ipAddress and handler are
 * public so IpCheckCallback can also set the address and post the same message.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.DialogNetworkErrorBinding
import com.lanvavio.zenvovan.manager.deviceManager.DeviceInfoManager
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar

class NetErrorDialog(
    val context: Context
) {

    private lateinit var dialog: Dialog
    private lateinit var binding: DialogNetworkErrorBinding
    /**
     * Replaced inside show by a handler that updates the IP text; this first instance is what
     * callers see before show runs.
     */
    var handler = Handler()
    private val deviceInfo = DeviceInfoManager()
    /**
     * Written from the background thread or IpCheckCallback, and read in handleMessage after the
     * empty message arrives.
     */
    var ipAddress = ""
    private var message = ""

    fun show(message: String): Dialog {
        this.message = message
        dialog = Dialog(context, R.style.NetworkDialogTheme)
        binding = DialogNetworkErrorBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        binding.secondText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })

        binding.seventhText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Builds the copied text from what the views show at tap time, so the IP line
                // reflects the lookup only if it has already finished.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val text = "時間：${binding.eighthText.text}" +
                        "\nAPP 版本：${binding.firstText.text}" +
                        "\n網路狀態：${binding.fifthText.text}, ${binding.sixthText.text}" +
                        "\nLinux IP：${binding.thirdText.text}\n錯誤訊息：\n${binding.fourthText.text}"
                if (text == "") return
                val clip = ClipData.newPlainText("copy", text)
                clipboard.setPrimaryClip(clip)
            }
        })

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val calendar = Calendar.getInstance()
        // "HH" is the 24-hour clock, so 14:30 and 02:30 show different times.
        val formatter = SimpleDateFormat("yyyy/MM/dd  HH:mm")
        val currentDate = formatter.format(calendar.time)
        binding.eighthText.text = currentDate
        val versionName = deviceInfo.getVersionName()
        binding.firstText.text = versionName
        val connMgr = deviceInfo.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netType: DeviceInfoManager.NetConnectType
        // On API 23 and up, the type comes from transports. Wi-Fi is checked before cellular, and
        // any other network with internet capability counts as ETHERNET. A missing active network
        // or missing capabilities gives NONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            netType = connMgr.activeNetwork?.let { network ->
                connMgr.getNetworkCapabilities(network)?.let { networkCapabilities ->
                    when {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            DeviceInfoManager.NetConnectType.WIFI
                        }
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            DeviceInfoManager.NetConnectType.MOBILE
                        }
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> {
                            DeviceInfoManager.NetConnectType.ETHERNET
                        }
                        else -> {
                            DeviceInfoManager.NetConnectType.NONE
                        }
                    }
                }
            } ?: DeviceInfoManager.NetConnectType.NONE
        } else {
            // Older releases are not told apart by transport here, so any connected or connecting
            // network is reported as ETHERNET.
            netType = connMgr.activeNetworkInfo?.let { networkInfo ->
                if (networkInfo.isConnectedOrConnecting) {
                    DeviceInfoManager.NetConnectType.ETHERNET
                }
                else {
                    DeviceInfoManager.NetConnectType.NONE
                }
            } ?: DeviceInfoManager.NetConnectType.NONE
        }
        
        // MOBILE and ETHERNET share the mobile label, so only Wi-Fi gets its own connection-type
        // text. NONE shows the offline and not-available strings.
        if (netType != DeviceInfoManager.NetConnectType.NONE) {
            binding.fifthText.text = context.getString(R.string.network_status_on1)
            when(netType){
                DeviceInfoManager.NetConnectType.WIFI-> {
                    binding.sixthText.text = context.getString(R.string.network_status_wifi1)
                }
                DeviceInfoManager.NetConnectType.MOBILE,
                DeviceInfoManager.NetConnectType.ETHERNET-> {
                    binding.sixthText.text = context.getString(R.string.network_status_mobile1)
                }
                else->{}
            }
        } else {
            binding.fifthText.text = context.getString(R.string.network_status_off1)
            binding.sixthText.text = context.getString(R.string.network_status_na1)
        }
        binding.fourthText.text = this.message

        // 取得 IP 後更新畫面
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                binding.thirdText.text = ipAddress
            }
        }
        // Below API 21 the thread returns at once, leaving ipAddress and the IP text unchanged.
        Thread(Runnable {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                return@Runnable
            // A null result from getWithReturn, or a body whose "ip" field cannot be read, both
            // fall back to the not-available string.
            ipAddress = OkHttpClient()
                .getWithReturn("https://api.ipify.org?format=json")
                ?.let {
                    try {
                        JSONObject(it).getString("ip")
                    }
                    catch(e: Exception) {
                        e.printStackTrace()
                        context.getString(R.string.network_status_na1)
                    }
                } ?: context.getString(R.string.network_status_na1)
            // Posted even after a fallback, so the IP text updates whenever the thread gets past
            // the version check.
            handler.sendEmptyMessage(0)

        }).start()
        return dialog
    }

}
