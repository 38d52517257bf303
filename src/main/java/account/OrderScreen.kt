/*
 * Builds the order screen in Compose: an empty state that closes the activity, and a scrolling
 * order view that shows the plan, contact actions and quick-recruit jobs from the member view
 * model's order data. OrderContent keeps layout coordinates that onGloballyPositioned callbacks
 * report for sections, info icons and tooltip bubbles. From them it derives each bubble's arrow
 * offset and vertical tooltip offset, which stay null or equal to the bare spacing until those
 * nodes have been placed. One guideStep value selects which of the two tooltips is visible: an
 * info icon sets it and tapping the bubble text clears it. Links go through openWebUrl, which
 * starts the AutoLoginUrl activity with the URL as an extra.
 */
package account

import android.content.Context
import android.content.Intent

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.isFreeOrLightweightPlan
import com.lanvavio.zenvovan.dto.response.isFreePlanCase
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel

import app.cynolio.TitleBar
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp



import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.iconTint
import app.bear.colors.primary
import app.bear.colors.tooltipBackground



import app.listing.model.LinkTarget
/**
 * Back and the main button both use safe calls, so with no dispatcher owner or no activity in the
 * composition they do nothing.
 */
@Composable
fun OrderEmptyScreen(modifier: Modifier) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Box(modifier = modifier.fillMaxSize().background(Color.White)) {
        TitleBar(
            text = "",
            enabled = false,
            onClick = { onBackPressedDispatcher?.onBackPressed() },
        )
        // Passes no secondary button text, so only one action is offered, and that action finishes
        // the hosting activity instead of navigating back.
        StatusPage(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(R.drawable.empty_no_plan),
            title = stringResource(R.string.order_empty_title),
            description = stringResource(R.string.order_empty_description),
            buttonText = stringResource(R.string.order_empty_button),
            secondaryButtonText = null,
            onButtonClick = { activity?.finish() },
        )
    }
}

/**
 * Stateless: it shows either the filled quick-recruit button or the outlined contact button, never
 * both, and reports clicks and the info icon's position to the caller, which owns the tooltip
 * state.
 */
@Composable
fun OrderContactActions(
    modifier: Modifier,
    isQuickRecruit: Boolean,
    contactEnabled: Boolean,
    contactRemainNum: String,
    onInfoClick: () -> Unit,
    onInfoPositioned: (LayoutCoordinates) -> Unit,
    onContactClick: () -> Unit,
    onQuickRecruitClick: () -> Unit,
) {
    Column(modifier = modifier) {
        if (isQuickRecruit) {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onQuickRecruitClick() },
                contentPadding = PaddingValues(0.dp),
                text = stringResource(R.string.order_quick_recruit_button),
                textStyle = appTextStyle(fontSize = scaledSp(14), color = LocalBearColors.current.primary),
            )
        } else {
            // loading is fixed to false, so only contactEnabled can disable this button;
            // OrderContent passes false when the remaining count has no digit.
            AppOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onContactClick() },
                text = stringResource(R.string.order_contact_button),
                contentPadding = PaddingValues(0.dp),
                loading = false,
                enabled = contactEnabled,
            )
        }

        // Remaining contacts line with an info icon that anchors the contact guide tooltip
        if (!isQuickRecruit && contactRemainNum.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = scaledDp(16), bottom = scaledDp(8)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The remaining count is inserted into the string resource as given, without being
                // parsed, so text such as "3" or "unlimited" shows as is.
                Text(
                    text = stringResource(R.string.order_contact_remain, contactRemainNum),
                    style = captionStyle(),
                )
                // Both paddings come before the positioning and click modifiers, so the reported
                // anchor bounds and the tap area are the icon's own bounds without the 4 and 3
                // scaled dp around it, and the arrow centres on the icon itself.
                Icon(
                    painter = painterResource(R.drawable.ic_info_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = scaledDp(4))
                        .padding(scaledDp(3))
                        .onGloballyPositioned(remember { { coordinates -> onInfoPositioned(coordinates) } })
                        .noRippleClickable(remember { { onInfoClick() } }),
                    tint = LocalBearColors.current.iconTint,
                )
            }
        }
    }
}

