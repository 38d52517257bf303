/*
 * Implements a single function object from Any? to Any? whose integer kind, fixed at construction,
 * picks one of twenty-one bodies to run against the stored receiver each time it is invoked with
 * an argument. Each body casts the receiver and the argument to the types it expects, so pairing a
 * kind with the wrong receiver or argument fails with a ClassCastException. Kind 0 builds a cached
 * border drawing for a Compose CacheDrawScope and returns its DrawResult, and kinds 1, 3, 16 and
 * 17 forward to static view-model handlers and return their result. The remaining kinds update
 * views, start activities, show toasts or dialogs, or send requests, and return Unit. Any kind
 * outside 0 to 19 falls to the final branch.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.compose.foundation.BorderCache
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.shrink
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.lifecycleScope

import app.api.ApiResult
import app.banner.TextBannerHolder
import ui.sheet.ActionSheetDialog
import app.common.SettingSwitcher
import app.common.ToastPresenter
import app.common.ViewUtils
import app.dispatch.ActionLambda
import app.company.basic.ShowLoadingCoroutine
import app.databinding.ActivityCompanyVerifyBinding
import app.databinding.ActivityMessagesBinding
import app.databinding.ToastLayoutBinding
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.empty.EmptyStateHelper
import app.layout.ToastLayout
import app.loading.CallbackDispatcher
import app.loading.LoadingStateFragment
import app.dispatch4.MessageFragment
import app.net.ApiRequestBuilder
import app.net.RequestHandle
import app.midaren.MidaRenFragment
import app.state.TalvoVanMenuState
import app.state.MidaRenState
import app.state.SaveCompanyWelfareState
import app.talent.JobsTabSwitchListener
import app.talent.RecommendTalentFragment
import app.text.FloatingToolbar
import toast.ToastHolder
import empty.page.EmptyPageType
import analytics.AnalyticsTracker

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyWelfareMessages
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadPhotosResult
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import com.lanvavio.zenvovan.view.company.EditCompanyTextActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.jobs.JobsListEditActivity
import com.lanvavio.zenvovan.view.jobs.JobsMultiSelectFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReason
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment
import com.lanvavio.zenvovan.view.login.LoginFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.register.RegisterActivity
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld

import kotlin.math.ceil
import kotlin.math.min

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

/**
 * Runs one of several callback bodies, chosen by [kind], against [receiver].
 */
