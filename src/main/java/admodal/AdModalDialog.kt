package admodal

import android.app.AlertDialog
import databinding.DialogAdModalBinding

/**
 * The main screen's modal ad: its binding and the dialog built on it (LambdaDispatcher2 case 3).
 * The dispatch4 click listeners (MessagesClickListener kind 6, DialogClickListener kind 3) name it
 * AdBannerState.
 */
class AdModalDialog {
    lateinit var binding: DialogAdModalBinding
    var dialog: AlertDialog? = null
}
