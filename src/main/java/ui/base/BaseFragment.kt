/*
 * A shared fragment base. On resume, and on every hide or show, it checks connectivity and shows
 * the network settings dialog when the device is offline. It runs the subclass's clearState once
 * per pending reload. It offers a single shared toast and disposes its Rx subscriptions when the
 * fragment is destroyed.
 */
package ui.base

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.common.isNetworkConnected
import app.common.showNetworkSettingsDialog
import app.listing.model.LoadState
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvavio.zenvovan.ServiceTalentApplication
import io.reactivex.rxjava3.disposables.CompositeDisposable
import empty.page.EmptyPageViewHolder
import presenter.ToastPresenter
import toast.ToastHolder

/**
 *
 * BaseFragment設置基類共享數據 and 方法
 *
 */
abstract class BaseFragment : Fragment() {

    abstract fun clearState()

    /**
     * 為true時，於下次onStart或onHiddenChanged呼叫[clearState]後重置
     */
    private var reloadPending = false

    private var loadState = LoadState.NONE

    /**
     * Lazy, so the first read throws if the application's analytics is still null at that moment.
     */
    protected val analytics: FirebaseAnalytics by lazy { ServiceTalentApplication.analytics!! }

    protected var loader: EmptyPageViewHolder? = null
    /**
     * This is disposed in onDestroy, and RxJava then disposes anything added afterwards right
     * away.
     */
    protected val disposables = CompositeDisposable()

    protected fun setLoadState(state: LoadState) {
        loadState = state
    }

    protected fun showToast(message: String) {
        // Returns without showing anything when the fragment has no activity.
        val context = activity ?: return
        // The previous toast held in ToastHolder is cancelled first, so only the newest message
        // stays visible.
        ToastHolder.toast?.cancel()
        // The application context is used, so the toast is not tied to this activity.
        val context2: Context = context.applicationContext
		val toast = Toast(context2)
        ToastHolder.toast = toast
		val inflater = LayoutInflater.from(context2)
		val binding = LabelBinding.inflate(inflater)
		val content = MessageUtils.bindToast(binding.title, message, toast)
		ToastPresenter.present(binding.rootView, content, toast, binding.rootView, 0)
		toast.setGravity(Gravity.CENTER, 0, 0)
		toast.show()
    }

    override fun onStart() {
        super.onStart()
        Log.d("robinTestBase", "isReload:$reloadPending")
        if (reloadPending) {
            clearState()
            // This branch only runs while the flag is true, so negating it sets it to false and
            // clearState runs once per request.
            reloadPending = !reloadPending
        }
    }

    override fun onResume() {
        super.onResume()
        // 檢查網路錯誤
        if (isNetworkConnected(requireActivity()).not()) showNetworkSettingsDialog(requireContext())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // onHiddenChanged fires on both hide and show, so the network check and a pending reload
        // can also run when the fragment is being hidden.
        super.onHiddenChanged(hidden)
        // 檢查網路錯誤
        if (isNetworkConnected(requireActivity()).not()) showNetworkSettingsDialog(requireContext())
        // 載入
        if (reloadPending) {
            clearState()
            reloadPending = !reloadPending
        }
    }

	override fun onDestroy() {
		super.onDestroy()
		disposables.dispose()
	}
}
