/*
 * Forwards one callback argument to behaviour picked by an integer kind, casting a stored target
 * to whatever that kind expects. Most kinds pass an API response or a boolean to a view model or
 * loading dialog, or show a toast. Two kinds carry heavier logic. Kind 5 walks measured lazy-list
 * items and places each of their placeables at a packed offset. Kind 7 swaps the text on a text
 * node, updates or creates its paragraph layout cache, then invalidates semantics, measurement and
 * drawing. Block branches return Unit, except kind 7, which returns true.
 */
package app.zenvovan.lambdas

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import app.jobs.ui.CydeVexFragment
import binding.ToastLayoutBinding
import checks.Preconditions
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectTalentResult
import com.lanvavio.zenvovan.view.jobs.JobsOnlineEditFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobByOtherPlatformFragment
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messageSearchKeyword.MessageSearchKeywordViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import common.ToastPresenter
import form.JobFormFields
import geometry.Coords
import lazylayout.LazyMeasuredItem
import app.menu.MainTabsFragment
import network.ApiResponse
import node.DrawInvalidation
import node.NodeLookups
import app.talent.RecommendTalentFragment
import runtime.MutableValueState
import app.state.MessageState
import app.talent.state.TalentMenuStore
import text.StyledText
import textlayout.ParagraphLayoutCache
import toast.ToastHolder
import unit.IntOffsets
import widget.ToastViewFactory

/**
 * kind and target are fixed at construction. A target whose type does not match the kind's cast
 * throws ClassCastException. Any kind not listed below runs the else branch for
 * CloseJobByOtherPlatformFragment.
 */
