package app.dialog

import admodal.AdModalDialog
import android.view.View
import app.common.openUrlSafely
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.GetIndexModalADData
import com.lanvavio.zenvovan.view.main.MainActivity
import databinding.DialogAdModalBinding

/**
 * A tap on the main screen's modal ad image (set by view/main/IndexModalAdObserver, the body of
 * app/dispatch2/LambdaDispatcher2 kind 3): the ad's link opens in the app's web page, as the
 * talent tab's ad pages open theirs (AdPageFragment), the click is counted under the ad's fees_id
 * (the id its impression is counted under) and the ad closes.
 */
class AdImageClickListener(
    private val data: GetIndexModalADData,
    private val modal: AdModalDialog,
    private val binding: DialogAdModalBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val mainActivity = binding.root.context as MainActivity
        mainActivity.openUrlSafely(data.adUrl)
        mainActivity.otherViewModelLazy.value.postAdClickCount(data.feesId.toString())
        modal.dialog?.dismiss()
    }
}
