/*
 * Builds and returns objects for callers, chosen by `tag`: a loading dialog, a listener, adapters,
 * a ViewModel, an offset value, or a saved-state Bundle. A few branches instead run a side effect
 * and return Unit. The receiver is cast per branch, so a mismatched receiver throws
 * ClassCastException.
 */
package app.dispatch4

import android.app.Dialog
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.register.WebActivity
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity
import app.talent.CollectTalentFragment
import app.talent.ui.FolderMenuAdapter
import app.vallaria.ui.VallaRiaFragment
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import app.upload.VerifyFileAdapter
import app.ui.shadow.DpOffset
import app.common.BundleFactory
import app.service.url.Interpolator
import app.format.Dimens
import saveable.SavedStateHolder

class ThunkFactory(
    private val tag: Int,
    private val receiver: Any?
) : Function0<Any?> {
    override fun invoke(): Any? = when (tag) {
        0 -> {
            receiver as MessageEditActivity
            // The dialog is only built, not shown. It cannot be dismissed by back or an outside
            // touch, so the caller must dismiss it explicitly.
            Dialog(receiver, R.style.DialogLoading).apply {
                setContentView(R.layout.loading_dialog)
                // The layout is set after the content view; if the dialog has no window yet, the
                // resize is skipped.
                window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }

        1 -> {
            receiver as ListenerSource
            // The listener is built around the given source and returned.
            ListenerImpl(receiver)
        }

        2 -> {
            receiver as EditCompanyPhotosActivity
            receiver.createDialog(receiver)
        }

        3 -> {
            receiver as WebActivity
            // The MemberViewModel is fetched from the WebActivity's store, so the same instance is
            // returned for that activity.
            ViewModelProvider(
                receiver.viewModelStore,
                ViewModelFactory.getInstance(),
                receiver.defaultViewModelCreationExtras
            ).get(MemberViewModel::class)
        }

        4 -> {
            receiver as CollectTalentFragment
            FolderMenuAdapter(receiver)
        }

        5 -> {
            receiver as VallaRiaFragment
            // requireActivity throws IllegalStateException if the fragment is not attached.
            val activity = receiver.requireActivity()
            // Only a BaseVallaRiaActivity host can open messages; any other host makes this a
            // no-op returning Unit.
            if (activity is BaseVallaRiaActivity) {
                activity.openMessages()
            }
            Unit
        }

        6 -> {
            receiver as CompanyVerifyActivity
            // The adapter's callback is an inner-class instance bound to this activity.
            VerifyFileAdapter(receiver.AdapterCallback())
        }

        7 -> {
            val initializer: Builder.() -> Unit = receiver as Builder.() -> Unit
            // This branch builds with 0, where ActionThunk builds with 1; only Unit is returned.
            Builder(0).apply(initializer)
            Unit
        }

        8 -> {
            receiver as Dimens.Provider
            DpOffset(
                Interpolator.lerp(Dimens.start, Dimens.end, receiver.fraction())
            )
        }

        else -> {
            val holder: SavedStateHolder = receiver as SavedStateHolder
            val bundle = BundleFactory.create()
            // The controller writes its state into the fresh bundle.
            holder.controller.saveTo(bundle)
            // Null is returned when nothing was written, so callers can tell that there is no
            // state to keep.
            if (bundle.isEmpty) null else bundle
        }
    }
}
