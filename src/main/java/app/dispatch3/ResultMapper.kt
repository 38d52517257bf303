/*
 * Maps a value by case id. Cases 0 and 1 check the value's type and return Unit. Case 2 tests an
 * annotation, case 3 ignores a detail response, and any other id turns a Quad into a QuadResult.
 */
package app.dispatch3

import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import app.di.definitions.AnnotatedTextLayout
import app.di.definitions.ProfileSnapshot
import app.ui.binding.Quad
import geometry.QuadResult
import network.ApiResponse

class ResultMapper(private val caseId: Int) : Function1<Any?, Any?> {
  override fun invoke(o: Any?): Any? = when (caseId) {
    0 -> { o as Throwable; Unit }
    1 -> { o as String; Unit }
    // An annotation returns true unless it is a ProfileSnapshot.
    2 -> { o as AnnotatedTextLayout.Annotation; o !is ProfileSnapshot }
    3 -> ZalmeLinViewModel.ignoreGetDetailResult(o as ApiResponse)
    else -> { o as Quad; QuadResult(o.a, o.b, o.c, o.d) }
  }
}
