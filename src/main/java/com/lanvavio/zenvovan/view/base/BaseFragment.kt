/*
 * Fragment base that holds an Rx CompositeDisposable, a lazy analytics handle, and paging and
 * empty-page state for subclasses. Setting isReload makes the next onStart or onHiddenChanged call
 * reloadData once. Every onResume and every visibility change checks the network and offers the
 * network settings when offline. Disposables are disposed in onDestroy, and RxJava disposes
 * anything added after that at once.
 */
package com.lanvavio.zenvovan.view.base

import app.common.isNetworkConnected
import app.common.showNetworkSettingsDialog
import android.util.Log
import app.state.LoadState
import empty.page.EmptyPageViewHolder
import androidx.fragment.app.Fragment
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.utils.sharedParameter.XRecyclerLoadingMode
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment : Fragment() {
    val disposables = CompositeDisposable()
    var emptyPage: EmptyPage? = null
    /**
     * Lazy, so the Firebase instance is fetched only on first use.
     */
    val analytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }
    var isReload = false
    protected var loadingMode = XRecyclerLoadingMode.NONE
    /** The talent and applicant pages' empty page, with the paging step of their list. */
    var emptyPageHolder: EmptyPageViewHolder? = null
    var loadState = LoadState.LOAD_FIRST

    protected abstract fun reloadData()

    override fun onStart() {
        super.onStart()
        Log.d("devTestBase", "isReload:$isReload")
        if (isReload) {
            reloadData()
            // The flag is true here, so flipping it clears it, and each request gives exactly one
            // reload.
            isReload = !isReload
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isNetworkConnected(requireActivity())) {
            showNetworkSettingsDialog(requireContext())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isNetworkConnected(requireActivity())) {
            showNetworkSettingsDialog(requireContext())
        }
        //在onHiddenChanged重新刷新資料
        if (isReload) {
            reloadData()
            isReload = !isReload
        }
    }

    protected open fun showToast(message: String) {
        // Skipped when the fragment is detached, since activity is then null.
        activity?.let {
            CustomToast().show(it, message)
        }
    }
}
