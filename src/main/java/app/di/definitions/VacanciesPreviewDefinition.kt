/*
 * Dispatches on `kind`. Kind 0 flattens a SpanStyle into a fourteen-element list, kind 1 creates a
 * CompanyApi through the Koin scope's service factory, and other kinds build a
 * VacanciesPreviewViewModel from the JobsRepository and StorePermissionUseCaseImpl singletons.
 */
package app.di.definitions

import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.viewModel.jobs.VacanciesPreviewViewModel
import company.CompanyApi
import di.Qualifiers
import graphics.Color
import network.ServiceFactory
import org.koin.core.scope.Scope
import androidx.compose.runtime.saveable.SaverScope
import unit.TextUnit

class VacanciesPreviewDefinition(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val scope = first as SaverScope
                val style = second as SpanStyle
                // colorSaver and textUnitSaver are fetched once and reused. colorSaver serves both
                // the foreground and the background, and textUnitSaver serves both fontSize and
                // letterSpacing.
                val colorSaver = Savers.colorSaver
                val color = Savers.save(Color(style.foreground.color()), colorSaver, scope)
                val textUnitSaver = Savers.textUnitSaver
                val fontSize = Savers.save(TextUnit(style.fontSize), textUnitSaver, scope)
                val fontWeight = Savers.save(style.fontWeight, Savers.weightSaver, scope)
                // stands in for the field that is not saved
                val skipped = -1
                val letterSpacing = Savers.save(TextUnit(style.letterSpacing), textUnitSaver, scope)
                // baselineShift, geometricTransform, localeList, decoration and shadow each have
                // their own saver. GeometricTransform and Shadow are the same types whose
                // flattening appears in kind 0 of CloseJobsDefinition and RegisterDefinition.
                val baselineShift = Savers.save(style.baselineShift, Savers.baselineShiftSaver, scope)
                val transform = Savers.save(style.geometricTransform, Savers.transformSaver, scope)
                val localeList = Savers.save(style.localeList, Savers.localeListSaver, scope)
                val background = Savers.save(Color(style.background), colorSaver, scope)
                val decoration = Savers.save(style.decoration, Savers.decorationSaver, scope)
                val shadow = Savers.save(style.shadow, Savers.shadowSaver, scope)
                // The positions are fixed. Index 5 always holds -1, and fontStyle, fontSynthesis
                // and fontFeatureSettings go in unsaved at indices 3, 4 and 6. Every other entry,
                // from 0 color to 13 shadow, is a saver result.
                arrayListOf(
                    color,
                    fontSize,
                    fontWeight,
                    style.fontStyle,
                    style.fontSynthesis,
                    skipped,
                    style.fontFeatureSettings,
                    letterSpacing,
                    baselineShift,
                    transform,
                    localeList,
                    background,
                    decoration,
                    shadow,
                )
            }
            1 -> (first as Scope).get<ServiceFactory>(Qualifiers.serviceFactory).create(CompanyApi::class.java)
            else -> VacanciesPreviewViewModel(JobsRepository.getInstance(), StorePermissionUseCaseImpl.getInstance())
        }
}
