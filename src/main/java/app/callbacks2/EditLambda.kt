/*
 * Dispatches on kind to one of four callbacks whose captures and argument type depend on kind.
 * They place a child at a node's pixel-rounded offset, handle a tap on a company photo, record a
 * phone-contact click, or forward a step-one check response. Any kind other than 0 to 2 takes the
 * last branch.
 */
package app.callbacks2

import androidx.compose.ui.layout.x_2
import analytics.AnalyticsTracker
import app.jobs.PhotoViewHolder
import app.vallaria.ui.VallaRiaFragment
import app.units.DpRounding
import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactType
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyPhotosData
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.viewModel.job.EditJobBaseInfoViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel

class EditLambda(
    val kind: Int,
    val `$capturedViewModel`: Any?,
    val `$applyViewModel`: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
        val scope = p1 as x_2.a_2
        val node = `$capturedViewModel` as OffsetNode
        val placeable = `$applyViewModel` as x_2
        if (node.rtlAware) {
          // Both offsets are rounded to pixels in the current scope, and rtlAware only decides
          // which placement call receives them.
          x_2.a_2.y(scope, placeable, DpRounding.roundToPx(node.offsetX, scope), DpRounding.roundToPx(node.offsetY, scope))
        } else {
          scope.s(placeable, DpRounding.roundToPx(node.offsetX, scope), DpRounding.roundToPx(node.offsetY, scope), 0f)
        }
        Unit
        
        
        }
        1 -> {
        val holder = `$capturedViewModel` as PhotoViewHolder
        val currentId = (`$applyViewModel` as CompanyPhotosData).id
        val callback = holder.callback
        val activity = callback.activity
        // While an upload is running, the tap only shows a toast. Otherwise the photo id is
        // recorded and the dialog is shown, unless it is already showing, in which case the tap
        // changes nothing.
        if (activity.viewModel.isUploadPhotoLoading()) {
          activity.showToast("\u7167\u7247\u6b63\u5728\u4e0a\u50b3\u4e2d\uff0c\u8acb\u7a0d\u5f8c\u518d\u8a66")
        } else if (!activity.actionDialogLazy.value.isShowing) {
          activity.viewModel.setCurrentPhotoId(currentId)
          activity.actionDialogLazy.value.show()
        }
        Unit
        }
        2 -> {
        val type = p1 as CountContactType
        val fragment = `$capturedViewModel` as VallaRiaFragment
        // The event is tracked before the count call. The talent id comes from the captured view
        // model, while the count goes through the fragment's own view model.
        AnalyticsTracker.trackEvent(fragment.j(), "click_phone_call", "screen", "resume")
        val vm = fragment.vallaRiaViewModel.value
        vm.countContactMethod((`$applyViewModel` as VallaRiaViewModel).talentId, type)
        Unit
        }
        else -> {
        val action = `$applyViewModel` as JobActivity.ExitAction
        val response = p1 as ic.z_2
        (`$capturedViewModel` as EditJobBaseInfoViewModel).onCheckStep1Loaded(action, response)
    }
}

}
