package helper

import android.content.Context
import android.content.res.Resources
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.utils.emptyPage.EnumEmptyPage

/**
 * Helpers of the empty page: its dp sizes, and the page shown once reloading has failed too often.
 */
object EmptyPageHelper {

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** After three failed reloads the page offers no more retries and says the connection failed. */
    @JvmStatic
    fun showErrorDialog(emptyPage: EmptyPage, context: Context) {
        emptyPage.showState(EnumEmptyPage.RELOAD_OVER_THREE_TIMES)
        emptyPage.setVisible(true)
    }
}
