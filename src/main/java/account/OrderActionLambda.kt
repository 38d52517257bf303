/*
 * Packs several zero-argument callbacks into one class, with id choosing the behaviour and target
 * cast to whatever that case needs, so a mismatched id and target pair fails with
 * ClassCastException. Cases 0, 1, 5, 6 and the fallback act for their side effect and return Unit,
 * while cases 2, 3 and 4 return a value instead: a Boolean, one of three j0_2 constants, or a
 * ZalmeLinViewModel.
 */
package account

import b0.i0_2
import b0.j0_2
import binding.PagerLayoutBinding
import com.lanvavio.zenvovan.view.company.BasicInfo
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.jobs.PauseJobFragment
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import app.viewmodel.ViewModelFactory

class OrderActionLambda(
    val id: Int,
    val target: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                (target as h0.o0_2<Any?>).value = null
                Unit
            }
            1 -> {
                (target as BasicInfo).finish()
                Unit
            }
            // false only when the packed value is the "unspecified" sentinel
            2 -> ((target as a0.p_2).a() and 0x7fffffff7fffffffL) != 9205357640488583168L
            3 -> {
                val node = target as b0.y_2
                // Case 3 picks j0_2.c when the b0.i_2 read reports d() true and n8.a_2.y of the
                // color value is strictly above 0.5, j0_2.d when that value is 0.5 or below, and
                // j0_2.e whenever d() is false; for example 0.7 gives c while exactly 0.5 gives d.
                val localValue = T0.i_2.a(node, j0_2.a) as i0_2
                val color = (T0.i_2.a(node, b0.n_2.a_5) as A0.g0_2).a
                if ((T0.i_2.a(node, b0.j.a) as b0.i_2).d()) {
                    if (n8.a_2.y(color) > 0.5) {
                        j0_2.c
                    } else {
                        j0_2.d
                    }
                } else {
                    j0_2.e
                }
            }
            4 -> {
                val factory = ViewModelFactory.Holder.instance
                val interview = target as ZalmeLin
                val provider = m2.c_2(
                    interview.viewModelStore,
                    factory,
                    interview.defaultViewModelCreationExtras
                )
                val modelClass = ZalmeLinViewModel::class
                // qualifiedName is null only for local and anonymous classes, so for this named
                // class the throw is never reached, and the key built from the fixed prefix plus
                // that name is the same on every call.
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.a(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
                ) as ZalmeLinViewModel
            }
            5 -> {
                (target as PagerLayoutBinding).viewPager.currentItem = 0
                Unit
            }
            6 -> {
                val fragment = target as CloseJobsFragment
                fragment.closeJobsViewModel.setOpenJobs(fragment.closeJobsViewModel.getJobId(), "1")
                Unit
            }
            else -> {
                (((target as PauseJobFragment).viewModelLazy as Lazy<*>).value as PauseJobProcessViewModel)
                    .openJobPauseProcess()
                Unit
            }
        }
    }
}
