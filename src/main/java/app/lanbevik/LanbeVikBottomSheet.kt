/*
 * Hosts the LanbeVik Compose screen in a bottom-sheet fragment themed by styleId, with its view
 * model resolved through Koin. onViewCreated routes the view model's toast messages to the
 * platform and forces the sheet open at full height. initView installs the Compose content under
 * BearTheme. The screen receives the fragment itself, and other actions reach the view model
 * through it.
 */
package app.lanbevik

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.base.TalentFragment
import app.common.showMessage
import androidx.compose.runtime.currentComposer
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.theme.BearTheme
import com.lanvavio.zenvovan.databinding.BottomSheetLanbeVikBinding
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanbeVikBottomSheet :
    TalentFragment<BottomSheetLanbeVikBinding>(BottomSheetLanbeVikBinding::inflate) {

    override val styleId: Int = R.style.LanbeVikBottomSheetDialogTheme

    /**
     * Exposing the Lazy as a field lets outside code and the delegated viewModel property share
     * one instance, which is created on first access.
     */
    @JvmField
    val viewModelLazy: Lazy<LanbeVikViewModel> = viewModel()

    val viewModel: LanbeVikViewModel by viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's toast (apiMessageData, a LiveData the sheet's Compose content does not
        // redraw on) shows as it arrives, e.g. 已複製 after a copy; it is cleared once shown.
        viewModel.apiMessageData.toastMessage.observe(viewLifecycleOwner) {
            // Clearing after showing matters because LiveData redelivers its latest value to a new
            // observer, so a recreated view would toast the same text again.
            if (!it.isNullOrEmpty()) { context?.showMessage(it); viewModel.clearMessageDataStatus() }
        }

        try {
            // If the dialog is not a BottomSheetDialog, or the sheet view is not found, the block
            // is skipped and the defaults stay.
            val bottomSheetDialog = dialog as? BottomSheetDialog
            val bottomSheet = bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.skipCollapsed = true
                // The peek height is the full display height, for example 2400 on a
                // 2400-pixel-tall screen. Together with skipCollapsed, this makes the sheet open
                // fully and hide instead of stopping half-collapsed when dragged down.
                behavior.peekHeight = it.resources.displayMetrics.heightPixels
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } catch (e: Exception) {
            // Sheet configuration is best-effort; the default behaviour is kept on failure
        }
    }

    override fun initView() {
        if (Build.VERSION.SDK_INT >= 29) {
            dialog?.window?.let { window ->
            }
        }
        binding.composeView.apply {
            // The composition is disposed with the fragment's view lifecycle, matching the
            // viewLifecycleOwner used by the observer above.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BearTheme {
                    // The screen is built with this sheet and invoked directly with the current
                    // composer.
                    LanbeVikScreen(this@LanbeVikBottomSheet).invoke(currentComposer, 0)
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers write LanbeVikBottomSheet.getViewModel(sheet).
         */
        @JvmStatic
        fun getViewModel(sheet: LanbeVikBottomSheet): LanbeVikViewModel = sheet.viewModel
    }
}
