/*
 * Handles the view-resume button on a talent row. It first marks the row's button as read, then
 * switches on list_click_style. Style "0" logs an analytics event and opens VallaRiaActivity for a
 * result, passing the row's ids, its position and the fragment's job id. Styles "1" to "4" give
 * the same toast, dialogs and retry as the other row buttons, and any other style opens nothing.
 */
package app.cydevex.list

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsDataList
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import app.common.showNoOpenJobDialog
import app.common.showUnpaidDialog
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import toast.ToastHolder
import presenter.ToastPresenter

internal class ResumeClickListener (private val holder: TalentViewHolder, private val position: Int, private val item: ApplyTalentsDataList) : View.OnClickListener {
    override fun onClick(view: View) {
        //默認設置為已讀
        holder.setActionState(true)

        // The button has already turned read for every style, including those that block the
        // click. Only the view changes, and item.is_readed keeps its earlier value.
        val talent_id = item.m_id.toString()
        val resume_id = item.resume_id
        val style = item.list_click_style
        val id = item.id
        // Read from the item, which the call above does not touch, so it still holds the state
        // from before this click.
        val is_readed = item.is_readed

        //回調
        val clickCallback = this@ResumeClickListener.holder.onClickCallback
        val mActivity = clickCallback.activity
        val intent: Intent
        when (style) {
            "0" -> {
                val fragment = clickCallback.fragment
                AnalyticsTracker.trackEvent(fragment.analytics, "view_talent", "screen", "apply")

                intent = Intent(mActivity, VallaRiaActivity::class.java)
                val bundle = Bundle()
                // Sends the adapter position as a string, alongside the string ids.
                bundle.putString("position", position.toString() + "")
                bundle.putString("talent_id", talent_id)
                bundle.putString("resume_id", resume_id)
                bundle.putString("apply_id", id)
                bundle.putString("job_id", fragment.jobId)//傳遞當前職位 ID

                // Tags the source screen so the opened activity knows it came from the applicant
                // list.
                bundle.putString("from", "ApplyTalents")//來源頁面
                intent.putExtras(bundle)
                // Request code 30 records that the row was already read before this click, and 31
                // that it was unread.
                if (is_readed) {
                    fragment.startActivityForResult(intent, 30)
                } else {
                    fragment.startActivityForResult(intent, 31)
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
                clickCallback.onRetry()
            }
            "4" -> {
                // Shown when the resume cannot be opened for lack of an open job, as style "4"
                // marks.
                showNoOpenJobDialog(mActivity)
            }
        }
    }
}
