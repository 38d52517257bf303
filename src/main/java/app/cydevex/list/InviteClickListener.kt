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
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import app.common.NetworkUtils
import app.ui.binding.LabelBinding
import jobfield.JobFieldPresenter
import app.util.MessageUtils
import app.menu.SubMenuItem
import toast.ToastHolder
import toastview.ToastPresenter

/**
 * Shared by two screens: talent rows, chosen by invite_click_style, and job field sub-menu items,
 * where a tap toggles the selection. The constructor used fixes which branch onClick takes.
 */
internal class InviteClickListener : View.OnClickListener {
    private val holder: Any?
    private val `object`: Any?

    constructor(holder: TalentViewHolder, position: Int, `object`: ApplyTalentsDataList) {
        this.holder = holder
        this.`object` = `object`
    }

    constructor(holder: JobFieldPresenter, `object`: SubMenuItem) {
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
                    AnalyticsTracker.trackEvent(fragment.getTrackingContext(), "click_interview", "screen", "apply")
                    // With a job id the invite screen opens directly; with an empty id the user
                    // picks a job first. If the fragment is detached (context null), nothing
                    // starts.
                    if (fragment.jobId != "") {
                        val intent = Intent()
                        if (fragment.context != null) {
                            intent.setClass(fragment.context!!, ZalmeLin::class.java)
                            intent.putExtra("resume_id", resume_id)
                            intent.putExtra("talent_id", talent_id)
                            intent.putExtra("job_id", fragment.jobId)
                            fragment.startActivityForResult(intent, 1001)
                        }
                    } else {
                        val intent = Intent()
                        if (fragment.context != null) {
                            intent.setClass(fragment.context!!, MessagesJobs::class.java)
                            intent.putExtra("resume_id", resume_id)
                            intent.putExtra("talent_id", talent_id)
                            intent.putExtra("type", MessagesJobs.SelectJobList.zalmeLin)
                            fragment.startActivity(intent)
                        }
                    }
                }

                "1" -> {
                    //按鈕無法點擊的用戶交互
                    val data = mActivity.getString(R.string.interviewer_resumeFail02)
                    ToastHolder.toast?.cancel()
                    val context = mActivity.applicationContext
                    val toast = Toast(context)
                    ToastHolder.toast = toast
                    val layout = LabelBinding.inflate(LayoutInflater.from(context))
                    val view = MessageUtils.bindToast(layout.messageTV, data, toast)
                    val root = layout.root as LinearLayout
                    ToastPresenter.present(root, view, toast, root, 0)//顯示居中
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
                "2"->{
                    //按鈕無法點擊的用戶交互
                    val data = mActivity.getString(com.lanvavio.zenvovan.R.string.ui_no_connection)
                    NetworkUtils.showMessage(mActivity, data)
                }
                "3" -> {
                    clickCallback.onRetry()
                }
                "4" -> {
                    NetworkUtils.openNetworkSettings(mActivity)
                }
            }
        } else if (holder is JobFieldPresenter) {
            val subMenuItem = `object` as SubMenuItem
            val selected = holder.selected
            val value = subMenuItem.value
            if (selected.containsKey(value)) {
                holder.selected.remove(value)
            } else {
                // 判斷是否有上一級選項被選中過
                for ((key) in holder.selected.entries) {
                    // A key that is a strict prefix of the new value counts as its parent choice
                    // and is dropped, so parent and child are never both selected; e.g. choosing
                    // "1001" removes "10". Only the first such key found is removed.
                    if (value.length > key.length) {
                        if (key == value.substring(0, key.length)) {
                            holder.selected.remove(key)
                            break
                        }
                    }
                }
                holder.addSelected(subMenuItem)
            }
            holder.adapter.refresh()
        }
    }
}
