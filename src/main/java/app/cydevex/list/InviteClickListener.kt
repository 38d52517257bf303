/*
 * Handles the interview-invite button on a talent row by reading invite_click_style from the bound
 * item. Style "0" logs an analytics event and opens a screen. That is the invite screen when the
 * fragment has a current job, and otherwise the job-selection screen. Styles "1" to "4" give the
 * same toast, dialogs and retry as the chat button. The holder and item are stored as Any? and
 * checked or cast at click time. The position argument is accepted but not kept.
 */
package app.cydevex.list

import analytics.AnalyticsTracker
import android.content.Intent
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

internal class InviteClickListener : View.OnClickListener {
    /**
     * The constructor accepts only a TalentViewHolder, so the type check in onClick always passes
     * for instances built here.
     */
    private val holder: Any?
    private val `object`: Any?

    constructor(holder: TalentViewHolder, position: Int, `object`: ApplyTalentsDataList) {
        this.holder = holder
        this.`object` = `object`
    }

    override fun onClick(view: View) {
        if (holder is TalentViewHolder) {
            val applyTalentsDataList = `object` as ApplyTalentsDataList
            val talent_id = applyTalentsDataList.m_id.toString()
            val resume_id = applyTalentsDataList.resume_id
            val style = applyTalentsDataList.invite_click_style

            //回調
            val clickCallback = this@InviteClickListener.holder.onClickCallback
            val mActivity = clickCallback.activity
            when (style) {
                "0" -> {
                    val fragment = clickCallback.fragment

                    //跳轉面試邀約頁或職缺選擇頁面
                    AnalyticsTracker.trackEvent(fragment.analytics, "click_interview", "screen", "apply")
                    // A non-empty jobId is passed straight to the invite screen, which is started
                    // for a result with request code 1001.
                    if (fragment.jobId != "") {
                        val intent = Intent()
                        // Without an attached context, the click starts nothing.
                        if (fragment.context != null) {
                            intent.setClass(fragment.context!!, com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin::class.java)
                            intent.putExtra("resume_id", resume_id)
                            intent.putExtra("talent_id", talent_id)
                            intent.putExtra("job_id", fragment.jobId)
                            fragment.startActivityForResult(intent, 1001)
                        }
                    } else {
                        // With no jobId, the job-selection screen opens with type
                        // SelectJobList.zalmeLin and returns no result to the fragment.
                        val intent = Intent()
                        if (fragment.context != null) {
                            intent.setClass(fragment.context!!, com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs::class.java)
                            intent.putExtra("resume_id", resume_id)
                            intent.putExtra("talent_id", talent_id)
                            intent.putExtra("type", com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs.SelectJobList.zalmeLin)
                            fragment.startActivity(intent)
                        }
                    }
                }

                "1" -> {
                    //按鈕無法點擊的用戶交互
                    val data = mActivity.getString(R.string.interviewer_resumeFail02)
                    // Same toast as the other row buttons, with the previous toast cancelled
                    // first.
                    ToastHolder.toast?.cancel()
                    val context = mActivity.applicationContext
                    val toast = Toast(context)
                    ToastHolder.toast = toast
                    val layout = LabelBinding.inflate(LayoutInflater.from(context))
                    val view = MessageUtils.bindToast(layout.title, data, toast)
                    val root = layout.root as LinearLayout
                    ToastPresenter.present(root, view, toast, root, 0)//顯示居中
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
                "2"->{
                    //按鈕無法點擊的用戶交互
                    val data = mActivity.getString(com.lanvavio.zenvovan.R.string.ui_no_connection)
                    // The unpaid dialog is shown with the no-connection string as its message.
                    showUnpaidDialog(mActivity, data)
                }
                "3" -> {
                    // Leaves the retry to the listener.
                    clickCallback.onRetry()
                }
                "4" -> {
                    // Shown when the invite cannot go ahead for lack of an open job, as style "4"
                    // marks.
                    showNoOpenJobDialog(mActivity)
                }
            }
        }
    }
}
