/*
 * Runs one of many one-argument callbacks chosen by an integer kind. Each branch casts owner and
 * the argument to the types that kind expects, then acts on views, view models or layout with
 * them. An instance keeps one kind for life, so a kind whose owner or argument has a different
 * runtime type fails with ClassCastException when invoked. Most branches return Unit; kind 4
 * returns a new Presenter, kind 7 returns a Boolean, and the forwarding branches return their
 * handler's result.
 */
package app.callbacks2

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import app.actions.FragmentClickAction
import app.click.ClickCallback
import app.compose.Presenter
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.util.MessageUtils
import app.model.ComposeState
import app.network.ApiResponse
import app.state.MessageState
import app.talent.ClickListener
import app.talent.RecommendTalentFragment
import app.text.ComposeHost
import toast.ToastHolder
import app.ui.ToastPresenter
import app.ui.binding.ShimmerListBinding
import app.util.ActivityUtils
import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobByOtherPlatformFragment
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import com.lanvavio.service_talent_android.dto.response.Ad
import com.lanvavio.service_talent_android.dto.response.textBannerAd

class ClickActionLambda(
    val kind: Int,
    val owner: Any
) : Function1<Any, Any?> {

    override fun invoke(arg1: Any): Any? = when (kind) {
        0 -> {
            val a = arg1 as Placeable.PlacementScope
            // Places the owner Placeable at offset zero; placeRelative mirrors x in right-to-left
            // layouts, so the placeable lands at the start corner.
            with(a) { (owner as Placeable).placeRelative(0, 0) }
            Unit
        }

        // Kinds 1, 2, 6, 11, 13 and 14, and every kind not listed here (negatives included), pass
        // the owner and the cast argument to a static handler on the owner's class and return
        // whatever it returns.
        1 -> SystemSettingViewModel.handleLogoutError(owner as SystemSettingViewModel, arg1 as Throwable)
        2 -> VallaRiaViewModel.onVallaRiaResult(
            owner as VallaRiaViewModel,
            arg1 as ApiResponse<*>
        )

        3 -> {
            // Only MessageStyled states act, and only when messageStyle is "1" or "3"; anything
            // else yields Unit and changes nothing.
            val state = arg1 as MessageState
            if (state is MessageState.MessageStyled) {
                when (state.messageStyle) {
                    "1" -> {
                        owner as CollectFolder
                        val data = state.messageData
                        val content = data.content
                        // Empty content shows nothing and leaves any earlier toast untouched.
                        if (content != "") {
                            // The stored toast is cancelled before the new one takes its place in
                            // ToastHolder, so at most one of these toasts is tracked at a time.
                            ToastHolder.toast?.cancel()
                            val context = owner.applicationContext
                            val toast = Toast(context)
                            ToastHolder.toast = toast
                            val inflater = LayoutInflater.from(context)
                            val holder = ShimmerListBinding.inflate(inflater)
                            // The value bindToast returns after filling the title view is handed
                            // to applyToastView, along with the inflated container and the toast.
                            val skip = MessageUtils.bindToast(holder.titleView, content, toast)
                            val layout = holder.container as LinearLayout
                            ToastPresenter.applyToastView(layout, skip, toast, layout, 0)
                            toast.setGravity(17, 0, 0)
                            toast.show()
                        }
                    }

                    "3" -> {
                        owner as CollectFolder
                        val data = state.messageData
                        // Only a messageData style of "1" ends the screen: it sets RESULT_OK with
                        // the snack-bar extras and the owner's talent and resume ids, then closes
                        // through ActivityUtils.
                        if (data.style == "1") {
                            val intent = Intent()
                            intent.putExtra("need_show_snack_bar", true)
                            intent.putExtra("snack_bar_content", data.content)
                            intent.putExtra("talent_id", owner.talentId)
                            intent.putExtra("resume_id", owner.resumeId)
                            owner.setResult(Activity.RESULT_OK, intent)
                            ActivityUtils.close(owner)
                        }
                    }
                }
            }
            Unit
        }

        // Ignores its argument and returns a new Presenter over the owner state instead of Unit.
        4 -> Presenter(0, owner as ComposeState)
        5 -> {
            val a = arg1 as View
            (owner as EditCompanyPhotosActivity).photoMenuItems()
            Unit
        }

        6 -> TalentViewModel.onCompanyVerifyStatusSuccess(
            owner as TalentViewModel,
            arg1 as CompanyVerifyStatusResult
        )

        7 -> {
            // Adds the current text layout to the list; true if one could be built
            val list = arg1 as MutableList<Any?>
            val composeState = owner as ComposeHost
            val original = composeState.layoutCache
            val textStyle = composeState.style
            val textLayoutDirection = composeState.colorProducer
            // A null colorProducer gives Color.Unspecified, and merging that colour leaves the
            // style's own colour in place.
            val style = textLayoutDirection?.invoke() ?: Color.Unspecified
            val data = textStyle.merge(color = style)
            val layout = original.layoutDirection
            var title: TextLayoutResult? = null
            // A result is built only when the cache has a layout direction, a density, a paragraph
            // and paragraph intrinsics; otherwise the list is left unchanged and false comes back.
            if (layout != null) {
                val overflow = original.density
                if (overflow != null) {
                    val text = AnnotatedString(original.text)
                    if (original.paragraph != null && original.paragraphIntrinsics != null) {
                        // The cached constraints are masked with the inverse of a fixed constant,
                        // and that single Constraints value feeds both the layout input and the
                        // new MultiParagraph.
                        val l2 = Constraints(original.prevConstraints and 8589934588L.inv())
                        val signedText = TextLayoutInput(
                            text,
                            data,
                            emptyList(),
                            original.maxLines,
                            original.softWrap,
                            original.overflow,
                            overflow,
                            layout,
                            original.fontFamilyResolver,
                            l2
                        )
                        // New intrinsics and a new MultiParagraph are built from the merged style
                        // rather than reusing the cached paragraph, while the result keeps the
                        // cached layoutSize.
                        val textlayout = MultiParagraphIntrinsics(
                            text,
                            data,
                            emptyList(),
                            overflow,
                            original.fontFamilyResolver
                        )
                        val upInfo = MultiParagraph(
                            textlayout,
                            l2,
                            original.maxLines,
                            original.overflow
                        )
                        title = TextLayoutResult(signedText, upInfo, original.layoutSize)
                    }
                }
            }
            if (title != null) list.add(title)
            title != null
        }

        8 -> {
            val state = arg1 as textBannerAd
            // A shown banner reads ads[0], so it needs at least one ad; the container click goes
            // to ClickListener and the button to FragmentClickAction kind 4.
            if (state.isShow) {
                owner as RecommendTalentFragment
                owner.binding.adContainer.visibility = 0
                owner.binding.sideText.text = (state.ads[0] as Ad).side
                owner.binding.titleText.text = (state.ads[0] as Ad).title
                owner.binding.adContainer.setOnClickListener(ClickListener(owner, state))
                owner.binding.adButton.setOnClickListener(
                    FragmentClickAction(4, owner)
                )
            } else {
                (owner as RecommendTalentFragment).binding.adContainer.visibility = 8
            }
            Unit
        }

        9 -> {
            val a = arg1 as View
            val controller = (owner as CompanyVerifyActivity).loadingDialog.value
            // show is called only when the loading dialog is not already showing.
            if (!controller.isShowing) controller.show()
            Unit
        }

        10 -> {
            arg1 as View
            owner as MessageDialog
            val style = owner.style
            val action = owner.callbacks
            // Only the folder rename and create styles read the name input; every other style
            // reports a cancel.
            if (style == DialogStyle.RENAME_COLLECT_FOLDER
                || style == DialogStyle.CREATE_COLLECT_FOLDER
            ) {
                val input = owner.binding.nameInput as EditText
                // An empty name shows a toast and returns early, leaving the dialog open and
                // calling neither callback.
                if (input.text.toString() == "") {
                    owner.showToast("請輸入收藏夾名稱")
                    return@invoke Unit
                }
                action.onSelect((owner.binding.nameInput as EditText).text.toString())
            } else {
                action.onCancel()
            }
            // The dialog is dismissed only after onSelect or onCancel has run.
            owner.dialog.dismiss()
            Unit
        }

        11 -> CommentViewModel.onCommentsError(owner as CommentViewModel, arg1 as Throwable)
        12 -> {
            val b = arg1 as Boolean
            val fragment = owner as EditJobBaseInfoFragment
            // Data is refreshed before the buttons are updated, whatever Boolean arrives.
            fragment.notifyDataChanged()
            fragment.updateButtons()
            Unit
        }

        13 -> EditCompanyDescriptionTextViewModel.onSaveCompanyServiceResult(
            owner as EditCompanyDescriptionTextViewModel,
            arg1 as ApiResponse<*>
        )

        14 -> DoubleVerificationViewModel.onVerifyError(owner as DoubleVerificationViewModel, arg1 as Throwable)
        15 -> {
            val b = arg1 as Boolean
            val dialog = (owner as JobsOnlineFragment).loadingDialog
            // The Boolean and the fragment's loading dialog both go to toggleLoading.
            ToastPresenter.toggleLoading(b, dialog)
            Unit
        }

        16 -> {
            arg1 as View
            owner as CloseJobByOtherPlatformFragment
            val activity = owner.requireActivity()
            // Opens a two-button dialog in the close-job style with no hint or content; its
            // buttons report through ClickCallback kind 8 on this fragment.
            MessageDialog.show(
                activity = activity,
                style = DialogStyle.CLOSE_JOB_CHECK_BACK_AND_DELETE_CACHE,
                hint = null as String?,
                content = null as String?,
                singleButton = false,
                callbacks = ClickCallback(8, owner)
            )
            Unit
        }

        else -> OpenJobsViewModel.handleUpdateAllError(owner as OpenJobsViewModel, arg1 as Throwable)
    }
}
