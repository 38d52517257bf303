/*
 * Dispatches on kind to one of three callbacks. They place a child at a node's pixel-rounded
 * offset, show the talent resume screen when a VallaRiaState arrives, or resolve a typeface for a
 * font request. What the two captures hold depends on kind, and any kind other than 0 or 1 takes
 * the typeface branch.
 */
package app.callbacks2

import androidx.compose.ui.layout.x_2
import app.state.VallaRiaState
import app.talentcard.TalentBusinessCardFragment
import app.vallaria.ui.VallaRiaFragment
import app.units.DpRounding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.TalentsResumeResult
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaBottomSheetActivity
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel

class TalentLambda(
    val kind: Int,
    val `$capturedViewModel`: Any?,
    val `$applyViewModel`: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
        val scope = p1 as x_2.a_2
        val node = `$capturedViewModel` as SizedOffsetNode
        val placeable = `$applyViewModel` as x_2
        if (node.rtlAware) {
          x_2.a_2.y(scope, placeable, DpRounding.roundToPx(node.offsetX, scope), DpRounding.roundToPx(node.offsetY, scope))
        } else {
          scope.s(placeable, DpRounding.roundToPx(node.offsetX, scope), DpRounding.roundToPx(node.offsetY, scope), 0.0f)
        }
        Unit
        
        }
        1 -> {
        val state = p1 as VallaRiaState

        // Only Success is handled, and other states leave the activity untouched. When
        // handleMessageResult returns true, nothing else is done.
        if (state is VallaRiaState.Success) {
            val activity = `$capturedViewModel` as VallaRiaBottomSheetActivity
        
            if (!activity.handleMessageResult(state)) {
                val data: TalentsResumeResult = state.data
                val isCardMode = data.data.isCardMode
            
                // Card mode sets one title and hands TalentBusinessCardFragment to the transaction
                // for R.id.container. Otherwise a different title is set and VallaRiaFragment goes
                // in with its own tag.
                if (isCardMode) {
                    activity.binding.titleView.text =
                        activity.getString(2131625008)
                    val transaction = androidx.fragment.app.a_2(activity.supportFragmentManager)
                    transaction.d(R.id.container, TalentBusinessCardFragment(), "TalentBusinessCardFragment")
                    transaction.f(true)
                } else {
                    activity.binding.titleView.text =
                        activity.getString(2131624996)
                    val transaction = androidx.fragment.app.a_2(activity.supportFragmentManager)
                    transaction.d(R.id.container, VallaRiaFragment(), "VallaRiaFragment")
                    transaction.f(true)
                }
            
                // The collect flag is read once and applied to the activity and, if present, to
                // the resume card holder along with the card mode and contact type.
                val isCollect =
                    (`$applyViewModel` as VallaRiaViewModel).isCollect()
            
                activity.setCollectState(isCollect)
                activity.resumeCardHolder?.updateActions(isCardMode, data.data.contactTalentType, isCollect)
            }
        }
        Unit
        
        }
        else -> {
        val resolver = `$capturedViewModel` as i1.e_2
        val request = `$applyViewModel` as i1.s_2
        val family = request.a
        if (family is i1.h_2) {
            throw NullPointerException()
        }
        val typefaces = resolver.e.a
        val style = request.c
        val weight = request.b
        var result: i1.t_2.a_2? = null
        // A null family shares the b_2 path, which needs only weight and style, while n_2 also
        // passes the family itself. Families of type h_2 or o_2 throw, and any other family leaves
        // result null, so the last line throws.
        if (family == null || family is i1.b_2) {
            result = i1.t_2.a_2(typefaces.a(weight, style))
        } else if (family is i1.n_2) {
            result = i1.t_2.a_2(typefaces.c(family, weight, style))
        } else if (family is i1.o_2) {
            throw NullPointerException("null cannot be cast to non-null type androidx.compose.ui.text.platform.AndroidTypeface")
        }
        result ?: throw IllegalStateException("Could not load font")
        }
    }
}