class ResultDispatcher2(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> MemberViewModel.onRegisterResult(target as MemberViewModel, p1 as ApiResponse)

            1 -> {
                val value = p1 as Coords
                val mutable = target as MutableValueState<Coords>
                mutable.setValue(value)
                Unit
            }

            2 -> {
                val success = p1 as Boolean
                ToastPresenter.toggleLoadingDialog(success, (target as MessagesActivity).loadingDialog)
                Unit
            }

            3 -> TalentViewModelOld.onCollectRefreshResult(
                target as TalentViewModelOld,
                p1 as ApiResponse
            )

            4 -> {
                val state = p1 as MessageState
                val fragment = target as CydeVexFragment
                // Plain text messages and style 1 messages take the same toast path. That path is
                // skipped when the fragment has no activity, as happens when the fragment is not
                // attached.
                if (state is MessageState.MessageText) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val message = state.message
                        // Any toast still held in ToastHolder is cancelled and replaced first, so
                        // a new message cuts off the previous one instead of queueing behind it.
                        ToastHolder.toast?.cancel()
                        val applicationContext = activity.applicationContext
                        // The toast is built on the application context, uses a custom view
                        // inflated from ToastLayoutBinding, and is centred on screen by setGravity
                        // below.
                        val toast = Toast(applicationContext)
                        ToastHolder.toast = toast
                        val binding = ToastLayoutBinding.inflate(LayoutInflater.from(applicationContext))
                        val toastView = ToastViewFactory.create(binding.messageText, message, toast)
                        val root = binding.rootLayout as LinearLayout
                        ToastPresenter.applyToastView(root, toastView, toast, root, 0)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                } else if (state is MessageState.MessageStyled) {
                    val style = state.messageStyle
                    val data = state.messageData
                    // Style 1 shows the content as a toast, and style 3 opens the talent popup on
                    // MainActivity. Other styles and other MessageState kinds do nothing.
                    if (style == "1") {
                        val activity = fragment.activity
                        if (activity != null) {
                            val content = data.content
                            ToastHolder.toast?.cancel()
                            val applicationContext = activity.applicationContext
                            val toast = Toast(applicationContext)
                            ToastHolder.toast = toast
                            val binding = ToastLayoutBinding.inflate(LayoutInflater.from(applicationContext))
                            val toastView = ToastViewFactory.create(binding.messageText, content, toast)
                            val root = binding.rootLayout as LinearLayout
                            ToastPresenter.applyToastView(root, toastView, toast, root, 0)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                    } else if (style == "3") {
                        val activity = fragment.activity as MainActivity
                        activity.showTalentPopup(data.content, fragment.talentId, fragment.resumeId)
                    }
                }
                Unit
            }

            5 -> {
                val value = p1 as androidx.compose.ui.layout.x_2.a_2
                // The target is the row's measured items. Each item must already have a position;
                // the Integer.MIN_VALUE sentinel means position() was not called, and that case is
                // reported through Preconditions.throwIllegalState with that message.
                val row = target as ArrayList<LazyMeasuredItem>
                val rowCount = row.size
                var rowIndex = 0

                while (rowIndex < rowCount) {
                    val item = row[rowIndex]
                    if (item.position == Integer.MIN_VALUE) {
                        Preconditions.throwIllegalState("position() should be called first")
                    }
                    val placeables = item.placeables
                    val placeableCount = placeables.size
                    var placeableIndex = 0

                    while (placeableIndex < placeableCount) {
                        val placeable = placeables[placeableIndex]
                        // Offsets are stored as consecutive x, y pairs
                        val offsetIndex = placeableIndex * 2
                        val offsets = item.placeableOffsets
                        val x = offsets[offsetIndex]
                        // x goes in the high 32 bits of one Long and y in the low 32 bits. The
                        // 0xffffffff mask stops a negative y from filling the x half with sign
                        // bits. For x = 3 and y = 5 the packed value is 0x0000000300000005, while
                        // y = -1 gives 0x00000003FFFFFFFF. The item's placementOffset is then
                        // added to that packed pair.
                        val adjustedOffset = IntOffsets.plus(
                            (offsets[offsetIndex + 1].toLong() and 0xffffffffL) or (x.toLong() shl 32),
                            item.placementOffset
                        )

                        // reverseLayout chooses which of the two placement calls receives the
                        // placeable and its adjusted offset.
                        if (item.reverseLayout) {
                            androidx.compose.ui.layout.x_2.a_2.D(value, placeable, adjustedOffset)
                        } else {
                            androidx.compose.ui.layout.x_2.a_2.A(value, placeable, adjustedOffset)
                        }
                        placeableIndex++
                    }
                    rowIndex++
                }
                Unit
            }

            6 -> {
                val value = p1 as Boolean
                val fields = target as JobFormFields
                fields.isSaveEnabled.setValue(value)
                Unit
            }

            7 -> {
                val value = p1 as StyledText
                val node = target as androidx.compose.foundation.text.modifiers.b_2

                // If the node already has substitution state, only a changed text is pushed into
                // it. Otherwise a new state and a fresh ParagraphLayoutCache are built from the
                // node's current style, font resolver, overflow, soft wrap and line limits.
                val substitutionState = node.I
                // Both paths use an empty placeholder list, so any placeholders in the cache are
                // cleared.
                val substitutions = emptyList<Nothing>()

                if (substitutionState != null) {
                    // Equal text skips the whole update, but the invalidations at the end still
                    // run.
                    if (value != substitutionState.b) {
                        substitutionState.b = value
                        val paragraph = substitutionState.d
                        if (paragraph != null) {
                            val style = node.t
                            val fontResolver = node.u
                            val overflow = node.w
                            val softWrap = node.x
                            val maxLines = node.y
                            val minLines = node.z
                            // The node's layout settings are copied onto the existing cache so
                            // that it matches the node before the next measurement.
                            paragraph.text = value
                            val sameLayout = style.hasSameLayoutAttributes(paragraph.style)
                            paragraph.style = style
                            // A changed style drops the cached measurements
                            if (!sameLayout) {
                                // layoutHistory holds two bits per step. A style change that
                                // affects layout first pushes an empty step, then the shared
                                // update below pushes a step of 2. Starting from history 1, an
                                // unchanged layout gives (1 shl 2) or 2 = 6, while a changed
                                // layout gives 4 and then 18.
                                paragraph.layoutHistory = paragraph.layoutHistory shl 2
                                paragraph.paragraphIntrinsics = null
                                paragraph.layoutResult = null
                                paragraph.cachedHeight = -1
                                paragraph.cachedHeightWidth = -1
                            }
                            paragraph.fontResolver = fontResolver
                            paragraph.overflow = overflow
                            paragraph.softWrap = softWrap
                            paragraph.maxLines = maxLines
                            paragraph.minLines = minLines
                            paragraph.placeholders = substitutions
                            // The intrinsics, layout result and both height fields are cleared
                            // again in every case, so a text-only change also drops sizes measured
                            // for the old text.
                            paragraph.layoutHistory = (paragraph.layoutHistory shl 2) or 2L
                            paragraph.paragraphIntrinsics = null
                            paragraph.layoutResult = null
                            paragraph.cachedHeight = -1
                            paragraph.cachedHeightWidth = -1
                        }
                    }
                } else {
                    val newState = androidx.compose.foundation.text.modifiers.b_2.a_2(
                        node.s,
                        value
                    )
                    val paragraph = ParagraphLayoutCache(
                        value,
                        node.t,
                        node.u,
                        node.w,
                        node.x,
                        node.y,
                        node.z,
                        substitutions
                    )
                    // The new cache takes its density from the node before it is attached as the
                    // state's d and the state is stored on the node.
                    paragraph.setDensity(node.M1().j)
                    newState.d = paragraph
                    node.I = newState
                }

                // Semantics, measurement and draw are invalidated on every call, even when the
                // text was unchanged, and this branch returns true rather than Unit.
                NodeLookups.requireLayoutNode(node).invalidateSemantics()
                NodeLookups.requireLayoutNode(node).invalidateMeasurements()
                DrawInvalidation.invalidateDraw(node)

                true
            }

            8 -> {
                val result = p1 as CollectTalentResult
                // The collected talent id is recorded first, then the third tab is refreshed only
                // when the parent is a MainTabsFragment.
                TalentMenuStore.addTalentId(result.talentId)
                val fragment = target as RecommendTalentFragment
                val parent = fragment.parentFragment
                if (parent is MainTabsFragment) {
                    parent.refreshThirdTab()
                }
                fragment.applyCollectVisitAdapter.g()
                Unit
            }

            9 -> {
                val value = p1 as String
                // Empty strings show no toast.
                if (value.length > 0) {
                    (target as VallaRiaActivity).showToast(value)
                }
                Unit
            }

            10 -> MessageSearchKeywordViewModel.handleDeleteResult(
                target as MessageSearchKeywordViewModel,
                p1 as ApiResponse
            )

            11 -> CommentViewModel.onDeleteCommentResponse(
                target as CommentViewModel,
                p1 as ApiResponse
            )

            12 -> EditCompanyDescriptionTextViewModel.onSaveCompanyIntroResult(
                target as EditCompanyDescriptionTextViewModel,
                p1 as ApiResponse
            )

            13 -> {
                val success = p1 as Boolean
                ToastPresenter.toggleLoadingDialog(success, (target as JobsOnlineEditFragment).loadingDialog)
                Unit
            }

            else -> {
                val value = p1 as String
                val fragment = target as CloseJobByOtherPlatformFragment
                (fragment.viewModelLazy.value as CloseJobsReasonViewModel).setSelectOtherMethodDescription(
                    value
                )
                fragment.updateNextButton()
                Unit
            }
        }
    }
}