// ── Main composable ──────────────────────────────────────────────────────────

@Composable
fun OrderContent(
    modifier: Modifier,
    memberViewModel: MemberViewModel,
) {
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Read once per recomposition; all flags and rows below are derived from this object, and no
    // local copy is kept.
    val orderInfoData = memberViewModel.orderInfoData.OrderInfoData

    // ── Onboarding state ──────────────────────────────────────────────────
    var planBubbleCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Each coordinate state is written only by an onGloballyPositioned callback further down and
    // stays null until that node is first placed, so the offsets derived from them start out null
    // or equal to the bare spacing.
    var contactBubbleCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    var planAnchorCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    var contactAnchorCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    var contactSectionCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    var planSectionCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Null means no tooltip. Both tooltips compare against this one value, so at most one of
    // CONTACT and PLAN_DATE can be visible at a time.
    var guideStep by remember { mutableStateOf<OrderGuideStep?>(null) }

    val density = LocalDensity.current

    // Horizontal offset that points the bubble's arrow at the centre of its anchor
    val planArrowOffset = remember(planBubbleCoordinates, planAnchorCoordinates) {
        // Detached coordinates are treated the same as missing ones, so the offset falls back to
        // null and is never mapped to the root from a node that has left the layout.
        val bubble = planBubbleCoordinates?.takeIf { it.isAttached }
        val anchor = planAnchorCoordinates?.takeIf { it.isAttached }
        if (bubble != null && anchor != null) {
            val bubbleX = bubble.localToRoot(Offset.Zero).x
            val anchorX = anchor.localToRoot(Offset.Zero).x
            // Distance from the bubble's left edge to the anchor's centre. With the anchor at root
            // x 300 px and 40 px wide, the bubble at root x 100 px and density 2: 20 + 300 − 100 =
            // 200 px, which is 100 dp.
            with(density) { (anchor.size.width / 2f + anchorX - bubbleX).toDp() }
        } else {
            null
        }
    }
    // Same arithmetic as the plan offset above, keyed on the contact bubble and the contact info
    // icon.
    val contactArrowOffset = remember(contactBubbleCoordinates, contactAnchorCoordinates) {
        val bubble = contactBubbleCoordinates?.takeIf { it.isAttached }
        val anchor = contactAnchorCoordinates?.takeIf { it.isAttached }
        if (bubble != null && anchor != null) {
            val bubbleX = bubble.localToRoot(Offset.Zero).x
            val anchorX = anchor.localToRoot(Offset.Zero).x
            with(density) { (anchor.size.width / 2f + anchorX - bubbleX).toDp() }
        } else {
            null
        }
    }

    // computeOffset adds this gap to the measured distance, and returns it alone while either
    // coordinate is missing.
    val tooltipSpacing = scaledDp(11)
    // Recomputed on every recomposition rather than remembered, so it follows the latest section
    // and anchor coordinates held in state.
    val contactTooltipOffset = computeOffset(density, contactSectionCoordinates, contactAnchorCoordinates, tooltipSpacing)
    val planTooltipOffset = computeOffset(density, planSectionCoordinates, planAnchorCoordinates, tooltipSpacing)

    // Quick-recruit handling in the plan section needs both the flag and a free or lightweight
    // plan, whereas the contact actions below receive the raw isQuickRecruit flag.
    val isQuickRecruitOrder = orderInfoData.isQuickRecruit && orderInfoData.isFreeOrLightweightPlan()
    // True when program_name is null or blank; the whole plan block at 233 renders only when this
    // is false, meaning a program name exists.
    val hasPlanCalendar = orderInfoData.program_name.orEmpty().isBlank()
    // True only when the string has at least one digit, for example "3" → true, "" or "-" → false,
    // and null → false.
    val hasContactRemain = orderInfoData.contactRemainNum?.any(Char::isDigit) ?: false

    val activity = LocalActivity.current
    val context = LocalContext.current

    // A null job list gives no rows, which hides the quick-recruit section. Each row's last value
    // is true for jobs that are not completed.
    val quickRecruitRows = orderInfoData.quickRecruitJobs.orEmpty().map { job ->
        QuickRecruitJobItem(
            job.jobName.orEmpty(),
            stringResource(R.string.order_quick_recruit_start, job.startDate.orEmpty()),
            stringResource(R.string.order_quick_recruit_progress, job.currentApply, job.targetApply),
            !job.isCompleted,
        )
    }

    // Plain order links are opened without the in-app open type, while the contact action passes
    // inApp = true. Null URLs become empty strings and are still launched.
    val openOrderLink: (String) -> Unit = { url -> openWebUrl(context, url, false) }
    val onContactClick: () -> Unit = { openWebUrl(context, orderInfoData.contactUrl.orEmpty(), true) }

    Column(modifier = modifier) {
        TitleBar(
            text = stringResource(R.string.order_title),
            textStyle = titleStyle().copy(fontWeight = FontWeight.Bold),
            enabled = false,
            onClick = { onBackPressedDispatcher?.onBackPressed() },
        )

        // Only this inner column scrolls; weight(1f) gives it the space left under the title bar,
        // so the bar stays fixed. The padding sits inside the scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(horizontal = scaledDp(18), vertical = scaledDp(18)),
        ) {
            OrderSummaryHeader(
                leading = { Text(text = orderInfoData.program_type.orEmpty()) },
                trailing = { Text(text = orderInfoData.program_name.orEmpty()) },
            )

            if (!hasPlanCalendar) {
                // program_name is interpolated without orEmpty, but this branch runs only when it
                // is non-blank, so the text "null" cannot appear.
                OrderSectionHeader(
                    modifier = Modifier.padding(top = scaledDp(32)),
                    title = "${orderInfoData.program_type.orEmpty()}${orderInfoData.program_name}",
                    tag = if (orderInfoData.isPause) stringResource(R.string.order_paused) else null,
                    actionText = stringResource(R.string.order_more),
                    onActionClick = { openOrderLink(orderInfoData.program_url.orEmpty()) },
                )

                if (orderInfoData.willExpire) {
                    OrderNoticeCard(
                        modifier = Modifier.padding(top = scaledDp(8)),
                        text = stringResource(R.string.order_will_expire),
                        actionText = stringResource(R.string.order_renew),
                        onActionClick = { openOrderLink(orderInfoData.renewUrl.orEmpty()) },
                    )
                }

                // Contact actions and their tooltip appear only for the free-plan case. Otherwise
                // contactSectionCoordinates stays null and the contact offset is just the spacing.
                if (orderInfoData.isFreePlanCase()) {
                    GuideTooltip(
                        visible = guideStep == OrderGuideStep.CONTACT,
                        offsetY = contactTooltipOffset,
                        tooltipCoordinates = contactBubbleCoordinates,
                        content = {
                            OrderContactActions(
                                modifier = Modifier.onGloballyPositioned { contactSectionCoordinates = it },
                                isQuickRecruit = orderInfoData.isQuickRecruit,
                                contactEnabled = hasContactRemain,
                                contactRemainNum = orderInfoData.contactRemainNum.orEmpty(),
                                onInfoClick = { guideStep = OrderGuideStep.CONTACT },
                                onInfoPositioned = { contactAnchorCoordinates = it },
                                onContactClick = onContactClick,
                                onQuickRecruitClick = onContactClick,
                            )
                        },
                        tooltip = {
                            OrderTooltipBubble(
                                modifier = Modifier.onGloballyPositioned { contactBubbleCoordinates = it },
                                text = stringResource(R.string.label_contact_onboarding_tips),
                                arrowOffset = contactArrowOffset,
                                onClick = { guideStep = null },
                            )
                        },
                    )
                }

                // The plan tooltip is always offered in this branch. Its offset is measured from
                // the plan section's bottom to the plan info icon's bottom.
                GuideTooltip(
                    visible = guideStep == OrderGuideStep.PLAN_DATE,
                    offsetY = planTooltipOffset,
                    tooltipCoordinates = planBubbleCoordinates,
                    content = {
                        OrderPlanSection(
                            modifier = Modifier.onGloballyPositioned { planSectionCoordinates = it },
                            orderInfoData = orderInfoData,
                            isQuickRecruitLightPlan = isQuickRecruitOrder,
                            onInfoClick = { guideStep = OrderGuideStep.PLAN_DATE },
                            onInfoPositioned = { planAnchorCoordinates = it },
                            onLinkClick = openOrderLink,
                        )
                    },
                    tooltip = {
                        OrderTooltipBubble(
                            modifier = Modifier.onGloballyPositioned { planBubbleCoordinates = it },
                            text = stringResource(R.string.label_plan_onboarding_tips),
                            arrowOffset = planArrowOffset,
                            onClick = { guideStep = null },
                        )
                    },
                )
            }

            // Independent of the plan branch, so quick-recruit jobs are listed even when there is
            // no program name.
            if (quickRecruitRows.isNotEmpty()) {
                OrderSectionHeader(
                    modifier = Modifier.padding(top = scaledDp(32)),
                    title = stringResource(R.string.order_quick_recruit_title),
                    actionText = stringResource(R.string.order_more),
                    onActionClick = { openOrderLink(orderInfoData.quickRecruitMoreUrl.orEmpty()) },
                )
                QuickRecruitJobList(
                    modifier = Modifier.padding(top = scaledDp(8)),
                    items = quickRecruitRows,
                )
            }
        }
    }
}

