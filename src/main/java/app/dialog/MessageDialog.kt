/*
 * Builds and shows a two-button confirmation dialog whose heading, body and button texts come from
 * a DialogStyle. Callers go through the companion show overloads or Launcher.show3. These wrap the
 * confirm and cancel lambdas in a DialogSelectionListener, construct a MessageDialog, call
 * createDialog and show the returned Dialog. createDialog inflates the layout and fills the views
 * for the style. It then applies the window, cancel and color settings and attaches click
 * listeners that receive the whole MessageDialog. dialog and binding are set only by createDialog,
 * so neither may be read before it has run.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import toast.ToastHolder
import presenter.ToastPresenter
import app.view.setOnDebouncedClickListener

/**
 * title and content are read only by the styles that use them; fixed-text styles ignore them.
 * colorRes colors valueView for every style, and cancelable governs both the back button and
 * touches outside the dialog.
 */
class MessageDialog(
    val context: Context,
    val callbacks: SelectionListener?,
    val style: DialogStyle,
    val title: String = "",
    val content: String = "",
    val cancelable: Boolean = true,
    val colorRes: Int = R.color.theme_Deco,
) {

    /**
     * Set at the end of createDialog; each further call replaces it with a new Dialog.
     */
    lateinit var dialog: Dialog
    /**
     * Inflated inside createDialog, so it is uninitialized until the first call.
     */
    lateinit var binding: MessageDialogBinding

    fun createDialog(): Dialog {
        // The assignment to dialog happens only after the also block returns, so code inside the
        // block works on the local it rather than the property.
        dialog = Dialog(context, R.style.CustomAlertDialog).also {
            // Inflated without a parent; setContentView on the next line is what attaches the root
            // view to the dialog.
            binding = MessageDialogBinding.inflate(LayoutInflater.from(context))
            it.setContentView(binding.root)
            binding.run {
                // Every listed branch sets labelView, valueView and subtitleView. titleView is
                // either relabeled, hidden with GONE, or left untouched. Branches that leave it
                // untouched (BlockTalent, DeleteMessage, DeleteJob, DELETE_FILE_TIP,
                // DELETE_PHOTO_TIP) keep whatever text and visibility the layout gives it.
                when (style) {
                    DialogStyle.BlockTalent -> {
                        labelView.text = "將此人才設為黑名單？"
                        valueView.text = "你將無法與人才互動"
                        subtitleView.text = "確定"
                    }

                    DialogStyle.DeleteMessage -> {
                        labelView.text = "確定刪除此對話？"
                        valueView.text = "刪除後將無法復原哦！"
                        subtitleView.text = "刪除"
                    }

                    DialogStyle.DeleteJob -> {
                        labelView.text = "確定刪除此職缺？"
                        valueView.text = "刪除後將無法復原哦！"
                        subtitleView.text = "刪除"
                    }

                    // Caller-supplied texts; with the defaulted title and content both views end
                    // up showing an empty string.
                    DialogStyle.OpenJobDoubleCheck -> {
                        labelView.text = title
                        valueView.text = content
                        subtitleView.text = "開啟"
                    }

                    DialogStyle.PauseProcessRemind -> {
                        labelView.text = title
                        valueView.text = content
                        subtitleView.text = "立即暫停"
                        titleView.text = "先不要"
                    }

                    DialogStyle.PauseProcessByCustomService -> {
                        labelView.text = title
                        valueView.text = content
                        subtitleView.text = "聯繫客服"
                        titleView.text = "取消"
                    }

                    // Hiding titleView leaves subtitleView as the only button, giving a one-button
                    // dialog.
                    DialogStyle.PauseFailByDaysRunOut -> {
                        labelView.text = title
                        valueView.text = content
                        subtitleView.text = "確定"
                        titleView.visibility = View.GONE
                    }

                    DialogStyle.NOT_VIP -> {
                        labelView.text = title
                        valueView.text = content
                        subtitleView.text = "前往付費"
                        titleView.text = "稍後再說"
                    }

                    DialogStyle.HaveProcessButNoOpenJob -> {
                        labelView.text = "需先開啟職缺"
                        valueView.text = "才能招募尋找合適人選"
                        subtitleView.text = "開啟職缺"
                        titleView.text = "取消"
                    }

                    DialogStyle.NO_PROCESS -> {
                        labelView.text = title
                        valueView.text = content
                        subtitleView.text = "立即開啟"
                        titleView.text = "先不要"
                    }

                    DialogStyle.UseSample -> {
                        labelView.text = "確定套用範本？"
                        valueView.text = "套用後，將覆蓋原先的工作內容唷！"
                        subtitleView.text = "套用"
                        titleView.text = "取消"
                    }

                    // The body is blanked explicitly, so only the heading and the two buttons
                    // carry text.
                    DialogStyle.DropEdit -> {
                        labelView.text = "要捨棄變更的內容嗎？"
                        valueView.text = ""
                        subtitleView.text = "捨棄"
                        titleView.text = "取消"
                    }

                    DialogStyle.UseQuota -> {
                        labelView.text = title
                        valueView.text = content
                        subtitleView.text = "確定刊登"
                        titleView.text = "取消"
                    }

                    DialogStyle.UnLockTalentQuotaRunOut -> {
                        labelView.text = title
                        valueView.text = content
                        subtitleView.text = "查看方案"
                        titleView.text = "取消"
                    }

                    DialogStyle.WarringJob -> {
                        labelView.text = title
                        valueView.text = content
                        subtitleView.text = "修改"
                        titleView.text = "確認沒問題"
                    }

                    DialogStyle.CannotPostJob -> {
                        labelView.text = title
                        valueView.text = content
                        subtitleView.text = "前往修改"
                        titleView.text = "取消"
                    }

                    DialogStyle.DELETE_COLLECT_FOLDER -> {
                        labelView.text = "確定刪除收藏夾？"
                        valueView.text = "刪除後，此收藏夾裡的人才履歷都會消失，不能復原唷！"
                        subtitleView.text = "確定刪除"
                        titleView.text = "取消"
                    }

                    // Only this style and CREATE_COLLECT_FOLDER make editText visible; every other
                    // style leaves it at its layout default.
                    DialogStyle.RENAME_COLLECT_FOLDER -> {
                        editText.visibility = View.VISIBLE
                        labelView.text = "變更命名"
                        valueView.text = "為你的收藏夾命名吧！"
                        subtitleView.text = "完成"
                        titleView.text = "取消"
                    }

                    DialogStyle.CREATE_COLLECT_FOLDER -> {
                        editText.visibility = View.VISIBLE
                        labelView.text = "新增收藏夾"
                        valueView.text = "為你的收藏夾命名吧！"
                        subtitleView.text = "新增"
                        titleView.text = "取消"
                    }

                    DialogStyle.REPORT_INTERVIEW_NO_SHOW -> {
                        labelView.text = "感謝您的回報"
                        valueView.text = "此人才履歷已註記「面試放鳥沒告知」並發出檢舉通知，我們將會關心提醒對方"
                        subtitleView.text = "查看註記"
                        titleView.text = "我知道了"
                    }

                    DialogStyle.CLOSE_JOB_CHECK_BACK_AND_DELETE_CACHE -> {
                        labelView.text = "確定要回上一層嗎？"
                        valueView.text = "資料尚未儲存，離開將無法復原！"
                        subtitleView.text = "確定"
                        titleView.text = "取消"
                    }

                    DialogStyle.COMPANY_VERIFY_BACK_AND_DELETE_CACHE -> {
                        labelView.text = "確定要離開嗎？"
                        valueView.text = "資料尚未儲存，離開將無法復原！"
                        subtitleView.text = "確定離開"
                        titleView.text = "取消"
                    }

                    DialogStyle.COMPANY_PHOTO_UPLOADING_BACK_AND_DELETE_CACHE -> {
                        labelView.text = "確定要離開此頁面嗎？"
                        valueView.text = "照片尚未上傳完成，離開後將無法復原！"
                        subtitleView.text = "離開"
                        titleView.text = "繼續上傳"
                    }

                    DialogStyle.COMPANY_PHOTO_UPLOAD_CANCEL -> {
                        labelView.text = "取消剩餘未上傳照片？"
                        valueView.text = "照片尚未上傳完成，取消將無法復原！"
                        subtitleView.text = "確定取消"
                        titleView.text = "繼續上傳"
                    }

                    // Mixed case: the heading is fixed text, but the body is the caller's content,
                    // and title is ignored.
                    DialogStyle.REQUEST_PERMISSION -> {
                        labelView.text = "應用權限不足"
                        valueView.text = content
                        subtitleView.text = "前往設定"
                        titleView.text = "取消"
                    }

                    DialogStyle.DELETE_FILE_TIP -> {
                        labelView.text = "確定要刪除嗎？"
                        valueView.text = "刪除後無法復原！"
                        subtitleView.text = "刪除"
                    }

                    DialogStyle.DELETE_PHOTO_TIP -> {
                        labelView.text = "確定要刪除此照片？"
                        valueView.text = "照片刪除後將無法復原！"
                        subtitleView.text = "刪除"
                    }

                    // Like PauseFailByDaysRunOut, this style hides titleView. That is why the
                    // first companion show overload routes onNeutralCallBack into the confirm slot
                    // for this style.
                    DialogStyle.CreateOrEditSuccess -> {
                        labelView.text = title
                        valueView.text = content
                        subtitleView.text = "確定"
                        titleView.visibility = View.GONE
                    }

                    else -> {
                        // Unsupported style: only report it, the dialog is still built and returned
                        showToast("彈窗異常，請重試或聯繫客服人員")
                    }
                }
            }
            // Runs after the when, so even an unsupported style gets the show listener, layout,
            // cancel flags and button listeners.
            it.setOnShowListener(DialogShowListener(this))
            // The ?. skips these window settings when the dialog has no window.
            it.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // Keeps the keyboard closed when the dialog appears, including for the two styles that
            // show editText.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            // Both flags take the same value: a non-cancelable dialog can be closed neither by
            // back nor by an outside tap.
            it.setCancelable(cancelable)
            it.setCanceledOnTouchOutside(cancelable)
            binding.run {
                // colorRes is a color resource id resolved here. Launcher.show3 passes either
                // theme_Deco or primary_ForestGreen depending on altColor.
                valueView.setTextColor(ContextCompat.getColor(context, colorRes))
                // The second button uses a plain click listener, while the confirm button goes
                // through setOnDebouncedClickListener. Both listener objects get this
                // MessageDialog rather than just the callbacks.
                titleView.setOnClickListener(MessageDialogSecondClick(this@MessageDialog))
                subtitleView.setOnDebouncedClickListener(MessageDialogConfirmClick(this@MessageDialog))
            }
        }
        // Returned unshown; the caller has to call show(), as Launcher.show3 does.
        return dialog
    }

    /**
     * Requires context to be an Activity. Any other Context makes the cast throw
     * ClassCastException before a toast is built.
     */
    fun showToast(content: String) {
        val activity = context as Activity
        // The previous toast from ToastHolder is cancelled before the new one is stored, so
        // repeated calls replace the visible toast rather than queueing behind it.
        ToastHolder.toast?.cancel()
        val applicationContext = activity.applicationContext
        // Built and inflated with the application context instead of the Activity itself.
        val toast = Toast(applicationContext)
        ToastHolder.toast = toast
        val toastBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
        val callback = MessageUtils.bindToast(toastBinding.title, content, toast)
        val layout = toastBinding.root as LinearLayout
        ToastPresenter.present(layout, callback, toast, layout, 0)
        // Centers the toast with zero x and y offsets.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Convenience entry points that map their parameters onto Launcher.show3.
     */
    companion object {
        /**
         * The job editor's form: the confirm button runs onPositiveCallBack, or for the one-button
         * CreateOrEditSuccess style onNeutralCallBack; message is the body.
         */
        fun show(
            context: Context,
            style: DialogStyle,
            message: String = "",
            onPositiveCallBack: () -> Unit = {},
            onNeutralCallBack: () -> Unit = {},
        ) = Launcher.show3(
            context, style, content = message,
            dialogOk = if (style == DialogStyle.CreateOrEditSuccess) onNeutralCallBack else onPositiveCallBack
        )

        /**
         * Launcher.show3 in its positional order: stateful is cancelable, elements runs on the
         * confirm button and callback on the second button.
         */
        fun show(
            context: Context,
            style: DialogStyle,
            title: String,
            content: String,
            stateful: Boolean,
            elements: (() -> Unit)?,
            callback: () -> Unit,
        ) = Launcher.show3(context, style, title, content, stateful, elements ?: {}, callback)
    }

    /**
     * Single shared entry point that builds, creates and shows the dialog in one call; it returns
     * nothing, so callers keep no handle to the MessageDialog.
     */
    object Launcher {
        /**
         * Example: show3(ctx, DialogStyle.DeleteJob, dialogOk = f) uses empty title and content
         * and cancelable true. It wraps f with an empty cancel lambda, and since altColor is false
         * the body color is theme_Deco, the same as the constructor default.
         */
        fun show3(
            context: Context,
            dialogStyle: DialogStyle,
            title: String = "",
            content: String = "",
            cancelable: Boolean = true,
            dialogOk: () -> Unit = {},
            dialogCancel: () -> Unit = {},
            altColor: Boolean = false,
        ) {
            // Arguments are positional and must keep the constructor order: context, callbacks,
            // style, title, content, cancelable, colorRes.
            MessageDialog(
                context, DialogSelectionListener(
                    dialogOk,
                    dialogCancel,
                ), dialogStyle, title, content, cancelable, if (altColor) R.color.primary_ForestGreen else R.color.theme_Deco
            ).createDialog().show()
        }
    }
}
