/*
 * Converts a value by case id. Cases 0 and 1 take a Throwable: case 0 drops it and returns Unit,
 * while case 1 passes it to the talent menu error handler. Any other id rebuilds an annotated text
 * range from its saved five-element list. Each element type has its own restorer in ModuleSupport,
 * except plain strings, which are stored as is.
 */
package app.dispatch3

import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import app.di.definitions.ModuleSupport
import app.di.definitions.ElementType
import app.di.definitions.ProfileSnapshot
import app.di.definitions.SpanSnapshot
import app.di.definitions.VerbatimTtsSnapshot
import app.di.definitions.UrlSnapshot
import app.di.definitions.LinkAnnotation
import app.di.definitions.ClickableAnnotation
import app.di.definitions.TextValue
import app.di.definitions.AnnotatedTextLayout

class ListToResultMapper(private val caseId: Int) : Function1<Any?, Any?> {
  override fun invoke(o1: Any?): Any? = when (caseId) {
    0 -> { o1 as Throwable; Unit }
    1 -> TalentViewModelOld.onUpdataTalentOpeningMenuError(o1 as Throwable)
    else -> {
      // Saved form: [type, item, start, end, tag]
      val list = o1 as List<Any>
      val type = list[0] as ElementType
      val start = list[2] as Int
      val end = list[3] as Int
      val tag = list[4] as String
      // The when has no else branch, so adding an ElementType constant will not compile until a
      // branch is added for it.
      AnnotatedTextLayout.Range(
          when (type) {
            ElementType.Paragraph -> {
              // A saved item is passed to the restorer for its type; false or null at index 1 is
              // taken to mean that no item was saved.
              val saved = list[1]
              (if (saved == false || saved == null) null else (ModuleSupport.paragraph.restore as Function1<Any, Any?>).invoke(saved)) as ProfileSnapshot
            }
            ElementType.Span -> {
              val saved = list[1]
              (if (saved == false || saved == null) null else (ModuleSupport.span.restore as Function1<Any, Any?>).invoke(saved)) as SpanSnapshot
            }
            ElementType.VerbatimTts -> {
              val saved = list[1]
              (if (saved == false || saved == null) null else (ModuleSupport.verbatimTts.restore as Function1<Any, Any?>).invoke(saved)) as VerbatimTtsSnapshot
            }
            ElementType.Url -> {
              val saved = list[1]
              (if (saved == false || saved == null) null else (ModuleSupport.url.restore as Function1<Any, Any?>).invoke(saved)) as UrlSnapshot
            }
            ElementType.Link -> {
              val saved = list[1]
              (if (saved == false || saved == null) null else (ModuleSupport.link.restore as Function1<Any, Any?>).invoke(saved)) as LinkAnnotation
            }
            ElementType.Clickable -> {
              val saved = list[1]
              (if (saved == false || saved == null) null else (ModuleSupport.clickable.restore as Function1<Any, Any?>).invoke(saved)) as ClickableAnnotation
            }
            // Strings need no restorer. For example, [ElementType.String, "Hi", 0, 2, "t"] yields
            // Range(TextValue("Hi"), 0, 2, "t"). The !! requires index 1 to be non-null.
            ElementType.String ->
              TextValue((list[1] as String?)!!)
          }, start, end, tag)
    }
  }
}
