/*
 * Dispatches on `kind`. Kind 0 flattens a ParagraphStyle into a nine-element list, kind 1 creates
 * a SettingService through the Koin scope's service factory, and other kinds build an
 * OpenJobsViewModel from the JobsRepository and StorePermissionUseCaseImpl singletons.
 */
package app.di.definitions

import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import di.Qualifiers
import network.ServiceFactory
import org.koin.core.scope.Scope
import androidx.compose.runtime.saveable.SaverScope
import setting.SettingService
import style.Hyphens
import style.LineBreak
import style.TextAlign
import style.TextDirection
import unit.TextUnit

class OpenJobsDefinition(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val scope = first as SaverScope
                val style = second as ParagraphStyle
                // textAlign, textDirection and hyphens are rewrapped in their value types and
                // stored as they are. The other six fields each go through their own saver with
                // the same scope.
                val textAlign = TextAlign(style.textAlign)
                val textDirection = TextDirection(style.textDirection)
                val lineHeight = Savers.save(TextUnit(style.lineHeight), Savers.textUnitSaver, scope)
                val textIndent = Savers.save(style.textIndent, Savers.indentSaver, scope)
                val platformStyle = Savers.save(style.platformStyle, ParagraphSavers.platformStyleSaver, scope)
                val lineHeightStyle = Savers.save(style.lineHeightStyle, Savers.lineHeightStyleSaver, scope)
                val lineBreak = Savers.save(LineBreak(style.lineBreak), ParagraphSavers.lineBreakSaver, scope)
                val hyphens = Hyphens(style.hyphens)
                // The list carries no keys, so each field is known only by its position: 0
                // textAlign, 1 textDirection, 2 lineHeight, 3 textIndent, 4 platformStyle, 5
                // lineHeightStyle, 6 lineBreak, 7 hyphens, 8 textMotion.
                arrayListOf(
                    textAlign,
                    textDirection,
                    lineHeight,
                    textIndent,
                    platformStyle,
                    lineHeightStyle,
                    lineBreak,
                    hyphens,
                    Savers.save(style.textMotion, ParagraphSavers.textMotionSaver, scope),
                )
            }
            1 -> (first as Scope).get<ServiceFactory>(Qualifiers.serviceFactory).create(SettingService::class.java)
            else -> OpenJobsViewModel(JobsRepository.getInstance(), StorePermissionUseCaseImpl.getInstance())
        }
}
