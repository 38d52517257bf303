/*
 * Acts as a one-argument function whose behaviour is fixed by the kind passed at construction.
 * invoke switches on kind and casts the argument to the type that branch expects before handing it
 * to a static helper on a view model. Kinds 4 and 5 return Unit and kind 7 returns true whatever
 * the input. Kind 6 inspects its argument before calling Ta.l_2.h with one or two arguments. Any
 * kind outside 0 to 9 goes to the detail-result helper.
 */
package app.zenvovan.lambdas

import app.api.ApiResponse
import app.company.photo.CompanyPhotoShowData
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld

class ErrorMapper(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1, so an argument of the wrong type throws ClassCastException; for
        // example, kind 0 given an ApiResponse.
        return when (kind) {
            0 -> MemberViewModel.ignoreVerifyAutoLoginError(p1 as Throwable)
            1 -> MemberViewModel.ignoreResendVerifyCodeError(p1 as Throwable)
            2 -> MessagesViewModel.ignoreSetBlockSuccess(p1 as ApiResponse<*>)
            3 -> OtherViewModelOld.mapBannerAdError(p1 as Throwable)
            4 -> Unit
            5 -> Unit
            6 -> {
                // A styled link range gets an extra style range over the same span
                val annotatedString = p1 as e1.b_2.c_2<*>
                val clickAnnotation = annotatedString.a
                // The second argument is added only when the first field is an e1.j whose a() is
                // non-null with at least one of its four fields set. Every other path passes
                // annotatedString alone, including a null a().
                if (clickAnnotation is e1.j) {
                    clickAnnotation.a()?.let { textLinkStyles ->
                        if (textLinkStyles.a != null || textLinkStyles.b != null || textLinkStyles.c != null || textLinkStyles.d != null) {
                            Ta.l_2.h(
                                annotatedString,
                                e1.b_2.c_2(
                                    annotatedString.b,
                                    annotatedString.c,
                                    clickAnnotation.a()?.a ?: app.di.definitions.S_2()
                                )
                            )
                        } else {
                            Ta.l_2.h(annotatedString)
                        }
                    } ?: Ta.l_2.h(annotatedString)
                } else {
                    Ta.l_2.h(annotatedString)
                }
            }
            7 -> true
            8 -> MessageViewModel.handleDeleteGroupsError(p1 as Throwable)
            9 -> EditCompanyPhotosViewModel.isWaitingUpload(p1 as CompanyPhotoShowData)
            else -> ZalmeLinDetailViewModel.ignoreDetailResult(p1 as ApiResponse<*>)
        }
    }
}
