/*
 * Dispatches on kind to one of several unrelated callbacks. Each branch casts the two captured
 * values and the argument p1 to types fixed by that kind, so pairing the wrong kind with the wrong
 * captures fails with a ClassCastException. Kinds 0 to 5 have their own branches, and any other
 * kind falls into the last one. Kind 1 maps each ApplyTalentsState onto the ApplyTalentsFragment
 * views. The other branches place a layout child, update and forward a value, forward a response,
 * wrap an outline, or pass one argument to two callbacks.
 */
package app.callbacks2

import A0.H0_2
import P.Y0_2
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.ui.layout.x_2
import app.apply.ApplyTalentsFragment
import app.apply.OutlineDrawLambda
import app.lambdas.ViewClickLambda
import app.talent.state.AccountPrefs
import app.state.ApplyTalentsState
import app.common.ViewUtils
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.applyTalents.ApplyTalentsViewModel
import com.jcodecraeer.xrecyclerview.XRecyclerView
import empty.page.EmptyPageType
import app.format.A1_2

class ApplyLambda(
    val kind: Int,
    val `$capturedViewModel`: Any?,
    val `$applyViewModel`: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
        val scope = p1 as x_2.a_2
        val node = `$capturedViewModel` as PaddingNode
        // The offset comes from the node's offsetProvider evaluated in this placement scope and is
        // unpacked below.
        val offset = node.offsetProvider.invoke(scope).a
        val placeable = `$applyViewModel` as x_2
        // The packed offset holds x in the high 32 bits and y in the low 32 bits.
        val offsetX = (offset shr 32).toInt()
        // For example, a packed value of 0x0000000A00000014 gives offsetX 10 and offsetY 20. toInt
        // reinterprets each half as a signed Int, so negative offsets survive.
        val offsetY = (offset and 4294967295L).toInt()
        if (node.rtlAware) {
          x_2.a_2.z(scope, placeable, offsetX, offsetY)
        } else {
          x_2.a_2.C(scope, placeable, offsetX, offsetY, null, 12)
        }
        Unit
        
        }
        1 -> {
        val applyState = p1 as ApplyTalentsState
        val accountInfo = AccountPrefs.loadAccountInfo()
        val isLoginFalse = (`$capturedViewModel` as ApplyTalentsViewModel).isLogin().d() == false
        // Only an exact false from the view model excludes login, so a null result counts as
        // logged in. A blocked account is treated as logged out either way.
        val isLogin: Boolean = !isLoginFalse && !accountInfo.isBlocked
        val fragment = `$applyViewModel` as ApplyTalentsFragment
        // Success and SuccessHaveFilter take the same steps: show the list, hide the empty page,
        // and give the data, the login flag and the current applyStatus to the adapter.
        if (applyState is ApplyTalentsState.Success) {
          fragment.hideShimmer()
          (fragment.binding.recyclerView as XRecyclerView).visibility = View.VISIBLE
          fragment.emptyPageHolder?.setContainerVisible(false)
          fragment.applyAdapter.setItems(applyState.data, isLogin, fragment.applyStatus)
          fragment.handleLoadState()
        } else if (applyState is ApplyTalentsState.SuccessHaveFilter) {
          fragment.hideShimmer()
          (fragment.binding.recyclerView as XRecyclerView).visibility = View.VISIBLE
          fragment.emptyPageHolder?.setContainerVisible(false)
          fragment.applyAdapter.setItems(applyState.data, isLogin, fragment.applyStatus)
          fragment.handleLoadState()
        } else if (applyState is ApplyTalentsState.Loading) {
          fragment.handleLoadState()
          fragment.hideShimmer()
        } else if (applyState is ApplyTalentsState.SuccessEmpty) {
          fragment.handleLoadState()
          fragment.hideShimmer()
          (fragment.binding.recyclerView as XRecyclerView).visibility = View.GONE
          fragment.emptyPageHolder?.setContainerVisible(true)
          // The empty-state views are shown only for a non-empty message and a logged-in,
          // unblocked user. Otherwise both the container and the inner view are hidden.
          val showEmptyView =
              applyState.message.isNotEmpty() && isLogin
        
          fragment.emptyPageHolder?.let { holder ->
              holder.container?.let { container ->
                  ViewUtils.setVisible(container, showEmptyView)
              }
              holder.innerView?.let { innerView ->
                  innerView.visibility = if (showEmptyView) View.VISIBLE else View.GONE
              }
          }
        
          // The ad header is filled in only when the empty page has an inner view, whose context
          // starts the Glide request for imageUrl. A blank subtitle hides its view.
          fragment.emptyPageHolder?.innerView?.let { innerView ->
              @Suppress("UNCHECKED_CAST")
              val request = com.bumptech.glide.b_2.f(innerView.context)
                  .o(applyState.imageUrl)
                  .g(2131165895) as com.bumptech.glide.f_2<Drawable>
              request.F(fragment.topInfoView.adImage)
              fragment.topInfoView.adTitle.text = applyState.message
              val subtitle = applyState.subtitle
              fragment.topInfoView.adSubtitle.visibility = if (subtitle.length <= 0) {
                  View.GONE
              } else {
                  View.VISIBLE
              }
              fragment.topInfoView.adSubtitle.text = subtitle
              fragment.topInfoView.clItemApplyAd.setOnDebouncedClickListener(ViewClickLambda(8, fragment))
          }
        
          val hasFilter = applyState.hasFilter
          // With a filter set, the retry action fetches the list again. Without one, it opens the
          // filter page instead.
          if (hasFilter) {
              fragment.emptyPageHolder?.showEmptyPage(EmptyPageType.NO_FILTER_APPLY)
              fragment.emptyPageHolder?.retryTask = { fragment.fetchApplies() }
          } else {
              fragment.emptyPageHolder?.showEmptyPage(EmptyPageType.NO_TALENT_APPLY)
              fragment.emptyPageHolder?.retryTask = { fragment.showFilterPage() }
          }
        
        } else if (applyState is ApplyTalentsState.ErrorNotLogin) {
          fragment.hideShimmer()
          (fragment.binding.recyclerView as XRecyclerView).visibility = View.GONE
          fragment.showNoLogin()
        } else if (applyState is ApplyTalentsState.ErrorReloadOverThree) {
          fragment.hideShimmer()
          (fragment.binding.recyclerView as XRecyclerView).visibility = View.GONE
          fragment.showNoWifi()
        } else {
          // Any subtype not matched above other than Initial throws here, so a new state needs its
          // own branch.
          if (applyState !is ApplyTalentsState.Initial) { throw NoWhenBranchMatchedException() }
          fragment.hideShimmer()
          (fragment.binding.recyclerView as XRecyclerView).visibility = View.GONE
          fragment.showEmptyView()
        }
        Unit
        
        }
        2 -> {
        val value = p1 as app.di.definitions.Y_2
        val state = `$capturedViewModel` as Y0_2?
        if (state != null) {
          // The state is updated only when present, but the callback always runs with the same
          // value, after the update.
          state.a.value = value
        }
        @Suppress("UNCHECKED_CAST")
        val callback = `$applyViewModel` as Function1<Any?, Any?>?
        callback?.invoke(value)
        Unit
        
        }
        3 -> {
        val response = p1 as ic.z_2
        val name = `$applyViewModel` as String
        (`$capturedViewModel` as TalentViewModel).onCollectTalentSuccess(name, response)
        }
        4 -> {
        val scope = p1 as x0.f_2
        val size = scope.e.q()
        val layoutDirection = scope.e.layoutDirection
        
        val outline = (`$capturedViewModel` as H0_2).a(size, layoutDirection, scope)
        // The outline depends on the draw scope's size and layout direction. It is paired with the
        // second capture in OutlineDrawLambda kind 1, and the result goes to the scope.
        val drawLambda = OutlineDrawLambda(1, outline, `$applyViewModel` as A1_2.a)
        scope.f(x0.e_2(drawLambda))
        
        }
        5 -> {
        // Both callbacks receive the same argument, the first before the second, and an exception
        // in the first skips the second.
        @Suppress("UNCHECKED_CAST")
        (`$capturedViewModel` as Function1<Any?, Any?>).invoke(p1)
        @Suppress("UNCHECKED_CAST")
        (`$applyViewModel` as Function1<Any?, Any?>).invoke(p1)
        Unit
        }
        else -> {
        // The handle goes to the state first, then the flag is set to true, and then both go to
        // y.M_2, whose result is returned.
        val state = `$capturedViewModel` as y.K_2
        val handle = `$applyViewModel` as y.K_2.a_2
        state.a.e(handle)
        state.b.value = true
        y.M_2(state, handle)
    }
}

}
