/*
 * Gathers one-argument lambdas that capture nothing and are chosen by caseId. Some forward an
 * error to a static handler, some only check arg's type, and others build a settings value, a
 * Compose content transition, a set of Koin singletons or a two-float animation vector. Branches
 * that compute a value return it directly, and the rest fall through to the final Unit. Every
 * branch casts arg to a fixed type, so a wrong type for the case throws ClassCastException.
 */
package app.zenvovan.lambdas

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import banner.TextBannerDefinition
import com.lanvavio.zenvovan.model.old.account.AccountModel
import com.lanvavio.zenvovan.model.old.other.OtherModel
import com.lanvavio.zenvovan.model.old.register.RegisterModel
import com.lanvavio.zenvovan.model.old.talent.TalentModel
import com.lanvavio.zenvovan.model.source.repository.collect.CollectRepository
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.source.repository.setting.SettingRepository
import com.lanvavio.zenvovan.model.source.repository.talent.TalentRepository
import com.lanvavio.zenvovan.model.source.repository.textBanner.TextBannerRepository
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import app.di.definitions.DataPerformanceDefinition
import app.di.definitions.EditCompanyDescriptionDefinition
import app.di.CollectDefinition
import app.di.RegisterDefinition
import app.lanbevik.DurationUnit
import emptystate.EmptyStateHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import events.EventHelper
import geometry.OffsetHolder
import jobmodule.JobsDefinition
import lazy.LazyDefinition
import model.ModelDefinition
import org.koin.core.module.Module
import platform.ScopeHolder
import settings.SettingsDefinition
import values.SettingsKey
import values.SettingsValue

/**
 * Holds only the case number and no receiver, so every input arrives through arg.
 */
class MiscLambda(private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> return MemberViewModel.ignorePushChangeError(arg as Throwable)
            1 -> return NotificationCenterViewModel.handleError(arg as Throwable)
            // Cases 2, 3 and 5 only cast arg: they return Unit for a matching type and throw
            // otherwise.
            2 -> arg as ScopeHolder
            3 -> arg as DurationUnit
            // The result of sendEvent is discarded and Unit is returned.
            4 -> EventHelper.sendEvent(arg as SemanticsPropertyReceiver)
            5 -> arg as SemanticsPropertyReceiver
            6 -> {
                // A false arg returns the default value at once. Otherwise arg must be a list with
                // a Float first and a SettingsKey second.
                if (arg == false) return SettingsValue(SettingsValue.DEFAULT)
                @Suppress("UNCHECKED_CAST")
                val pair = arg as List<Any?>
                // A null in either position throws NullPointerException through !!.
                val value = (pair[0] as Float?)!!
                val key = (pair[1] as SettingsKey?)!!
                return SettingsValue(EmptyStateHelper.packValue(value, key.raw))
            }
            // New content slides up from one full height below while fading in, and old content
            // slides up to one full height above while fading out, all over 300 milliseconds. For
            // 200-pixel content, the enter starts at offset 200 and the exit ends at -200.
            7 -> return (slideInVertically(animationSpec = tween(300)) { fullHeight -> fullHeight } + fadeIn(animationSpec = tween(300)))
                .togetherWith(slideOutVertically(animationSpec = tween(300)) { fullHeight -> -fullHeight } + fadeOut(animationSpec = tween(300)))
            8 -> {
                // Registers nine singletons on the module passed in, each built from a definition
                // object with its own case number. The module is changed in place and the branch
                // returns Unit.
                val module = arg as Module
                module.single<AccountModel>(definition = DataPerformanceDefinition(1))
                module.single<RegisterModel>(definition = RegisterDefinition(0))
                module.single<SettingRepository>(definition = SettingsDefinition(1))
                module.single<TalentModel>(definition = LazyDefinition(3))
                module.single<OtherModel>(definition = ModelDefinition(1))
                module.single<CollectRepository>(definition = CollectDefinition(0))
                module.single<TalentRepository>(definition = EditCompanyDescriptionDefinition(1))
                module.single<TextBannerRepository>(definition = TextBannerDefinition(3))
                module.single<JobsRepository>(definition = JobsDefinition(2))
            }
            else -> {
                // the packed value holds x in the high 32 bits and y in the low 32 bits
                val holder = arg as OffsetHolder
                // shr 32 moves x's bits down and toInt keeps the low 32 bits, so the sign
                // extension does no harm. For example, packedValue 0x3F80000040000000 gives x =
                // 1.0f and y = 2.0f.
                return AnimationVector2D(
                    Float.fromBits((holder.packedValue shr 32).toInt()),
                    Float.fromBits((holder.packedValue and 0xffffffffL).toInt()),
                )
            }
        }
        return Unit
    }
}
