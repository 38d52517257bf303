/*
 * Packs six unrelated callbacks into one Function1, and the action code decides how receiver and
 * extra are cast. The branches close the fraud notice on a MessageFragment and forward uncollect
 * and collect-list API results to their view models. Others add a listener to the c collection of
 * a Y0_2 and return the Y0_2$b built from both, or run a SecurityPopupConfig button action and
 * then dismiss its dialog. The remaining branch draws a Brush rectangle. A mismatched action code
 * makes the casts fail with ClassCastException on invoke.
 */
package app.dispatch4

import P.Y0_2
import P.`Y0_2$b`
import P.p0_2
import android.view.View
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.dialog.SecurityPopupConfig
import app.dialog.SecurityPopupDialog
import app.fraud.FraudNoticeHelper
import app.network.ApiResponse
import app.ui.binding.MessageBinding
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectListParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnCollectParameter
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import h0.v1_2

public class TalentActionHandler(private val action: Int, private val receiver: Any?, private val extra: Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (action) {
        0 -> {
            val fragment = receiver as MessageFragment
            // Clearing the flag and resetting the helper undoes what MessageBindHandler's action 0
            // sets, and the notice group is then hidden.
            fragment.showFraudNotice = false
            FraudNoticeHelper.reset(fragment.fraudHelperLazy.value as FraudNoticeHelper)
            (extra as MessageBinding).fraudNoticeGroup.visibility = View.GONE
            Unit
        }
        1 -> VallaRiaViewModel.onUnCollectResult(receiver as VallaRiaViewModel, extra as UnCollectParameter, value as ApiResponse<*>)
        2 -> {
            val holder = receiver as Y0_2
            val listener = extra as (p0_2) -> Unit
            holder.c.add(listener)
            `Y0_2$b`(holder, listener)
        }
        3 -> TalentViewModel.onCollectTalentListSuccess(receiver as TalentViewModel, extra as CollectListParameter, value as ApiResponse<*>)
        4 -> {
            (receiver as SecurityPopupConfig).onButtonClick?.invoke()
            (extra as SecurityPopupDialog).dismiss()
            Unit
        }
        else -> {
            val scope = value as DrawScope
            val isSelected: v1_2 = extra as v1_2
            // Alpha comes from the Number held in isSelected, and a value of 0 or below draws
            // nothing; for example, 0.4 draws the brush at 40 percent opacity.
            if ((isSelected.value as Number).toFloat() > 0.0f) {
                val floatValue = (isSelected.value as Number).toFloat()
                scope.drawRect(receiver as Brush, alpha = floatValue)
            }
            Unit
        }
    }
}
