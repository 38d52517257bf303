/*
 * Shows a company-features bottom sheet. On setup it styles the sheet, wraps the sheet's recycler
 * in a CompanyFeature helper, fills the helper's adapter with the companyFeature menu list and the
 * helper's selected values, and attaches that adapter. The cancel and send buttons both close the
 * sheet, and the reset button has an empty handler.
 */
package com.lanvavio.zenvovan.view.company.bottomSheet

import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControlBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.utils.behaviorMenus.CompanyFeature
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheet
import com.google.android.gms.internal.common.CommonViewUtils

class CompanyFeaturesBottomSheet(
    isCancelable: Boolean = false,
) : BaseBottomSheet<BottomSheetSingleMenuControlBinding>(
    bindingFactory = BottomSheetSingleMenuControlBinding::inflate,
    isCancelable = isCancelable,
    tag = "CompanyFeaturesBottomSheetTag"
) {

    companion object {
        const val MODE = 0
    }
    override fun initViews(){
        applySheetStyle()

            // The menu is only built while the sheet has a context. Without one the recycler stays
            // empty, but the buttons are still wired.
            context?.let {
                CompanyFeature(it, binding.companyfeatureBehaviorMenuRecycler).run {
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    var mMenuList: ArrayList<Data> = ArrayList()
                    mMenuList = checkAppMenu.companyFeature
                    adapter.value.items = mMenuList
                    adapter.value.selectedValues = selectedValues
                    recyclerView.adapter = adapter.value
                }
            }

        CommonViewUtils.setOnClickListener(binding.companyfeatureBehaviorMenuSingleHeaderImgCancel) {
            dismiss()
        }
        CommonViewUtils.setOnClickListener(binding.companyfeatureBehaviorMenuBtnReset) {
        }

        CommonViewUtils.setOnClickListener(binding.companyFeatureBehaviorMenuBtnSend) {
            dismiss()
        }
    }
}
