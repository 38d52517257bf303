/*
 * Packs many small callbacks into one Function1. The kind fixed at construction picks which branch
 * handles each argument, and each branch casts the argument to the type it expects, so a wrongly
 * typed argument throws ClassCastException. Depending on the branch, the result is Unit, a wrapped
 * value, a drawer or null.
 */
package app.dispatch

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import animation.KeyframePlan
import com.lanvavio.zenvovan.model.data.callApiResult.other.CountContactMethodResult
import com.lanvavio.zenvovan.model.usecase.slack.PostSlackUseCase
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import contexts.ContextHelper
import easing.EasingPresets
import logging.ErrorLogger
import network.HttpResult
import platform.CompositionLocals
import runtime.LocalReader
import text.TextValue
import unit.ScreenDensity

internal class ActionDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Reads the context, density and overscroll configuration from the local reader. When no
        // configuration is provided, the branch yields null instead of a drawer.
        0 -> with(p1 as LocalReader) {
            OverscrollSupport.flags
            val context = currentValue(LocalContext) as Context
            val density = currentValue(CompositionLocals.localDensity) as ScreenDensity
            (currentValue(OverscrollLocals.localOverscrollConfiguration) as OverscrollConfiguration?)?.let {
                GlowEdgeDrawer2(
                    context,
                    density,
                    it.glowColor,
                    it.drawPadding
                )
            }
        }

        1 -> {
            MessagesViewModel.logCountContactMethodResult(p1 as CountContactMethodResult)
        }

        2 -> PostSlackUseCase.handleSlackError(p1 as Throwable)

        // Kinds 3 and 9 ignore the argument and just return Unit.
        3 -> Unit

        4 -> ContextHelper.wrap(p1 as Context)

        5 -> {
            val throwable = p1 as Throwable
            EditCompanyProfile.stableFlags
            ErrorLogger.log(throwable)
            Unit
        }

        6 -> {
            TalentViewModel.onRecommendTalentListError(p1 as Throwable)
        }

        7 -> {
            val config = p1 as KeyframePlan.Config
            // The total duration is 1332 ms. The first keyframe is placed with 666, exactly half
            // of it, and takes the preset easing; the second uses the full duration.
            config.durationMillis = 1332
            config.at(0.0f, 666).easing = EasingPresets.curve
            config.at(290.0f, config.durationMillis)
            Unit
        }

        8 -> {
            // A null string passes this cast but fails the !! below with NullPointerException.
            val value = p1 as String?
            TextValue(value!!)
        }

        9 -> Unit

        10 -> {
            CommentViewModel.ignoreCreateCommentResponse(p1 as HttpResult)
        }

        else -> {
            CloseJobsViewModel.openJobsSuccessHandler(p1 as HttpResult)
        }
    }
}
