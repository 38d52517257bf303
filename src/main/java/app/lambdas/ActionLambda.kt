/*
 * Each instance runs one of several fixed, argument-free actions chosen by an integer kind,
 * applied to a single owner object that it casts to whatever type that branch expects. Kinds 1, 4
 * and 6 share one pattern: build a provider from the owner's view-model store, the shared app
 * factory and the owner's default creation extras, then fetch a view model under a key made from a
 * fixed default-key prefix plus the class's qualified name. Kinds 0, 3 and 5 return a value read
 * from the owner. The remaining kinds only run a side effect and return Unit.
 */
package app.lambdas

import actions.PendingAction
import adapters.ListController
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.editAccountEmail.EditAccountEmailActivity
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.register.VerificationActivity
import com.lanvavio.zenvovan.view.vallaRia.CommentsFragment
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import factory.AppViewModelFactory
import layout.LayoutState
import overlay.OverlayState
import viewmodels.StoreViewModelProvider
import wrappers.CallbackWrapper

/**
 * The owner must have the exact type that the branch for kind casts to; any mismatch fails with
 * ClassCastException when invoke runs, not at construction.
 */
class ActionLambda(
    val kind: Int,
    val owner: Any,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Returns the negation of startDragImmediately, so a true from the node gives
                // false here.
                return !(owner as ScrollNode).startDragImmediately()
            }
            1 -> {
                val factory = AppViewModelFactory.Shared.instance
                val activity = owner as VerificationActivity
                val provider = StoreViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
                val modelClass = MemberViewModel::class
                // qualifiedName is null only for local or anonymous classes, which is the case the
                // exception below reports.
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // For MemberViewModel the key is the prefix followed by that class's fully
                // qualified name, so each call for the same class on the same store uses the same
                // key.
                return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
            }
            2 -> {
                val receiver = owner as ListController
                return CallbackWrapper(receiver.Callback())
            }
            3 -> {
                // Reads the current config value each time invoke runs.
                return (owner as LayoutState).config.value
            }
            4 -> {
                val factory = AppViewModelFactory.Shared.instance
                val info = owner as CompanyInfo
                val provider = StoreViewModelProvider(info.viewModelStore, factory, info.defaultViewModelCreationExtras)
                val modelClass = CompanyInfoViewModel::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
            }
            5 -> {
                val overlayState = owner as OverlayState
                // Returns true when the overlay is not visible.
                return !overlayState.visible
            }
            6 -> {
                val factory = AppViewModelFactory.Shared.instance
                val fragment = owner as CommentsFragment
                val provider = StoreViewModelProvider(fragment.viewModelStore, factory, fragment.defaultViewModelCreationExtras)
                val modelClass = CommentViewModel::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
            }
            7 -> {
                (owner as PendingAction).invoke()
                // Unit is returned so that side-effect branches still satisfy the Function0<Any>
                // return type.
                return Unit
            }
            8 -> {
                (owner as Function0<*>).invoke()
                return Unit
            }
            9 -> {
                val dialog = owner as EditAccountEmailActivity
                dialog.viewModel.onResend(dialog.requestData)
                return Unit
            }
            10 -> {
                (owner as JobActivity).finish()
                return Unit
            }
            else -> {
                (((owner as VacanciesPreviewActivity).pauseProcessViewModel as Lazy<*>).value as PauseJobProcessViewModel).pauseProcess()
                // This branch handles every kind outside 0 to 10. Reading the Lazy's value creates
                // the view model on first access and reuses it on later calls, and pauseProcess
                // then runs on that instance.
                return Unit
            }
        }
    }
}
