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
 * the styles that read them; the fixed-text styles ignore them. colorRes tints the confirmText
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

    private lateinit var dialog: Dialog
    private lateinit var binding: DialogDeleteBinding
    fun createDialog(): Dialog{

        // A new Dialog and binding are created on each call. Calling createDialog twice replaces
        // these fields, and the earlier dialog's listeners keep the binding they captured.
        dialog = Dialog(context, R.style.CustomBottomSheetDialogTheme)

        binding = DialogDeleteBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // Every branch writes the same four views, but the names do not match their roles.
        // cancelText carries the heading, confirmText carries the body, titleText is the dismiss
        // button and dialogDeleteOk is the confirm button. Branches that skip titleText leave the
        // layout's default label on it.
        when(style){
            DialogStyle.DELETE_DIALOG_FAV -> {
                binding.run {

                    cancelText.text ="確定刪除收藏夾？"
                    confirmText.text ="刪除後，此收藏夾裡的人才履歷都會消失，不能復原唷！"
                    dialogDeleteOk.text = "確定刪除"
                    titleText.text = "取消"
                }
            }

            DialogStyle.TIMER_DIALOG -> {

                binding.run {

                    cancelText.text =title
                    confirmText.text =content
                    dialogDeleteOk.text = "前往付費"
                    titleText.text = "稍後再說"
                }
            }

            DialogStyle.INFORM_FORBID -> {

                binding.run {

                    cancelText.text =title
                    confirmText.text =content
                    dialogDeleteOk.text = "立即暫停"
                    titleText.text = "先不要"
                }
            }
            DialogStyle.INFORM_FORBID_DEL -> {
                binding.run {

                    cancelText.text =title
                    confirmText.text =content
                    dialogDeleteOk.text = "聯繫客服"
                    titleText.text = "取消"
                }
            }
            DialogStyle.INFORM_CLOSE -> {
                binding.run {

                    cancelText.text =title
                    confirmText.text =content
                    dialogDeleteOk.text = "立即開啟"
                    titleText.text = "先不要"
                }
            }
            DialogStyle.INFORM_OPEN -> {
                binding.run {

                    cancelText.text =title
                    confirmText.text =content
                    dialogDeleteOk.text = "開啟"
                }
            }
            DialogStyle.MESSAGE_BLACKLIST -> {
                binding.run {

                    cancelText.text =title
                    confirmText.text =content
                    dialogDeleteOk.text = "確定"
                    // Only this style hides the dismiss button, leaving confirm as the single
                    // action.
                    titleText.visibility = View.GONE
                }
            }
            DialogStyle.BLACKLIST_TALENT -> {
                binding.run {

                    cancelText.text ="將此人才設為黑名單？"
                    confirmText.text ="你將無法與人才互動"
                    dialogDeleteOk.text = "確定"
                }
            }
            DialogStyle.DETETE_DIALOG -> {
                binding.run {

                    cancelText.text ="確定刪除此職缺？"
                    confirmText.text ="刪除後將無法復原哦！"
                    dialogDeleteOk.text = "刪除"
                }
            }
            DialogStyle.DETETE_DIALOG_CHAT -> {
                binding.run {

                    cancelText.text ="確定刪除此對話？"
                    confirmText.text ="刪除後將無法復原哦！"
                    dialogDeleteOk.text = "刪除"
                }
            }

            DialogStyle.EXI_ON_ADVANCED -> {
                binding.run {

                    cancelText.text ="需先開啟職缺"
                    confirmText.text ="才能招募尋找合適人選"
                    dialogDeleteOk.text = "開啟職缺"
                    titleText.text = "取消"
                }
            }
            DialogStyle.BACK_ON_CHANGE -> {
                binding.run {

                    cancelText.text ="確定套用範本？"
                    confirmText.text ="套用後，將覆蓋原先的工作內容唷！"
                    dialogDeleteOk.text = "套用"
                    titleText.text = "取消"
                }
            }
            DialogStyle.BACK_ON_MODIFY -> {
                binding.run {

                    cancelText.text ="要捨棄變更的內容嗎？"
                    // The body is set to empty text but stays visible, so its space in the layout
                    // remains.
                    confirmText.text =""
                    dialogDeleteOk.text = "捨棄"
                    titleText.text = "取消"
                }
            }
            DialogStyle.LOG_OUT -> {
                binding.run {

                    cancelText.text =title
                    confirmText.text =content
                    dialogDeleteOk.text = "確定刊登"
                    titleText.text = "取消"
                }
            }
            DialogStyle.SAVE_DIALOG -> {
                binding.run {

                    cancelText.text =title
                    confirmText.text =content
                    dialogDeleteOk.text = "查看方案"
                    titleText.text = "取消"
                }
            }

            DialogStyle.CONTENT_CHANGE -> {
                binding.run {

                    cancelText.text =title
                    confirmText.text =content
                    dialogDeleteOk.text = "修改"
                    titleText.text = "確認沒問題"
                }
            }
            DialogStyle.TAB_DIALOG -> {
                binding.run {

                    cancelText.text =title
                    confirmText.text =content
                    dialogDeleteOk.text = "前往修改"
                    titleText.text = "取消"
                }
            }
            DialogStyle.INPUT_CHANGE_FOLDER_NAME -> {
                binding.run {

                    // inputField is shown only for the two folder-name styles. Their confirm
                    // handler reads it and passes the text to onInput.
                    inputField.visibility = View.VISIBLE
                    cancelText.text ="變更命名"
                    confirmText.text ="為你的收藏夾命名吧！"
                    dialogDeleteOk.text = "完成"
                    titleText.text = "取消"
                }
            }
            DialogStyle.INPUT_NEW_FOLDER_NAME -> {
                binding.run {

                    inputField.visibility = View.VISIBLE
                    cancelText.text ="新增收藏夾"
                    confirmText.text ="為你的收藏夾命名吧！"
                    dialogDeleteOk.text = "新增"
                    titleText.text = "取消"
                }
            }
            DialogStyle.WARNING_CHAT_ROOM -> {
                binding.run {

                    cancelText.text ="感謝您的回報"
                    confirmText.text ="此人才履歷已註記「面試放鳥沒告知」並發出檢舉通知，我們將會關心提醒對方"
                    dialogDeleteOk.text = "查看註記"
                    titleText.text = "我知道了"
                }
            }
            DialogStyle.RESUME_BACK_ON_EXISTING -> {
                binding.run {

                    cancelText.text ="確定要回上一層嗎？"
                    confirmText.text ="資料尚未儲存，離開將無法復原！"
                    dialogDeleteOk.text = "確定"
                    titleText.text = "取消"
                }
            }
            DialogStyle.RESUME_BACK_ON_NEW -> {
                binding.run {

                    cancelText.text ="確定要離開嗎？"
                    confirmText.text ="資料尚未儲存，離開將無法復原！"
                    dialogDeleteOk.text = "確定離開"
                    titleText.text = "取消"
                }
            }
            DialogStyle.BACK_ON_ADD_PHOTO -> {
                binding.run {

                    cancelText.text ="確定要離開此頁面嗎？"
                    confirmText.text ="照片尚未上傳完成，離開後將無法復原！"
                    dialogDeleteOk.text = "離開"
                    titleText.text = "繼續上傳"
                }
            }
            DialogStyle.CANCEL_ADD_PHOTO -> {
                binding.run {

                    cancelText.text ="取消剩餘未上傳照片？"
                    confirmText.text ="照片尚未上傳完成，取消將無法復原！"
                    dialogDeleteOk.text = "確定取消"
                    titleText.text = "繼續上傳"
                }
            }
            DialogStyle.PERMISSION_DIALOG -> {
                binding.run {

                    cancelText.text ="應用權限不足"
                    confirmText.text =content
                    dialogDeleteOk.text = "前往設定"
                    titleText.text = "取消"
                }
            }
            DialogStyle.DELETE_BUTTON_DIALOG -> {
                binding.run {

                    cancelText.text ="確定要刪除嗎？"
                    confirmText.text ="刪除後無法復原！"
                    dialogDeleteOk.text = "刪除"
                }
            }
            DialogStyle.DELETE_PHOTO_DIALOG -> {
                binding.run {

                    cancelText.text ="確定要刪除此照片？"
                    confirmText.text ="照片刪除後將無法復原！"
                    dialogDeleteOk.text = "刪除"
                }
            }

            else ->{
                // The context is cast to Activity to show the toast, so a non-Activity context
                // reaching an unmapped style throws ClassCastException here. The dialog is still
                // built and returned with the layout's default texts.
                CustomToast().showToast(
                    context as Activity,
                    "彈窗異常，請重試或聯繫客服人員"
                )
            }
        }

        dialog.setOnShowListener { }

        // The window is stretched to full width, and its height wraps the content. This has to run
        // after setContentView, which is why it comes after the text mapping.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Keeps the keyboard closed when the dialog opens, including for the INPUT_* styles that
        // reveal inputField.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // A single flag controls both back-press cancel and outside-touch cancel. With cancelable
        // = false, the two buttons are the only way out.
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)

        val getTitleTextColor = ContextCompat.getColor(context,colorRes)
        binding.confirmText.setTextColor(getTitleTextColor)

        // The dismiss button closes the dialog without calling any callback, for every style.
        binding.titleText.setOnClickListener {
            dialog.dismiss()
        }
        // Only the styles listed below forward the confirm tap to the callback. INPUT_* styles
        // pass the input field text through onInput, and every other style (for example
        // TIMER_DIALOG, SAVE_DIALOG, DETETE_DIALOG) only dismisses. A new style needs an entry
        // here as well as in the text mapping above, or its confirm button does nothing beyond
        // closing.
        binding.dialogDeleteOk.throttleClick {
            when(style){
                DialogStyle.EXI_ON_ADVANCED -> { // 開啟職缺
                    dialog.dismiss()
                    dialogCallBack.onConfirm()
                }
                DialogStyle.BACK_ON_CHANGE -> { // 套用
                    dialog.dismiss()
                    dialogCallBack.onConfirm()
                }
                DialogStyle.INPUT_CHANGE_FOLDER_NAME -> { // 完成
                    dialog.dismiss()
                    // The dialog is dismissed before the text is read. The binding still holds the
                    // view, so the text is still available and is passed as typed, including empty
                    // or whitespace-only input.
                    dialogCallBack.onInput(binding.inputField.text.toString())
                }
                DialogStyle.INPUT_NEW_FOLDER_NAME -> { // 新增
                    dialog.dismiss()
                    dialogCallBack.onInput(binding.inputField.text.toString())
                }
                DialogStyle.WARNING_CHAT_ROOM -> { // 查看註記
                    dialog.dismiss()
                    dialogCallBack.onConfirm()
                }
                DialogStyle.RESUME_BACK_ON_NEW,
                DialogStyle.BACK_ON_ADD_PHOTO,
                DialogStyle.CANCEL_ADD_PHOTO,
                DialogStyle.RESUME_BACK_ON_EXISTING -> {
                    dialog.dismiss()
                    dialogCallBack.onConfirm()
                }
                DialogStyle.BACK_ON_MODIFY,
                DialogStyle.PERMISSION_DIALOG,
                DialogStyle.LOG_OUT,
                DialogStyle.INFORM_FORBID,
                DialogStyle.INFORM_FORBID_DEL,
                DialogStyle.INFORM_CLOSE,
                DialogStyle.INFORM_OPEN,
                DialogStyle.MESSAGE_BLACKLIST,
                DialogStyle.DELETE_BUTTON_DIALOG,
                DialogStyle.DELETE_DIALOG_FAV -> {
                    dialog.dismiss()
                    dialogCallBack.onConfirm()
                }
                else -> {
                    dialog.dismiss()
                }
            }
        }
        return dialog
    }

    companion object {
        /**
         * Convenience wrapper for callers that need only confirm and cancel. onInput is a no-op
         * here, so INPUT_CHANGE_FOLDER_NAME and INPUT_NEW_FOLDER_NAME lose the typed text when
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
            CustomCheckDialog(
                context = this,
                dialogCallBack = object : DialogCallBack {
                    override fun onConfirm() {
                        dialogOk()
                    }

                    // dialogCancel only runs if something calls onCancel. Within this file, the
                    // dismiss button and the outside touch just dismiss, so this is never reached
                    // from here.
                    override fun onCancel() {
                        dialogCancel()
                    }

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
