/*
 * Shows or hides the ZalmeLin's loading dialog through ToastPresenter each time the loading flag
 * changes.
 */
package app.zalmelin

import androidx.lifecycle.Observer
import app.toast.ToastPresenter
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin

class LoadingStateObserver(private val zalmeLin: ZalmeLin) : Observer<Boolean> {
  override fun onChanged(isLoading: Boolean) {
    ToastPresenter.toggleLoading(isLoading, zalmeLin.loadingDialog)
  }
}
