package app.callbacks

import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel

import app.network.ApiResponse
import app.values.UserIdValue
import app.di.definitions.ResultPayload
import app.di.definitions.ContactInfo

/**
 * A single function object that maps its argument through one of several conversions,
 * chosen by [selector].
 */
class MappingFunction(
    @JvmField val selector: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // The selector alone picks the conversion; there is no target, so each branch depends only
        // on p.
        return when (selector) {
            0 -> MessagesViewModel.handleMessagesResponse(p as ApiResponse)
            1 -> TalentViewModel.onVisitTalentListError(p as Throwable)
            2 -> {
                val id = p as Int
                // Wraps the raw Int; a null or non-Int argument fails at the cast.
                UserIdValue(id)
            }
            3 -> {
                val parts = p as List<Any>
                // Both list elements must be non-null, or !! throws; only the first value is kept.
                val a = (parts[0] as Boolean?)!!
                // The second element only has to be present.
                (parts[1] as ResultPayload?)!!
                // The result is always built with 0 as its first argument.
                ContactInfo(0, a)
            }
            else -> LanbeVikViewModel.onFetchStatusError(p as Throwable)
        }
    }
}
