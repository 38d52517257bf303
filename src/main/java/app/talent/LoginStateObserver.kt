/*
 * Observes a value cast to Boolean; when it is true, the fragment hides its list and filter
 * layouts and shows the NO_LOGIN_SEARCH empty page, whose retry reloads recommended talents.
 */
package app.talent

import android.view.View
import androidx.lifecycle.Observer
import empty.page.EmptyPageType

class LoginStateObserver(val fragment: TalentSearchFragment) : Observer<Any?> {

    override fun onChanged(isLogin: Any?) {
        if (isLogin as Boolean) {
            fragment.showList()
            fragment.binding.listLayout.visibility = View.GONE
            fragment.binding.filterLayout.visibility = View.GONE
            fragment.emptyPage?.setContainerVisible(true)
            fragment.emptyPage?.showEmptyPage(EmptyPageType.NO_LOGIN_SEARCH)
            fragment.emptyPage?.setRetryTask { fragment.getRecommendTalent() }
        }
    }

}
