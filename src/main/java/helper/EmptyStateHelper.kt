package helper

import android.content.Context
import android.content.res.Resources
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.utils.emptyPage.EnumEmptyPage
import empty.page.EmptyPageType
import empty.page.EmptyPageViewHolder

/**
 * Helpers of the empty page: its dp sizes, and the page shown once reloading has failed too often.
 */
object EmptyStateHelper {

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** After three failed reloads the page offers no more retries and says the connection failed. */
    @JvmStatic
    fun showErrorDialog(emptyPage: EmptyPage, context: Context) {
        emptyPage.showState(EnumEmptyPage.RELOAD_OVER_THREE_TIMES)
        emptyPage.setVisible(true)
    }

    /** The same for the empty page of the lists built on [EmptyPageViewHolder]. */
    @JvmStatic
    fun onRetryLimitReached(holder: EmptyPageViewHolder, context: Context) {
        holder.showEmptyPage(EmptyPageType.RELOAD_OVER_THREE_TIMES)
        holder.setContainerVisible(true)
    }
}
