/*
 * Handles the chat icon on a talent row by switching on the item's invite_click_style. Style "1"
 * shows a centred custom toast, and "2" shows the unpaid dialog with the no-connection string.
 * Style "3" asks the listener to retry, and "4" shows the no-open-job dialog. Any other style does
 * nothing. The holder's TalentActionListener supplies both the activity used for messages and the
 * callbacks.
 */
package app.cydevex.list

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsDataList
import app.common.showNoOpenJobDialog
import app.common.showUnpaidDialog
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import toast.ToastHolder
import presenter.ToastPresenter

/**
 * Chat button handler; reads invite_click_style: style "0" asks the list to open the chat
 * (TalentActionListener.onCydeVex, which CydeVexFragment writes and nothing else calls).
 */
internal class FooterClickListener(private val holder: TalentViewHolder, private val position: Int, private val item: ApplyTalentsDataList) : View.OnClickListener {
    override fun onClick(view: View) {
        val style = item.invite_click_style

        val clickCallback = holder.onClickCallback
        val mActivity = clickCallback.activity
        when (style) {
            "0" -> {
                clickCallback.onCydeVex(item.m_id.toString(), item.resume_id)
            }

            "1" -> {
                //按鈕無法點擊的用戶交互
                val data = mActivity.getString(R.string.interviewer_resumeFail02)
                // Cancels any toast still held from an earlier tap before storing the new one, so
                // taps do not stack toasts.
                ToastHolder.toast?.cancel()
                val context = mActivity.applicationContext
                val toast = Toast(context)
                ToastHolder.toast = toast
                val layout = LabelBinding.inflate(LayoutInflater.from(context))
                val view = MessageUtils.bindToast(layout.title, data, toast)
                val root = layout.root as LinearLayout
                ToastPresenter.present(root, view, toast, root, 0)//顯示居中
                // Centres the toast after the presenter has laid out its custom view.
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }

            "2"->{
                //按鈕無法點擊的用戶交互
                val data = mActivity.getString(com.lanvavio.zenvovan.R.string.ui_no_connection)
                showUnpaidDialog(mActivity, data)
            }
            "3" -> {
                // Leaves the retry to the listener, which owns the list's reload.
                clickCallback.onRetry()
            }

            "4" -> {
                showNoOpenJobDialog(mActivity)
            }
        }
    }
}
