/*
 * Adapts four unrelated one-argument callbacks into one function object. The constructor fixes
 * kind, target and extra, and each invoke casts arg, target and extra to the types its branch
 * expects. Kinds 0 to 2 run only for their side effects and return Unit. Every other kind returns
 * the pause-process result.
 */
package app.dispatch4

import account.OrderScreen
import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.network.ApiResponse
import app.ui.BadgeUtils
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiParameter.PauseProcessParameter
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel

// Shared one-argument callback; kind selects which action runs.
class ActionFunction(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                val title = arg as Int
                val fragment = extra as MessageFragment
                // If the fragment is detached, its context is null and the dimension counts as 0;
                // for example, arg 300 with a 48px dimension gives a height of 348.
                val titleHeightPx = title + (fragment.context?.resources?.getDimensionPixelSize(R.dimen.title_height) ?: 0)
                val params = target as ViewGroup.LayoutParams
                params.height = titleHeightPx
                fragment.binding.keyboardSpacer.layoutParams = params
            }
            1 -> {
                val url = arg as String
                val context = extra as Context
                // If either badge check is true, the under-compilation toast is shown instead of
                // opening the URL.
                if (BadgeUtils.hasNumericBadge() || BadgeUtils.hasUnreadMessages()) {
                    (target as MemberViewModel).showAPIToast(context.getString(R.string.bank_activities_under_compilation))
                } else {
                    OrderScreen.openWebUrl(context, url, false)
                }
            }
            2 -> {
                // The state is written before the text callback runs, so a callback that reads the
                // state sees the new value.
                val value = arg as TextFieldValue
                (extra as MutableState<TextFieldValue>).value = value
                (target as (String) -> Any?).invoke(value.text)
            }
            else -> {
                val response = arg as ApiResponse
                return PauseJobProcessViewModel.handlePauseProcessResult(
                    target as PauseJobProcessViewModel,
                    extra as PauseProcessParameter,
                    response
                )
            }
        }
        return Unit
    }
}