class LambdaDispatcher(
    val kind: Int,
    val receiver: Any?,
) : (Any?) -> Any? {

    /**
     * p1 and receiver are read only through unchecked casts inside the chosen branch, so the
     * caller must pair each kind with the argument type that branch expects.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 prepares a border around the content for the node's shape, width and brush,
            // then registers a draw block that paints the content first and the border over it.
            0 -> {
                val cacheScope = p1 as CacheDrawScope
                val borderNode = receiver as BorderModifierNode
                // The border is prepared only when the width in pixels is not negative and the
                // area is not empty; for a 0x40 size the minimum dimension is 0, so only the
                // content is drawn.
                val drawResult: DrawResult = if (cacheScope.density * borderNode.width.value >= 0f &&
                    cacheScope.size.minDimension > 0f
                ) {
                    // Hairline always maps to one pixel; other widths are rounded up to whole
                    // pixels, so 1.5dp at density 2 gives 3px and 1.2dp at density 2 gives
                    // ceil(2.4) = 3px.
                    val strokeWidthPx = if (borderNode.width == Dp.Hairline) {
                        1f
                    } else {
                        ceil(cacheScope.density * borderNode.width.value)
                    }
                    // The width is capped at half the smaller side, rounded up: for a 100x4 area
                    // the cap is ceil(2) = 2, so a requested 3px stroke becomes 2px.
                    val strokeWidth = min(strokeWidthPx, ceil(cacheScope.size.minDimension / 2f))
                    val halfStroke = strokeWidth / 2f
                    // The stroke is centred on a rectangle inset by half its width so that its
                    // outer edge lies on the bounds: with a 3px stroke on 100x40 the rectangle
                    // starts at (1.5, 1.5) and measures 97x37.
                    val topLeft = Offset(halfStroke, halfStroke)
                    val borderSize = Size(
                        cacheScope.size.width - strokeWidth,
                        cacheScope.size.height - strokeWidth,
                    )
                    // A stroke of twice this width would cover the whole area, so it is filled instead
                    val fillArea = strokeWidth * 2f > cacheScope.size.minDimension
                    // The outline is built for the current size and layout direction, and one of
                    // three drawing strategies follows from its type.
                    when (val outline = borderNode.shape.createOutline(
                        cacheScope.size,
                        cacheScope.layoutDirection,
                        cacheScope,
                    )) {
                        is Outline.Generic -> {
                            val brush = borderNode.brush
                            // When the stroke would cover the whole area, the outline path is
                            // simply filled and no offscreen bitmap is used.
                            if (fillArea) {
                                cacheScope.onDrawWithContent {
                                    drawContent()
                                    drawPath(outline.path, brush)
                                }
                            } else {
                                val colorFilter: ColorFilter?
                                val config: ImageBitmapConfig
                                // A solid brush is drawn into an alpha-only bitmap and recoloured
                                // at draw time by tinting with an opaque copy of its colour; any
                                // other brush needs a full-colour bitmap and no filter.
                                if (brush is SolidColor) {
                                    colorFilter = ColorFilter.tint(brush.value.copy(alpha = 1f))
                                    config = ImageBitmapConfig.Alpha8
                                } else {
                                    colorFilter = null
                                    config = ImageBitmapConfig.Argb8888
                                }
                                val pathBounds = outline.path.getBounds()
                                // The node's BorderCache is created on first use and then reused
                                // across passes to hold the path, bitmap, canvas and draw scope.
                                if (borderNode.borderCache == null) {
                                    borderNode.borderCache = BorderCache()
                                }
                                val borderCache = borderNode.borderCache!!
                                val maskPath = borderCache.borderPath ?: Path().also { borderCache.borderPath = it }
                                // The cached path is reset before reuse; it becomes the bounding
                                // rectangle minus the outline, that is, the area inside the bounds
                                // but outside the shape.
                                maskPath.reset()
                                maskPath.addRect(pathBounds)
                                maskPath.op(maskPath, outline.path, PathOperation.Difference)
                                var cacheImageBitmap: ImageBitmap? = null
                                // The bitmap size rounds the bounds up to whole pixels, so bounds
                                // spanning 0.5 to 10.2 horizontally give a width of ceil(9.7) =
                                // 10.
                                val pathBoundsSize = IntSize(
                                    ceil(pathBounds.right - pathBounds.left).toInt(),
                                    ceil(pathBounds.bottom - pathBounds.top).toInt(),
                                )
                                var imageBitmap = borderCache.imageBitmap
                                var canvas = borderCache.canvas
                                // A cached Argb8888 bitmap can serve either config, while a cached
                                // Alpha8 bitmap serves only a request for Alpha8.
                                val compatibleConfig = imageBitmap?.config == ImageBitmapConfig.Argb8888 ||
                                    config == imageBitmap?.config
                                // Reuse the cached bitmap unless it is missing, too small or of another config
                                if (imageBitmap == null || canvas == null ||
                                    pathBoundsSize.width > imageBitmap.width ||
                                    pathBoundsSize.height > imageBitmap.height ||
                                    !compatibleConfig
                                ) {
                                    // The new bitmap is sized exactly to the bounds, and a canvas
                                    // over it is cached with it so the cached canvas always
                                    // targets the cached bitmap.
                                    imageBitmap = ImageBitmap(pathBoundsSize.width, pathBoundsSize.height, config)
                                    borderCache.imageBitmap = imageBitmap
                                    canvas = Canvas(imageBitmap)
                                    borderCache.canvas = canvas
                                }
                                val drawScope = borderCache.canvasDrawScope
                                    ?: CanvasDrawScope().also { borderCache.canvasDrawScope = it }
                                val drawSize = pathBoundsSize.toSize()
                                // Drawing goes into the offscreen canvas at the bitmap size, using
                                // the cache scope's density and layout direction.
                                drawScope.draw(cacheScope, cacheScope.layoutDirection, canvas, drawSize) {
                                    // The bitmap may be reused and larger than needed, so it is
                                    // cleared first to remove earlier content.
                                    drawRect(color = Color.Black, size = drawSize, blendMode = BlendMode.Clear)
                                    // Shifting by the negative bounds origin puts the top-left
                                    // corner of the path bounds at the bitmap origin.
                                    translate(-pathBounds.left, -pathBounds.top) {
                                        // Strokes are centred on the path, so a double width leaves the inner half
                                        drawPath(outline.path, brush, style = Stroke(strokeWidth * 2f))
                                        // Scaling about the centre by (size + 1) / size grows the
                                        // clearing mask by one pixel in each dimension, so a
                                        // 100-pixel wide mask is drawn 101 pixels wide.
                                        scale((size.width + 1f) / size.width, (size.height + 1f) / size.height) {
                                            drawPath(maskPath, brush, blendMode = BlendMode.Clear)
                                        }
                                    }
                                }
                                // prepareToDraw is called on the finished bitmap before the draw
                                // block that uses it is registered.
                                imageBitmap.prepareToDraw()
                                cacheImageBitmap = imageBitmap
                                // The bitmap is drawn back at the bounds origin, reading only
                                // pathBoundsSize from it because a reused bitmap can be larger
                                // than the current bounds.
                                cacheScope.onDrawWithContent {
                                    drawContent()
                                    translate(pathBounds.left, pathBounds.top) {
                                        cacheImageBitmap?.let { bitmap ->
                                            drawImage(bitmap, srcSize = pathBoundsSize, colorFilter = colorFilter)
                                        }
                                    }
                                }
                            }
                        }

                        is Outline.Rounded -> {
                            val brush = borderNode.brush
                            val roundRect = outline.roundRect
                            // A simple round rectangle has the same radius at every corner, so a
                            // single drawRoundRect call can render it.
                            if (roundRect.isSimple) {
                                val cornerRadius = roundRect.topLeftCornerRadius
                                val borderStroke = Stroke(strokeWidth)
                                cacheScope.onDrawWithContent {
                                    drawContent()
                                    if (fillArea) {
                                        // In the fill case the round rectangle covers the whole
                                        // size with the shape's own corner radius.
                                        drawRoundRect(brush, cornerRadius = cornerRadius)
                                    } else {
                                        // The radius is reduced by half the stroke because the
                                        // stroke is centred on the inset rectangle: a radius of 8
                                        // with a 3px stroke becomes 6.5, and the outer edge of the
                                        // stroke then lies at 8.
                                        drawRoundRect(
                                            brush,
                                            topLeft,
                                            borderSize,
                                            cornerRadius.shrink(halfStroke),
                                            style = borderStroke,
                                        )
                                    }
                                }
                            } else {
                                // Corners of different radii are drawn as a filled path built in
                                // the cached path object.
                                if (borderNode.borderCache == null) {
                                    borderNode.borderCache = BorderCache()
                                }
                                val borderCache = borderNode.borderCache!!
                                val roundRectPath = borderCache.borderPath ?: Path().also { borderCache.borderPath = it }
                                roundRectPath.reset()
                                roundRectPath.addRoundRect(roundRect)
                                if (!fillArea) {
                                    val insetPath = Path()
                                    // The inner rectangle is inset by the full stroke on each
                                    // side, so a 100x40 outline with a 3px stroke gives an inner
                                    // rectangle from (3, 3) to (97, 37), each corner radius also
                                    // reduced by 3.
                                    insetPath.addRoundRect(
                                        RoundRect(
                                            strokeWidth,
                                            strokeWidth,
                                            roundRect.width - strokeWidth,
                                            roundRect.height - strokeWidth,
                                            roundRect.topLeftCornerRadius.shrink(strokeWidth),
                                            roundRect.topRightCornerRadius.shrink(strokeWidth),
                                            roundRect.bottomRightCornerRadius.shrink(strokeWidth),
                                            roundRect.bottomLeftCornerRadius.shrink(strokeWidth),
                                        )
                                    )
                                    // Subtracting the inner rectangle leaves a ring of the
                                    // stroke's width; in the fill case the whole round rectangle
                                    // stays and is filled.
                                    roundRectPath.op(roundRectPath, insetPath, PathOperation.Difference)
                                }
                                cacheScope.onDrawWithContent {
                                    drawContent()
                                    drawPath(roundRectPath, brush)
                                }
                            }
                        }

                        is Outline.Rectangle -> {
                            // A rectangle outline is either filled over the full size or stroked
                            // on the half-stroke inset rectangle.
                            val brush = borderNode.brush
                            val rectTopLeft = if (fillArea) Offset.Zero else topLeft
                            val rectSize = if (fillArea) cacheScope.size else borderSize
                            val style: DrawStyle = if (fillArea) Fill else Stroke(strokeWidth)
                            cacheScope.onDrawWithContent {
                                drawContent()
                                drawRect(brush, rectTopLeft, rectSize, style = style)
                            }
                        }
                    }
                } else {
                    // With a negative width or an empty area, only the content is drawn and no
                    // border appears.
                    cacheScope.onDrawWithContent {
                        drawContent()
                    }
                }
                drawResult
            }

            // Kind 1 passes an ApiResult to the MemberViewModel handler and returns its result.
            1 -> MemberViewModel.onResponse(receiver as MemberViewModel, p1 as ApiResult)

            // Kind 2 opens RegisterActivity from the login fragment, carrying the fragment's from
            // value as the "from" extra.
            2 -> {
                val fragment = receiver as LoginFragment
                val intent = Intent()
                val context = fragment.context
                // The target class is set only when the fragment is still attached to a context.
                if (context != null) {
                    intent.setClass(context, RegisterActivity::class.java)
                }
                intent.putExtra("from", fragment.from)
                fragment.startActivity(intent)
                // Finishing the host activity removes it from the back stack once the registration
                // screen has been started.
                fragment.activity?.finish()
                Unit
            }

            // Kind 3 passes a Throwable to the MessagesViewModel error handler and returns its
            // result.
            3 -> MessagesViewModel.onError(receiver as MessagesViewModel, p1 as Throwable)

            // Kind 4 takes a Boolean and shows the loading view when it is true, removing it from
            // layout when it is false.
            4 -> {
                val fragment = receiver as LoadingStateFragment
                if (p1 as Boolean) {
                    fragment.binding.cvLoading.visibility = View.VISIBLE
                } else {
                    fragment.binding.cvLoading.visibility = View.GONE
                }
                Unit
            }

            // Kind 5 reports an impression of the text banner whose id is passed as p1, posting it
            // through the holder's company view model.
            5 -> {
                val adId = p1 as String
                val viewModel: OtherViewModelOld = (receiver as TextBannerHolder).getCompanyViewModel()
                ApiRequestBuilder()
                // The request is a multipart form whose a_id field carries the banner id and whose
                // other fields are fixed.
                val body = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("module", "textBanner")
                    .addFormDataPart("action", "adImpressionCount")
                    .addFormDataPart("ver", "1")
                    .addFormDataPart("os_type", "android")
                    .addFormDataPart("app_type", "service")
                    .addFormDataPart("a_id", adId)
                    .build()
                viewModel.postAdImpressionCount(body)
                Unit
            }

            // Kind 6 switches the messages screen to the type passed as p1; a null type throws at
            // the non-null assertion before any view changes.
            6 -> {
                val type = p1 as String?
                val activity = receiver as MessagesActivity
                val messageFragment = activity.getMessageFragment()
                messageFragment.selectType(type!!, true)
                // The switch is hidden for every type other than "2" and "3"; for those two it is
                // shown, with isIncludeCloseJob passed to ViewUtils.show.
                if (type != "2" && type != "3") {
                    ViewUtils.hide((activity.binding as ActivityMessagesBinding).talvoVanSwitch)
                } else {
                    ViewUtils.show(
                        (activity.binding as ActivityMessagesBinding).talvoVanSwitch,
                        activity.isIncludeCloseJob,
                    )
                }
                Unit
            }

            // Kind 7 calls the fragment's action listener, and does nothing when no listener is
            // set.
            7 -> {
                (receiver as MessageFragment).actionListener?.onAction()
                Unit
            }

            // Kind 8 reacts to the result of saving company welfare data in the edit profile
            // screen.
            8 -> {
                val state = p1 as SaveCompanyWelfareState
                val profile = receiver as EditCompanyProfile
                when (state) {
                    is SaveCompanyWelfareState.Success -> {
                        // On success the activity's result is set with code 300 and its own intent
                        // before the toast is built.
                        profile.setResult(300, profile.intent)
                        var content = state.data.messageData.content
                        // An empty server message is replaced by a fixed default text so that the
                        // toast never shows an empty string.
                        if (content.length == 0) {
                            content = "\u66f4\u65b0\u6210\u529f"
                        }
                        // Any toast still held in ToastHolder is cancelled and the new one is
                        // stored there, so only the latest toast stays visible.
                        ToastHolder.toast?.cancel()
                        val applicationContext = profile.applicationContext
                        val toast = Toast(applicationContext)
                        ToastHolder.toast = toast
                        val toastBinding = ToastLayoutBinding.inflate(LayoutInflater.from(applicationContext))
                        val toastContent = ToastPresenter.bind(toastBinding.tvMessage, content, toast)
                        val container = toastBinding.container as LinearLayout
                        ToastLayout.setup(container, toastContent, toast, container, 0)
                        toast.setGravity(17, 0, 0)
                        toast.show()
                        // When another step follows, a loading coroutine starts on the activity's
                        // lifecycle scope; otherwise the activity finishes.
                        if (profile.hasNextStep()) {
                            profile.lifecycleScope.launch(block = ShowLoadingCoroutine(profile, null))
                        } else {
                            profile.finish()
                        }
                    }

                    is SaveCompanyWelfareState.Failure -> {
                        val errorMessages: SaveCompanyWelfareMessages = state.data.saveCompanyWelfareMessages
                        // Only items whose field name is "statutory", "welfare" or "bonus" receive
                        // an error message; every other item is left as it was.
                        for (item in profile.itemList) {
                            when (item.fieldName) {
                                "statutory" -> item.setErrorMessage(errorMessages.statutory)
                                "welfare" -> item.setErrorMessage(errorMessages.welfare)
                                "bonus" -> item.setErrorMessage(errorMessages.bonus)
                            }
                        }
                        // The adapter is given the updated list and then notified of a full change
                        // so that it redraws the error messages.
                        val adapter = profile.getProfileAdapter()
                        adapter.items = profile.itemList
                        profile.getProfileAdapter().notifyDataSetChanged()
                    }

                    is SaveCompanyWelfareState.Error -> {
                        // An unexpected error is shown to the user as its toString text in the
                        // same custom toast.
                        val message = state.error.toString()
                        ToastHolder.toast?.cancel()
                        val applicationContext = profile.applicationContext
                        val toast = Toast(applicationContext)
                        ToastHolder.toast = toast
                        val toastBinding = ToastLayoutBinding.inflate(LayoutInflater.from(applicationContext))
                        val toastContent = ToastPresenter.bind(toastBinding.tvMessage, message, toast)
                        val container = toastBinding.container as LinearLayout
                        ToastLayout.setup(container, toastContent, toast, container, 0)
                        toast.setGravity(17, 0, 0)
                        toast.show()
                    }
                }
                Unit
            }

            9 -> {
                // Kind 9 handles the result of a report made from MidaRenFragment.
                val state = p1 as MidaRenState
                val fragment = receiver as MidaRenFragment
                when (state) {
                    is MidaRenState.Success -> {
                        val jobId = state.jobId
                        // The confirmation dialog opens only when the message style is "2", the
                        // dialog style is REPORT_INTERVIEW_NO_SHOW and a job id is present.
                        if (state.data.messageStyle == "2" &&
                            state.dialogStyle == DialogStyle.REPORT_INTERVIEW_NO_SHOW &&
                            jobId != null
                        ) {
                            // An ActionLambda of kind 1, built with the job id and the fragment,
                            // is handed to the dialog as its callback.
                            MessageDialog.Launcher.show(
                                fragment.requireActivity(),
                                DialogStyle.REPORT_INTERVIEW_NO_SHOW,
                                null,
                                null,
                                false,
                                ActionLambda(1, jobId, fragment),
                                null,
                            )
                        } else if (state.data.messageStyle == "1") {
                            fragment.showMessage(state.data.messageData.content)
                        }
                        // The reported item is removed from the list on every success, whichever
                        // message style was returned.
                        fragment.getViewModel().removeReportedItem(state.itemId)
                    }

                    is MidaRenState.Failure -> fragment.showMessage(state.data)
                    is MidaRenState.Error -> fragment.showMessage(state.message)
                }
                Unit
            }

            // Kind 10 refreshes the floating toolbar's content rectangle when an action mode is
            // active.
            10 -> {
                val actionMode = (receiver as FloatingToolbar).actionMode
                // invalidateContentRect exists only from API level 23, so older devices skip it.
                if (actionMode != null && Build.VERSION.SDK_INT >= 23) {
                    actionMode.invalidateContentRect()
                }
                Unit
            }

            // Kind 11 runs the confirm callback first and dismisses the action sheet afterwards.
            11 -> {
                val dialog = receiver as ActionSheetDialog
                dialog.callback.onConfirm()
                dialog.dismiss()
                Unit
            }

            // Kind 12 fills the job menu of the recommended talent screen, or shows an empty page
            // when no menu data is available.
            12 -> {
                val state = p1 as TalvoVanMenuState
                val fragment = receiver as RecommendTalentFragment
                if (state is TalvoVanMenuState.Success) {
                    fragment.menuList = state.list
                    fragment.showContentView()
                    fragment.emptyPage?.setShowing(false)
                    fragment.binding.contentLayout.visibility = View.VISIBLE
                    fragment.binding.recommendSuitableTalentLayout.tvRecommendSuitableEmpty.visibility = View.GONE
                    // The last chosen job id is read from the private "ds-preferences" file, with
                    // an empty string when none is stored.
                    fragment.jobId = ServiceTalentApplication.instance!!
                        .getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
                        .getString("recommend_job_id", "")
                        .toString()
                    val list = state.list
                    if (list.size > 0) {
                        // Position of the remembered job, or the first job when it is not in the list
                        var selectedIndex = 0
                        // With job values 5, 7 and 9 and a saved id "7", the loop stops at index
                        // 1; with a saved id "42" no value matches and the index stays 0.
                        for (i in 0 until list.size) {
                            if (list[i].value.toString() == fragment.jobId) {
                                selectedIndex = i
                                break
                            }
                        }
                        // At index 0 or with no saved id, the first job becomes the selection and
                        // is saved, so a saved "42" becomes "5" in both the fragment and the
                        // preferences.
                        if (selectedIndex == 0 || fragment.jobId == "") {
                            val firstJobId = list[0].value.toString()
                            fragment.jobId = firstJobId
                            ServiceTalentApplication.instance!!
                                .getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
                                .edit().putString("recommend_job_id", firstJobId)
                                .apply()
                        }
                        fragment.getJobMenuAdapter().selectedJobId = fragment.jobId
                        fragment.binding.tvJobName.text = list[selectedIndex].text
                    }
                    // The adapter receives the new list even when it is empty, in which case the
                    // job name label is left unchanged.
                    fragment.getJobMenuAdapter().menuList = list
                    fragment.getJobMenuAdapter().notifyDataSetChanged()
                    // The first page of recommended talents is requested for the current job id,
                    // including when the menu list is empty.
                    fragment.getViewModel().getRecommendTalentList(TalentsParameter(fragment.jobId, 1))
                } else if (state is TalvoVanMenuState.Empty) {
                    // The empty state hides the content and the loading view and shows the empty
                    // page.
                    fragment.showEmptyView()
                    fragment.emptyPage?.setShowing(true)
                    fragment.binding.contentLayout.visibility = View.GONE
                    fragment.binding.cvLoading.visibility = View.GONE
                    // The flag chooses between the no-talent page, whose action switches the jobs
                    // tab, and the no-VIP page with its own action.
                    if (state.showTalentEmptyView) {
                        fragment.emptyPage?.setType(EmptyPageType.NO_TALENT_EMPTY_JOB_RECOMMEND)
                        fragment.emptyPage?.onActionClick = JobsTabSwitchListener()
                    } else {
                        fragment.emptyPage?.setType(EmptyPageType.MESSAGE_NO_VIP)
                        EmptyStateHelper.bindNoVipAction(fragment.emptyPage, fragment.requireContext())
                    }
                }
                Unit
            }

            // Kind 13 shows the upload result on the verification screen; a null result throws at
            // the non-null assertion.
            13 -> {
                val result = p1 as UploadPhotosResult?
                val activity = receiver as CompanyVerifyActivity
                activity.showUploadResult(result!!)
                if (result.success) {
                    activity.getViewModel().getCompanyVerifyStatus()
                    val scrollView = (activity.binding as ActivityCompanyVerifyBinding).nsvCompanyVerify
                    // Scrolling by the negative current offsets returns the view to its top-left
                    // corner, so a scrollY of 640 scrolls by -640.
                    scrollView.smoothScrollBy(0 - scrollView.scrollX, 0 - scrollView.scrollY)
                }
                // A step value of "8" opens the company intro editor with empty initial text,
                // whether or not the upload succeeded.
                if (result.unFinishStep == "8") {
                    val subtitle = activity.getString(R.string.edit_company_activity_intro_of_company_txt)
                    val intent = Intent(activity, EditCompanyTextActivity::class.java)
                    intent.putExtra("extra_mode", "intro")
                    intent.putExtra("extra_subtitle", subtitle)
                    intent.putExtra("extra_initial_text", "")
                    intent.putExtra("extra_field_name", "intro")
                    intent.putExtra("extra_notify_main", false)
                    activity.startActivity(intent)
                }
                Unit
            }

            // Kind 14 sets the receiver string as the semantics text and marks the node as a
            // button.
            14 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.text = AnnotatedString(receiver as String)
                semantics.role = Role.Button
                Unit
            }

            // Kind 15 passes the Boolean p1 to SettingSwitcher for the receiver context.
            15 -> {
                val enabled = p1 as Boolean
                val context = receiver as Context
                if (enabled) {
                    SettingSwitcher.setEnabled(context, true)
                } else {
                    SettingSwitcher.setEnabled(context, false)
                }
                Unit
            }

            // Kind 16 passes a Throwable to the LanbeVikViewModel error handler and returns its
            // result.
            16 -> LanbeVikViewModel.onError(receiver as LanbeVikViewModel, p1 as Throwable)

            // Kind 17 passes a RequestHandle to the DoubleVerificationViewModel subscribe handler
            // and returns its result.
            17 -> DoubleVerificationViewModel.onSubscribe(receiver as DoubleVerificationViewModel, p1 as RequestHandle)

            // Kind 18 forwards the close click to JobsListEditActivity.
            18 -> {
                (receiver as JobsListEditActivity).onCloseClick()
                Unit
            }

            // Kind 19 opens the close-job sheet for the jobs chosen in the multi-select list, or
            // shows a toast when none is chosen.
            19 -> {
                val fragment = receiver as JobsMultiSelectFragment
                if (fragment.getListAdapter().isNoJobSelected()) {
                    val message = fragment.getString(R.string.msg_preview_job_noData)
                    fragment.showToast(message)
                } else {
                    AnalyticsTracker.logEvent(fragment.getAnalytics(), "click_open_more_close", "screen", "multi_select")
                    val context = fragment.requireContext()
                    // The intent carries the view model's selected job id and its flag for whether
                    // that job has an ad.
                    val intent = CloseJobBottomSheetActivity.CloseJobIntentFactory.createIntent(
                        context,
                        fragment.getViewModel().selectedJobId,
                        fragment.getViewModel().selectedJobHaveAdOrNot,
                    )
                    val launcher = fragment.closeJobLauncher
                    // Without a registered launcher nothing is started and the transition is not
                    // overridden.
                    if (launcher != null) {
                        launcher.launch(intent)
                        fragment.requireActivity().overridePendingTransition(
                            R.anim.anim_slide_in_from_bottom,
                            R.anim.anim_stay,
                        )
                    }
                }
                Unit
            }

            else -> {
                // Every other kind sends the BEAR close reason from CloseJobReasonFragment,
                // showing the loading dialog first and passing a CallbackDispatcher of kind 9 to
                // receive the reply.
                val fragment = receiver as CloseJobReasonFragment
                fragment.loadingDialog.show()
                fragment.getViewModel().sendReason(
                    arrayOf(CloseJobReason.Reason.BEAR),
                    CallbackDispatcher(9, fragment),
                )
                Unit
            }
        }
    }
}
