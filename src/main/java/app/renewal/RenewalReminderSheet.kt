/*
 * Hosts the reminder sheet as a bottom-sheet fragment whose inflated binding contains a
 * ComposeView. onBind installs Compose content wrapped in BearColorsPreview, using remainingTime
 * from pref.purchase as the count and a days string resource as the label. It then shows
 * showSheetBody, with each of the three callbacks dismissing the sheet.
 */
package app.renewal

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import app.base.BaseBottomSheetFragment
import app.bear.colors.BearColorsPreview
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.BottomSheetRenewalReminderBinding

class RenewalReminderSheet : BaseBottomSheetFragment<BottomSheetRenewalReminderBinding>({ layoutInflater, parent, attachToParent ->
    BottomSheetRenewalReminderBinding.inflate(layoutInflater, parent, attachToParent)
}, -2, 34) {
    override fun getTheme(): Int = 2131689472
    override fun onBind() {
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BearColorsPreview {
                    val initialCount = pref.purchase.remainingTime
                    val initialLabel = stringResource(R.string.renewal_section_days)
                    showSheetBody(
                        count = initialCount,
                        label = initialLabel,
                        onClose = { dismiss() },
                        onConfirm = { dismiss() },
                        onCancel = { dismiss() },
                    )
                }
            }
        }

    }

}
