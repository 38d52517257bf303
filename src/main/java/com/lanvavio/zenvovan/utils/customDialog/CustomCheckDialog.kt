/*
 * Builds an Android confirmation dialog and routes its button, back-press and outside-touch events
 * to a DialogCallBack. The heading, body and button labels come from the DialogStyle passed in.
 * createDialog inflates the layout and fills the views in one when over the style. It then sets
 * the window size, cancel rules and body tint, wires both buttons, and returns the Dialog without
 * showing it. Both private fields are assigned only inside createDialog, so it must run before
 * anything reads them. The companion extension wraps the callback in lambdas and shows the result
 * at once.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.DialogDeleteBinding
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import com.google.android.gms.internal.common.throttleClick

/**
 * Builds a two-button confirm dialog from a DialogStyle preset. title and content are used only by
 * the styles that read them; the fixed-text styles ignore them. colorRes tints the secondText
 * view and defaults to the main color.
 */
class CustomCheckDialog (
    private val context: Context,
    private val dialogCallBack: DialogCallBack,
    private val style: DialogStyle,
    private val title: String = "",
    private val content: String = "",
    private val cancelable: Boolean = true,
    private val colorRes:Int = R.color.g_main_color
) {

    /**
     * Reassigned on every createDialog call; the button lambdas read this field when tapped in
     * order to dismiss.
     */
    private lateinit var dialog: Dialog
    /**
     * Holds the inflated layout; the confirm handler reads editText through it for the folder-name
     * styles.
     */
    private lateinit var binding: DialogDeleteBinding
    /**
     * Returns a fresh Dialog that is not yet shown, leaving show() to the caller; each call
     * inflates a new layout and replaces both fields.
     */
    fun createDialog(): Dialog{

        // The theme resource styles the dialog window, while the width and height are forced later
        // through the window.
        dialog = Dialog(context, R.style.CustomBottomSheetDialogTheme)

        // Inflated without a parent, so the root's own layout params are not applied, and the
        // window sizing below decides the width.
        binding = DialogDeleteBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // Every branch writes the same four views, but the names do not match their roles.
        // firstText carries the heading, secondText carries the body, fourthText is the dismiss
        // button and thirdText is the confirm button. Branches that skip fourthText leave the
        // layout's default label on it.
        when(style){
            DialogStyle.DELETE_COLLECT_FOLDER -> {
                binding.run {

                    firstText.text ="確定刪除收藏夾？"
                    secondText.text ="刪除後，此收藏夾裡的人才履歷都會消失，不能復原唷！"
                    thirdText.text = "確定刪除"
                    fourthText.text = "取消"
                }
            }

            DialogStyle.NOT_VIP -> {

                binding.run {

                    // For example, NOT_VIP with title "A" and content "B" shows A as the heading
                    // and B as the body, with B tinted by colorRes.
                    firstText.text =title
                    secondText.text =content
                    thirdText.text = "前往付費"
                    fourthText.text = "稍後再說"
                }
            }

            DialogStyle.PauseProcessRemind -> {

                binding.run {

                    firstText.text =title
                    secondText.text =content
                    thirdText.text = "立即暫停"
                    fourthText.text = "先不要"
                }
            }
            DialogStyle.PauseProcessByCustomService -> {
                binding.run {

                    firstText.text =title
                    secondText.text =content
                    thirdText.text = "聯繫客服"
                    fourthText.text = "取消"
                }
            }
            DialogStyle.NO_PROCESS -> {
                binding.run {

                    firstText.text =title
                    secondText.text =content
                    thirdText.text = "立即開啟"
                    fourthText.text = "先不要"
                }
            }
            DialogStyle.OpenJobDoubleCheck -> {
                binding.run {

                    firstText.text =title
                    secondText.text =content
                    thirdText.text = "開啟"
                }
            }
            DialogStyle.PauseFailByDaysRunOut -> {
                binding.run {

                    firstText.text =title
                    secondText.text =content
                    thirdText.text = "確定"
                    // With fourthText gone, only the confirm button remains; if cancelable is also
                    // false, confirm is the only way to close the dialog.
                    fourthText.visibility = View.GONE
                }
            }
            DialogStyle.BlockTalent -> {
                binding.run {

                    firstText.text ="將此人才設為黑名單？"
                    secondText.text ="你將無法與人才互動"
                    thirdText.text = "確定"
                }
            }
            DialogStyle.DeleteJob -> {
                binding.run {

                    firstText.text ="確定刪除此職缺？"
                    secondText.text ="刪除後將無法復原哦！"
                    thirdText.text = "刪除"
                }
            }
            DialogStyle.DeleteMessage -> {
                binding.run {

                    firstText.text ="確定刪除此對話？"
                    secondText.text ="刪除後將無法復原哦！"
                    thirdText.text = "刪除"
                }
            }

            DialogStyle.HaveProcessButNoOpenJob -> {
                binding.run {

                    firstText.text ="需先開啟職缺"
                    secondText.text ="才能招募尋找合適人選"
                    thirdText.text = "開啟職缺"
                    fourthText.text = "取消"
                }
            }
            DialogStyle.UseSample -> {
                binding.run {

                    firstText.text ="確定套用範本？"
                    secondText.text ="套用後，將覆蓋原先的工作內容唷！"
                    thirdText.text = "套用"
                    fourthText.text = "取消"
                }
            }
            DialogStyle.DropEdit -> {
                binding.run {

                    firstText.text ="要捨棄變更的內容嗎？"
                    // DropEdit blanks the body, so the colorRes tint applied later has no visible
                    // text to affect.
                    secondText.text =""
                    thirdText.text = "捨棄"
                    fourthText.text = "取消"
                }
            }
            DialogStyle.UseQuota -> {
                binding.run {

                    firstText.text =title
                    secondText.text =content
                    thirdText.text = "確定刊登"
                    fourthText.text = "取消"
                }
            }
            DialogStyle.UnLockTalentQuotaRunOut -> {
                binding.run {

                    firstText.text =title
                    secondText.text =content
                    thirdText.text = "查看方案"
                    fourthText.text = "取消"
                }
            }

            DialogStyle.WarringJob -> {
                binding.run {

                    firstText.text =title
                    secondText.text =content
                    thirdText.text = "修改"
                    fourthText.text = "確認沒問題"
                }
            }
            DialogStyle.CannotPostJob -> {
                binding.run {

                    firstText.text =title
                    secondText.text =content
                    thirdText.text = "前往修改"
                    fourthText.text = "取消"
                }
            }
            DialogStyle.RENAME_COLLECT_FOLDER -> {
                binding.run {

                    // editText is shown only for the two folder-name styles. Their confirm
                    // handler reads it and passes the text to onInput.
                    editText.visibility = View.VISIBLE
                    firstText.text ="變更命名"
                    secondText.text ="為你的收藏夾命名吧！"
                    thirdText.text = "完成"
                    fourthText.text = "取消"
                }
            }
            DialogStyle.CREATE_COLLECT_FOLDER -> {
                binding.run {

                    editText.visibility = View.VISIBLE
                    firstText.text ="新增收藏夾"
                    secondText.text ="為你的收藏夾命名吧！"
                    thirdText.text = "新增"
                    fourthText.text = "取消"
                }
            }
            DialogStyle.REPORT_INTERVIEW_NO_SHOW -> {
                binding.run {

                    firstText.text ="感謝您的回報"
                    secondText.text ="此人才履歷已註記「面試放鳥沒告知」並發出檢舉通知，我們將會關心提醒對方"
                    thirdText.text = "查看註記"
                    fourthText.text = "我知道了"
                }
            }
            DialogStyle.CLOSE_JOB_CHECK_BACK_AND_DELETE_CACHE -> {
                binding.run {

                    firstText.text ="確定要回上一層嗎？"
                    secondText.text ="資料尚未儲存，離開將無法復原！"
                    thirdText.text = "確定"
                    fourthText.text = "取消"
                }
            }
            DialogStyle.COMPANY_VERIFY_BACK_AND_DELETE_CACHE -> {
                binding.run {

                    firstText.text ="確定要離開嗎？"
                    secondText.text ="資料尚未儲存，離開將無法復原！"
                    thirdText.text = "確定離開"
                    fourthText.text = "取消"
                }
            }
            DialogStyle.COMPANY_PHOTO_UPLOADING_BACK_AND_DELETE_CACHE -> {
                binding.run {

                    firstText.text ="確定要離開此頁面嗎？"
                    secondText.text ="照片尚未上傳完成，離開後將無法復原！"
                    thirdText.text = "離開"
                    fourthText.text = "繼續上傳"
                }
            }
            DialogStyle.COMPANY_PHOTO_UPLOAD_CANCEL -> {
                binding.run {

                    firstText.text ="取消剩餘未上傳照片？"
                    secondText.text ="照片尚未上傳完成，取消將無法復原！"
                    thirdText.text = "確定取消"
                    fourthText.text = "繼續上傳"
                }
            }
            DialogStyle.REQUEST_PERMISSION -> {
                binding.run {

                    // REQUEST_PERMISSION pairs a fixed heading with the caller's content as the
                    // body, so any title passed for it is ignored.
                    firstText.text ="應用權限不足"
                    secondText.text =content
                    thirdText.text = "前往設定"
                    fourthText.text = "取消"
                }
            }
            DialogStyle.DELETE_FILE_TIP -> {
                binding.run {

                    firstText.text ="確定要刪除嗎？"
                    secondText.text ="刪除後無法復原！"
                    thirdText.text = "刪除"
                }
            }
            DialogStyle.DELETE_PHOTO_TIP -> {
                binding.run {

                    firstText.text ="確定要刪除此照片？"
                    secondText.text ="照片刪除後將無法復原！"
                    thirdText.text = "刪除"
                }
            }

            else ->{
                // After the toast the dialog is still built, wired and returned, with the four
                // text views left as the layout defines them.
                CustomToast().showToast(
                    context as Activity,
                    "彈窗異常，請重試或聯繫客服人員"
                )
            }
        }

        dialog.setOnShowListener { }

        // The window call is null-safe, so if the dialog has no window yet, no sizing is applied
        // and the theme's size stands.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Keeps the keyboard closed when the dialog opens, including for the folder-name styles that
        // reveal editText.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // With cancelable false, back press is ignored, so onCancel can then come only from the
        // dismiss button.
        dialog.setCancelable(cancelable)
        // Outside touch follows the same flag as back press, so the two ways of cancelling always
        // agree.
        dialog.setCanceledOnTouchOutside(cancelable)

        // Resolves colorRes against the given context; an id that is not a color resource makes
        // getColor throw Resources.NotFoundException.
        val getTitleTextColor = ContextCompat.getColor(context,colorRes)
        binding.secondText.setTextColor(getTitleTextColor)

        // The dismiss button, back press and outside touch close the dialog and call onCancel.
        dialog.setOnCancelListener { dialogCallBack.onCancel() }
        binding.fourthText.setOnClickListener {
            // dismiss() does not fire the cancel listener set above, so onCancel is called
            // explicitly here and runs once per tap.
            dialog.dismiss()
            dialogCallBack.onCancel()
        }
        // Only the styles listed below forward the confirm tap to the callback. The folder-name styles
        // pass the input field text through onInput, and every other style (for example
        // UnLockTalentQuotaRunOut, WarringJob) only dismisses. A new style needs an entry
        // here as well as in the text mapping above, or its confirm button does nothing beyond
        // closing.
        binding.thirdText.throttleClick {
            // Every branch dismisses before calling back, so a callback runs with this dialog
            // already closed and can safely open another screen or dialog.
            when(style){
                DialogStyle.HaveProcessButNoOpenJob -> { // 開啟職缺
                    dialog.dismiss()
                    dialogCallBack.onConfirm()
                }
                DialogStyle.UseSample -> { // 套用
                    dialog.dismiss()
                    dialogCallBack.onConfirm()
                }
                DialogStyle.RENAME_COLLECT_FOLDER -> { // 完成
                    dialog.dismiss()
                    // Passes the field's text as it is at tap time, with no trimming or empty
                    // check, so the callback must validate the name itself.
                    dialogCallBack.onInput(binding.editText.text.toString())
                }
                DialogStyle.CREATE_COLLECT_FOLDER -> { // 新增
                    dialog.dismiss()
                    dialogCallBack.onInput(binding.editText.text.toString())
                }
                DialogStyle.REPORT_INTERVIEW_NO_SHOW -> { // 查看註記
                    dialog.dismiss()
                    dialogCallBack.onConfirm()
                }
                // These four leave-page styles behave the same as the larger group below: dismiss
                // first, then onConfirm.
                DialogStyle.COMPANY_VERIFY_BACK_AND_DELETE_CACHE,
                DialogStyle.COMPANY_PHOTO_UPLOADING_BACK_AND_DELETE_CACHE,
                DialogStyle.COMPANY_PHOTO_UPLOAD_CANCEL,
                DialogStyle.CLOSE_JOB_CHECK_BACK_AND_DELETE_CACHE -> {
                    dialog.dismiss()
                    dialogCallBack.onConfirm()
                }
                DialogStyle.DropEdit,
                DialogStyle.REQUEST_PERMISSION,
                DialogStyle.UseQuota,
                DialogStyle.PauseProcessRemind,
                DialogStyle.PauseProcessByCustomService,
                DialogStyle.NO_PROCESS,
                DialogStyle.OpenJobDoubleCheck,
                DialogStyle.PauseFailByDaysRunOut,
                DialogStyle.DELETE_FILE_TIP,
                DialogStyle.DELETE_PHOTO_TIP,
                DialogStyle.DeleteJob,
                DialogStyle.DeleteMessage,
                DialogStyle.BlockTalent,
                DialogStyle.NOT_VIP,
                DialogStyle.DELETE_COLLECT_FOLDER -> {
                    dialog.dismiss()
                    dialogCallBack.onConfirm()
                }
                else -> {
                    dialog.dismiss()
                }
            }
        }
        // The same instance the click lambdas dismiss, so callers that keep it can also dismiss it
        // themselves.
        return dialog
    }

    /**
     * The extension is declared inside the companion, so callers must import it by name before
     * calling it on a Context.
     */
    companion object {
        /**
         * Convenience wrapper for callers that need only confirm and cancel. onInput is a no-op
         * here, so RENAME_COLLECT_FOLDER and CREATE_COLLECT_FOLDER lose the typed text when
         * opened through this helper.
         */
        fun Context.showCustomCheckDialog(
            dialogStyle: DialogStyle,
            title: String = "",
            content: String = "",
            cancelable: Boolean = true,
            dialogOk: () -> Unit = {},
            dialogCancel: () -> Unit = {},
            colorRes: Int = R.color.g_main_color
        ) {
            // Builds and shows in one expression without keeping the Dialog, so the caller cannot
            // dismiss it from code later.
            CustomCheckDialog(
                context = this,
                dialogCallBack = object : DialogCallBack {
                    override fun onConfirm() {
                        // dialogOk fires only for styles the confirm handler routes to onConfirm;
                        // for the others a confirm tap only closes the dialog.
                        dialogOk()
                    }

                    // dialogCancel runs when onCancel is called, which happens on the dismiss
                    // button, back press or outside touch.
                    override fun onCancel() {
                        dialogCancel()
                    }

                    // createDialog never calls onError, so leaving this empty drops nothing on the
                    // paths shown.
                    override fun onError(code: Int, title: String, content: String) {
                    }

                    override fun onInput(input: String) {
                    }
                },
                style = dialogStyle,
                title = title,
                content = content,
                cancelable = cancelable,
                colorRes = colorRes
            ).createDialog().show()
        }
    }
}