/**
 * The 56 scaled dp horizontal margin is applied before the caller's modifier, so the bubble
 * coordinates the caller records start at the inset edge. That inset edge is the bubbleX used in
 * the arrow offset maths.
 */
@Composable
fun OrderTooltipBubble(
    modifier: Modifier,
    text: String,
    arrowOffset: Dp?,
    onClick: () -> Unit,
) {
    val backgroundColor = LocalBearColors.current.tooltipBackground
    val verticalPadding = scaledDp(10)
    val horizontalPadding = scaledDp(15)
    // arrowOffset is passed through unchanged, including null before both bubble and anchor are
    // placed.
    TooltipBubble(
        modifier = Modifier.padding(horizontal = scaledDp(56)).then(modifier),
        backgroundColor = backgroundColor,
        showArrow = true,
        arrowOffset = arrowOffset,
        contentPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
        arrowPosition = TooltipArrowPosition.TOP,
    ) {
        // Only the text dismisses the tooltip; the padding and arrow area of the bubble have no
        // click handler here.
        Text(text = text, modifier = Modifier.noRippleClickable(onClick))
    }
}

// ── Helpers ──────────────────────────────────────────────────────────────────

fun openWebUrl(context: Context, url: String, inApp: Boolean) {
    // Explicit intent to AutoLoginUrl with the URL under "webUrl"; the target activity reads these
    // extras, so their keys must stay in step with it.
    val intent = Intent(context, AutoLoginUrl::class.java)
    intent.putExtra("webUrl", url)
    if (inApp) {
        // Added only when inApp is true; otherwise the extra is absent and the receiving
        // activity's default opening mode applies.
        intent.putExtra("webOpenType", LinkTarget.IN_APP.target)
    }
    intent.putExtra("needFromApp", true)
    context.startActivity(intent)
}

/** Distance from the bottom of [container] to the bottom of [target], in dp, plus [spacing]. */
fun computeOffset(density: Density, container: LayoutCoordinates?, target: LayoutCoordinates?, spacing: Dp): Dp {
    // Both coordinates must be present and attached. Otherwise only the spacing is returned, which
    // places the tooltip just below the container's bottom.
    if (container != null && target != null && container.isAttached && target.isAttached) {
        val containerBottom = container.localToRoot(Offset(0f, container.size.height.toFloat())).y
        val targetBottom = target.localToRoot(Offset(0f, target.size.height.toFloat())).y
        // Negative when the target ends above the container's bottom. For example, with the
        // container bottom at root y 900 px, the target bottom at 600 px, density 3 and spacing 11
        // dp: −300 px = −100 dp, plus 11 gives −89 dp.
        return with(density) { (targetBottom - containerBottom).toDp() } + spacing
    }
    return spacing
}
