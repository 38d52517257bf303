/*
 * Shows a prevention-measures bottom sheet. It reuses the Statutory menu helper with the
 * "prevention" menu key and overrides the title text. The cancel and send buttons both dismiss the
 * sheet, and reset has an empty handler.
 */
package com.lanvavio.zenvovan.view.company.bottomSheet

import com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControl2Binding
import com.lanvavio.zenvovan.utils.behaviorMenus.Statutory
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheet
import com.google.android.gms.internal.common.CommonViewUtils

class PreventionBottomSheet(
    isCancelable: Boolean = false,
) : BaseBottomSheet<com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControl2Binding>(
    bindingFactory = com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControl2Binding::inflate,
    isCancelable = isCancelable,
    tag = "PreventionBottomSheetTag"
) {

    companion object {
        const val MODE = 0
    }
    override fun initViews(){
        applySheetStyle()

        // The helper is built and not stored, so this sheet reads no selection back from it when
        // it closes.
        context?.let {
            Statutory(it,binding.statutoryBehaviorMenuRecycler).loadMenu("prevention")
        }

        binding.titleText.text="防疫措施"
        CommonViewUtils.setOnClickListener(binding.statutoryBehaviorMenuSingleHeaderImgCancel) {
            dismiss()
        }
        CommonViewUtils.setOnClickListener(binding.statutoryBehaviorMenuBtnReset) { }
        CommonViewUtils.setOnClickListener(binding.statutoryBehaviorMenuBtnSend) { dismiss() }
    }
}
