/*
 * Handles a click according to an integer kind fixed at construction: 1 resets a CustomSelection,
 * 0 builds a survey URL from the account and the diagnostic texts shown by a SurveyFragment and
 * opens it through a VIEW intent, and any other value finishes a VacanciesPreviewActivity.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.talent.state.AccountPrefs
import app.device.DeviceInfo
import com.lanvavio.zenvovan.utils.customView.CustomSelection
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity

/**
 * target must match kind, because each branch casts it unchecked; a mismatch throws
 * ClassCastException only when the view is clicked, not at construction.
 */
class ActionClickListener(kind:Int,target:Any?):View.OnClickListener {
    val kind:Int
    val target:Any?
    override fun onClick(v: View?) {
        when(kind){
            1->{val view = target as CustomSelection
                view.reset()
            }
            0->{val fragment = target as SurveyFragment
                val context = fragment.hostContext
                val account = AccountPrefs.instance.loadAccountInfo()
                val intent = Intent()
                // Same action string as Intent.ACTION_VIEW, so the system picks an app that can
                // show the https URL.
                intent.action="android.intent.action.VIEW"
                val urlStringBuilder = StringBuilder()
                // Builds the survey URL from the account and diagnostic labels. Label values are
                // URL encoded before they are appended to the query.
                urlStringBuilder.append("https://www.surveycake.com/s/ae36M").append("?aka_mid=").append(account.memberId).append("&aka_app=")
                urlStringBuilder.append(Uri.encode(fragment.binding.appText.text.toString())).append("&aka_system=").append("android").append("&aka_system_version=")
                fragment.deviceInfo.checkReleaseVersion()
                // The OS release string and the device model are appended without Uri.encode.
                urlStringBuilder.append(Build.VERSION.RELEASE).
                    append("&aka_model=").append(DeviceInfo.deviceModel()).
                    append("&aka_network=")
                urlStringBuilder.append(Uri.encode(fragment.binding.networkText.text.toString())).append("&aka_internet=").
                    append(Uri.encode(fragment.binding.internetText.text.toString())).
                    append("&aka_ip=")
                urlStringBuilder.append(Uri.encode(fragment.binding.ipText.text.toString())).append("&aka_error=").
                    append(Uri.encode(fragment.binding.errorText.text.toString()))
                intent.data= Uri.parse(urlStringBuilder.toString())
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // URL.
                context.startActivity(intent)
            }else->{val activity = target as VacanciesPreviewActivity
                val index = VacanciesPreviewActivity.DEFAULT_INDEX
                activity.finish()
            }
        }
    }

    /**
     * The two properties have no initializers, so this block is what assigns them from the
     * constructor parameters.
     */
    init {
        this.kind=kind;
        this.target=target;
    }
}
