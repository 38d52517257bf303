package com.lanvavio.zenvovan.view.company.bottomSheet

import com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControl2Binding
import com.lanvavio.zenvovan.utils.behaviorMenus.Statutory
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheet
import com.google.android.gms.internal.common.d_2
import listeners.StatutoryListener
import java.util.HashMap

class StatutoryBottomSheet(
    isCancelable: Boolean = false,
) : BaseBottomSheet<com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControl2Binding>(
    bindingFactory = com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControl2Binding::inflate,
    isCancelable = isCancelable,
    tag = "StatutoryBottomSheetTag"
) {

    companion object {
        const val MODE = 0
    }
    /**
     * Stays null until initViews runs with a context.
     */
    var statutory: Statutory? = null
    var listener: StatutoryListener?=null
    /**
     * Set before showing the sheet to preselect values; applied only after loadMenu so the menu
     * exists.
     */
    var pendingFilters: HashMap<String, Any>? = null
    override fun initViews(){
        applySheetStyle()


        context?.let {
            statutory = Statutory(it,binding.statutoryBehaviorMenuRecycler).also{ statutory->
                statutory.loadMenu("Statutory")
                pendingFilters?.let {filters->
                    statutory.setSelectedValues(filters)
                }
            }
        }
        d_2.F(binding.statutoryBehaviorMenuSingleHeaderImgCancel) {
            statutory?.let { listener?.onStatutoryReady(it) }
            dismiss()
        }

        // Reset, cancel and send all report the same menu to the listener before dismissing.
        d_2.F(binding.statutoryBehaviorMenuBtnReset) {
            statutory?.let { listener?.onStatutoryReady(it) }
            dismiss()
        }
        d_2.F(binding.statutoryBehaviorMenuBtnSend) {
            statutory?.let { listener?.onStatutoryReady(it) }
            dismiss()
        }
        // Hand the freshly built menu to the listener, if both are set
        statutory?.let { statutory ->
            listener?.onStatutoryReady(statutory)
        }
    }
}
